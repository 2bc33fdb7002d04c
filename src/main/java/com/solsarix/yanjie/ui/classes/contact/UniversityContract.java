/*
 * Pairs a view that receives a University result with a presenter that requests it by address,
 * page and page size.
 */
package com.solsarix.yanjie.ui.classes.contact;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.University;

public interface UniversityContract {
    interface View extends IView{
        void onGetUniversity(University data);
    }

    interface Presenter{
        void onGetUniversity(String addr,int page,int pageSize);
    }

}
