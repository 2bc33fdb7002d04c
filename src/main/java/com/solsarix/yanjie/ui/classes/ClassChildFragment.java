/*
 * Shows one list page for a single content category, chosen by a position index. onInstance must
 * run first to set mClassType. initView then picks the adapter and layout for that type, and
 * lazyLoad asks ClassChildPresenter for page mPage of that type. The matching onGet* callback puts
 * the first data group of the response into the adapter. Pull-to-refresh resets paging and reloads
 * through lazyLoad, and item taps open a detail or sub-list screen for the tapped entry.
 */
package com.solsarix.yanjie.ui.classes;

import android.content.Intent;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.Material;
import com.solsarix.yanjie.bean.Patriotic;
import com.solsarix.yanjie.bean.Poetry;
import com.solsarix.yanjie.bean.Research;
import com.solsarix.yanjie.bean.ResearchFirst;
import com.solsarix.yanjie.bean.University;
import com.solsarix.yanjie.ui.classes.adapter.MaterialAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ResearchAdapter;
import com.solsarix.yanjie.ui.classes.adapter.ResearchFristAdapter;
import com.solsarix.yanjie.ui.classes.detail.NormalDetailActivity;
import com.solsarix.yanjie.ui.classes.detail.PoetryDetailActivity;
import com.solsarix.yanjie.ui.widget.GridDividerItemDecoration;
import com.solsarix.yanjie.utils.CheckUtil;

/**
 * 子页面
 */

public class ClassChildFragment extends BaseMvpFragment<ClassChildPresenter> implements ClassChildContact.View {
    /**
     * Filled by the ButterKnife binding from the common_rv layout, together with mRefresh; both
     * are null before binding and after unbinding.
     */
    @BindView(R.id.rv_common)
    RecyclerView mRvChild;
    @BindView(R.id.refresh_common)
    SmartRefreshLayout mRefresh;
    // 适配器
    private PoetryAdapter mPoetryAdapter;
    /**
     * Only one adapter is created per fragment, in initView, for its mClassType. POETRY and
     * PATRIOTISM share mPoetryAdapter, and the unused adapter fields stay null.
     */
    private MaterialAdapter mMaterialAdapter;
    private ResearchAdapter mResearchAdapter;
    private ResearchFristAdapter mResearchFirstAdapter;

    // 加载页面索引 默认1
    private int mPage = 1;
    // 每页数量
    private int mPageSize = 10;
    // 分类的类型
    private Constant.ClassEnum mClassType;

    /**
     * Sets the category from the tab index and returns this, so it can be chained as new
     * ClassChildFragment().onInstance(i). Positions 0 to 4 map to PATRIOTISM, POETRY, TEACH,
     * RESEARCHFIRST and UNIVERSITY. Any other value leaves mClassType null, and the switches in
     * initView, lazyLoad and initListener then throw a NullPointerException. It must therefore be
     * called with a valid index before the view is built.
     */
    ClassChildFragment onInstance(int position) {
        // 判断传入索引
        switch (position) {
            case 0:
                mClassType = Constant.ClassEnum.PATRIOTISM;
                break;
            case 1:
                mClassType = Constant.ClassEnum.POETRY;
                break;
            case 2:
                mClassType = Constant.ClassEnum.TEACH;
                break;
            case 3:
                mClassType = Constant.ClassEnum.RESEARCHFIRST;
                break;
            case 4:
                mClassType = Constant.ClassEnum.UNIVERSITY;
                break;
        }
        return this;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.common_rv;
    }

