/*
 * Base dialog fragment that builds its content from a subclass ViewBinding and adds a loading
 * dialog driven by DataResult status. It uses the bottom sheet theme and is not cancelable. The
 * binding lives from onCreateView to onDestroyView. The loading dialog is created on first use and
 * survives view destruction, so later views reuse it with its first message.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.ui.widget.loading.LoadingDialog;
import com.solsarix.yanjie.utils.ToastUtils;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private VB binding;
    private LoadingDialog loadingDialog = null;

    public VB getBinding() {
        return binding;
    }

    public void dismissLoading() {
        if (this.loadingDialog == null) {
            return;
        }

        // Unlike the activity version, dismiss is only called while the dialog is showing.
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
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
        // Runs before super so the loading dialog is closed while the fragment still has its view.
        // The reference is kept, so the next showLoading reuses the same dialog.
        dismissLoading();
        super.onDestroyView();
        binding = null;
    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        if (this.loadingDialog == null) {
            // getActivity() is null once the fragment is detached, so this must only run while it
            // is attached.
            LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getActivity());
            loadBuilder.setMessage(message);
            loadBuilder.setCancelable(true);
            this.loadingDialog = loadBuilder.create();
        }

        this.loadingDialog.show();
    }

    /**
     * No single-argument form exists here, so callers always choose whether an error result shows
     * a toast.
     */
    public void handleResult(DataResult result, boolean showFailureMessage) {
        if (result.isLoading()) {
            this.showLoading();
        } else {
            this.dismissLoading();
        }

        if (showFailureMessage && result.isError()) {
            ToastUtils.showToast(result.getMessage());
        }
    }
}
