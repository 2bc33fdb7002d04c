/*
 * Shows one page of coupons for a single status in a RecyclerView. onInstance must run before the
 * views are created, because initView builds the adapter with mType. lazyLoad then requests page 1
 * with ten items, and onGetCouponsTypeList fills the adapter. After a successful invite-code bind,
 * the activity calls refreshData to reload that first page.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.ui.widget.MyDecoration;
import com.solsarix.yanjie.utils.ImageLoader;

public class CouponsChildFragment extends BaseMvpFragment<CouponsPresenter>
        implements CouponsContract.View {
    @BindView(R.id.rv_common)
    RecyclerView mRvCoupons;
    private int mPage = 1;
    private int mPageSize = 10;
    private View mEmptyView;
    private CouponsAdapter mCouponsAdapter;
    private int mType; //优惠券状态  1 已使用  2 未使用  3 已过期

    /**
     * Converts a tab index to the server status value: 0 becomes 2, 1 stays 1 and 2 becomes 3. Any
     * other index leaves mType at 0. It returns this so it can be chained right after the
     * constructor.
     */
    CouponsChildFragment onInstance(int type) {
        switch (type) {
            case 0:
                mType = 2;
                break;
            case 1:
                mType = 1;
                break;
            case 2:
                mType = 3;
                break;
        }
        return this;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.common_rv;
    }

    @Override
    public CouponsPresenter initPresenter() {
        return new CouponsPresenter(this);
    }

    @Override
    protected void initView() {
        mRvCoupons.setBackgroundColor(getResources().getColor(R.color.gray_f2));
        mCouponsAdapter = new CouponsAdapter(mType);
        mRvCoupons.addItemDecoration(new MyDecoration(getActivity(), 1));
        mRvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCoupons.setAdapter(mCouponsAdapter);
        // The empty view is inflated without a parent and has the same gray background as the
        // list. The adapter shows it while it has no rows.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata_normal, null);
        LinearLayout llRoot = mEmptyView.findViewById(R.id.ll_nodata_root);
        llRoot.setBackgroundColor(getResources().getColor(R.color.gray_f2));
        ImageView ivNoData = mEmptyView.findViewById(R.id.iv_nodata_pic);
        ImageLoader.loadImage(getActivity(), R.mipmap.nodata_collect, ivNoData);
        TextView tvNodataText = mEmptyView.findViewById(R.id.tv_nodata_text);
        tvNodataText.setText("邀请新人绑定邀请码，\n即可获得海量优惠券奖励");
        mCouponsAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
        // Uses mPage and mPageSize, 1 and 10, which are the same values refreshData passes
        // directly.
        mPresenter.onGetCouponsTypeList(mType, mPage, mPageSize);
    }

    /**
     * The activity and this fragment share CouponsContract.View, and the callbacks this list does
     * not use have empty bodies.
     */
    @Override
    public void onGetCouponsList(Coupons couponsType) {

    }

    @Override
    public void onCheckInviteCode(JsonObject result) {

    }

    @Override
    public void onBindInviteCode(UserInfo userInfo) {

    }

    @Override
    public void onGetCouponsTypeList(CouponsType couponsType) {
        // Items are replaced on code 200, an empty list included. Otherwise the current rows
        // stay as they are.
        if (couponsType.getCode() == 200) {
            mCouponsAdapter.setNewData(couponsType.getData().getData());
        }
    }

    public void refreshData() {
        // Always reloads the first page of ten, and onGetCouponsTypeList replaces the rows when
        // the reply arrives.
        mPresenter.onGetCouponsTypeList(mType, 1, 10);
    }
}
