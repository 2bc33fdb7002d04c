/*
 * One course row as used by the video list and the search results, built as a BaseSearchEntity
 * subclass with plain getters and setters. is_pay and is_study are primitive ints, so absent
 * values read as 0.
 */
package com.solsarix.yanjie.ui.home.features.video.entity;

import com.solsarix.yanjie.ui.home.features.search.entity.BaseSearchEntity;

public class VideoCourseListEntity extends BaseSearchEntity {

    /**
     * The value is fixed and ignores the fields, so every course row reports the same item type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    private String course_type;
    private String cover_url;
    private String desc;
    private String id;
    /**
     * VideoCourseFragment runs a course-authorization check before opening the detail whenever
     * this is nonzero.
     */
    private int is_pay;
    private int is_study;
    private String title;

    public String getCourse_type() {
        return course_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_study() {
        return is_study;
    }

    public String getTitle() {
        return title;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_study(int is_study) {
        this.is_study = is_study;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
