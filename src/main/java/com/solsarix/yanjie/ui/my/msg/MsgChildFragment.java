/*
 * Shows one scrollable list, of either messages or notices, chosen by a flag set through
 * onInstance. initView builds the adapter and an empty view whose text matches the flag. lazyLoad
 * then asks the presenter for the matching list, and the presenter calls back into onGetNewsList
 * or onGetNoticeList, which replace the adapter's rows. Tapping a row whose model is "LINK" opens
 * WebActivity with that row's content as the url.
 */
package com.solsarix.yanjie.ui.my.msg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.utils.GlideUtils;

public class MsgChildFragment extends BaseMvpFragment<MessagePresenter>
        implements MessageContract.View {

    @BindView(R.id.rv_common)
    RecyclerView mRvMsg;
    private MsgAdapter mMsgAdapter;
    private View mEmptyView;
    /**
     * Defaults to false, which selects the notice list, if onInstance is never called.
     */
    private boolean mIsMsg;

    /**
     * Returns this so it can be chained onto the constructor; it has to run before initView and
     * lazyLoad read mIsMsg.
     */
    public MsgChildFragment onInstance(boolean isMsg) {
        mIsMsg = isMsg;
        return this;
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.common_rv;
    }

    @Override
    protected void initView() {
        // 空布局
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata_normal, null);
        ImageView ivPic = mEmptyView.findViewById(R.id.iv_nodata_pic);
        GlideUtils.loadImage(getActivity(), R.mipmap.nodata_message, ivPic);
        TextView tvText = mEmptyView.findViewById(R.id.tv_nodata_text);
        if (mIsMsg) {
            tvText.setText("没有收到消息");
        } else {
            tvText.setText("没有收到通知");
        }
        // 消息
        mMsgAdapter = new MsgAdapter(R.layout.item_message, mIsMsg);
        // The adapter shows this view whenever its data is empty, including before the first
        // response arrives.
        mMsgAdapter.setEmptyView(mEmptyView);
        mRvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMsg.setAdapter(mMsgAdapter);
    }

    @Override
    protected void lazyLoad() {
        // 开始获取数据
        if (mIsMsg) {
            mPresenter.onGetNewsList();
        } else {
            mPresenter.onGetNoticeList();
        }
    }


    @Override
    protected void initListener() {
        // Both list types share this listener, so only rows with model "LINK" respond and other
        // taps do nothing.
        mMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Message.DataBean item = (Message.DataBean) adapter.getItem(position);
            if (TextUtils.equals(item.getModel(), "LINK")){
                //intent启动WebActivity
                intent = new Intent();
                intent.setClass(getActivity(), WebActivity.class);
                // For LINK rows the content field carries the address to open, and the title
                // becomes the page title.
                intent.putExtra("url", item.getContent());//url
                intent.putExtra("title", item.getTitle());//title
                startActivity(intent);
            }
        });
    }

    @Override
    public void onGetNewsList(Message msg) {
        // A code other than 200 leaves the current rows, or the empty view, exactly as they were.
        if (msg.getCode() == 200) {
            mMsgAdapter.setNewData(msg.getData());
        }
    }

    @Override
    public void onGetNoticeList(Message msg) {
        // Same rule as for news: only code 200 replaces the rows.
        if (msg.getCode() == 200) {
            mMsgAdapter.setNewData(msg.getData());
        }
    }
}
