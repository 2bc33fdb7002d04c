package com.solsarix.yanjie.ui.home.features.theme.entity;

/**
 * 主题类型
 */
public enum ThemeTypeEnum {
    /**
     * 跳转H5
     */
    THEME_H5(),

    /**
     * 模块
     */
    THEME_MODULE();

}
