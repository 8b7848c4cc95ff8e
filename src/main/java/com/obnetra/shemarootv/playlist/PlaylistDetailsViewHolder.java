/*
 * Shows a detail card for one playlist item on a TV screen. bind fills text, artwork, tags and
 * metadata rows from a Data item, wires the click handlers, and starts network calls that decide
 * which play buttons appear and whether the item is already in the watch-later list. A play click
 * is routed by access control and login state to the video player, to a subscription check through
 * the details endpoint, or to the sign-in screen. When the item has an audio track, it plays in
 * place through a MediaPlayer whose PLAYING, PAUSED or STOPPED state sits in currentState and is
 * changed by the channel button, by completion and by stopPlayer. Network callbacks run on the
 * main thread and write into views and into fields such as listItemId and is_subscribed, which
 * later clicks read.
 */
package com.obnetra.shemarootv.playlist;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnetra.shemarootv.Analytics.AnalyticsProvider;
import com.obnetra.shemarootv.BaseActivity;
import com.obnetra.shemarootv.Constatnt;
import com.obnetra.shemarootv.PreferenceHandlerForText;
import com.obnetra.shemarootv.PreviewPlayer.VideoWithPreviewExoPlayerActivity;
import com.obnetra.shemarootv.R;
import com.obnetra.shemarootv.SignInActivity;
import com.obnetra.shemarootv.VideoExoPlayerActivity;
import com.obnetra.shemarootv.ViewPlans.ViewPlansActivity;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.AccessControl;
import com.obnetra.shemarootv.model.AddPlayListItems;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.GetAllDetailsBody;
import com.obnetra.shemarootv.model.Helper;
import com.obnetra.shemarootv.model.Item;
import com.obnetra.shemarootv.model.ListResonse;
import com.obnetra.shemarootv.model.Listitem;
import com.obnetra.shemarootv.model.PlayList;
import com.obnetra.shemarootv.model.PlayListResponse;
import com.obnetra.shemarootv.model.UserInfo;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Views are bound in the constructor, but bind must run before any click handler, player method or
 * fireScreenView is used, because it creates mAnalytics, the first MediaPlayer and every listener.
 */
public class PlaylistDetailsViewHolder extends Presenter.ViewHolder {


    /**
     * Root view kept from the constructor. Every Context lookup in this class goes through it:
     * preferences, inflation, drawables, toasts and activity starts.
     */
    private View itemView;

    @BindView(R.id.item_caption)
    GradientTextView mTaglineTV;

    @BindView(R.id.play)
    ImageView mPlatBtn;
    @BindView(R.id.preview_img)
    ImageView mPreviewImage;
    @BindView(R.id.watch_img)
    ImageView mWatchImage;
    @BindView(R.id.add_wtch_image)
    ImageView mAddWatchImage;
    @BindView(R.id.image)
    public ImageView mImage;
    @BindView(R.id.bag_image)
    ImageView mBagroundImage;

    @BindView(R.id.scroll_view)
    ScrollView mScroller;

    @BindView(R.id.play_container)
    RelativeLayout mPLayContainer;

    @BindView(R.id.play_from_beg_container)
    RelativeLayout mPLayfrombegingContainer;

    @BindView(R.id.tag)
    ImageView mIsFreeTag;

    @BindView(R.id.tag_genere)
    ImageView mTagGenere;

    @BindView(R.id.movie_title)
    GradientTextView movieTitleTV;

    @BindView(R.id.watch_list_container)
    RelativeLayout mWatchListContainer;

    @BindView(R.id.overview)
    GradientTextView movieOverview;

    @BindView(R.id.synopsis)
    GradientTextView mSynopsisText;

    @BindView(R.id.audioLang)
    GradientTextView audioLangText;
    @BindView(R.id.play_from_beg)
    ImageView mPlayFromBeginning;

    @BindView(R.id.continue_watching_btn)
    ImageView mContinueWatchingBtn;


    @BindView(R.id.continue_watching_container)
    RelativeLayout mContinueWatchingContainer;

    @BindView(R.id.buy)
    ImageView butTag;

    @BindView(R.id.channel_play_image)
    ImageView mChannelPlayImage;

    @BindView(R.id.channel_play_container)
    RelativeLayout mChannelPlayContainer;

    /**
     * Built from whichever activity is current when the holder is constructed, so the API service
     * is tied to that activity.
     */
    RestClient mRestClient;

    private ApiService mApiService;

    /**
     * Id of this item's entry in the watch-later list. chekIsInWatchList sets it on a match, and
     * the add call sets it from its response. The remove click sends it. It stays empty until one
     * of those succeeds.
     */
    String listItemId = "";


    /**
     * Subscription flag from the isSubScribed response. The preview player receives it as
     * "is_subscriber". It is false until that response arrives, and it stays false for logged-out
     * users because no request is made for them.
     */
    boolean is_subscribed = false;

    private AnalyticsProvider mAnalytics;

    @BindView(R.id.directed_layout)
    LinearLayout mDirectedLayout;

    @BindView(R.id.genere_layout)
    LinearLayout mGenresLayout;


    /**
     * Holds "subscribed", "registered" or "anonymous" once updateUserState has run, and is passed
     * to the analytics provider. It is null before that.
     */
    private String USER_STATE;

    @BindView(R.id.button_layout)
    RelativeLayout mButtonLayout;

