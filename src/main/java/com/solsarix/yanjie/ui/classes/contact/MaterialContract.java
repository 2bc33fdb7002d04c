/*
 * Pairs a view that receives a Material result with a presenter that requests one page of it by
 * title.
 */
package com.solsarix.yanjie.ui.classes.contact;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Material;

public interface MaterialContract {
    interface View extends IView{
        void onGetMaterial(Material data);
    }

    interface Presenter{
        void onGetMaterial(String title, int page, int pageSize);
    }
}
