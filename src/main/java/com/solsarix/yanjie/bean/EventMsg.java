package com.solsarix.yanjie.bean;

/**
 * EventBus message of the old screens: a code (111, 333, 444, 555, 888) that tells them what
 * happened to the session.
 */
public class EventMsg {
    private final int code;

    public EventMsg(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
