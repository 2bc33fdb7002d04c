/*
 * Pairs the ranking screen's view callback with the presenter request that fetches one page of a
 * poetry item's rank list.
 */
package com.solsarix.yanjie.ui.classes.rank;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.RankList;

public interface RankContact {

    interface View extends IView {
        void onGetRankList(RankList rankList);
    }

    interface Presenter {
        void onGetRankList(String poetryId, int page);
    }
}
