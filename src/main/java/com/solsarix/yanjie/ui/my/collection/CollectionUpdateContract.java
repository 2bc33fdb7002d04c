/*
 * Pairs requests that add or delete an item by gid and type with view callbacks that receive the
 * raw JSON reply for each.
 */
package com.solsarix.yanjie.ui.my.collection;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.base.IView;

public interface CollectionUpdateContract {
    interface View extends IView {
        void onCollectAdd(JsonObject result);

        void onCollectDel(JsonObject result);
    }

    interface Presenter {
        void onCollectAdd(String gid, int type);

        void onCollectDel(String gid, int type);

    }
}
