/*
 * First-run language picker. It loads languages from the "tvapps" config into a three-column grid,
 * and a tap only records that language's code in langCode. Continue refuses while langCode is
 * empty. Otherwise it stores the code as the app language, clears the locally saved strings,
 * requests new app and popup strings, posts the language for a signed-in user and restarts the
 * task into the next screen. Those requests are only started, not awaited, before this screen
 * finishes. Back is ignored, so Continue is the only way out.
 */
package com.obnetra.shemarootv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.obnetra.shemarootv.model.SpacesItemDecoration;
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

public class LocalizationLanguageChange extends BaseActivity {

    @BindView(R.id.languageRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.continue_btn)
    GradientTextView mContinueBtn;
    ApiService mApiService;
    LanguageChangeAdapter languageChangeAdapter;


    /**
     * Empty means nothing has been picked yet; it is set by a grid tap and reset once Continue has
     * used it.
     */
    String langCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.localization_layout);
        ButterKnife.bind(this);
        // The service must exist before getLanguagesDetails, which uses it on the next line.
        mApiService = new RestClient(this).getApiService();
        // Starting the request before the adapter exists still works, because
        // observeOn(mainThread) posts the result to the main thread, which runs only after
        // onCreate returns.
        getLanguagesDetails();
        languageChangeAdapter = new LanguageChangeAdapter(this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // Three columns, so for example seven languages fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setAdapter(languageChangeAdapter);

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(langCode)) {
                    Toast.makeText(LocalizationLanguageChange.this, "Please select the language to proceed further.", Toast.LENGTH_SHORT).show();
                } else {
                    // The button is made unclickable and its listener removed, so a second press
                    // cannot run the switch again while the screen closes.
                    mContinueBtn.setClickable(false);
                    mContinueBtn.setOnClickListener(null);
                    PreferenceHandler.setCurrentChosenLanguage(LocalizationLanguageChange.this,true);

                    Constatnt.showProgressDialog();
                    // The language is stored before the fetches, because getAppStrings and
                    // postUserCurrentLanguage read it back from preferences.
                    PreferenceHandler.setAppLanguage(LocalizationLanguageChange.this, langCode);
                    // Old strings are cleared before new ones are requested, so the responses are
                    // not mixed with strings saved for the previous language.
                    SaveStringToLocal.clearAllOfThem(LocalizationLanguageChange.this);
                    langCode = "";
                    // Both calls only start asynchronous requests; their results are saved by
                    // callbacks that may run after finish.
                    getAppStrings();
                    postUserCurrentLanguage();
                    PreferenceHandler.setfirstTimeUSer(LocalizationLanguageChange.this, false);
                    // The first-time check reads the flag just set to false on the line above. A
                    // signed-out user goes to MainActivity if the binge-login flag is set and to
                    // WelcomeActivity otherwise, with the flag set back to true; anyone else goes
                    // to MainActivity.
                    if (!PreferenceHandler.isFirstTimeUser(LocalizationLanguageChange.this) && !PreferenceHandler.isLoggedIn(LocalizationLanguageChange.this)) {
                        PreferenceHandler.setfirstTimeUSer(LocalizationLanguageChange.this, true);
                        Intent mIntent = (PreferenceHandler.isLoggedInFromTataSKyBinge(LocalizationLanguageChange.this)) == true ? new Intent(LocalizationLanguageChange.this, MainActivity.class) : new Intent(LocalizationLanguageChange.this, WelcomeActivity.class);
                        // makeRestartActivityTask clears the task and makes the new screen its
                        // root, so nothing behind it can be returned to.
                        startActivity(Intent.makeRestartActivityTask(mIntent.getComponent()));

                    } else {
                        Intent mIntent = new Intent(LocalizationLanguageChange.this, MainActivity.class);
                        startActivity(Intent.makeRestartActivityTask(mIntent.getComponent()));
                    }
                    finish();
                }
            }
        });


        languageChangeAdapter.setOnItemClickListener(new LanguageChangeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Languages languages) {
                // Only the code is kept; storing and fetching wait for Continue.
                langCode = languages.getLanguageCode();

                Log.e("value_clicked_2", langCode);
                // Focus moves to Continue so the next confirm press from a remote lands on it.
                mContinueBtn.requestFocus();
            }
        });
    }

    /**
     * Loads the language list from the "tvapps" config. The progress dialog is dismissed once the
     * response or an error arrives.
     */
    private void getLanguagesDetails() {
        // The dialog shown here is dismissed in both the result and the error callback.
        Constatnt.showProgressDialog();
        mApiService.getConfigParms("tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(AppConfigDetails appConfigDetails) {
                        Constatnt.dismissProgressDialog();
                        // Each level of the response may be null; if any is, the grid is left as
                        // it was, empty on first load.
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
     * Left empty so Back does nothing and the screen can only be left through Continue.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Does nothing for a signed-out user. Otherwise it sends the stored app language with the
     * analytics user id, which is sent as an empty string when none is stored. The response body
     * is ignored and errors are only printed.
     */
    public void postUserCurrentLanguage() {

        if (!PreferenceHandler.isLoggedIn(LocalizationLanguageChange.this)) {
            return;
        }
        String userId = "";
        if (PreferenceHandler.getAnalyticsUserId(LocalizationLanguageChange.this) != null) {
            userId = PreferenceHandler.getAnalyticsUserId(LocalizationLanguageChange.this);
        } else {
            userId = "";
        }
        UpdateLanguageData updateLanguageData = new UpdateLanguageData();
        updateLanguageData.setUserId(userId);
        updateLanguageData.setLanguageCode(PreferenceHandler.getAppLanguage(LocalizationLanguageChange.this));
        UpdateLanguageBody updateLanguageBody = new UpdateLanguageBody();
        updateLanguageBody.setData(updateLanguageData);
        mApiService.updateUserLanguageInfo(updateLanguageBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Starts two independent requests for the stored app language, one for app strings and one for
     * popup strings. Each non-null response is handed to SaveStringToLocal. The two can finish in
     * either order.
     */
    public void getAppStrings() {
        mApiService.getAppStrings(PreferenceHandler.getAppLanguage(this), "app_string", "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StringData>() {
                    @Override
                    public void call(StringData stringData) {
                        if (stringData != null) {
                            AppStrings appStrings = stringData.getData();
                            saveDataInPreferenceHandler(appStrings);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the error paths dismiss the dialog here; a success only saves.
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });


        mApiService.getPopUpStrings(PreferenceHandler.getAppLanguage(this), "popup", "tvapps")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PopUpData>() {
                    @Override
                    public void call(PopUpData popUpData) {
                        if (popUpData != null) {
                            PopUpStrings appStrings = popUpData.getData();
                            saveDataInPreferenceHandlerPopup(appStrings);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Constatnt.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });

    }
}
