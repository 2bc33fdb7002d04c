/*
 * Wraps a list of medal items; it keeps the caller's list reference, so later changes to that list
 * show through getItems.
 */
package com.solsarix.yanjie.event;

import com.solsarix.yanjie.bean.Medal;

import java.util.ArrayList;

public class ItemListHolder {
    private final ArrayList<Medal.ItemBean> items;

    public ItemListHolder(ArrayList<Medal.ItemBean> items) {
        this.items = items;
    }

    public ArrayList<Medal.ItemBean> getItems() {
        return items;
    }
}
