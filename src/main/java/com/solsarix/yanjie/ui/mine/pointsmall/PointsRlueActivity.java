/*
 * Shows the points rule page by fetching the service protocol through PointSmallViewModel and
 * rendering it. initView sets the toolbar as the action bar, subscribes showRule to
 * serviceProtocol and only then calls loadServiceProtocol, so the response always has an observer.
 * On success the title goes into a text view and the content, wrapped by AppUtils.wrapHtml, is
 * loaded into a WebView as HTML.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityPointsRuleBinding;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;
import com.solsarix.yanjie.utils.AppUtils;

public class PointsRlueActivity extends BaseBindingActivity<ActivityPointsRuleBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PointsRlueActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * handleResultWithMessage runs first for every response; only a successful response with
     * non-null data fills the views, so a failure leaves them as they were.
     */
    private void showRule(DataResult<ServiceProtocolResult> response) {
        handleResultWithMessage(response, true);
        if (response.isSuccess()) {
            ServiceProtocolResult result = response.getData();
            if (result != null) {
                (getBinding()).ruleText.setText(result.getTitle());
                (getBinding()).webContent.loadDataWithBaseURL(null, AppUtils.wrapHtml(result.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected ActivityPointsRuleBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPointsRuleBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        setSupportActionBar((getBinding()).toolbar);
        (getBinding()).toolbar.setNavigationOnClickListener(this::onBackClick);

        PointSmallViewModel viewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);
        viewModel.serviceProtocol.observe(PointsRlueActivity.this, this::showRule);
        viewModel.loadServiceProtocol();
    }
}
