/*
 * Base bottom sheet dialog fragment whose content comes from a subclass ViewBinding and which the
 * user can neither dismiss nor drag. onCreateView stores the binding and onDestroyView clears it.
 * onStart makes the sheet container wrap its content, then posts setupBottomSheet so it runs after
 * layout and can read the measured height. setupBottomSheet stores the sheet behavior, which the
 * shared callback then uses to snap any drag back to collapsed.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solsarix.yanjie.R;

public abstract class BaseBindingBottomDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private VB binding;
    private BottomSheetBehavior<View> behavior;

    public VB getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // With cancel disabled, back presses and touches outside do not close the dialog; only
        // code can dismiss it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here so the view tree is not held after destruction; getBinding returns null
        // from this point.
        binding = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // Changes the container's existing layout params in place, letting the sheet shrink to
            // its content height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        View view = getView();
        // Posted because the measured height read in setupBottomSheet is only valid once layout
        // has run.
        view.post(() -> {
            setupBottomSheet(view);
        });

    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    private void setupBottomSheet(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // The cast needs the sheet's parent to be a CoordinatorLayout child carrying a
        // BottomSheetBehavior; the field is set before the callback is attached, so the callback
        // never sees it null.
        behavior = (BottomSheetBehavior<View>) layoutParams.getBehavior();
        behavior.setBottomSheetCallback(bottomSheetCallback);
        int i = view.getMeasuredHeight();
        // A peek height equal to the content height makes the collapsed state show the whole
        // sheet.
        behavior.setPeekHeight(i);
        // Makes the container transparent so only the content's own background shows.
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    // 拖动时强制收回到折叠状态，禁止手势拖动
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Any drag is reset straight to collapsed, which keeps the sheet at its peek
                // height.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
}
