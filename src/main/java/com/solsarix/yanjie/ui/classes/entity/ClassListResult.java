/*
 * Holds one list entry as nine fields, flattens them into an Android Parcel, and reads them back
 * in the same order through CREATOR and the protected constructor. Only the fields declared here
 * are parcelled: writeToParcel does not call into BaseClassEntity, so any state held there is lost
 * on a round trip. All four ints are primitive and always written, and they default to 0.
 */
package com.solsarix.yanjie.ui.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程列表
 */

public class ClassListResult extends BaseClassEntity implements Parcelable {

    private String id;
    private String cover_url;
    private String title;
    private String desc;
    private int study_num;
    private String type;//课程类型
    private int is_pay;//是否付费
    private int is_study;
    private int is_standard;


    /**
     * This order must mirror writeToParcel exactly: four strings, study_num, type, then the three
     * ints. type sits between two ints, so moving it on one side alone makes every later field
     * read the wrong data.
     */
    protected ClassListResult(Parcel in) {
        id = in.readString();
        cover_url = in.readString();
        title = in.readString();
        desc = in.readString();
        study_num = in.readInt();
        type = in.readString();
        is_pay = in.readInt();
        is_study = in.readInt();
        is_standard = in.readInt();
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

    public int getIs_standard() {
        return is_standard;
    }

    public int getIs_study() {
        return is_study;
    }

    public int getStudy_num() {
        return study_num;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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

    public void setIs_standard(int is_standard) {
        this.is_standard = is_standard;
    }

    public void setIs_study(int is_study) {
        this.is_study = is_study;
    }

    public void setStudy_num(int study_num) {
        this.study_num = study_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cover_url);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(study_num);
        dest.writeString(type);
        dest.writeInt(is_pay);
        dest.writeInt(is_study);
        dest.writeInt(is_standard);
    }

    public static final Creator<ClassListResult> CREATOR = new Creator<ClassListResult>() {
        @Override
        public ClassListResult createFromParcel(Parcel in) {
            return new ClassListResult(in);
        }

        @Override
        public ClassListResult[] newArray(int size) {
            return new ClassListResult[size];
        }
    };
}
