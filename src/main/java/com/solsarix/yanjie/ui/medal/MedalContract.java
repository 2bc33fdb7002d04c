/*
 * Pairs a view that receives a Medal result with a presenter that starts loading it.
 */
package com.solsarix.yanjie.ui.medal;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Medal;

public interface MedalContract {

    interface View extends IView {
        void onMedalList(Medal medal);
    }

    interface Presenter{
        void onMedalList();
    }
}
