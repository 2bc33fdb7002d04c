/*
 * Displays the withdrawal protocol. It requests service protocol "5" from MineViewModel and, on
 * success, puts the returned title in the toolbar and the returned HTML content in a WebView.
 */
package com.solsarix.yanjie.ui.mine.cashback;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityWithdrawProtocolBinding;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.AppUtils;

/**
 * 提现协议
 */
public class WithdrawProtocolActivity extends BaseBindingActivity<ActivityWithdrawProtocolBinding> {
    @Override
    protected ActivityWithdrawProtocolBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWithdrawProtocolBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);

        MineViewModel viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.serviceProtocol.observe(this, this::onProtocolLoaded);
        // Registers the observer, then makes the request, where the fixed identifier "5" selects
        // which protocol is loaded.
        viewModel.loadServiceProtocol("5");
    }

    private void onProtocolLoaded(DataResult<ServiceProtocolResult> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            ServiceProtocolResult protocol = result.getData();
            // A successful result with null data leaves the toolbar and page unchanged.
            if (protocol != null) {
                getBinding().toolbar.setTitle(protocol.getTitle());
                // Content is wrapped by AppUtils.wrapHtml and loaded as UTF-8 text/html with a
                // null base URL.
                getBinding().webContent.loadDataWithBaseURL(null, AppUtils.wrapHtml(protocol.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawProtocolActivity.class);
        activity.startActivity(intent);
    }
}
