/*
 * Shows the activity_medal_detail layout and nothing more: view setup, data loading and listener
 * hooks are empty, and no presenter is supplied.
 */
package com.solsarix.yanjie.ui.medal;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;

public class MedalDetailActivity extends BaseMvpActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_medal_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
