/*
 * Base activity that builds its content from a ViewBinding supplied by the subclass and pins
 * resources to the default configuration. onCreate inflates the binding, sets it as content,
 * configures the action bar and then calls initView, so subclasses can use getBinding inside
 * initView. A single lazily built loading dialog is shared by showLoading, dismissLoading and
 * handleResultWithMessage, which maps a DataResult status onto showing or hiding it.
 */
package com.solsarix.yanjie.core.base.viewbinding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.ui.widget.loading.LoadingDialog;
import com.solsarix.yanjie.utils.ToastUtils;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;
    private LoadingDialog loadingDialog = null;

    /**
     * 关闭系统的字体大小设置
     */
    @Override
    public Resources getResources() {
        // Runs on every resources lookup: a fresh default Configuration replaces the current one,
        // so the font scale returns to 1.0 whatever the system setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public VB getBinding() {
        return binding;
    }

    public void dismissLoading() {
        if (this.loadingDialog == null) {
            return;
        }
        this.loadingDialog.dismiss();
    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = inflateBinding(this.getLayoutInflater());
        // If the subclass returns null, no content view is set and getBinding stays null.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        setupActionBar();
        initView();
    }

    protected abstract void initView();

    public void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Clears the window title, so a subclass that wants one must set it after this runs, for
        // example in initView.
        setTitle("");
    }

    public void showToast(String msg) {
        ToastDialogNormal toastDialog = new ToastDialogNormal();
        toastDialog.setTitle(msg);
        toastDialog.show(getSupportFragmentManager(), ToastDialogNormal.class.getSimpleName());
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        // The dialog is built once and reused, so only the first call's message is used; later
        // messages are ignored.
        if (this.loadingDialog == null) {
            LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(this);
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
        // Success and error both hide the dialog. Example: an ERROR result with the flag true
        // first dismisses the dialog, then toasts its message.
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
