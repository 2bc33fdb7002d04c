/*
 * Shows each GradeItem as a check box labelled with its grade's name and checked from the item's
 * flag; selection state lives in the items, so callers change the flags and then notify the
 * adapter.
 */
package com.solsarix.yanjie.ui.home.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.entity.GradeItem;

import java.util.List;

/**
 * description：年级
 */
public class GradeAdapter extends BaseQuickAdapter<GradeItem, BaseViewHolder> {
    public GradeAdapter(@Nullable List<GradeItem> data) {
        super(R.layout.item_select_grade_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GradeItem item) {
        CheckBox ll = helper.getView(R.id.cb_select);
        ll.setText(item.getGradeEnum().getGradeName());
        ll.setChecked(item.isChecked());
    }
}
