/*
 * Describes one withdrawal method and carries it between screens as a Parcelable. The Parcel
 * constructor and writeToParcel handle type, title and icon in the same order.
 */
package com.solsarix.yanjie.ui.mine.cashback.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One withdrawal method (type "wechat", "alipay" or "bank_card") with its title and icon. It is
 * passed to WithdrawSuccessActivity as a Parcelable.
 */
public class WithdrawalTypeResult implements Parcelable {

    private String type;
    private String title;
    private String icon;

    /**
     * Reads type, title and icon in the order writeToParcel writes them. Changing one side without
     * the other swaps the values.
     */
    protected WithdrawalTypeResult(Parcel in) {
        type = in.readString();
        title = in.readString();
        icon = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Creator<WithdrawalTypeResult> CREATOR = new Creator<WithdrawalTypeResult>() {
        @Override
        public WithdrawalTypeResult createFromParcel(Parcel in) {
            return new WithdrawalTypeResult(in);
        }

        @Override
        public WithdrawalTypeResult[] newArray(int size) {
            return new WithdrawalTypeResult[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(icon);
    }
}
