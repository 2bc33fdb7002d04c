/*
 * Grade picker: newInstance stores the current grade name and onAttach reads it back.
 * onViewCreated builds one GradeItem per GradeEnum value, checks the one whose name matches, and
 * shows them in a three-column grid. Tapping a grade moves the check to it, updates the header
 * text, passes the GradeEnum to the OnGradeSelectListener and closes the dialog. Tapping the root
 * view closes it without a choice. Back presses and outside touches do not cancel it.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogSelectGradeLayoutBinding;
import com.solsarix.yanjie.ui.home.adapter.GradeAdapter;
import com.solsarix.yanjie.ui.home.entity.GradeEnum;
import com.solsarix.yanjie.ui.home.entity.GradeItem;
import com.solsarix.yanjie.ui.widget.divider.GridDividerItemDecoration;
import com.solsarix.yanjie.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：选择年级
 */
public class SelectGradeDialogFragment extends BaseBindingDialogFragment<FragmentDialogSelectGradeLayoutBinding> {

    private GradeAdapter adapter;
    private String gradeName;
    private List<GradeItem> gradeItems;
    /**
     * Index in gradeItems of the checked item, or -1 when none is checked; it lets selectItem
     * uncheck only the previous item instead of scanning the whole list.
     */
    private int selectedPosition = -1;
    private OnGradeSelectListener listener;

    /**
     * Clearing the old flag first keeps at most one item checked. Selecting the item that is
     * already checked unchecks and rechecks it, so the listener still fires.
     */
    private void selectItem(int position) {
        if(selectedPosition != -1){
            gradeItems.get(selectedPosition).setChecked(false);
        }

        gradeItems.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        selectedPosition = position;

        getBinding().tvGradeName.setText(gradeItems.get(position).getGradeEnum().getGradeName());
        if(listener != null){
            listener.onGradeSelected(gradeItems.get(position).getGradeEnum());
        }
    }

    private void initGrades() {
        getBinding().tvGradeName.setText(gradeName);
        gradeItems = new ArrayList<>();
        for (int i = 0; i < GradeEnum.values().length ; i++) {
            GradeEnum gradeEnum = GradeEnum.values()[i];
            GradeItem gradeItem = new GradeItem();
            gradeItem.setGradeEnum(gradeEnum);
            // gradeName comes from the arguments: a null value throws NullPointerException here,
            // and a name matching no grade leaves every item unchecked and selectedPosition at -1.
            boolean isChecked = gradeName.equalsIgnoreCase(gradeEnum.getGradeName());
            gradeItem.setChecked(isChecked);
            if(isChecked){
                selectedPosition = i;
            }
            gradeItems.add(gradeItem);
        }

    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectItem(position);
        this.dismiss();
    }

    private void onRootClicked(View view) {
        this.dismiss();
    }

    public static SelectGradeDialogFragment newInstance(String grade) {
        Bundle args = new Bundle();
        args.putString("selectGrade", grade);
        SelectGradeDialogFragment fragment = new SelectGradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDialogSelectGradeLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogSelectGradeLayoutBinding.inflate(inflater, container, false);
    }

    public SelectGradeDialogFragment setListener(OnGradeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        gradeName = getArguments().getString("selectGrade");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.SelectGradeDialogFragmentTheme);// 使用自定义样式
        // With cancelling disabled, the only ways out are picking a grade or tapping the root
        // view.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This has to run before the adapter is created, because the adapter receives the
        // gradeItems list it builds, and it needs gradeName, which is set in onAttach.
        initGrades();

        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        getBinding().recyclerView.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dip2px(getActivity(), 18f)));
        adapter = new GradeAdapter(gradeItems);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);

        getBinding().getRoot().setOnClickListener(this::onRootClicked);
    }

    public interface OnGradeSelectListener{
        void onGradeSelected(GradeEnum gradeEnum);
    }

}
