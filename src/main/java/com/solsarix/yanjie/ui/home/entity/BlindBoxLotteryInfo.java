/*
 * Describes one blind-box lottery entry and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the six fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two sequences must stay
 * aligned, because a Parcel carries no field names.
 */
package com.solsarix.yanjie.ui.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxLotteryInfo implements Parcelable {
    private int id;
    private String cover_url;
    private String type;
    private String title;
    private String desc;
    private int is_pay;

    /**
     * The only constructor here takes a Parcel; the read order id, cover_url, type, title, desc,
     * is_pay must match writeToParcel exactly, or values shift into the wrong fields.
     */
    protected BlindBoxLotteryInfo(Parcel in) {
        id = in.readInt();
        cover_url = in.readString();
        type = in.readString();
        title = in.readString();
        desc = in.readString();
        is_pay = in.readInt();
    }

    public static final Creator<BlindBoxLotteryInfo> CREATOR = new Creator<BlindBoxLotteryInfo>() {
        @Override
        public BlindBoxLotteryInfo createFromParcel(Parcel in) {
            return new BlindBoxLotteryInfo(in);
        }

        @Override
        public BlindBoxLotteryInfo[] newArray(int size) {
            return new BlindBoxLotteryInfo[size];
        }
    };

    public String getCover_url() {
        return cover_url;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIs_pay() {
        return is_pay;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cover_url);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(is_pay);
    }
}
