/*
 * Pairs a view and presenter for two requests: a paged Research search by title and search type,
 * and a ResearchFirst lookup by parent and level.
 */
package com.solsarix.yanjie.ui.classes.contact;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Research;
import com.solsarix.yanjie.bean.ResearchFirst;

public interface ResearchContract {

    interface View extends IView{
        void onGetResearch(Research data);
        void onGetResearchFirst(ResearchFirst data);
    }

    interface Presenter{
        void onGetResearch(String title, int searchType,int page, int pageSize);
        void onGetResearchFirst(int parent,int level);
    }
}
