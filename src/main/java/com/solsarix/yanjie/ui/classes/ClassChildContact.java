/*
 * Merges the five per-category contracts into one view type and one presenter type, so a single
 * fragment and a single presenter can serve every category list as one pair.
 */
package com.solsarix.yanjie.ui.classes;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.ui.classes.contact.MaterialContract;
import com.solsarix.yanjie.ui.classes.contact.PatrioticContract;
import com.solsarix.yanjie.ui.classes.contact.PoetryContract;
import com.solsarix.yanjie.ui.classes.contact.ResearchContract;
import com.solsarix.yanjie.ui.classes.contact.UniversityContract;

public interface ClassChildContact {

    interface View extends IView, MaterialContract.View,
            PoetryContract.View, ResearchContract.View, UniversityContract.View, PatrioticContract.View {

    }

    /**
     * Declares nothing of its own; every request method comes from the merged contracts.
     */
    interface Presenter extends MaterialContract.Presenter, PoetryContract.Presenter, ResearchContract.Presenter, UniversityContract.Presenter, PatrioticContract.Presenter {

    }
}
