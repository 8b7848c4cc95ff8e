package com.obnetra.shemarootv.rest;

import com.obnetra.shemarootv.model.CatalogListItem;
import com.obnetra.shemarootv.model.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared catalogue and session state of the running app. The maps that rows are built from keep
 * insertion order, so rows appear in the order the server sent the sections.
 */
public class GlobalData {

    private static GlobalData mInstance;

    // Home page sections by display title, and the per-section metadata the rows read by key.
    public static Map<String, List<CatalogListItem>> mGlobalCatalogStorage = new LinkedHashMap<>();
    public static Map<String, String> mGlobalNameForHomePAge = new LinkedHashMap<>();
    public static Map<String, String> mGetDisplaytitles = new LinkedHashMap<>();
    public static Map<String, String> mLanguageDisplayTitle = new LinkedHashMap<>();
    public static Map<String, String> mGetLayoutTypes = new LinkedHashMap<>();
    public static Map<String, String> mGetHomeLinks = new LinkedHashMap<>();
    public static Map<String, List<CatalogListItem>> mGujaratiStorage = new LinkedHashMap<>();
    public static String mCurrentUserProfileName = "";

    // Tab pages, each filled by DataProvider.loadHeaderDataFromServer.
    public Map<String, List<CatalogListItem>> mCatalogBollywoodClassicStorage = new LinkedHashMap<>();
    public Map<String, List<CatalogListItem>> mComedyStorage = new LinkedHashMap<>();
    public Map<String, List<CatalogListItem>> mLiveStorage = new LinkedHashMap<>();
    public Map<String, List<CatalogListItem>> mKidsStorage = new LinkedHashMap<>();
    public Map<String, CatalogListItem> mBrowseStorage = new LinkedHashMap<>();
    public List<CatalogListItem> mBrowseNewData = new ArrayList<>();

    public Map<String, List<Settings>> mSettings = new LinkedHashMap<>();
    public List<String> mPlanContentId = new ArrayList<>();

    public String currentPage = "";
    public String userName = "";
    public String emailID = "";
    public boolean isBackFromSearchActivity = false;

    public static synchronized GlobalData getInstance() {
        if (mInstance == null) {
            mInstance = new GlobalData();
        }
        return mInstance;
    }
}
