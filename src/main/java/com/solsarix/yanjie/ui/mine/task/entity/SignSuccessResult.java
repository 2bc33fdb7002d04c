/*
 * Holds the outcome of a successful sign-in: the gold earned this time and the hint text shown
 * beneath it, both kept as strings.
 */
package com.solsarix.yanjie.ui.mine.task.entity;

/**
 * 签到成功
 */
public class SignSuccessResult {
    /**
     * 本次获奖金币
     */
    private String gold_num;

    /**
     * 底下提示信息
     */
    private String tips;

    public String getGold_num() {
        return gold_num;
    }

    public String getTips() {
        return tips;
    }

    public void setGold_num(String gold_num) {
        this.gold_num = gold_num;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