    @Override
    protected void initView() {
        // Chooses both the item layout and the layout manager: the two poem-style types get a
        // two-column grid with spacing, and the others a single vertical list. Each case assigns
        // exactly one adapter.
        switch (mClassType) {
            case POETRY:
            case PATRIOTISM:
                mPoetryAdapter = new PoetryAdapter(R.layout.item_home_poetry, mClassType.toString());
                // Converts 12 dp to pixels for the grid spacing; on a screen with density 2.0 this
                // gives 24 px, and the int cast drops any fraction.
                mRvChild.addItemDecoration(new GridDividerItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())));
                mRvChild.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRvChild.setAdapter(mPoetryAdapter);
                break;
            case TEACH:
                mMaterialAdapter = new MaterialAdapter(R.layout.item_home_material, mClassType.toString());
                mRvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvChild.setAdapter(mMaterialAdapter);
                break;
            case RESEARCHFIRST:
                mResearchFirstAdapter = new ResearchFristAdapter(R.layout.item_home_research_first);
                mRvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvChild.setAdapter(mResearchFirstAdapter);
                break;
            case UNIVERSITY:
                mResearchAdapter = new ResearchAdapter(R.layout.item_home_research, mClassType.toString());
                mRvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                mRvChild.setAdapter(mResearchAdapter);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Sends one request for the current page and returns at once; results arrive later in the
        // onGet* methods below. Every type except RESEARCHFIRST passes "ALL" as the first
        // argument, while the RESEARCHFIRST request takes only paging values.
        switch (mClassType) {
            case POETRY:
                mPresenter.onGetPoetry("ALL", mPage, mPageSize);
                break;
            case PATRIOTISM:
                mPresenter.onGetPatriotic("ALL", mPage, mPageSize);
                break;
            case TEACH:
                mPresenter.onGetMaterial("ALL", mPage, mPageSize);
                break;
            case RESEARCHFIRST:
                mPresenter.onGetResearchFirst(mPage, mPageSize);
                break;
            case UNIVERSITY:
                mPresenter.onGetUniversity("ALL", mPage, mPageSize);
                break;
        }
    }

    @Override
    public ClassChildPresenter initPresenter() {
        return new ClassChildPresenter(this);
    }

    @Override
    protected void initListener() {
        mRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        // Returns to page 1 with 10 items and turns load-more off before reloading, so a refresh
        // always fetches the first page again.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPageSize = 10;
            mRefresh.setEnableLoadMore(false);
            lazyLoad();
        });

        // Registers a click handler only on the adapter built for mClassType, mirroring the switch
        // in initView; using any other adapter here would hit a null field.
        switch (mClassType) {
            case POETRY:
                mPoetryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // A tap does nothing when CheckUtil.hasPermissionsToView returns false for
                    // this category name. The check runs before any state is changed.
                    if (!CheckUtil.hasPermissionsToView(getActivity(), mClassType.toString())) {
                        return;
                    }
                    // Sets the shared static Constant.DetailJumpPosition to 1 before leaving for
                    // the detail screen, as the other content taps below also do.
                    Constant.DetailJumpPosition = 1;
                    Material.DataBeanX.DataBean data = (Material.DataBeanX.DataBean) adapter.getItem(position);
                    intent = new Intent();
                    // POETRY items open PoetryDetailActivity with only the item id.
                    intent.setClass(getActivity(), PoetryDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                });
                break;
            case PATRIOTISM:
                mPoetryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CheckUtil.hasPermissionsToView(getActivity(), mClassType.toString())) {
                        return;
                    }
                    Constant.DetailJumpPosition = 1;
                    Material.DataBeanX.DataBean data = (Material.DataBeanX.DataBean) adapter.getItem(position);
                    intent = new Intent();
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    // NormalDetailActivity receives the item id plus the category enum as the
                    // "type" extra. The enum goes into the Intent as a Serializable, since Java
                    // enums are serializable.
                    intent.putExtra("type", mClassType);
                    startActivity(intent);
                });
                break;
            case TEACH:
                mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CheckUtil.hasPermissionsToView(getActivity(), mClassType.toString())) {
                        return;
                    }
                    Constant.DetailJumpPosition = 1;
                    Material.DataBeanX.DataBean data = (Material.DataBeanX.DataBean) adapter.getItem(position);
                    intent = new Intent();
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("type", mClassType);
                    startActivity(intent);
                });
                break;
            case RESEARCHFIRST:
                // Research-first entries are groups rather than content. A tap opens
                // ClassesMoreActivity with the group's id as "fid", its name as "title" and type
                // RESEARCH, and no permission check is made at this level.
                mResearchFirstAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ResearchFirst.DataBeanX.DataBean data = (ResearchFirst.DataBeanX.DataBean) adapter.getItem(position);
                    intent = new Intent();
                    intent.setClass(getActivity(), ClassesMoreActivity.class);
                    intent.putExtra("fid", data.getId());
                    intent.putExtra("title", data.getCate_name());
                    intent.putExtra("type", Constant.ClassEnum.RESEARCH);
                    startActivity(intent);
                });
                break;
            case UNIVERSITY:
                mResearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CheckUtil.hasPermissionsToView(getActivity(), mClassType.toString())) {
                        return;
                    }
                    Constant.DetailJumpPosition = 1;
                    Material.DataBeanX.DataBean data = (Material.DataBeanX.DataBean) adapter.getItem(position);
                    intent = new Intent();
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("type", mClassType);
                    startActivity(intent);
                });
                break;
        }
    }

    /**
     * 教材
     */
    @Override
    public void onGetMaterial(Material bean) {
        // finishRefresh runs before the checks, so the refresh indicator stops even when the
        // response is rejected.
        mRefresh.finishRefresh();
        // The response is ignored when it is null, its code is not 200, or its data list or first
        // group is empty; the adapter then keeps whatever it already shows. The || chain is
        // evaluated left to right, so get(0) is only reached after the outer list is known to be
        // non-empty.
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // Only the items of the first group, getData().get(0).getData(), are shown, and any
        // further groups are dropped. setNewData replaces the list rather than appending, so the
        // page shows one page of results.
        mMaterialAdapter.setNewData(bean.getData().get(0).getData());
    }

    /**
     * 古诗词
     */
    @Override
    public void onGetPoetry(Poetry bean) {
        mRefresh.finishRefresh();
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // Same guard and single-group rule as onGetMaterial; the items go to the grid adapter that
        // PATRIOTISM also uses.
        mPoetryAdapter.setNewData(bean.getData().get(0).getData());
    }

    /**
     * 群文 / 研究
     */
    @Override
    public void onGetResearch(Research bean) {
        mRefresh.finishRefresh();
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // Fills mResearchAdapter, the same single-column list adapter that UNIVERSITY uses, with
        // the first group of the response.
        mResearchAdapter.setNewData(bean.getData().get(0).getData());
    }

    /**
     * 爱国主义
     */
    @Override
    public void onGetPatriotic(Patriotic bean) {
        mRefresh.finishRefresh();
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // Patriotic results fill mPoetryAdapter, because PATRIOTISM shares the two-column poem
        // grid built in initView.
        mPoetryAdapter.setNewData(bean.getData().get(0).getData());
    }

    /**
     * 大学
     */
    @Override
    public void onGetUniversity(University bean) {
        mRefresh.finishRefresh();
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // University results fill mResearchAdapter, the single-column list created for UNIVERSITY
        // in initView.
        mResearchAdapter.setNewData(bean.getData().get(0).getData());
    }

    /**
     * 研学
     */
    @Override
    public void onGetResearchFirst(ResearchFirst bean) {
        mRefresh.finishRefresh();
        if (bean == null || bean.getCode() != 200 || bean.getData().isEmpty() || bean.getData().get(0).getData().isEmpty()) {
            return;
        }
        // Fills the group list whose taps open ClassesMoreActivity; same guard and single-group
        // rule as the other callbacks.
        mResearchFirstAdapter.setNewData(bean.getData().get(0).getData());
    }

}
