/*
 * Maps a course comment thread with Gson, two levels deep: a Comment holds groups of replies and
 * each group holds its replies, with MemberInfoBean as the author shape at every level. Only
 * SonContentBean has setters, for son_id and reply_member_info; all other fields are read-only
 * once Gson fills them.
 */
package com.solsarix.yanjie.bean;

import java.util.List;

/**
 * A top-level comment of a course (api commentList) with its groups of replies. created_at and
 * reply times are epoch seconds.
 */
public class Comment {
    private String id;
    private String member_id;
    private String comment_content;
    /**
     * To get milliseconds multiply by 1000L, not 1000: 1700000000 * 1000 in int arithmetic
     * overflows past 2147483647 and wraps to a wrong, possibly negative, time.
     */
    private int created_at;
    private MemberInfoBean member_info;
    private List<CommentSonContentArrBean> comment_son_content_arr;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getCreated_at() {
        return created_at;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public List<CommentSonContentArrBean> getComment_son_content_arr() {
        return comment_son_content_arr;
    }

    /**
     * Serves both the writer of a comment or reply and, through reply_member_info, the member
     * replied to.
     */
    public static class MemberInfoBean {
        private String user_name;
        private String avatar_url;

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }
    }

    /**
     * A group of replies under one son_id.
     */
    public static class CommentSonContentArrBean {
        private String son_id;
        private List<SonContentBean> son_content;

        public String getSon_id() {
            return son_id;
        }

        public List<SonContentBean> getSon_content() {
            return son_content;
        }

        /**
         * A reply; comment_type "2" is an answer to reply_member_info. son_id and
         * reply_member_info are filled in by the list, not by the api.
         */
        public static class SonContentBean {
            private String son_id;
            private String comment_content;
            /**
             * Held as text, so a check for the answer type compares with "2" as a string, not the
             * number 2.
             */
            private String comment_type;
            /**
             * Epoch seconds like created_at, needing the same long multiply for milliseconds.
             */
            private int time;
            private MemberInfoBean member_info;
            /**
             * Null on a reply read from the api until setReply_member_info is called.
             */
            private MemberInfoBean reply_member_info;

            public String getSon_id() {
                return son_id;
            }

            public void setSon_id(String son_id) {
                this.son_id = son_id;
            }

            public String getComment_content() {
                return comment_content;
            }

            public String getComment_type() {
                return comment_type;
            }

            public int getTime() {
                return time;
            }

            public MemberInfoBean getMember_info() {
                return member_info;
            }

            public MemberInfoBean getReply_member_info() {
                return reply_member_info;
            }

            public void setReply_member_info(MemberInfoBean reply_member_info) {
                this.reply_member_info = reply_member_info;
            }
        }
    }
}
