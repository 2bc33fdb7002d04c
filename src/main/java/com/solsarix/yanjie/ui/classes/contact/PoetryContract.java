/*
 * Pairs a view receiving a Poetry result with a presenter requesting it by title, page and page
 * size.
 */
package com.solsarix.yanjie.ui.classes.contact;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Poetry;

public interface PoetryContract {
    interface View extends IView{
        void onGetPoetry(Poetry data);
    }

    interface Presenter{
        void onGetPoetry(String title,int page, int pageSize);
    }
}