    /**
     * Media type label passed to the analytics provider in setUpAnalytics.
     */
    private String MEDIA_TYPE = "Video";

    /**
     * Audio player for the channel button. Every bind replaces it, and so does every fresh start
     * in startPlayer. It is null until the first bind.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Position in milliseconds taken when playback is paused. It is reset to 0 before each fresh
     * start.
     */
    private int playbackPosition = 0;

    /**
     * Track index used by startPlayer's guard. fetchAndPlayAdaptiveUrl captures this same field as
     * trackIndex, so with both at 0 the comparison matches and playback continues.
     */
    private int currentPosition = 0;

    /**
     * Audio URL of the last bound item that had a non-empty one. startPlayer does not call start
     * while it is null.
     */
    public String mediaUrl = null;

    /**
     * Plan category type sent with the analytics events. It stays "NA" unless the catalog object
     * supplies a non-empty value during bind.
     */
    String catogery="NA";

    /**
     * Audio playback states. The channel click handler, fetchAndPlayAdaptiveUrl, pausePlayer and
     * stopPlayer move between them.
     */
    private enum PlayerState {
        PLAYING,
        PAUSED,
        STOPPED;
    }

    /**
     * Starts as STOPPED, so the first channel click goes through resumePlayer into a fresh,
     * non-resuming start.
     */
    private PlayerState currentState = PlayerState.STOPPED;

    /**
     * Binds the annotated views with ButterKnife before anything reads them, then creates the API
     * service that every request in this class uses.
     */
    public PlaylistDetailsViewHolder(View view) {
        super(view);


        ButterKnife.bind(this, view);
        mRestClient = new RestClient(BaseActivity.mCurrentActivity);
        mApiService = mRestClient.getApiService();
        itemView = view;


    }

