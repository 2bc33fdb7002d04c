package com.solsarix.yanjie.ui.home.features.search.entity;

/**
 * What SearchActivity searches, passed in its "type" extra.
 */
public enum SearchType {
    /** 首页课程搜索 */
    HOME_SEARCH,
    /** 微课视频搜索 */
    VIDEO_SEARCH,
    /** 家长课堂搜索 */
    SMART_PARENT_SEARCH
}
