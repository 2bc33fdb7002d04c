/*
 * Holds two string values, gold_sum and surplus_gold, with plain accessors and no parsing, so
 * numeric use needs conversion by the caller.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.bean;

public class GoldSummaryInfoResult {

    private String gold_sum;
    private String surplus_gold;

    public String getGold_sum() {
        return gold_sum;
    }

    public String getSurplus_gold() {
        return surplus_gold;
    }

    public void setGold_sum(String gold_sum) {
        this.gold_sum = gold_sum;
    }

    public void setSurplus_gold(String surplus_gold) {
        this.surplus_gold = surplus_gold;
    }
}
