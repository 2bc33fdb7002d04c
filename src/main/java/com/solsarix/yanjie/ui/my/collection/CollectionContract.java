/*
 * Pairs a single request, onGetCollectList on the presenter, with the view callback that receives
 * its CollectionList reply.
 */
package com.solsarix.yanjie.ui.my.collection;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.CollectionList;

public interface CollectionContract {

    interface View extends IView {

        void onGetCollectList(CollectionList collectionList);
    }

    interface Presenter {

        void onGetCollectList();
    }
}
