/*
 * Data holder for one search hit: private fields with getter and setter pairs, plus a fixed item
 * type that lets a multi-item list pick this entry's row layout.
 */
package com.solsarix.yanjie.ui.home.features.search.entity;

public class SearchResult extends BaseSearchEntity {

    /**
     * String fields stay null and int fields stay 0 until a setter runs, and no getter substitutes
     * a default.
     */
    private String id;
    private String title;
    private String type;
    private String desc;
    private String is_home;
    private String study_num;
    private String cover_url;
    /**
     * is_standard and is_study are ints, while is_pay and is_home are Strings, so callers test the
     * first pair as numbers and the second as text.
     */
    private int is_standard;
    private int is_study;

    private String is_pay;
    private String xs_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_home() {
        return is_home;
    }

    public void setIs_home(String is_home) {
        this.is_home = is_home;
    }

    public String getStudy_num() {
        return study_num;
    }

    public void setStudy_num(String study_num) {
        this.study_num = study_num;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getIs_standard() {
        return is_standard;
    }

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public String getXs_id() {
        return xs_id;
    }

    public void setXs_id(String xs_id) {
        this.xs_id = xs_id;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_study() {
        return is_study;
    }

    public void setIs_study(int is_study) {
        this.is_study = is_study;
    }

    // 搜索结果的条目类型
    @Override
    public int getItemType() {
        // Every SearchResult reports the same constant 1, which is the key a multi-item adapter
        // uses to choose this entry's view.
        return 1;
    }
}
