/*
 * Pairs a GradeEnum with a checked flag; the enum is null and the flag false until their setters
 * run.
 */
package com.solsarix.yanjie.ui.home.entity;

public class GradeItem {
    private GradeEnum gradeEnum;
    private boolean isChecked;

    public GradeEnum getGradeEnum() {
        return gradeEnum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGradeEnum(GradeEnum gradeEnum) {
        this.gradeEnum = gradeEnum;
    }
}
