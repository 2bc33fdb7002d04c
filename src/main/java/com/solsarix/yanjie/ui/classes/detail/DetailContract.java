/*
 * Defines the detail screen's view and presenter. Each of the five presenter methods fetches one
 * kind of detail by integer id. Each has a same-named view callback that takes that kind's bean.
 */
package com.solsarix.yanjie.ui.classes.detail;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.MaterialDetail;
import com.solsarix.yanjie.bean.PatrioticDetail;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.bean.ResearchDetail;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.ui.my.collection.CollectionUpdateContract;

public interface DetailContract {

    /**
     * Also takes the CollectionUpdateContract view callbacks, so one view receives both detail
     * results and collect add or remove replies.
     */
    interface View extends IView, CollectionUpdateContract.View {
        void onGetPoetryDetail(PoetryDetail data);

        void onGetMaterialDetail(MaterialDetail data);

        void onGetResearchDetail(ResearchDetail data);

        void onGetPatrioticDetail(PatrioticDetail data);

        void onGetUniversityDetail(UniversityDetail data);
    }

    /**
     * Because it extends CollectionUpdateContract.Presenter, any implementation must also provide
     * onCollectAdd and onCollectDel alongside the five detail loaders.
     */
    interface Presenter extends CollectionUpdateContract.Presenter {
        void onGetPoetryDetail(int id);

        void onGetMaterialDetail(int id);

        void onGetResearchDetail(int id);

        void onGetPatrioticDetail(int id);

        void onGetUniversityDetail(int id);
    }
}
