/*
 * Wraps one int set at construction; with no setter, it never changes afterwards.
 */
package com.solsarix.yanjie.event;

public class IntHolder {
    private int number;

    public IntHolder(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
