/*
 * Shows one category of medals as a three-column grid and opens a detail dialog for a tapped
 * medal. newInstance packs the list into the arguments under "medalsData", onViewCreated reads it
 * back, and initView hands that same list to the adapter, so a click position indexes medals
 * directly. The fragment must be created through newInstance, because without arguments
 * getArguments returns null and onViewCreated throws.
 */
package com.solsarix.yanjie.ui.medal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.CommonRvBinding;
import com.solsarix.yanjie.ui.medal.dialog.MedalInfoDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MedalChildFragment extends BaseBindingFragment<CommonRvBinding> {
    private List<Medal.ItemBean> medals;
    private MedalAdapter adapter;

    /**
     * position comes from the adapter, which holds the very list stored in medals, so
     * get(position) returns the medal in the tapped cell.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        MedalInfoDialogFragment The_dialogFragment = MedalInfoDialogFragment.newInstance( medals.get(position));
        The_dialogFragment.show(getChildFragmentManager(), MedalInfoDialogFragment.class.getSimpleName());
    }

    /**
     * 创建MedalChildFragment
     */
    public static MedalChildFragment newInstance(ArrayList<Medal.ItemBean> medals) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("medalsData", medals);
        MedalChildFragment fragment = new MedalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle argument = getArguments();
        medals = argument.getParcelableArrayList("medalsData");
        initView();
    }

    protected void initView() {
        // The shared list layout supports refresh and load-more; both are turned off because the
        // whole list arrives through the arguments.
        getBinding().refreshCommon.setEnableRefresh(false);
        getBinding().refreshCommon.setEnableLoadMore(false);
        adapter = new MedalAdapter(R.layout.item_medal);
        adapter.setNewInstance(medals);
        getBinding().rvCommon.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().rvCommon.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected CommonRvBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CommonRvBinding.inflate(inflater, container, false);
    }
}
