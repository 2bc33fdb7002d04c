/*
 * Holds one shipping address entry and makes it Parcelable so it can travel between Android
 * components. The Parcel constructor and writeToParcel handle the same nine fields in the same
 * order and with the same types, strings and ints interleaved. Any added or reordered field must
 * change both methods together, or values read back land in the wrong fields.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressListResult implements Parcelable {

    private String id;
    private String consignee;
    private String contact_mobile;
    /**
     * Province, city and area are kept as ints, while the readable address is in detailed_address
     * and full_address.
     */
    private int province;
    private int city;
    private int area;
    private String detailed_address;
    private int is_default;
    private String full_address;

    /**
     * Reads in exactly the order writeToParcel writes; swapping, say, city and area here would
     * silently exchange their values in the copy.
     */
    protected AddressListResult(Parcel in) {
        id = in.readString();
        consignee = in.readString();
        contact_mobile = in.readString();
        province = in.readInt();
        city = in.readInt();
        area = in.readInt();
        detailed_address = in.readString();
        is_default = in.readInt();
        full_address = in.readString();
    }

    /**
     * Parcelable unmarshalling looks up this static CREATOR; newArray returns an array whose
     * entries are all null.
     */
    public static final Creator<AddressListResult> CREATOR = new Creator<AddressListResult>() {
        @Override
        public AddressListResult createFromParcel(Parcel in) {
            return new AddressListResult(in);
        }

        @Override
        public AddressListResult[] newArray(int size) {
            return new AddressListResult[size];
        }
    };

    public int getArea() {
        return area;
    }

    public int getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getFull_address() {
        return full_address;
    }

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getProvince() {
        return province;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(consignee);
        dest.writeString(contact_mobile);
        dest.writeInt(province);
        dest.writeInt(city);
        dest.writeInt(area);
        dest.writeString(detailed_address);
        dest.writeInt(is_default);
        dest.writeString(full_address);
    }
}
