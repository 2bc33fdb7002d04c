/*
 * Guides the user to try a course and is shown through the WindowCallback interface. show2
 * displays it with getName as the fragment tag. Tapping the confirm image calls the
 * FreeExperienceDismissListener and then closes the dialog.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixbevan.priority.window.DismissListener;
import com.ixbevan.priority.window.WindowCallback;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogFreeExperienceCourseBinding;

/**
 * description：引导用户点击体验该课程
 */
public class FreeExperienceCourseDialogFragment extends BaseBindingDialogFragment<FragmentDialogFreeExperienceCourseBinding> implements WindowCallback {

    private FreeExperienceDismissListener listener;

    private void onCloseClicked(View v) {
        if(listener != null){
            listener.onDismiss();
        }
        dismiss();
    }

    public static FreeExperienceCourseDialogFragment newInstance() {
        Bundle args = new Bundle();
        FreeExperienceCourseDialogFragment fragment = new FreeExperienceCourseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDialogFreeExperienceCourseBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogFreeExperienceCourseBinding.inflate(inflater, container, false);
    }

    /**
     * Returns nothing, so it cannot be chained onto newInstance.
     */
    public void setListener(FreeExperienceDismissListener listener) {
        this.listener = listener;
    }

    public interface FreeExperienceDismissListener{
        void onDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().ivConfirm.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void setDismissListener(DismissListener dismissListener) {

    }

    @Override
    public void show2(Activity activity, FragmentManager childFragmentManager) {
        // Skipping a finishing or destroyed activity avoids committing a fragment transaction on a
        // host that is going away; in that case nothing is shown and no listener is called.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show(childFragmentManager, getName());
        }
    }

    @Override
    public String getName() {
        // The simple class name serves both as the fragment tag in show2 and as the name returned
        // to the window interface, so every instance shares the same tag.
        return FreeExperienceCourseDialogFragment.class.getSimpleName();
    }

}
