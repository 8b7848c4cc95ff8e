/*
 * Gson model of a catalog's layout description: layout scheme, layout type and plan category type
 * strings, each null when its key is absent. Only the two layout fields can be set by hand; the
 * plan category type comes only from JSON.
 */
package com.obnetra.shemarootv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogObject {

    @SerializedName("layout_scheme")
    @Expose
    private String layoutScheme;
    @SerializedName("layout_type")
    @Expose
    private String layoutType;
    @SerializedName("plan_category_type")
    @Expose
    private String planCategoryType;

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getPlanCategoryType() {
        return planCategoryType;
    }

    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }
}