    /**
     * Releases any previous player before creating a new one, so its native resources are freed.
     * reset leaves the new player idle, which is the state setDataSource needs.
     */
    private void initmediaplayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();
    }

    /**
     * Acts only in PLAYING. It saves the position, pauses, restores the channel_btn icon and marks
     * PAUSED. If there is no player, the state stays PLAYING.
     */
    private void pausePlayer() {

        switch (getCurrentState()) {
            case STOPPED:
                break;
            case PAUSED:

                break;
            case PLAYING:

                if (mediaPlayer != null) {
                    playbackPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    mChannelPlayImage.setImageDrawable(itemView.getContext().getDrawable(R.drawable.channel_btn));
                    setCurrentState(PlayerState.PAUSED);
                }
                break;
        }

    }

    /**
     * prepare is the synchronous MediaPlayer call, so it blocks the calling thread until the
     * source is ready; bind calls it on the main thread. A failure is only printed and leaves the
     * player unprepared. A null URL does nothing at all.
     */
    private void preparemediaplayer(String url) {
        if (url != null) {
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * From STOPPED or PAUSED this starts playback and shows the pause icon. A click while PLAYING
     * never reaches here, because the channel handler sends it to pausePlayer instead.
     */
    private void resumePlayer() {

        switch (getCurrentState()) {
            case STOPPED:
            case PAUSED:

                fetchAndPlayAdaptiveUrl();
                mChannelPlayImage.setImageDrawable(itemView.getContext().getDrawable(R.drawable.listen_pause_btn));
                Log.e("audioplayerstate", "fetchingdata");

                break;
            case PLAYING:


                break;
        }

    }

    /**
     * startSeekPos is true only when resuming from PAUSED; fetchAndPlayAdaptiveUrl decides this
     * before it sets PLAYING.
     */
    private void startPlayer(int trackIndex, boolean startSeekPos) {

        if (currentPosition != trackIndex) {
            return;
        }
        Log.e("audioplayerstate", "started the player");
        String mediaUrl = this.mediaUrl;
        // Only a resume from PAUSED reuses the existing player and continues from where it paused.
        // Every other start releases the player and prepares a fresh one from mediaUrl, because a
        // stopped MediaPlayer cannot start again without being prepared.
        if (!startSeekPos) {
            playbackPosition = 0;
            initmediaplayer();
            preparemediaplayer(mediaUrl);
        }

        // Without a URL there is nothing to play. On a fresh start the player has still been reset
        // above.
        if (mediaUrl == null)
            return;
        mediaPlayer.start();
        // The completion listener is set again on every start. When a track ends, stopPlayer
        // returns the state to STOPPED and restores the play icon, so the next click prepares the
        // source again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopPlayer();
            }
        });
    }

    /**
     * Adds one meta_data_item row to mDirectedLayout, with the key as its label and the values
     * joined by commas. For example ["A", "B"] shows "A,B". A null or empty list adds nothing.
     * Rows build up until bind clears the layout.
     */
    private void updateUIDirection(String key, ArrayList<String> directed) {


        if (directed != null && directed.size() > 0) {

            View layoutView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.meta_data_item, mDirectedLayout, false);
            GradientTextView keyTV = (GradientTextView) layoutView.findViewById(R.id.key);
            GradientTextView valueTV = (GradientTextView) layoutView.findViewById(R.id.value);

            keyTV.setText(key);
            valueTV.setText(TextUtils.join(",", directed));
            mDirectedLayout.addView(layoutView);
        }
    }

    /**
     * Same as updateUIDirection, but the row goes into mGenresLayout. A null or empty list adds
     * nothing.
     */
    private void updateUIStarring(String key, ArrayList<String> starring) {
        if (starring != null && starring.size() > 0) {
            View layoutView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.meta_data_item, mGenresLayout, false);
            GradientTextView keyTV = (GradientTextView) layoutView.findViewById(R.id.key);
            GradientTextView valueTV = (GradientTextView) layoutView.findViewById(R.id.value);

            keyTV.setText(key);
            valueTV.setText(TextUtils.join(",", starring));
            mGenresLayout.addView(layoutView);
        }
    }

    /**
     * A stored subscription takes priority over login. A user who is both subscribed and logged in
     * becomes "subscribed", and a user who is logged in but not subscribed becomes "registered". A
     * null context leaves the previous value in place.
     */
    private void updateUserState() {

        if (itemView.getContext() != null) {

            if (PreferenceHandler.getIsSubscribed(itemView.getContext())) {
                USER_STATE = "subscribed";
            } else if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
                USER_STATE = "registered";
            } else {
                USER_STATE = "anonymous";
            }
        }

    }

    public void bind(final Data movie) {
        // With no item, or no localized title, the holder keeps whatever it showed before and no
        // listeners are reset.
        if (movie == null || movie.getMlTitle() == null)
            return;

        mTaglineTV.setText(movie.getMlItemCaption());
        movieTitleTV.setText(movie.getMlTitle());

        // Every bind replaces the player, releasing the old one. The new one is prepared right
        // away only when the item has an audio URL.
        initmediaplayer();
        mSynopsisText.setText(PreferenceHandlerForText.getSynopsisText(itemView.getContext()));
        // Writes the title into a shared static, so whatever reads subscriptionSource later sees
        // the most recently bound item.
        Constatnt.subscriptionSource = movie.getTitle();
        if (itemView != null) {
            // A fresh analytics provider is created on each bind. The click handlers and the
            // analytics calls at the end of bind rely on it.
            mAnalytics = new AnalyticsProvider(itemView.getContext());
        }


        // A synopsis of "NA", in any letter case, counts as absent. In that case the overview
        // keeps its previous text.
        if (!TextUtils.isEmpty(movie.getMlSynopsis()) && !movie.getMlSynopsis().equalsIgnoreCase("NA")) {
            movieOverview.setText(movie.getMlSynopsis());
        }


        // Both metadata layouts are cleared first, so binding again does not stack duplicate
        // Starring or Directed rows.
        mGenresLayout.removeAllViews();
        mDirectedLayout.removeAllViews();


        // Only the first audio language is shown. A null list hides the view. An empty list leaves
        // the view as it was.
        if (movie.getAudioLanguages() != null) {

            if (movie.getAudioLanguages().size() > 0) {
                String introString = movie.getAudioLanguages().get(0).toString();

                try {

                    // The first language is capitalized only when the app language is "en":
                    // "HINDI" becomes "Hindi". An empty entry makes substring throw, and the catch
                    // then keeps the raw string.
                    if (PreferenceHandler.getAppLanguage(itemView.getContext()).equalsIgnoreCase("en")) {
                        String first = introString.substring(0, 1).toUpperCase();
                        String stringCamelCase = first + introString.substring(1).toLowerCase();
                        introString = stringCamelCase;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                audioLangText.setText(PreferenceHandlerForText.getAudioLanguageText(itemView.getContext()) + " : " + introString);
            }
        } else {
            audioLangText.setVisibility(View.GONE);
        }

        // The channel button's visibility follows the has_audio_url flag alone, separately from
        // whether an audio URL string is present.
        if(movie.isHas_audio_url())
        {
            mChannelPlayContainer.setVisibility(View.VISIBLE);
        }
        else {

            mChannelPlayContainer.setVisibility(View.GONE);
        }

        // The audio is prepared at bind time, on the main thread, so a later channel click can
        // start at once. A fresh start in startPlayer prepares it again.
        if (!TextUtils.isEmpty(movie.getAudio_url())) {
            mediaUrl = movie.getAudio_url();
            preparemediaplayer(movie.getAudio_url());
        }

        // TVOD items show the buy tag and hide the premium tag. Other items set the premium tag
        // from access control and leave the buy tag unchanged. Without access control, neither tag
        // is touched.
        if(!TextUtils.isEmpty(movie.getContentDefinition())&&movie.getContentDefinition().equalsIgnoreCase("TVOD")){
            {
                mIsFreeTag.setVisibility(View.GONE);
                butTag.setVisibility(View.VISIBLE);

            }}

        else if (movie.getAccessControl() != null && movie.getAccessControl().getPremium() != null) {
            isTagPremium(movie.getAccessControl().getPremium());

        }
        // The same 16:9 thumbnail is loaded into the card image here and into the background image
        // further down, with the same placeholder and error drawable.
        if (movie.getThumbnails() != null && movie.getThumbnails().getxLarge169() != null && movie.getThumbnails().getxLarge169().getUrl() != null) {
            Glide.with(itemView.getContext()).load(movie.getThumbnails().getxLarge169().getUrl()).error(R.drawable.place_holder_16x9).placeholder(R.drawable.place_holder_16x9).into(mImage);
        }




        // These views are made focusable so that D-pad navigation on the TV can reach every
        // button.
        mPlatBtn.setFocusable(true);
        mPreviewImage.setFocusable(true);
        mWatchImage.setFocusable(true);
        mAddWatchImage.setFocusable(true);


        mScroller.setFocusable(true);
        mChannelPlayImage.setFocusable(true);
        mPlayFromBeginning.setFocusable(true);
        mContinueWatchingBtn.setFocusable(true);

        // The preview button appears only when the preview flag is true. A missing preview object
        // hides it.
        if (movie.getPreview() != null && movie.getPreview().getPreviewAvailable() == true) {
            mPreviewImage.setVisibility(View.VISIBLE);
        } else {
            mPreviewImage.setVisibility(View.GONE);
        }

        // This asynchronous request later chooses between the play layout and the
        // continue-watching layout. For logged-out users it chooses at once.
        isSubScribed(movie);

        if(movie.getCatalogObject()!=null && !TextUtils.isEmpty(movie.getCatalogObject().getPlanCategoryType())){
            catogery=movie.getCatalogObject().getPlanCategoryType();
        }
        chekIsInWatchList(movie);


        // Toggles the in-place audio. The audio-stream analytics event fires only on a start or
        // resume, never on a pause.
        mChannelPlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getCurrentState() == PlayerState.PLAYING) {
                    pausePlayer();
                } else {
                    resumePlayer();
                    mAnalytics.audioStream(itemView.getContext(),movie.getTitle(),catogery);
                }



            }
        });

        if (movie.getThumbnails() != null && movie.getThumbnails().getxLarge169() != null && movie.getThumbnails().getxLarge169().getUrl() != null) {
            Glide.with(itemView.getContext()).load(movie.getThumbnails().getxLarge169().getUrl()).error(R.drawable.place_holder_16x9).placeholder(R.drawable.place_holder_16x9).into(mBagroundImage);
        }

        ((PlaylistDetailActivity)BaseActivity.mCurrentActivity).setOnInitCallListner(new PlaylistDetailActivity.onPaymentSuccess() {
            @Override
            public void onSuccessCalled(boolean isSuccess) {

                if (isSuccess) {
                    Log.e("its_working", "working");
                    isSubScribed(movie);
                }

            }
        });


        // Continue watching runs the play button's full access check through performClick, so both
        // buttons follow the same rules.
        mContinueWatchingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPlatBtn.performClick();

            }
        });

        // Play from the beginning skips the free and login routing and goes straight to the server
        // check, with the from-beginning flag set.
        mPlayFromBeginning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                checkisReadyToPlay(movie, true);


            }
        });


        // Assumes the item has access control. Example routes: login required, free and logged in
        // opens the player; login not required, not free and logged out opens sign-in; any item
        // that is not free, with a logged-in user, goes through checkisReadyToPlay.
        mPlatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccessControl accessControl = movie.getAccessControl();

                boolean logingRequired = accessControl.getLoginRequired();
                boolean isFree = accessControl.getIsFree();


                boolean isLoggedIn = PreferenceHandler.isLoggedIn(itemView.getContext());

                // CONTENT_PRICE is a shared static set before routing. TVOD overrides "free" or
                // "premium" with "tvod".
                if (isFree) {
                    Constatnt.CONTENT_PRICE = "free";
                }else
                    Constatnt.CONTENT_PRICE = "premium";


                if(movie != null && movie.getContentDefinition()!= null && !movie.getContentDefinition().isEmpty() && movie.getContentDefinition().equalsIgnoreCase("TVOD"))
                    Constatnt.CONTENT_PRICE = "tvod";

                if (logingRequired) {
                    if (isLoggedIn) {
                        if (!isFree) {
                            checkisReadyToPlay(movie, false);
                        } else {
                            playTheFreeContent(movie);
                        }

                    } else {
                        showLoginScreen();

                    }
                } else {
                    if (isFree) {
                        playTheFreeContent(movie);
                    } else {
                        if (isLoggedIn) {
                            checkisReadyToPlay(movie, false);
                        } else {
                            showLoginScreen();
                        }

                    }
                }

            }
        });

        mPreviewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkIsPreviewAvaliable(movie, true);
            }
        });


        // A logged-in click adds the item to watch later. listItemId takes listitem_id from the
        // last element of the response's data array, and the add icon becomes the remove icon. A
        // failure is only printed and the icons stay as they are. A logged-out click opens
        // sign-in.
        mWatchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
                    AddPlayListItems itemss = new AddPlayListItems();
                    Listitem mListItem = new Listitem();

                    mListItem.setCatalogId(movie.getCatalogId());
                    mListItem.setContentId(movie.getContentId());
                    itemss.setAuthToken("YOUR_AUTH_TOKEN");
                    itemss.setListitem(mListItem);


                    mApiService.setWatchLater(PreferenceHandler.getSessionId(itemView.getContext()), itemss)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject responses) {

                                    JsonArray data = responses.getAsJsonArray("data");

                                    for (JsonElement data1 : data) {
                                        listItemId = data1.getAsJsonObject().get("listitem_id").getAsString();
                                    }
                                    if (mAnalytics != null) {
                                        mAnalytics.reportAddToWatchList();
                                    }



                                    Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getAddedToListText(itemView.getContext()), Toast.LENGTH_SHORT).show();

                                    mAddWatchImage.setVisibility(View.VISIBLE);
                                    mWatchImage.setVisibility(View.GONE);

                                    mAnalytics.apxorAddToWatchList(itemView.getContext(),Constatnt.getOnlyYear(movie.getmReleaseDateString()));


                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });

                } else {
                    Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                    intent.putExtra("detail", "detail");
                    BaseActivity.mCurrentActivity.startActivity(intent);
                }
            }
        });

        // Removal uses the stored listItemId and swaps the icons back on success. A logged-out
        // click does nothing, and a failure is only printed.
        mAddWatchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PreferenceHandler.isLoggedIn(itemView.getContext())) {


                    mApiService.removeWatchLaterItem(PreferenceHandler.getSessionId(itemView.getContext()), listItemId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<JsonObject>() {
                                @Override
                                public void call(JsonObject responses) {

                                    Toast.makeText(itemView.getContext(), PreferenceHandlerForText.getItemDeletedText(itemView.getContext()), Toast.LENGTH_SHORT).show();

                                    mAddWatchImage.setVisibility(View.GONE);
                                    mWatchImage.setVisibility(View.VISIBLE);

                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();

                                }
                            });

                }


            }
        });


        // Metadata keys are paired by position. Given English keys [Starring, Directed By] and
        // localized keys [X, Y], the pairs are Starring→X and Directed By→Y. Each localized key is
        // then both the row label and the lookup into mlItemAdditionalData. Row order follows the
        // English map's iteration order.
        Map<String, ArrayList<String>> additionalData = movie.getItemAdditionalData();
        Map<String, ArrayList<String>> mlItemAdditionalData = movie.getMlItemAdditionalData();
        Map<String, String> languageData = new LinkedHashMap<>();


        if (mlItemAdditionalData != null) {

            try {
                if (mlItemAdditionalData.size() > 0) {

                    // pair each English key with the localized key at the same position
                    String[] tempDataEng = additionalData.keySet().toArray(new String[additionalData.keySet().size()]);
                    // This array is sized to the English key count. When the localized map has
                    // fewer keys, the slots after its last key are left null.
                    String[] tempDataHi = mlItemAdditionalData.keySet().toArray(new String[additionalData.keySet().size()]);


                    if (tempDataHi.length > 0) {
                        for (int x = 0; x < tempDataEng.length; x++) {
                            languageData.put(tempDataEng[x], tempDataHi[x]);
                        }

                    }


                    for (Map.Entry<String, String> entry : languageData.entrySet()) {

                        String engKey = entry.getKey();
                        String newKey = entry.getValue();
                        // "Starring" must match the whole key, in any letter case. "Directed" only
                        // needs to appear in the key, with exact case, as in "Directed By".
                        if (engKey.equalsIgnoreCase("Starring")) {

                            updateUIStarring(newKey, mlItemAdditionalData.get(newKey));
                        } else if (engKey.contains("Directed")) {

                            updateUIDirection(newKey, mlItemAdditionalData.get(newKey));

                        }


                    }
                }

            } catch (Exception e) {

                // Runs only when the localized path throws, for example when additionalData is
                // null and the English keys cannot be read. It falls back to the English keys and
                // values. Rows added before the exception stay. When mlItemAdditionalData is null,
                // neither path runs and no rows appear.
                if (additionalData != null) {

                    if (additionalData.size() > 0) {
                        for (Map.Entry<String, ArrayList<String>> entry : additionalData.entrySet()) {

                            String key = entry.getKey();
                            ArrayList<String> data = entry.getValue();

                            if (key.equalsIgnoreCase("Starring")) {

                                updateUIStarring(key, data);
                            } else if (key.contains("Directed")) {

                                updateUIDirection(key, data);

                            }


                        }
                    }


                }


            }
        }

        // Two analytics events fire on every bind, with the title and the plan category resolved
        // above.
        mAnalytics.apxorArtWorkEvent(itemView.getContext(),movie.getTitle(),catogery);
        mAnalytics.View_Button_Channelcard(itemView.getContext(),movie.getTitle(),catogery);

    }

    /**
     * An available preview opens the preview player. Otherwise, or when the preview data is
     * missing and throws, a logged-out user goes to sign-in and a logged-in user goes to the plans
     * screen.
     */
    public void checkIsPreviewAvaliable(Data movie, boolean isPreviewClicked) {

        try {

            if (movie.getPreview().getPreviewAvailable() == true) {
                moveToPreviewPlayer(movie, isPreviewClicked);
            } else {
                if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                    Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                    intent.putExtra("detail", "detail");
                    BaseActivity.mCurrentActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(itemView.getContext(), ViewPlansActivity.class);
                    BaseActivity.mCurrentActivity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intent.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(itemView.getContext(), ViewPlansActivity.class);
                BaseActivity.mCurrentActivity.startActivity(intent);
            }
        }
    }

    /**
     * Reached when the content is not playable. A logged-out user goes to sign-in. A logged-in
     * user sees a toast for TVOD items and stays on the card, and goes to the plans screen for
     * anything else. Exceptions are swallowed.
     */
    public void checkIsValiedUserSignIn(Data movie) {

        try {

            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {
                Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intent.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intent);
            } else {


                if(movie != null && movie.getContentDefinition()!= null && !movie.getContentDefinition().isEmpty() && movie.getContentDefinition().equalsIgnoreCase("TVOD")) {
                    Toast.makeText(itemView.getContext(), "Please either use the ticket or buy the movie from below options", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(itemView.getContext(), ViewPlansActivity.class);
                BaseActivity.mCurrentActivity.startActivity(intent);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the details endpoint whether the user may play this item. A blank content definition
     * defaults to "SVOD", and that value is both sent and hashed into the MD5 key together with
     * the catalog and content ids.
     */
    public void checkisReadyToPlay(final Data movie, final boolean isPlayFromBeganing) {

        String contentDefinition = movie.getContentDefinition();
        if (TextUtils.isEmpty(contentDefinition)) {
            contentDefinition = "SVOD";
        }

        String sessionId = PreferenceHandler.getSessionId(itemView.getContext());


        // A missing catalog object throws here, on the click thread, before any request is sent.
        String planCat = movie.getCatalogObject().getPlanCategoryType();
        String md5Key = Helper.generateMD5Key(itemView.getContext(), contentDefinition, movie.getCatalogId(),
                movie.getContentId());
        String userAgent = Helper.getUserAgent();

        GetAllDetailsBody body = new GetAllDetailsBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        body.setRegion(Constatnt.REGION);
        body.setMd5Key(md5Key);
        body.setContentDefinition(contentDefinition);
        body.setCatalogId(movie.getCatalogId());
        body.setContentId(movie.getContentId());

        body.setCategory(planCat);
        body.setIp(PreferenceHandler.getIp(itemView.getContext()));
        body.setId(sessionId);
        body.setPlatformType("android_tv");
        body.setUserAgent(userAgent);
        // Unix time in whole seconds: 12345678 ms becomes "12345".
        String currentTimeSeconds = String.valueOf(System.currentTimeMillis() / 1000);
        body.setCurrentTimeInSeconds(currentTimeSeconds);

        mApiService.getAllPlayListDetailsNew(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {

                        // The subscription flag from the server is saved to preferences first. A
                        // free item then plays, a subscribed user plays, and anyone else goes to
                        // checkIsValiedUserSignIn. If reading access control throws, the decision
                        // rests on the subscription flag alone. A null response or payload does
                        // nothing.
                        if (playListResponse != null) {
                            Data data = playListResponse.getPlayListResponse();
                            if (data != null) {

                                boolean isSubScribed = data.isSubscribed();

                                PreferenceHandler.setIsSubscribed(itemView.getContext(), data.isSubscribed());
                                try {
                                    boolean isFreeData = movie.getAccessControl().getIsFree();

                                    if (isFreeData) {

                                        moveToPlayer(movie, isPlayFromBeganing);
                                    } else {
                                        if (isSubScribed) {
                                            moveToPlayer(movie, isPlayFromBeganing);
                                        } else {
                                            checkIsValiedUserSignIn(movie);
                                        }
                                    }
                                } catch (Exception e) {
                                    if (isSubScribed) {
                                        moveToPlayer(movie, isPlayFromBeganing);
                                    } else {
                                        checkIsValiedUserSignIn(movie);
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // When an HTTP error body says "Invalid Session Id", all stored
                        // preferences are cleared. Any other error is only printed, and nothing
                        // changes on screen.
                        if (throwable instanceof HttpException) {
                            HttpException error = (HttpException) throwable;
                            String errorMsg = Constatnt.getErrorMessage(error.response().errorBody());
                            if (errorMsg.equalsIgnoreCase("Invalid Session Id")) {

                                if(itemView!=null) {
                                    PreferenceHandler.clearAll(itemView.getContext());

                                }
                            }

                        }

                    }
                });

    }



    /**
     * Requests up to 50 items of the "watchlater" list. The first item whose content id matches,
     * ignoring case, switches to the remove icon and stores its listItemId. No match leaves the
     * icons as bind set them. Logged-out users send no request.
     */
    public void chekIsInWatchList(final Data movie) {

        if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
            mApiService.getPlayLists(PreferenceHandler.getSessionId(itemView.getContext()), "watchlater", 50, "tvapps", "new")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                        @Override
                        public void call(ListResonse listResonse) {

                            if (listResonse != null) {
                                List<Item> items = listResonse.getData().getItems();
                                if (items != null && items.size() == 0) {
                                    return;
                                }

                                for (Item item : items) {


                                    if (item.getContentId() != null) {
                                        String contentId = item.getContentId();


                                        if (contentId.equalsIgnoreCase(movie.getContentId())) {
                                            mAddWatchImage.setVisibility(View.VISIBLE);
                                            mWatchImage.setVisibility(View.GONE);
                                            listItemId = item.getListItemId();
                                            return;
                                        }
                                    }
                                }
                            }


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    /**
     * A PAUSED player resumes in place (startSeekPos true). STOPPED starts fresh. The state is set
     * to PLAYING before startPlayer runs.
     */
    public void fetchAndPlayAdaptiveUrl() {
        final int trackIndex = this.currentPosition;
        boolean startSeekPos = false;
        if (getCurrentState() == PlayerState.PAUSED) {
            startSeekPos = true;
        }
        setCurrentState(PlayerState.PLAYING);

        if (mediaUrl != null) {
            startPlayer(trackIndex, startSeekPos);
        } else {
            startPlayer(trackIndex, startSeekPos);
        }


    }

    /**
     * Uses the provider created in bind, so it must not be called before bind.
     */
    public void fireScreenView() {
        mAnalytics.fireScreenView("MovieDetailsScreen");
    }

    public PlayerState getCurrentState() {
        return currentState;
    }

    /**
     * Sends the same request body as checkisReadyToPlay, for logged-in users only. The response
     * sets is_subscribed, copies the user's profile into preferences, sets up analytics and then
     * chooses the button layout. Logged-out users get analytics and the plain play layout at once.
     */
    public void isSubScribed(final Data movie) {

        if (PreferenceHandler.isLoggedIn(itemView.getContext())) {
            String contentDefinition = movie.getContentDefinition();
            if (TextUtils.isEmpty(contentDefinition)) {
                contentDefinition = "SVOD";
            }

            String sessionId = PreferenceHandler.getSessionId(itemView.getContext());


            String planCat = movie.getCatalogObject().getPlanCategoryType();
            String md5Key = Helper.generateMD5Key(itemView.getContext(), contentDefinition, movie.getCatalogId(),
                    movie.getContentId());
            String userAgent = Helper.getUserAgent();

            GetAllDetailsBody body = new GetAllDetailsBody();
            body.setAuthToken("YOUR_AUTH_TOKEN");
            body.setRegion(Constatnt.REGION);
            body.setMd5Key(md5Key);
            body.setContentDefinition(contentDefinition);
            body.setCatalogId(movie.getCatalogId());
            body.setContentId(movie.getContentId());
            body.setCategory(planCat);
            body.setIp(PreferenceHandler.getIp(itemView.getContext()));
            body.setId(sessionId);
            body.setPlatformType("android_tv");
            body.setUserAgent(userAgent);
            String currentTimeSeconds = String.valueOf(System.currentTimeMillis() / 1000);
            body.setCurrentTimeInSeconds(currentTimeSeconds);


            mApiService.getAllPlayListDetailsNew(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PlayListResponse>() {
                        @Override
                        public void call(PlayListResponse playListResponse) {
                            is_subscribed = playListResponse.getPlayListResponse().isSubscribed();


                            try {
                                UserInfo userInfo = playListResponse.getPlayListResponse().getUserInfo();
                                if (userInfo != null) {


                                    String analyticsUserId = userInfo.getAnalyticsUserId();
                                    if (analyticsUserId != null && !TextUtils.isEmpty(analyticsUserId)) {
                                        PreferenceHandler.setAnalyticsUserId(itemView.getContext(), analyticsUserId);

                                    }

                                    String useGender = userInfo.getGender();
                                    if (useGender != null && !TextUtils.isEmpty(useGender)) {
                                        PreferenceHandler.setUserGender(itemView.getContext(), useGender);

                                    }

                                    String userPeriod = userInfo.getUserPeriod();
                                    if (userPeriod != null && !TextUtils.isEmpty(userPeriod)) {
                                        PreferenceHandler.setUserPeriod(itemView.getContext(), userPeriod);

                                    }

                                    // A missing user period leaves the SVOD flag as it was. An
                                    // exception in this block skips the remaining preference
                                    // writes and setUpAnalytics, but the playlist handling below
                                    // still runs.
                                    if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed")) {
                                        PreferenceHandler.setSVODActive(itemView.getContext(), false);

                                    } else if (userPeriod != null) {
                                        PreferenceHandler.setSVODActive(itemView.getContext(), true);
                                    }

                                    // A missing or empty pack name or plan type is stored as "",
                                    // so a value from an earlier user does not remain.
                                    String packName = userInfo.getUserPackName();
                                    if (packName != null && !TextUtils.isEmpty(packName)) {
                                        PreferenceHandler.setUserPackName(itemView.getContext(), packName);

                                    }else {

                                        PreferenceHandler.setUserPackName(itemView.getContext(), "");

                                    }

                                    String userPlanType = userInfo.getUserPlanType();
                                    if(userPlanType !=null && !TextUtils.isEmpty(userPlanType))
                                    {
                                        PreferenceHandler.setUserPlanType(itemView.getContext(),userPlanType);
                                    }else {

                                        PreferenceHandler.setUserPlanType(itemView.getContext(),"");
                                    }

                                    setUpAnalytics(movie);





                                }
                            } catch (Exception e) {

                            }


                            // The first "Watch History" playlist decides the layout. A percentage
                            // strictly between 0 and 99 shows continue watching: 45 does, while 0
                            // or 99 shows the plain play layout. With no such playlist, no
                            // playlists or a request error, the play layout is shown.
                            if (playListResponse.getPlayListResponse().getPlaylists() != null) {
                                List<PlayList> playLists = playListResponse.getPlayListResponse().getPlaylists();
                                if (playLists.size() > 0) {

                                    for (PlayList playlist : playLists) {
                                        String title = playlist.getName();
                                        if (title.equalsIgnoreCase("Watch History")) {
                                            if (playListResponse != null && playListResponse.getPlayListResponse().getPercentage() != null){
                                                if(playListResponse.getPlayListResponse().getPercentage() > 0 && playListResponse.getPlayListResponse().getPercentage() < 99)
                                                    makeContinuewatchingLayoutVisible();


                                                    else
                                                        makePlayLayoutVisible();



                                            }
                                            else
                                             makePlayLayoutVisible();


                                            return;
                                        }
                                    }
                                    makePlayLayoutVisible();


                                } else {
                                    makePlayLayoutVisible();
                                }
                            } else {
                                makePlayLayoutVisible();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            makePlayLayoutVisible();
                        }
                    });
        } else {

            setUpAnalytics(movie);
            makePlayLayoutVisible();
        }


    }

    /**
     * Shows the tag view bound to R.id.tag when the item is premium and hides it otherwise.
     */
    public void isTagPremium(boolean isPremimum) {

        if (isPremimum) {
            mIsFreeTag.setVisibility(View.VISIBLE);
        } else {
            mIsFreeTag.setVisibility(View.GONE);
        }
    }

    /**
     * Shows continue watching and play from the beginning, hides the plain play button and focuses
     * continue watching. The watch-list row is anchored below the from-beginning container; a
     * second addRule for BELOW replaces the earlier anchor, so switching layouts does not leave
     * two anchors.
     */
    public void makeContinuewatchingLayoutVisible() {

        mContinueWatchingContainer.setVisibility(View.VISIBLE);
        mPLayfrombegingContainer.setVisibility(View.VISIBLE);
        mPLayContainer.setVisibility(View.GONE);

        mContinueWatchingBtn.setFocusable(true);
        mContinueWatchingBtn.requestFocus();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.play_from_beg_container);
        mButtonLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The reverse of makeContinuewatchingLayoutVisible: only the play button shows and takes
     * focus, and the watch-list row is anchored below it.
     */
    public void makePlayLayoutVisible() {

        mContinueWatchingContainer.setVisibility(View.GONE);
        mPLayfrombegingContainer.setVisibility(View.GONE);
        mPLayContainer.setVisibility(View.VISIBLE);

        mPlatBtn.setFocusable(true);
        mPlatBtn.requestFocus();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWatchListContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.play_container);
        mButtonLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Stops any in-place audio first so that it does not keep playing under the video. The item is
     * passed as a parcelable, and "play_from_beg" is added only when true.
     */
    public void moveToPlayer(Data movie, boolean isPlayFromBeganing) {

        stopPlayer();
        Intent intent = new Intent(itemView.getContext(), VideoExoPlayerActivity.class);

        Bundle args = new Bundle();
        args.putParcelable("data", movie);
        intent.putExtras(args);
        intent.putExtra("from_showPage", false);
        if (isPlayFromBeganing) {
            intent.putExtra("play_from_beg", true);
        }


        itemView.getContext().startActivity(intent);

    }

    /**
     * Stops the audio, then starts the preview through the current activity with request code 1,
     * so that activity receives the result. is_subscriber carries whatever is_subscribed held at
     * click time.
     */
    public void moveToPreviewPlayer(Data movie, boolean isPreviewClicked) {

        stopPlayer();
        Intent intent = new Intent(itemView.getContext(), VideoWithPreviewExoPlayerActivity.class);

        Bundle args = new Bundle();
        args.putParcelable("data", movie);

        intent.putExtras(args);
        intent.putExtra("from_showPage", false);
        intent.putExtra("is_subscriber", is_subscribed);
        intent.putExtra("preview_clicked", isPreviewClicked);


        BaseActivity.mCurrentActivity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the player without any server check, resuming rather than starting from the beginning.
     */
    public void playTheFreeContent(Data movie) {
        moveToPlayer(movie, false);
    }

    public void setCurrentState(PlayerState playerState) {
        this.currentState = playerState;
    }

    /**
     * Reads the stored profile, which includes values isSubScribed may have just written, and
     * refreshes USER_STATE before initializing the provider. The genre sent is the first genre, or
     * "" when the list is empty.
     */
    public void setUpAnalytics(Data data) {
        try {
            String userAge = PreferenceHandler.getUserAge(itemView.getContext());
            String userGender = PreferenceHandler.getUserGender(itemView.getContext());
            String userPeriod = PreferenceHandler.getUserPeriod(itemView.getContext());
            String analyticsUserId = PreferenceHandler.getAnalyticsUserId(itemView.getContext());
            String packName = PreferenceHandler.getPackName(itemView.getContext());
            String userPlanType = PreferenceHandler.getUserPlanType(itemView.getContext());
            updateUserState();

            // A missing catalog object throws here. The exception is swallowed, and the screen
            // view is then not fired.
            mAnalytics.initProvider(analyticsUserId, data.getTitle(),
                    null, MEDIA_TYPE, "EXO_Firestick_player",
                    "",
                    "", "", "unknown", "unknown", "",
                    "", data.getLanguage(), "" + data.getCatalogObject().getPlanCategoryType(), data.getTheme(), !data.getGenres().isEmpty() ? data.getGenres().get(0) : "", data.getCatalogName(),
                    "Auto", userAge, userGender, USER_STATE,userPeriod,userPlanType,packName,analyticsUserId,data.getContentId());

            fireScreenView();
        } catch (Exception e) {

        }
    }


    /**
     * Checks login again, so it does nothing when the user is already logged in. Exceptions are
     * swallowed.
     */
    public void showLoginScreen() {

        try {
            if (!PreferenceHandler.isLoggedIn(itemView.getContext())) {

                Intent intent = new Intent(BaseActivity.mCurrentActivity, SignInActivity.class);
                intent.putExtra("detail", "detail");
                BaseActivity.mCurrentActivity.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops the player from PAUSED or PLAYING and restores the icon. Because the state becomes
     * STOPPED, the next start goes through startPlayer's fresh path and prepares the source again.
     */
    public void stopPlayer() {

        switch (getCurrentState()) {
            case STOPPED:
                break;
            case PAUSED:
            case PLAYING:
                mediaPlayer.stop();
                mChannelPlayImage.setImageDrawable(itemView.getContext().getDrawable(R.drawable.channel_btn));
                setCurrentState(PlayerState.STOPPED);
                break;
        }
    }
}
