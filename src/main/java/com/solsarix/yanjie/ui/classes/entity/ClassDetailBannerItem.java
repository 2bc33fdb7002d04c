package com.solsarix.yanjie.ui.classes.entity;

/**
 * 课程详情Banner条目。type: 0 vr, 1 图片, 2 视频 (ClassDetailBannerAdapter picks the layout by it);
 * cover is the video poster.
 */
public class ClassDetailBannerItem {
    private String cover;
    private String url;
    private int type;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
