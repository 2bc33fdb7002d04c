package com.solsarix.yanjie.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.ToastUtils;

/**
 * Old MVP activity: sets the layout, binds the ButterKnife views, creates the presenter, then runs
 * initView, initData and initListener in that order.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements IView {
    protected P mPresenter;
    /**
     * Title shown by initToolBar in the layout's toolbar_title.
     */
    protected String titleStr;
    private Unbinder unbinder;

    public abstract P initPresenter();

    protected abstract int attachLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        unbinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        initView();
        initData();
        initListener();
    }

    /**
     * The layout's toolbar goes back on its navigation tap and shows titleStr.
     */
    protected void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView titleTv = findViewById(R.id.toolbar_title);
        titleTv.setText(titleStr);
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
