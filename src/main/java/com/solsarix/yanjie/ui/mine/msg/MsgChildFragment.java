/*
 * Shows one list of Message items, either messages or notifications, chosen by the boolean passed
 * to newInstance. After the view is created it reads that flag and sets up a MsgAdapter with an
 * empty-state view and a linear layout. It then observes and loads the matching list from its own
 * MineViewModel. Each successful result with data replaces the adapter's list.
 */
package com.solsarix.yanjie.ui.mine.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.CommonRvBinding;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class MsgChildFragment extends BaseBindingFragment<CommonRvBinding> {

    private MsgAdapter adapter;
    private MineViewModel viewModel;
    /**
     * Copied from the "type" argument in onViewCreated; initList and observeData read it, so it
     * must be set before they run.
     */
    private boolean isMessage;
    private View emptyView;

    public static MsgChildFragment newInstance(boolean isMessage) {
        MsgChildFragment fragment = new MsgChildFragment();
        Bundle args = new Bundle();
        args.putBoolean("type", isMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CommonRvBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CommonRvBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance always sets the arguments; a fragment created any other way would have none
        // here.
        isMessage = getArguments().getBoolean("type");
        initList();
        observeData();
    }

    protected void initList() {
        // Inflated without a parent so the adapter can show it when the list is empty; its text
        // depends on isMessage.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata_normal, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_nodata_pic);
        ImageLoader.loadImage(getActivity(), R.mipmap.nodata_message, imageView);
        ((TextView) emptyView.findViewById(R.id.tv_nodata_text))
                .setText(isMessage ? "没有收到消息" : "没有收到通知");

        adapter = new MsgAdapter(R.layout.item_message, isMessage);
        adapter.setEmptyView(emptyView);

        getBinding().rvCommon.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvCommon.setAdapter(adapter);

        // Load-more is turned off; only the refresh action stays enabled.
        getBinding().refreshCommon.setEnableLoadMore(false);
    }

    private void observeData() {
        // Scoped to this child fragment, so the two pages in MsgActivity hold separate view
        // models.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        (isMessage ? viewModel.messageList : viewModel.notificationList).observe(getViewLifecycleOwner(), this::onDataLoaded);

        if (isMessage) {
            viewModel.loadMessages();
        } else {
            viewModel.loadNotifications();
        }
    }

    private void onDataLoaded(DataResult<List<Message>> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            List<Message> data = result.getData();
            // A successful result with null data keeps the current list. Non-null data, even an
            // empty list, replaces it, and an empty list lets the empty view show.
            if (data != null) {
                adapter.setList(data);
            }
        }

    }
}
