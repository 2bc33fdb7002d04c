/*
 * Carries one course row: id, title, description, cover URL, category type and two int flags, each
 * with a getter and setter. The course list and search screens treat any non-zero is_pay as
 * needing an access check, and the search screen sets is_study to 1 when a study event names this
 * id.
 */
package com.solsarix.yanjie.ui.home.video.entity;

public class VideoCourseListEntity {

    private String id;
    private String desc;
    private String cover_url;
    private String title;
    private String course_type;
    /**
     * A primitive flag, so a missing value reads as 0, which the click handlers treat as a free
     * course.
     */
    private int is_pay;
    private int is_study;
    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getCourse_type() {
        return course_type;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_study() {
        return is_study;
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
