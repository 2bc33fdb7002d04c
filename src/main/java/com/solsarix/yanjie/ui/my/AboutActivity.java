/*
 * Builds the About screen: a toolbar titled 关于我们, a fixed four-row list that reuses
 * SettingActivity's adapter and MyFragment's row bean, and a version label. Rows 2 and 3 open the
 * service agreement and privacy policy pages, while the website and e-mail rows have no click
 * action. No presenter is used, so all of the work happens in initView and initData.
 */
package com.solsarix.yanjie.ui.my;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.utils.DeviceUtil;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseMvpActivity {
    @BindView(R.id.tv_about_version)
    TextView mTvVersion;
    @BindView(R.id.rv_about_utils)
    RecyclerView mRvAbout;

    @Override
    protected void initView() {
        titleStr = "关于我们";
        initToolBar();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        // Row order matters because the click handler below picks actions by position, so
        // inserting a row above index 2 would shift which row opens which page.
        List<MyFragment.UtilsBean> utilsBeans = new ArrayList<>();
        utilsBeans.add(new MyFragment.UtilsBean("官方网站", "official-site.example", false));
        utilsBeans.add(new MyFragment.UtilsBean("E-Mail", "service@mail.example", false));
        utilsBeans.add(new MyFragment.UtilsBean("服务协议", "", false));
        utilsBeans.add(new MyFragment.UtilsBean("隐私政策", "", false));
        SettingActivity.SettingAdapter settingAdapter = new SettingActivity.SettingAdapter(utilsBeans);
        mRvAbout.setLayoutManager(new LinearLayoutManager(this));
        mRvAbout.setAdapter(settingAdapter);
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 2:
                    //服务协议
                    Utils.jumpServiceAgreementWeb(this);
                    break;
                case 3:
                    //隐私政策
                    Utils.jumpPrivacyAgreementWeb(this);
                    break;
            }
        });
        // Prefixes the version name from DeviceUtil with v, so 1.2.0 shows as v1.2.0.
        mTvVersion.setText("v"+ DeviceUtil.getAppVersionName(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
