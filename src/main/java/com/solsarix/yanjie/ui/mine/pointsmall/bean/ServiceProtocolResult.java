package com.solsarix.yanjie.ui.mine.pointsmall.bean;

/**
 * A protocol or rules page: its title and its content as HTML.
 */
public class ServiceProtocolResult {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
