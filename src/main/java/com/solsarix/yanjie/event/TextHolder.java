/*
 * Wraps one string set at construction; the constructor accepts null unchanged.
 */
package com.solsarix.yanjie.event;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
