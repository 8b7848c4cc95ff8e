/*
 * Builds a leanback settings screen with one row per settings group held in GlobalData and routes
 * clicks on its items to panels or screens of the current MainActivity. The constructor attaches
 * the empty rows adapter, onCreate fills it and registers this fragment as MainActivity's
 * profile-changed listener, and the click listener picks an action by comparing the item's setting
 * name case-insensitively. Most actions swap the visibility of containers on MainActivity, hiding
 * fragmentContainer, then call workaroundFocus so that pressing up from the browse frame moves
 * focus to the who-is-watching list. Analytics browse events are sent only once mAnalytics exists,
 * which happens in fireScreenView.
 */
package com.obnetra.shemarootv.HomePageFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.LocalizationLanguageInsideAPp;
import com.obnetra.shemarootv.MainActivity;
import com.obnetra.shemarootv.MainFragment;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.Presenter.ShadowRowPresenterSelector;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SettingsWorkAround.SettingsPresenter;
import com.obnetra.shemarootv.customeui.CustomRowsFragment;
import com.obnetra.shemarootv.model.Settings;
import com.obnetra.shemarootv.rest.GlobalData;
import com.obnetra.shemarootv.watchList.WatchListActivity;

import java.util.List;
import java.util.Map;

public class UserProfileSettingFragment extends CustomRowsFragment
        implements MainActivity.onProfileChangedListner {

    /**
     * Outer adapter holding one ListRow per settings group. It is attached in the constructor so
     * rows added later in createRows appear without setting the adapter again.
     */
    private final ArrayObjectAdapter mRowsAdapter;
    /**
     * Stays null until fireScreenView runs. Each click branch checks it before sending a browse
     * event, so those events are skipped until a screen view has been fired.
     */
    AnalyticsProvider mAnalytics;

    /**
     * Builds a new AnalyticsProvider on every call, replacing the previous instance, and then
     * reports the screen name.
     */
    public void fireScreenView(String screenName) {
        mAnalytics = new AnalyticsProvider(getActivity());
        mAnalytics.fireScreenView(screenName);
    }
    View mView = null;
    public UserProfileSettingFragment() {
        mRowsAdapter = new ArrayObjectAdapter(new ShadowRowPresenterSelector());
        setAdapter(mRowsAdapter);
       showVersionNumberOnScreen(true);

    }

    /**
     * Adds one row of settings to the adapter for each settings group.
     */
    private void createRows() {
        // Row order follows the iteration order of the mSettings map, and header ids count up from
        // 0. For example, two groups give headers 0 and 1. A group with an empty list still gets a
        // row, because the size is not checked.
        Constatnt.dismissProgressDialog();
        SettingsPresenter settingsPresenter = new SettingsPresenter();
        int index = 0;
        HeaderItem activeHeaderItem;
        for (Map.Entry<String, List<Settings>> entry : GlobalData.getInstance().mSettings.entrySet()) {
            // A single SettingsPresenter instance is shared by every row's adapter.
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(settingsPresenter);
            List<Settings> settingsList = entry.getValue();
            for (int j = 0; j < settingsList.size(); j++) {
                listRowAdapter.add(settingsList.get(j));
            }
            activeHeaderItem = new HeaderItem(index++, entry.getKey());
            mRowsAdapter.add(new ListRow(activeHeaderItem, listRowAdapter));

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createRows();
        workaroundFocus();
        // Registration happens only when the current activity is a MainActivity. Otherwise
        // onProfileSelected is never called through MainActivity.
        if(BaseActivity.mCurrentActivity instanceof  MainActivity) {
            ((MainActivity) (BaseActivity.mCurrentActivity)).setOnProfileChangedListner(this);
        }
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    /**
     * Re-shows the version number each time any item gains selection.
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,RowPresenter.ViewHolder rowViewHolder, Row row) {
            showVersionNumberOnScreen(true);
        }
    }

    @Override
    public void onProfileSelected(boolean isFocusGranted) {

        // Acts only when focus was granted and the parent is MainFragment. The headers list is
        // moved back to its first entry.
        if (isFocusGranted && getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).getHeadersSupportFragment().setSelectedPosition(0);
            // After a 2000 ms delay, shows the fragment container and hides the who-is-watching
            // layout. The activity type is checked again inside run because the current activity
            // may have changed during the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(BaseActivity.mCurrentActivity instanceof  MainActivity) {
                         ((MainActivity) (BaseActivity.mCurrentActivity)).fragmentContainer.setVisibility(View.VISIBLE);
                        ((MainActivity) (BaseActivity.mCurrentActivity)).mWhoIsWatchInLayout.setVisibility(View.GONE);
                    }

                }
            }, 2000);

        }

    }
    /**
     * Handles clicks on the settings items and shows the matching screen or panel.
     */

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        /**
         * Items that are not Settings are ignored. Names that match no branch do nothing. Branches
         * are tested in order and the first case-insensitive match wins.
         */
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {
            if (item instanceof Settings) {
                Settings inEvent = (Settings) item;
                // Logout shows MainActivity's logout container in place of the fragment container.
                if(inEvent.getSettingName().equalsIgnoreCase(Constatnt.LOGOUT)){
                    ((MainActivity)BaseActivity.mCurrentActivity).mLogoutContainer.setVisibility(View.VISIBLE);
                    ((MainActivity)BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                    if (mAnalytics!=null){
                        mAnalytics.profileBrowseEvent(getActivity(),"logout");
                    }
                }else if(inEvent.getSettingName().equalsIgnoreCase(Constatnt.WATCHLIST)){

                    if (mAnalytics!=null){
                        mAnalytics.profileBrowseEvent(getActivity(),"watch list");
                    }
                    // Opens the watch list with request code 1, so any result comes back to this
                    // fragment's onActivityResult.
                    Intent intent = new Intent(getActivity(), WatchListActivity.class);
                    startActivityForResult(intent, 1);
                }else if(inEvent.getSettingName().equalsIgnoreCase("Language Change")){

                    if (mAnalytics!=null){
                        mAnalytics.profileBrowseEvent(getActivity(),"language change");
                    }
                    Intent intent = new Intent(getActivity(), LocalizationLanguageInsideAPp.class);
                    startActivity(intent);
                }else if(inEvent.getSettingName().equalsIgnoreCase(Constatnt.CHANGE_USER)){

                    ((MainActivity) BaseActivity.mCurrentActivity).who_is_watching_txt.setText(PreferenceHandlerForText.getWhoWatchingText(getActivity()));
                    ((MainActivity) BaseActivity.mCurrentActivity).who_is_watching_warning.setText(PreferenceHandlerForText.getChooseUserText(getActivity()));
                    ((MainActivity) BaseActivity.mCurrentActivity).updateUsersList();
                    ((MainActivity) BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                    ((MainActivity) BaseActivity.mCurrentActivity).mWhoIsWatchInLayout.setVisibility(View.VISIBLE);
                    // The change-user branch refreshes the panel texts and the users list before
                    // swapping the containers, and only then adjusts focus.
                    workaroundFocus();
                    if (mAnalytics!=null){
                        mAnalytics.profileBrowseEvent(getActivity(),"change profile");
                    }
                }else if(inEvent.getSettingName().equalsIgnoreCase(Constatnt.ACTIVE_PLANS)){



                    // fireScreenView creates mAnalytics, so the browse event below is always sent
                    // on this path. The subscription source is set and mPlanContentId is cleared
                    // before getAllPlans runs.
                    fireScreenView("ViewPlans");
                    Constatnt.subscriptionSource = "direct";
                    GlobalData.getInstance().mPlanContentId.clear();
                   ((MainActivity)BaseActivity.mCurrentActivity).mSubscribeHeader.setText(PreferenceHandlerForText.getSubscriptionText(getActivity()));
                   ((MainActivity)BaseActivity.mCurrentActivity).mActivePlanText.setText(PreferenceHandlerForText.getActivePlanText(getActivity()));
                    ((MainActivity)BaseActivity.mCurrentActivity).getAllPlans();
                    if (mAnalytics!=null){
                        mAnalytics.profileBrowseEvent(getActivity(),"view plans");
                    }
                    ((MainActivity)BaseActivity.mCurrentActivity).mAddPlansBtn.setFocusable(true);
                    // Runs after the add-plans button is made focusable.
                    workaroundFocus();
                }else if(inEvent.getSettingName().equalsIgnoreCase(Constatnt.REEDME_TICKET)){

                    ((MainActivity)BaseActivity.mCurrentActivity).redmeeText.setText(PreferenceHandlerForText.getJustRedeemTextText(getActivity()));
                    ((MainActivity)BaseActivity.mCurrentActivity).haveAcodeText.setText(PreferenceHandlerForText.getHaveACodeText(getActivity()));
                    ((MainActivity)BaseActivity.mCurrentActivity).mRedmeeInput.setHint(PreferenceHandlerForText.getEnterACodeText(getActivity()));
                    ((MainActivity)BaseActivity.mCurrentActivity).applybtnText.setText(PreferenceHandlerForText.getApplyText(getActivity()));
                        ((MainActivity)BaseActivity.mCurrentActivity).mRedeemContainer.setVisibility(View.VISIBLE);
                        ((MainActivity)BaseActivity.mCurrentActivity).fragmentContainer.setVisibility(View.GONE);
                        if (mAnalytics!=null){
                            mAnalytics.profileBrowseEvent(getActivity(),"redeem ticket");
                        }

                    // Runs after the redeem container is shown and the fragment container is
                    // hidden.
                    workaroundFocus();
                }
            }

        }
        }
    /**
     * Views are looked up on the activity and assumed present. The up-focus override is installed
     * only when the fragment has a view and none of the three containers is GONE.
     */
    public void workaroundFocus() {
        if (getView() != null) {
            final View viewToFocus = getActivity().findViewById(R.id.who_is_watching_list);
            View whoIsWatchingView = getActivity().findViewById(R.id.continue_watching_view);
            View mActivePlanLayout = getActivity().findViewById(R.id.view_plans_container);
            View mRedeemTicket = getActivity().findViewById(R.id.redeem_container);
            // If any one of the continue-watching, view-plans or redeem views is GONE, the method
            // returns before the listener is installed.
            if (whoIsWatchingView.getVisibility() == View.GONE) {
                return;
            } else if (mActivePlanLayout.getVisibility() == View.GONE) {
                return;
            } else if (mRedeemTicket.getVisibility() == View.GONE) {
                return;
            }

            BrowseFrameLayout browseFrame = (BrowseFrameLayout) getView().findViewById(R.id.browse_frame);

            if (browseFrame != null) {
                // Replaces any focus-search listener set earlier on the browse frame.
                browseFrame.setOnFocusSearchListener(new BrowseFrameLayout.OnFocusSearchListener() {
                    @Override
                    public View onFocusSearch(View focused, int direction) {
                        if (direction == View.FOCUS_UP) {
                            // Focus moving up always goes to the who-is-watching list. Returning
                            // null for other directions leaves BrowseFrameLayout's normal focus
                            // search in place.
                            return viewToFocus;
                        }
                        return null;
                    }
                });
            }
        }

    }
}
