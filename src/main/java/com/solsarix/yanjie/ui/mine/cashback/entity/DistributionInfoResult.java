/*
 * Holds a distribution response: a statistics summary plus a list of entries that CashBackAdapter
 * renders one per row. The fields use snake-case names and are reached only through plain getters
 * and setters.
 */
package com.solsarix.yanjie.ui.mine.cashback.entity;

import java.util.List;

public class DistributionInfoResult {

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
     * Summary counters stored as primitive ints, so they read 0 when never set.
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
     * One distribution row. CashBackAdapter multiplies created_at by 1000 before formatting it as
     * a date, and formats money from its string form. created_at is an Integer, so it stays null
     * when unset, unlike the primitive counters.
     */
    public static class ListsBean {
        private Integer created_at;
        private String money;
        private String name;

        public Integer getCreated_at() {
            return created_at;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setCreated_at(Integer created_at) {
            this.created_at = created_at;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
