/*
 * Shows the user's invitation summary: the total reward amount, the number of successful invites
 * and a list of invited members. initView builds the toolbar and the list, then initData asks the
 * presenter to fetch data. The presenter returns the parsed reply through onGetMyInviteInfo, which
 * fills the text views and hands the list to the adapter. A tap on the withdrawal text opens
 * WithdrawalActivity.
 */
package com.solsarix.yanjie.ui.my.security.invite;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.bean.MyInvite;
import com.solsarix.yanjie.ui.my.withdrawal.WithdrawalActivity;
import com.solsarix.yanjie.ui.widget.MyDecoration;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

public class MyInviteActivity extends BaseMvpActivity<MyInvitePresenter> implements MyInviteContract.View {

    @BindView(R.id.bg_invite_my_top)
    View mBgTop;
    @BindView(R.id.tv_invite_my_money_value)
    TextView mTvMoney;
    @BindView(R.id.tv_invite_my_num_value)
    TextView mTvNum;
    @BindView(R.id.tv_invite_my_list_text)
    TextView mTvListText;
    @BindView(R.id.rv_invite_my)
    RecyclerView mRvInfo;
    @BindView(R.id.tv_invite_my_empty)
    TextView mTvEmpty;

    private MyInviteAdapter mAdapter;

    @Override
    public MyInvitePresenter initPresenter() {
        return new MyInvitePresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_invite_my;
    }

    @Override
    protected void initView() {

        titleStr="我的邀请";
        toolBarColor=R.color.gray_f8;
        initToolBar();
        titleTv.setTextColor(getResources().getColor(R.color.font_292930));
        mBgTop.setBackground(ViewShapeUtil.getRoundRectDrawable(12,Integer.valueOf(R.color.white)));
        // Each row uses item_invite_my, and MyDecoration separates the rows with a gray_f2 line of
        // height 1.
        mAdapter=new MyInviteAdapter(R.layout.item_invite_my);
        mRvInfo.addItemDecoration(new MyDecoration(this,LinearLayoutManager.VERTICAL)
                .setLineHeight(1).setLineColor(R.color.gray_f2));
        mRvInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvInfo.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.onGetMyInviteInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onGetMyInviteInfo(MyInvite ob) {
        int code = ob.getCode();
        switch (code) {
            case 200:
                MyInvite.DataBean data = ob.getData();
                // The accumulated amount is parsed from its string form into a float and formatted
                // by Utils.setTwoPointNum. The empty-string prefix turns the result into text.
                mTvMoney.setText(""+Utils.setTwoPointNum(Float.valueOf(data.getStatistics().getAccumulated_amount())));
                mTvNum.setText(""+data.getStatistics().getSuccess_num());
                // The list header and list are shown, and the empty label hidden, only when at
                // least one invite succeeded. With zero, the layout's own visibility stays and the
                // adapter gets no data.
                if (data.getStatistics().getSuccess_num()!=0){
                    mTvListText.setVisibility(View.VISIBLE);
                    mRvInfo.setVisibility(View.VISIBLE);
                    mTvEmpty.setVisibility(View.GONE);
                    mAdapter.setNewData(data.getLists());
                }

                break;

            // A 403 hands control to Utils.singleLoginNextDo. Any other code falls through with no
            // change to the screen.
            case 403:
                Utils.singleLoginNextDo(this);
                break;
        }
    }

    @OnClick(R.id.tv_invite_my_withdrawal)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_my_withdrawal:
                // intent is not declared here; the field comes from the base activity and is
                // reassigned for each launch.
                intent = new Intent();
                intent.setClass(this, WithdrawalActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }
}
