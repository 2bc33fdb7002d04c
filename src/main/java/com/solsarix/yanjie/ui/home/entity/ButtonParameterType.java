/*
 * Lists button parameter codes; each constant stores a string equal to its own name, which
 * getButtonParameterType returns.
 */
package com.solsarix.yanjie.ui.home.entity;

// 定义按钮参数types的枚举类
public enum ButtonParameterType {
    VIDEOLIST("VIDEOLIST"),
    BAORESEARCH("BAORESEARCH"),
    SCOREMALL("SCOREMALL"),
    THEMELIST("THEMELIST"),
    RESEARCHSCENE("RESEARCHSCENE"),
    PLACEHOLDER("PLACEHOLDER");

    private String name;

    ButtonParameterType(String name) {
        this.name = name;
    }

    public String getButtonParameterType() {
        return name;
    }
}
