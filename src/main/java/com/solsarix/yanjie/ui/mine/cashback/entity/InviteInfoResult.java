/*
 * Holds an invite response with the same top-level shape as DistributionInfoResult: a statistics
 * summary and a list of entries. Each entry here is richer, carrying a member id, a nested member
 * profile, numeric status and type values with text companions, an update time and a reward
 * amount. All fields are snake-case and reached only through plain getters and setters, with no
 * logic of their own.
 */
package com.solsarix.yanjie.ui.mine.cashback.entity;

import java.util.List;

public class InviteInfoResult {

    private StatisticsBean statistics;
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    /**
     * Has the same two counters as DistributionInfoResult.StatisticsBean but is a separate nested
     * class, so the two types cannot be swapped for each other. Unset counters read 0.
     */
    public static class StatisticsBean {

        private int success_num;
        private int accumulated_amount;

        public int getAccumulated_amount() {
            return accumulated_amount;
        }

        public int getSuccess_num() {
            return success_num;
        }

        public void setAccumulated_amount(int accumulated_amount) {
            this.accumulated_amount = accumulated_amount;
        }

        public void setSuccess_num(int success_num) {
            this.success_num = success_num;
        }
    }

    /**
     * One invite entry. status is an int paired with status_str for display, and type is paired
     * with type_str; the meaning of the numeric codes is not defined here. updated_at and
     * reward_money are kept as strings, unlike the Integer timestamp in DistributionInfoResult's
     * entries.
     */
    public static class ListsBean {

        private int member_id;
        /**
         * Nested profile of the related member; it stays null when absent, so callers must check
         * it before reading names or avatar.
         */
        private GetIdMemberBean get_id_member;
        private int status;
        private String status_str;
        private String type;
        private String type_str;
        private String updated_at;
        private String reward_money;

        public int getMember_id() {
            return member_id;
        }

        public GetIdMemberBean getGet_id_member() {
            return get_id_member;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getType() {
            return type;
        }

        public String getType_str() {
            return type_str;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getReward_money() {
            return reward_money;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setGet_id_member(GetIdMemberBean get_id_member) {
            this.get_id_member = get_id_member;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setReward_money(String reward_money) {
            this.reward_money = reward_money;
        }

        /**
         * Member profile fields; id and sex are primitive ints defaulting to 0, while the name,
         * mobile and avatar fields are strings that stay null when unset.
         */
        public static class GetIdMemberBean {

            private int id;
            private String user_name;
            private String nick_name;
            private int sex;
            private String mobile;
            private String avatar_url;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getSex() {
                return sex;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }
    }
}
