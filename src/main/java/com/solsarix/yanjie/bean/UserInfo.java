/*
 * Holds the signed-in member's profile, VIP card, points, study and medal counts as the api
 * returns them, and turns that record into a Parcel and back. writeToParcel and the Parcel
 * constructor form a pair: a field added to one must be added to the other at the same position,
 * or every later field is read from the wrong bytes. Only the member fields travel that way. code,
 * message and data, and the fields of the nested DataBean, are never written, so a copy rebuilt
 * from a Parcel has them at their defaults.
 */
package com.solsarix.yanjie.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in member (api getUserInfo). Parcelable because UserSession keeps it in MMKV; the
 * Parcel constructor reads the fields in the order writeToParcel writes them.
 * The old api answers with an envelope instead: code, message and data, whose DataBean holds the
 * same fields plus address, authorization and collection.
 */
public class UserInfo implements Parcelable {
    private String member_id;
    private String user_name;
    private String nick_name;
    private String mobile;
    private String avatar_url;
    /**
     * SOCIETY, TEACHER, CAMPUS or SCHOOL.
     */
    private String type;
    /**
     * Inviter id as text; "0" or empty when no invite code is bound.
     */
    private String fid;
    private String invite_code;
    private boolean is_wx;
    private boolean is_pwd;
    private boolean is_bank;
    /**
     * 1 means no VIP card.
     */
    private int card_type;
    private String expire_time;
    private List<String> course_auth;
    private int integral;
    private String balance;
    private int grade;
    private int today_course_study;
    private int last_course_study;
    private int medal_num;
    private int medal_total_num;

    /**
     * These three are filled only when a reply uses the old envelope. Since they are not
     * parcelled, a restored instance has code 0 and null message and data.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        member_id = in.readString();
        user_name = in.readString();
        nick_name = in.readString();
        mobile = in.readString();
        avatar_url = in.readString();
        type = in.readString();
        fid = in.readString();
        invite_code = in.readString();
        // A Parcel stores no booleans here, so each flag comes back from one byte. Any non-zero
        // byte reads as true, matching the 1 or 0 that writeToParcel stores.
        is_wx = in.readByte() != 0;
        is_pwd = in.readByte() != 0;
        is_bank = in.readByte() != 0;
        card_type = in.readInt();
        expire_time = in.readString();
        // Builds a fresh ArrayList from what writeStringList stored, or returns null when a null
        // list was written, so a missing course_auth stays null after the round trip.
        course_auth = in.createStringArrayList();
        integral = in.readInt();
        balance = in.readString();
        grade = in.readInt();
        today_course_study = in.readInt();
        last_course_study = in.readInt();
        medal_num = in.readInt();
        medal_total_num = in.readInt();
    }

    /**
     * The Android framework looks up this static field by name to rebuild a UserInfo from a
     * Parcel. newArray only makes an empty array of the asked size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(member_id);
        dest.writeString(user_name);
        dest.writeString(nick_name);
        dest.writeString(mobile);
        dest.writeString(avatar_url);
        dest.writeString(type);
        dest.writeString(fid);
        dest.writeString(invite_code);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_wx ? 1 : 0));
        dest.writeByte((byte) (is_pwd ? 1 : 0));
        dest.writeByte((byte) (is_bank ? 1 : 0));
        dest.writeInt(card_type);
        dest.writeString(expire_time);
        // writeStringList writes the list's size before its items, or -1 for a null list, which is
        // what lets createStringArrayList restore either case.
        dest.writeStringList(course_auth);
        dest.writeInt(integral);
        dest.writeString(balance);
        dest.writeInt(grade);
        dest.writeInt(today_course_study);
        dest.writeInt(last_course_study);
        dest.writeInt(medal_num);
        dest.writeInt(medal_total_num);
    }

    /**
     * 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getType() {
        return type;
    }

    public String getFid() {
        return fid;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public boolean isIs_wx() {
        return is_wx;
    }

    public boolean isIs_pwd() {
        return is_pwd;
    }

    public boolean isIs_bank() {
        return is_bank;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public List<String> getCourse_auth() {
        return course_auth;
    }

    public int getIntegral() {
        return integral;
    }

    public String getBalance() {
        return balance;
    }

    public int getGrade() {
        return grade;
    }

    public int getToday_course_study() {
        return today_course_study;
    }

    public int getLast_course_study() {
        return last_course_study;
    }

    public int getMedal_num() {
        return medal_num;
    }

    public int getMedal_total_num() {
        return medal_total_num;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless the reply came in the old envelope.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * A member record of the old envelope.
     */
    public static class DataBean extends UserInfo {
        private AddressBean address;
        private String authorization;
        private CollectionBean collection;

        public AddressBean getAddress() {
            return address;
        }

        public String getAuthorization() {
            return authorization;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public static class AddressBean {
            private int province;
            private int city;
            private int area;
            private String full_address;
            private String consignee;
            private String contact_mobile;

            public int getProvince() {
                return province;
            }

            public int getCity() {
                return city;
            }

            public int getArea() {
                return area;
            }

            public String getFull_address() {
                return full_address;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }
        }

        /**
         * Ids of the collected courses of each kind.
         */
        public static class CollectionBean {
            private String POETRY;
            private String TEACH;
            private String RESEARCH;
            private String PATRIOTISM;
            private String UNIVERSITY;

            public String getPOETRY() {
                return POETRY;
            }

            public String getTEACH() {
                return TEACH;
            }

            public String getRESEARCH() {
                return RESEARCH;
            }

            public String getPATRIOTISM() {
                return PATRIOTISM;
            }

            public String getUNIVERSITY() {
                return UNIVERSITY;
            }
        }
    }
}
