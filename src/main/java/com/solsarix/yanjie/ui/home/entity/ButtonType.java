/*
 * Lists button type codes; getButtonType returns the stored string, identical to the constant's
 * name.
 */
package com.solsarix.yanjie.ui.home.entity;

// 定义按钮types的枚举类
public enum ButtonType {
    MODEL("MODEL"),
    LINK("LINK"),
    THEME("THEME"),
    CUSTOM_MODULE("CUSTOM_MODULE");

    private final String name;

    ButtonType(String name) {
        this.name = name;
    }

    public String getButtonType() {
        return name;
    }
}
