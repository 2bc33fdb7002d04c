/*
 * Holds a single int status value, read through its getter.
 */
package com.solsarix.yanjie.ui.home.entity;

public class AlterStatusInfo {
    private int status;

    public int getStatus() {
        return status;
    }
}
