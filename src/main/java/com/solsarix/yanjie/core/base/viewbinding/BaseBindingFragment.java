/*
 * Base fragment that takes its view from a subclass ViewBinding and offers a loading dialog driven
 * by DataResult status. The binding and the loading dialog both belong to one view: onCreateView
 * sets the binding, and onDestroyView dismisses and drops both. As a result, each new view builds
 * a fresh dialog on its first showLoading call.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.ui.widget.loading.LoadingDialog;
import com.solsarix.yanjie.utils.ToastUtils;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;
    private LoadingDialog loadingDialog = null;

    public VB getBinding() {
        return binding;
    }

    public void dismissLoading() {
        if (this.loadingDialog == null) {
            return;
        }
        this.loadingDialog.dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // inflateBinding must not return null, or this call throws.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        // Dropping the reference means the next view's first showLoading creates a new dialog with
        // that call's message.
        loadingDialog = null;
        binding = null;
    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        if (this.loadingDialog == null) {
            // getContext() is null once detached, so call this only while attached. It is built
            // once per view and keeps the first message.
            LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext());
            loadBuilder.setMessage(message);
            loadBuilder.setCancelable(true);
            this.loadingDialog = loadBuilder.create();
        }

        this.loadingDialog.show();
    }

    public void handleResult(DataResult result) {
        handleResultWithMessage(result, false);
    }

    public void handleResultWithMessage(DataResult result, boolean showFailureMessage) {
        // A LOADING result shows the dialog. Any other status hides it, and an error toasts its
        // message only when the flag is set.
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
