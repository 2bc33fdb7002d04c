/*
 * Holds one ranking entry (user id, score, time, time spent, rank score text and a nested member
 * with name and avatar) and lets it cross Android Parcel boundaries. Each nullable Integer is
 * written as a presence byte, followed by the int only when present. The protected Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them. The nested
 * MemberBean is itself Parcelable and travels as a nested Parcelable.
 */
package com.solsarix.yanjie.ui.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RankListResult implements Parcelable {
    private Integer uid;
    private Integer score;
    private Integer time;
    private Integer time_spend;
    private String rank_score;
    private MemberBean member;
    /**
     * Writes name then avatar as plain strings, and its Parcel constructor reads them back in that
     * same order, so swapping either side would put the avatar in the name.
     */
    public static class MemberBean implements Parcelable {
        private String name;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(avatar);
        }

        protected MemberBean(Parcel in) {
            name = in.readString();
            avatar = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name when rebuilding a MemberBean from a
         * Parcel, including inside RankListResult's readParcelable call.
         */
        public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
            @Override
            public MemberBean createFromParcel(Parcel in) {
                return new MemberBean(in);
            }

            @Override
            public MemberBean[] newArray(int size) {
                return new MemberBean[size];
            }
        };
    }

    public Integer getUid() {
        return uid;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getTime_spend() {
        return time_spend;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getRank_score() {
        return rank_score;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTime_spend(Integer time_spend) {
        this.time_spend = time_spend;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setRank_score(String rank_score) {
        this.rank_score = rank_score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte keeps null apart from a real value without unboxing null: a uid of 42
        // becomes byte 1 then int 42, and a null uid becomes the single byte 0 with no int after
        // it.
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uid);
        }
        if (score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(score);
        }
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(time);
        }
        if (time_spend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(time_spend);
        }
        // rank_score is written as a possibly null string, then member as a possibly null
        // Parcelable, and the constructor reads them in that order.
        dest.writeString(rank_score);
        dest.writeParcelable(member, flags);
    }

    /**
     * Reads one presence byte per Integer field; only a nonzero byte is followed by an int. Any
     * field added to writeToParcel must be read here at the same position.
     */
    protected RankListResult(Parcel in) {
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readInt();
        }
        if (in.readByte() == 0) {
            score = null;
        } else {
            score = in.readInt();
        }
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readInt();
        }
        if (in.readByte() == 0) {
            time_spend = null;
        } else {
            time_spend = in.readInt();
        }
        rank_score = in.readString();
        // The MemberBean class loader resolves the nested class name that writeParcelable stored;
        // a null member written earlier comes back as null.
        member = in.readParcelable(MemberBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to unmarshal RankListResult instances and arrays of them.
     */
    public static final Creator<RankListResult> CREATOR = new Creator<RankListResult>() {
        @Override
        public RankListResult createFromParcel(Parcel in) {
            return new RankListResult(in);
        }

        @Override
        public RankListResult[] newArray(int size) {
            return new RankListResult[size];
        }
    };
}
