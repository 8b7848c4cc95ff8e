// Stand-in for the Matomo Android SDK (org.matomo.sdk): the query parameters of a tracking hit.
package org.matomo.sdk;

public enum QueryParams {
    RECORD("rec"), SITE_ID("idsite"), USER_ID("uid"), URL_PATH("url"), ACTION_NAME("action_name"),
    EVENT_CATEGORY("e_c"), EVENT_ACTION("e_a"), EVENT_NAME("e_n"), EVENT_VALUE("e_v");

    private final String mName;

    QueryParams(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
