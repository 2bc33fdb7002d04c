/*
 * Plain data holder for one hot-module entry, with getters and setters and no logic. The VIP
 * renewal grid reads type, course_id and course_info from it: course_info's is_pay decides whether
 * the course is free, and type must name a Constant.ClassEnum constant when the item is opened.
 */
package com.solsarix.yanjie.ui.mine.vip.entity;

import com.solsarix.yanjie.ui.classes.entity.ClassListResult;

public class ModuleInfo {

    private String type;
    private String id;
    private String module_type;
    private ClassListResult course_info;
    private String course_id;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public ClassListResult getCourse_info() {
        return course_info;
    }

    public void setCourse_info(ClassListResult course_info) {
        this.course_info = course_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
