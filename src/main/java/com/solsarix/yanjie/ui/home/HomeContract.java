/*
 * Combines the home screen's own button and banner callbacks with the material, poetry, research
 * and patriotic contracts, so one view and one presenter cover all home sections.
 */
package com.solsarix.yanjie.ui.home;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Banner;
import com.solsarix.yanjie.bean.Btn;
import com.solsarix.yanjie.ui.classes.contact.MaterialContract;
import com.solsarix.yanjie.ui.classes.contact.PatrioticContract;
import com.solsarix.yanjie.ui.classes.contact.PoetryContract;
import com.solsarix.yanjie.ui.classes.contact.ResearchContract;

public interface HomeContract {

    interface View extends IView, MaterialContract.View, PoetryContract.View, ResearchContract.View, PatrioticContract.View {
        void onGetBtn(Btn btn);

        void onGetBanner(Banner banner);
    }

    /**
     * An implementer must provide every request method of the four extended presenters plus the
     * two declared below.
     */
    interface Presenter extends MaterialContract.Presenter, PoetryContract.Presenter, ResearchContract.Presenter, PatrioticContract.Presenter {
        void onGetBtn();

        void onGetBanner();
    }
}
