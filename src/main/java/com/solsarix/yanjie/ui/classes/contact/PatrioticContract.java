/*
 * Pairs a view that receives a Patriotic result with a presenter that requests it by title, page
 * and page size.
 */
package com.solsarix.yanjie.ui.classes.contact;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Patriotic;

public interface PatrioticContract {
    interface View extends IView{
        void onGetPatriotic(Patriotic data);
    }

    interface Presenter{
        void onGetPatriotic(String title, int page, int pageSize);
    }

}
