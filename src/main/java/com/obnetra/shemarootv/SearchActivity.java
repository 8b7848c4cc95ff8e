/*
 * Hosts a leanback search fragment declared in the layout, together with a localized title. The
 * title is shown only when the network is on and the fragment is a SearchFragment. A search key
 * press opens a fresh instance of this screen.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.SpeechRecognitionCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetra.shemarootv.customeui.GradientTextView;

public class SearchActivity extends BaseActivity {

   private static final String TAG = "SearchActivity";
   private static final int REQUEST_SPEECH = 1;
   private static boolean DEBUG = true;
   private SpeechRecognitionCallback mSpeechRecognitionCallback;
   private SearchSupportFragment mFragment;
   @BindView(R.id.name)
   public GradientTextView mName;

   @Override
   public void onCreate(Bundle args) {
      super.onCreate(args);
      setContentView(R.layout.search);
      // The lookup must follow setContentView, since the fragment exists only after the layout
      // inflates. A null result keeps the title hidden, because instanceof is false for null.
      mFragment = (SearchSupportFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
      ButterKnife.bind(this);
      mName.setText(PreferenceHandlerForText.getSearchText(this));
   }

   @Override
   protected void onResume() {
      super.onResume();
      if (mFragment != null && mFragment instanceof SearchFragment) {
         mName.setVisibility(View.VISIBLE);
      } else {
         mName.setVisibility(View.GONE);
      }
      // This check runs last, so network state together with the fragment type decides mName's final visibility.
      if (Constatnt.isNetworkingOn(this) && mFragment instanceof SearchFragment) {
         mName.setVisibility(View.VISIBLE);
      } else {
         mName.setVisibility(View.GONE);
      }
   }

   /**
    * Returning true reports the search request as handled.
    */
   @Override
   public boolean onSearchRequested() {
      startActivity(new Intent(this, SearchActivity.class));
      return true;
   }
}
