/*
 * Holds one entry of a theme list as Gson fills it from JSON, mapping snake_case keys such as
 * theme_module and theme_type onto camelCase fields, and the getters and setters only read and
 * write those fields without any checks.
 */
package com.solsarix.yanjie.ui.home.features.theme.entity;

import com.google.gson.annotations.SerializedName;

public class ActivityThemeListEntity {
    /**
     * The annotation names the same key as the field, so it binds exactly as an unannotated field
     * would.
     */
    @SerializedName("id")
    private String id;
    /**
     * No annotation, so Gson reads it from a JSON key spelled exactly layout.
     */
    private String layout;
    @SerializedName("theme_content")
    private String themeContent;
    @SerializedName("theme_module")
    private String themeModule;
    @SerializedName("theme_pic")
    private String themePic;
    @SerializedName("theme_title")
    private String themeTitle;
    /**
     * Kept as raw text from the JSON, so any value the server sends is stored here without being
     * checked against a fixed set.
     */
    @SerializedName("theme_type")
    private String themeType;

    public String getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    public String getThemeContent() {
        return themeContent;
    }

    public String getThemeModule() {
        return themeModule;
    }

    public String getThemePic() {
        return themePic;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setThemeContent(String themeContent) {
        this.themeContent = themeContent;
    }

    public void setThemeModule(String themeModule) {
        this.themeModule = themeModule;
    }

    public void setThemePic(String themePic) {
        this.themePic = themePic;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }
}
