/*
 * Holds one theme's detail as Gson fills it from JSON: the SerializedName annotations map
 * snake_case keys such as theme_pic and theme_title onto the camelCase fields, while status and
 * type bind by their own names, and the getters and setters only read and write those fields
 * without any checks.
 */
package com.solsarix.yanjie.ui.home.features.theme.entity;

import com.google.gson.annotations.SerializedName;

public class ActivityThemeDetailEntity {
    /**
     * Boxed Integer, so a JSON object with no status key leaves this null rather than 0, and code
     * that unboxes it must check for null first.
     */
    private Integer status;
    @SerializedName("theme_content")
    private String themeContent;
    @SerializedName("theme_details")
    private String themeDetails;
    @SerializedName("theme_pic")
    private String themePic;
    /**
     * Held as a String, so a numeric sort value has to be parsed before it can be compared as a
     * number.
     */
    @SerializedName("theme_sort")
    private String themeSort;
    @SerializedName("theme_title")
    private String themeTitle;
    /**
     * No annotation, so Gson reads it from a JSON key spelled exactly type.
     */
    private String type;

    public Integer getStatus() {
        return status;
    }

    public String getThemeContent() {
        return themeContent;
    }

    public String getThemeDetails() {
        return themeDetails;
    }

    public String getThemePic() {
        return themePic;
    }

    public String getThemeSort() {
        return themeSort;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getType() {
        return type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThemeContent(String themeContent) {
        this.themeContent = themeContent;
    }

    public void setThemeDetails(String themeDetails) {
        this.themeDetails = themeDetails;
    }

    public void setThemePic(String themePic) {
        this.themePic = themePic;
    }

    public void setThemeSort(String themeSort) {
        this.themeSort = themeSort;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
