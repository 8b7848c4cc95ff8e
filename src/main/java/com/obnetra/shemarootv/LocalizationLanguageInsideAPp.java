/*
 * In-app language switcher. It loads languages from the "tvapps" config into a vertical list.
 * Tapping a language with a non-empty code stores it, clears the saved strings, requests new popup
 * and app strings and posts the language. The task restarts into MainActivity only after both
 * string requests have ended and the post has succeeded. That wait is tracked by
 * pendingStringRequests and languagePosted, which getAppStrings resets on each tap, and each
 * callback checks them through restartIfReady.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.customeui.GradientTextView;
import com.obnetra.shemarootv.model.AppConfigDetails;
import com.obnetra.shemarootv.model.AppStrings;
import com.obnetra.shemarootv.model.Data;
import com.obnetra.shemarootv.model.Languages;
import com.obnetra.shemarootv.model.ParamsHash2;
import com.obnetra.shemarootv.model.PopUpData;
import com.obnetra.shemarootv.model.PopUpStrings;
import com.obnetra.shemarootv.model.StringData;
import com.obnetra.shemarootv.model.UpdateLanguageBody;
import com.obnetra.shemarootv.model.UpdateLanguageData;
import com.obnetra.shemarootv.rest.ApiService;
import com.obnetra.shemarootv.rest.RestClient;
import com.obnetra.shemarootv.utils.PreferenceHandler;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LocalizationLanguageInsideAPp extends BaseActivity {

    @BindView(R.id.languageRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.language)
    GradientTextView mLanguage;
    ApiService mApiService;
    LanguageChangeAdapterInside languageChangeAdapter;

    /**
     * Code of the last tapped language; an empty code stops the tap before anything is stored.
     */
    String langCode = "";
    /**
     * Number of string requests still running: set to 2 per tap and lowered by one on each success
     * or error.
     */
    private int pendingStringRequests;
    /**
     * Set only by a successful language post; a failed post or a signed-out user leaves it false,
     * so no restart happens.
     */
    private boolean languagePosted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.localization_layout_inside);
        ButterKnife.bind(this);
        mApiService = new RestClient(this).getApiService();
        // The header shows the saved "language" label text.
        mLanguage.setText(PreferenceHandlerForText.getLanguageText(this));

        getLanguagesDetails();


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        languageChangeAdapter = new LanguageChangeAdapterInside(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(languageChangeAdapter);


        languageChangeAdapter.setOnItemClickListener(new LanguageChangeAdapterInside.ItemClickListener() {
            @Override
            public void onItemClick(Languages languages) {
                langCode = languages.getLanguageCode();
                if (TextUtils.isEmpty(langCode)) {
                    return;
                }
                // The dialog stays up until a request fails, the user turns out to be signed out,
                // or the restart replaces this screen.
                Constatnt.showProgressDialog();
                PreferenceHandler.setAppLanguage(LocalizationLanguageInsideAPp.this, langCode);
                // Cleared after the new language is stored and before the new strings arrive, so
                // old strings are not mixed in.
                SaveStringToLocal.clearAllOfThem(LocalizationLanguageInsideAPp.this);
                // getAppStrings runs first so the counters are reset before the post starts. Every
                // callback runs later on the main thread, so none can see the counters from a
                // previous tap.
                getAppStrings(langCode);
                postUserCurrentLanguage(langCode);
            }
        });
    }

    private void getLanguagesDetails() {
        Constatnt.showProgressDialog();
        mApiService.getConfigParms("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(AppConfigDetails appConfigDetails) {
                        Constatnt.dismissProgressDialog();
                        if (appConfigDetails != null) {
                            Data data = appConfigDetails.getData();
                            if (data != null) {
                                ParamsHash2 paramsHash2 = data.getParamsHash2();
                                if (paramsHash2 != null && paramsHash2.getConfigParams() != null) {
                                    List<Languages> languages = paramsHash2.getConfigParams().getLanguages();
                                    languageChangeAdapter.updateLanguagesList(languages);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Constatnt.dismissProgressDialog();
                    }
                });
    }


    private void saveDataInPreferenceHandler(AppStrings appStrings) {
        SaveStringToLocal.saveAllOfThem(appStrings, this);
    }


    private void saveDataInPreferenceHandlerPopup(PopUpStrings popUpStrings) {
        SaveStringToLocal.saveAllPopUp(popUpStrings, this);
    }


    /**
     * Restarts only when the post has succeeded and no string request is left. Example: the post
     * returns first (flag true, count 2, no restart), then popup strings (count 1), then app
     * strings (count 0), and the restart happens.
     */
    private void restartIfReady() {
        if (languagePosted && pendingStringRequests <= 0) {
            Intent mIntent = new Intent(LocalizationLanguageInsideAPp.this, MainActivity.class);
            startActivity(Intent.makeRestartActivityTask(mIntent.getComponent()));
            LocalizationLanguageInsideAPp.this.finish();
        }
    }


    public void getAppStrings(final String s) {
        // Two requests are started below, so the count starts at 2 and reaches 0 once each has
        // called back exactly once.
        pendingStringRequests = 2;
        languagePosted = false;


        mApiService.getPopUpStrings(s, "popup", "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PopUpData>() {
                    @Override
                    public void call(PopUpData popUpData) {
                        if (popUpData != null) {
                            PopUpStrings appStrings = popUpData.getData();
                            saveDataInPreferenceHandlerPopup(appStrings);
                        }
                        // The count drops even for a null response, so an empty answer cannot hold
                        // the restart back forever.
                        pendingStringRequests--;
                        restartIfReady();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request still counts as finished, so the restart can go ahead
                        // with only one set of strings saved.
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                        pendingStringRequests--;
                        restartIfReady();
                    }
                });
        mApiService.getAppStrings(s, "app_string", "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StringData>() {
                    @Override
                    public void call(StringData stringData) {
                        if (stringData != null) {
                            AppStrings appStrings = stringData.getData();
                            saveDataInPreferenceHandler(appStrings);
                        }
                        pendingStringRequests--;
                        restartIfReady();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                        pendingStringRequests--;
                        restartIfReady();
                    }
                });


    }


    /**
     * Sends the code passed in rather than reading preferences. A signed-out user only gets the
     * dialog dismissed, and the restart never happens for them.
     */
    public void postUserCurrentLanguage(String currentLanguage) {

        if (!PreferenceHandler.isLoggedIn(LocalizationLanguageInsideAPp.this)) {
            Constatnt.dismissProgressDialog();
            return;
        }
        String userId = "";
        // A missing analytics id is sent as an empty string.
        if (PreferenceHandler.getAnalyticsUserId(LocalizationLanguageInsideAPp.this) != null) {
            userId = PreferenceHandler.getAnalyticsUserId(LocalizationLanguageInsideAPp.this);
        } else {
            userId = "";
        }
        UpdateLanguageData updateLanguageData = new UpdateLanguageData();
        updateLanguageData.setUserId(userId);
        updateLanguageData.setLanguageCode(currentLanguage);
        UpdateLanguageBody updateLanguageBody = new UpdateLanguageBody();
        updateLanguageBody.setData(updateLanguageData);
        mApiService.updateUserLanguageInfo(updateLanguageBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                // The restart follows only a successful post, and waits until the string requests
                // have finished.
                languagePosted = true;
                restartIfReady();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // After a failed post the flag stays false, so the user stays on this screen with
                // the new strings already saved.
                Constatnt.dismissProgressDialog();
            }
        });

    }
}
