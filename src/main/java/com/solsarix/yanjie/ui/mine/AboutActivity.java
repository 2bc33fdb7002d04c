/*
 * Shows a fixed four-row about list and the app version. initView wires the toolbar back button to
 * finish and then builds the list. The list reuses MineFragment.MenuItem2 rows drawn by
 * SettingActivity.SettingAdapter. Clicks are routed by row position, so only the third and fourth
 * rows act: they open the service agreement and the privacy policy through AppUtils.
 */
package com.solsarix.yanjie.ui.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityAboutBinding;
import com.solsarix.yanjie.utils.ActivityUtils;
import com.solsarix.yanjie.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;


public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {
    @Override
    protected ActivityAboutBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        getBinding().toolbar.setNavigationOnClickListener((v)-> onBackClick(v));
        initAboutList();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Position is the adapter index into the list built in initAboutList. Rows 0 and 1 only
     * display their description and fall through both branches, so reordering that list changes
     * which row opens which document.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        if (position == 2) {
            AppUtils.openServiceAgreement(this);
        } else if (position == 3) {
            AppUtils.openPrivacyPolicy(this);
        }
    }

    protected void initAboutList() {
        List<MineFragment.MenuItem2> aboutList = new ArrayList<>();
        aboutList.add(new MineFragment.MenuItem2("官方网站", "app.app.example/index.html", false));
        aboutList.add(new MineFragment.MenuItem2("E-Mail", "support@app.example", false));
        aboutList.add(new MineFragment.MenuItem2("服务协议", "", false));
        aboutList.add(new MineFragment.MenuItem2("隐私政策", "", false));

        BaseQuickAdapter aboutAdapter = new SettingActivity.SettingAdapter(aboutList);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(aboutAdapter);

        aboutAdapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));

        // The version name is prefixed with a literal v, so a version name of 1.2.0 is shown as
        // v1.2.0.
        getBinding().versionText.setText("v" + ActivityUtils.getVersionName(this));
    }
}
