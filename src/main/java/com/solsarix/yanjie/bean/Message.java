package com.solsarix.yanjie.bean;

/**
 * A message or notice of the message centre. With model "LINK", content is the URL that the
 * label text opens.
 */
public class Message {
    private String title;
    private String content;
    private String label;
    private String model;
    private String pic_url;
    private String tips;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLabel() {
        return label;
    }

    public String getModel() {
        return model;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTips() {
        return tips;
    }

    public String getCreated_at() {
        return created_at;
    }
}
