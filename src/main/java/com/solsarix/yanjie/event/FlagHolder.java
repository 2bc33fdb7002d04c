/*
 * Wraps one boolean that is fixed at construction and only read afterwards.
 */
package com.solsarix.yanjie.event;

public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
