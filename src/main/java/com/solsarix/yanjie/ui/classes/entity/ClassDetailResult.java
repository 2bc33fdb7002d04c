/*
 * Holds a record of strings, nullable numbers, int flags and nested lists, and flattens it into an
 * Android Parcel and rebuilds it from one. writeToParcel on the outer class writes the scalar
 * fields and then each list, and each list element is written by its nested type's own
 * writeToParcel. The protected constructor, reached through CREATOR, reads the same sequence back
 * and rebuilds each list with the matching nested CREATOR. Comments form a three-level tree
 * (CommentsBean, then CommentSonContentArrBean, then SonContentBean), and MemberInfoBean is
 * embedded at two of those levels. Read and write orders must stay identical at every level,
 * because a Parcel carries no field names.
 */
package com.solsarix.yanjie.ui.classes.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor is protected and takes a Parcel, so within this code a new instance comes
 * from CREATOR.createFromParcel. Every field can be changed afterwards through its setter.
 */
public class ClassDetailResult implements Parcelable {

    private String cover_url;
    private String panorama_url;
    /**
     * study_num, created_at and cate_fid are boxed Integers so they can hold null. They are the
     * only fields in this class written with a presence byte ahead of the value.
     */
    private Integer study_num;
    private Integer created_at;
    private String question_status;
    private String cate_id;
    private String title;
    private Integer cate_fid;
    private String is_pay;
    private String desc;
    /**
     * Any list field may be null: the parcel writers record a null list as absent and the matching
     * create calls return null for it, so callers must check before iterating.
     */
    private List<String> pic_urls;
    private List<ContentsBean> contents;
    private List<VideoUrlsBean> video_urls;
    private List<EnclosureUrlsBean> enclosure_urls;
    private List<String> vr_urls;
    private List<RecommendsBean> recommends;
    private List<CommentsBean> comments;
    private List<RankListResult> rankLists;
    private List<AlumnusBean> alumnus;
    /**
     * These int flags default to 0 when never set and are written unconditionally. Unlike the
     * Integer fields, a missing value cannot be told apart from an explicit 0.
     */
    private int is_study;
    private int is_collection;
    private String details_url;
    private int is_cartoon;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or moving a
     * field on one side without the other shifts every later read onto the wrong data.
     */
    protected ClassDetailResult(Parcel in) {
        cover_url = in.readString();
        panorama_url = in.readString();
        // A byte of 0 means the writer saw null and no int follows; any other byte means an int
        // follows. Example: study_num 25 is written as byte 1 then 25 and read back as 25, while
        // null is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            study_num = null;
        } else {
            study_num = in.readInt();
        }
        if (in.readByte() == 0) {
            created_at = null;
        } else {
            created_at = in.readInt();
        }
        question_status = in.readString();
        cate_id = in.readString();
        title = in.readString();
        if (in.readByte() == 0) {
            cate_fid = null;
        } else {
            cate_fid = in.readInt();
        }
        is_pay = in.readString();
        desc = in.readString();
        // createStringArrayList and createTypedArrayList return a new ArrayList, or null when the
        // writer passed a null list.
        pic_urls = in.createStringArrayList();
        // Each typed list is rebuilt element by element through the nested type's CREATOR, so that
        // type's own constructor order must match its writeToParcel too.
        contents = in.createTypedArrayList(ContentsBean.CREATOR);
        video_urls = in.createTypedArrayList(VideoUrlsBean.CREATOR);
        enclosure_urls = in.createTypedArrayList(EnclosureUrlsBean.CREATOR);
        vr_urls = in.createStringArrayList();
        recommends = in.createTypedArrayList(RecommendsBean.CREATOR);
        comments = in.createTypedArrayList(CommentsBean.CREATOR);
        // RankListResult must expose a static CREATOR of its own; the layout of its elements is
        // defined by that class, not here.
        rankLists = in.createTypedArrayList(RankListResult.CREATOR);
        alumnus = in.createTypedArrayList(AlumnusBean.CREATOR);
        is_study = in.readInt();
        is_collection = in.readInt();
        details_url = in.readString();
        is_cartoon = in.readInt();
    }

    /**
     * List getters hand back the stored list itself, so changes a caller makes to it are visible
     * through this object and are written by the next writeToParcel.
     */
    public List<AlumnusBean> getAlumnus() {
        return alumnus;
    }

    public Integer getCate_fid() {
        return cate_fid;
    }

    public String getCate_id() {
        return cate_id;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public String getCover_url() {
        return cover_url;
    }

    /**
     * Integer getters may return null; unboxing the result into an int at the call site throws
     * NullPointerException when it is null.
     */
    public Integer getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetails_url() {
        return details_url;
    }

    public List<EnclosureUrlsBean> getEnclosure_urls() {
        return enclosure_urls;
    }

    /**
     * int getters never return null; they return 0 when the field was never set or was parcelled
     * as 0.
     */
    public int getIs_cartoon() {
        return is_cartoon;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public int getIs_study() {
        return is_study;
    }

    public String getPanorama_url() {
        return panorama_url;
    }

    public List<String> getPic_urls() {
        return pic_urls;
    }

    public String getQuestion_status() {
        return question_status;
    }

    public List<RankListResult> getRankLists() {
        return rankLists;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public Integer getStudy_num() {
        return study_num;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoUrlsBean> getVideo_urls() {
        return video_urls;
    }

    public List<String> getVr_urls() {
        return vr_urls;
    }

    /**
     * Setters store the reference passed in without copying or validating it. A null list is
     * accepted and survives a parcel round trip as null.
     */
    public void setAlumnus(List<AlumnusBean> alumnus) {
        this.alumnus = alumnus;
    }

    public void setCate_fid(Integer cate_fid) {
        this.cate_fid = cate_fid;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }

    public void setEnclosure_urls(List<EnclosureUrlsBean> enclosure_urls) {
        this.enclosure_urls = enclosure_urls;
    }

    public void setIs_cartoon(int is_cartoon) {
        this.is_cartoon = is_cartoon;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_study(int is_study) {
        this.is_study = is_study;
    }

    public void setPanorama_url(String panorama_url) {
        this.panorama_url = panorama_url;
    }

    public void setPic_urls(List<String> pic_urls) {
        this.pic_urls = pic_urls;
    }

    public void setQuestion_status(String question_status) {
        this.question_status = question_status;
    }

    public void setRankLists(List<RankListResult> rankLists) {
        this.rankLists = rankLists;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public void setStudy_num(Integer study_num) {
        this.study_num = study_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_urls(List<VideoUrlsBean> video_urls) {
        this.video_urls = video_urls;
    }

    public void setVr_urls(List<String> vr_urls) {
        this.vr_urls = vr_urls;
    }

    /**
     * Returning 0 declares that no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the outer fields followed by each list, in the order the constructor reads them. The
     * flags argument is not used by the outer fields or lists; only the comment beans pass their
     * own flags on to writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover_url);
        dest.writeString(panorama_url);
        // Nullable Integers get a marker byte so the reader knows whether an int follows. Writing
        // the int alone could not represent null, and unboxing a null into writeInt would throw.
        if (study_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(study_num);
        }
        if (created_at == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(created_at);
        }
        dest.writeString(question_status);
        dest.writeString(cate_id);
        dest.writeString(title);
        if (cate_fid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cate_fid);
        }
        dest.writeString(is_pay);
        dest.writeString(desc);
        // writeStringList and writeTypedList record the list length first, with a negative length
        // for null, so the reader can size the rebuilt list or return null.
        dest.writeStringList(pic_urls);
        dest.writeTypedList(contents);
        dest.writeTypedList(video_urls);
        dest.writeTypedList(enclosure_urls);
        dest.writeStringList(vr_urls);
        dest.writeTypedList(recommends);
        dest.writeTypedList(comments);
        dest.writeTypedList(rankLists);
        dest.writeTypedList(alumnus);
        dest.writeInt(is_study);
        dest.writeInt(is_collection);
        dest.writeString(details_url);
        dest.writeInt(is_cartoon);
    }

    /**
     * Parcelable requires a public static field named CREATOR; Parcel looks it up by that name
     * when rebuilding this type.
     */
    public static final Creator<ClassDetailResult> CREATOR = new Creator<ClassDetailResult>() {
        @Override
        public ClassDetailResult createFromParcel(Parcel in) {
            return new ClassDetailResult(in);
        }

        @Override
        public ClassDetailResult[] newArray(int size) {
            return new ClassDetailResult[size];
        }
    };

    /**
     * Holds two strings per entry and appears only as elements of video_urls. It is parcelled as
     * cover then video, and the constructor reads them in that same order.
     */
    public static class VideoUrlsBean implements Parcelable {
        /**
         * cover : video小图
         * video : 视频文件
         */

        private String cover;
        private String video;

        protected VideoUrlsBean(Parcel in) {
            cover = in.readString();
            video = in.readString();
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cover);
            dest.writeString(video);
        }

        public static final Creator<VideoUrlsBean> CREATOR = new Creator<VideoUrlsBean>() {
            @Override
            public VideoUrlsBean createFromParcel(Parcel in) {
                return new VideoUrlsBean(in);
            }

            @Override
            public VideoUrlsBean[] newArray(int size) {
                return new VideoUrlsBean[size];
            }
        };
    }

    /**
     * A title/content string pair, parcelled as title then content and stored as elements of
     * contents.
     */
    public static class ContentsBean implements Parcelable {

        private String title;
        private String content;

        protected ContentsBean(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        public static final Creator<ContentsBean> CREATOR = new Creator<ContentsBean>() {
            @Override
            public ContentsBean createFromParcel(Parcel in) {
                return new ContentsBean(in);
            }

            @Override
            public ContentsBean[] newArray(int size) {
                return new ContentsBean[size];
            }
        };
    }

    /**
     * Parcelled as title then url. It has the same two-string layout as ContentsBean but is a
     * separate type, so enclosure_urls must be read with this class's CREATOR.
     */
    public static class EnclosureUrlsBean implements Parcelable {

        private String title;
        private String url;

        protected EnclosureUrlsBean(Parcel in) {
            title = in.readString();
            url = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(url);
        }

        public static final Creator<EnclosureUrlsBean> CREATOR = new Creator<EnclosureUrlsBean>() {
            @Override
            public EnclosureUrlsBean createFromParcel(Parcel in) {
                return new EnclosureUrlsBean(in);
            }

            @Override
            public EnclosureUrlsBean[] newArray(int size) {
                return new EnclosureUrlsBean[size];
            }
        };
    }

    /**
     * Unlike the outer class, study_num here is a primitive int written without a presence byte,
     * so it is always present and defaults to 0. The layout is id, cover_url, title, desc, then
     * the three ints in the order shown.
     */
    public static class RecommendsBean implements Parcelable {

        private String id;
        private String cover_url;
        private String title;
        private String desc;
        private int study_num;
        private int is_study;
        private int is_standard;

        protected RecommendsBean(Parcel in) {
            id = in.readString();
            cover_url = in.readString();
            title = in.readString();
            desc = in.readString();
            study_num = in.readInt();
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

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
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
            dest.writeInt(is_study);
            dest.writeInt(is_standard);
        }

        public static final Creator<RecommendsBean> CREATOR = new Creator<RecommendsBean>() {
            @Override
            public RecommendsBean createFromParcel(Parcel in) {
                return new RecommendsBean(in);
            }

            @Override
            public RecommendsBean[] newArray(int size) {
                return new RecommendsBean[size];
            }
        };
    }

    /**
     * Name and icon strings, parcelled in that order and used as elements of alumnus.
     */
    public static class AlumnusBean implements Parcelable {

        private String name;
        private String icon;

        protected AlumnusBean(Parcel in) {
            name = in.readString();
            icon = in.readString();
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(icon);
        }

        public static final Creator<AlumnusBean> CREATOR = new Creator<AlumnusBean>() {
            @Override
            public AlumnusBean createFromParcel(Parcel in) {
                return new AlumnusBean(in);
            }

            @Override
            public AlumnusBean[] newArray(int size) {
                return new AlumnusBean[size];
            }
        };
    }

    /**
     * One top-level comment. It embeds one MemberInfoBean and a list of CommentSonContentArrBean,
     * each of which holds SonContentBean entries. writeTypedList writes each element in full
     * before the next, so the whole tree is parcelled depth first.
     */
    public static class CommentsBean implements Parcelable {
        private int id;
        private int comment_id;
        private String type;
        private MemberInfoBean member_info;
        private String comment_content;
        private int created_at;
        private List<CommentSonContentArrBean> comment_son_content_arr;

        protected CommentsBean(Parcel in) {
            id = in.readInt();
            comment_id = in.readInt();
            type = in.readString();
            // readParcelable first reads the class name stored by writeParcelable and needs a
            // class loader that can resolve it, so MemberInfoBean's own loader is passed. A
            // member_info that was null when written comes back as null.
            member_info = in.readParcelable(MemberInfoBean.class.getClassLoader());
            comment_content = in.readString();
            created_at = in.readInt();
            // Read last, matching its position at the end of writeToParcel below.
            comment_son_content_arr = in.createTypedArrayList(CommentSonContentArrBean.CREATOR);
        }

        public String getComment_content() {
            return comment_content;
        }

        public int getComment_id() {
            return comment_id;
        }

        public List<CommentSonContentArrBean> getComment_son_content_arr() {
            return comment_son_content_arr;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public String getType() {
            return type;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_son_content_arr(List<CommentSonContentArrBean> comment_son_content_arr) {
            this.comment_son_content_arr = comment_son_content_arr;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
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
            dest.writeInt(id);
            dest.writeInt(comment_id);
            dest.writeString(type);
            // writeParcelable records the concrete class name ahead of the fields, which is what
            // readParcelable in the constructor resolves. The flags given to this method are
            // passed on here.
            dest.writeParcelable(member_info, flags);
            dest.writeString(comment_content);
            dest.writeInt(created_at);
            dest.writeTypedList(comment_son_content_arr);
        }

        public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel in) {
                return new CommentsBean(in);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };

        /**
         * Holds two strings and a time int. CommentsBean and SonContentBean both hold it as a
         * single Parcelable value rather than in a list.
         */
        public static class MemberInfoBean implements Parcelable {
            private String user_name;
            private String avatar_url;
            private int time;

            protected MemberInfoBean(Parcel in) {
                user_name = in.readString();
                avatar_url = in.readString();
                time = in.readInt();
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getTime() {
                return time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(user_name);
                dest.writeString(avatar_url);
                dest.writeInt(time);
            }

            public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel in) {
                    return new MemberInfoBean(in);
                }

                @Override
                public MemberInfoBean[] newArray(int size) {
                    return new MemberInfoBean[size];
                }
            };
        }

        /**
         * Pairs an int son_id with a list of SonContentBean, parcelled id first and then the list.
         */
        public static class CommentSonContentArrBean implements Parcelable {
            private int son_id;
            private List<SonContentBean> son_content;

            protected CommentSonContentArrBean(Parcel in) {
                son_id = in.readInt();
                son_content = in.createTypedArrayList(SonContentBean.CREATOR);
            }

            public List<SonContentBean> getSon_content() {
                return son_content;
            }

            public int getSon_id() {
                return son_id;
            }

            public void setSon_content(List<SonContentBean> son_content) {
                this.son_content = son_content;
            }

            public void setSon_id(int son_id) {
                this.son_id = son_id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(son_id);
                dest.writeTypedList(son_content);
            }

            public static final Creator<CommentSonContentArrBean> CREATOR = new Creator<CommentSonContentArrBean>() {
                @Override
                public CommentSonContentArrBean createFromParcel(Parcel in) {
                    return new CommentSonContentArrBean(in);
                }

                @Override
                public CommentSonContentArrBean[] newArray(int size) {
                    return new CommentSonContentArrBean[size];
                }
            };

            /**
             * Leaf of the comment tree. Its MemberInfoBean resolves to
             * CommentsBean.MemberInfoBean, the same type the top-level comment uses. Field order
             * on both sides is comment_type, time, member_info, then comment_content.
             */
            public static class SonContentBean implements Parcelable {
                private String comment_type;
                private int time;
                private MemberInfoBean member_info;
                private String comment_content;

                protected SonContentBean(Parcel in) {
                    comment_type = in.readString();
                    time = in.readInt();
                    member_info = in.readParcelable(MemberInfoBean.class.getClassLoader());
                    comment_content = in.readString();
                }

                public String getComment_content() {
                    return comment_content;
                }

                public String getComment_type() {
                    return comment_type;
                }

                public MemberInfoBean getMember_info() {
                    return member_info;
                }

                public int getTime() {
                    return time;
                }

                public void setComment_content(String comment_content) {
                    this.comment_content = comment_content;
                }

                public void setComment_type(String comment_type) {
                    this.comment_type = comment_type;
                }

                public void setMember_info(MemberInfoBean member_info) {
                    this.member_info = member_info;
                }

                public void setTime(int time) {
                    this.time = time;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(comment_type);
                    dest.writeInt(time);
                    // Uses the same writeParcelable/readParcelable pairing as CommentsBean, so a
                    // null member_info round-trips as null.
                    dest.writeParcelable(member_info, flags);
                    dest.writeString(comment_content);
                }

                public static final Creator<SonContentBean> CREATOR = new Creator<SonContentBean>() {
                    @Override
                    public SonContentBean createFromParcel(Parcel in) {
                        return new SonContentBean(in);
                    }

                    @Override
                    public SonContentBean[] newArray(int size) {
                        return new SonContentBean[size];
                    }
                };
            }
        }
    }
}
