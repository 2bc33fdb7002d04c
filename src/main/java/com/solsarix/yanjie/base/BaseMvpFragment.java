/*
 * Builds each page's view from attachLayoutRes, binds its ButterKnife views and creates the
 * presenter before initView and initListener, then leaves data loading to lazyLoad. onViewCreated
 * and setUserVisibleHint both go through tryLazyLoad, so whichever of the two arrives last starts
 * the load. onDestroyView clears both flags and detaches the presenter, so a view rebuilt for the
 * same instance loads again.
 */
package com.solsarix.yanjie.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solsarix.yanjie.utils.ToastUtils;

/**
 * Old MVP fragment: builds the view like BaseMvpActivity and calls lazyLoad once, the first time
 * the view exists while the page is visible to the user (ViewPager pages report it through
 * setUserVisibleHint).
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements IView {
    protected P mPresenter;
    private Unbinder unbinder;
    /**
     * setUserVisibleHint can arrive before any view exists, so this flag holds the load back until
     * onViewCreated.
     */
    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract P initPresenter();

    protected abstract int attachLayoutRes();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(attachLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created before initView and initListener so both may already use mPresenter.
        mPresenter = initPresenter();
        initView();
        initListener();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // A fragment outside a pager keeps the default visible hint of true, so it loads straight
        // from onViewCreated.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        isLoaded = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
