/*
 * Lists the collected items of one class category and keeps their badges current. The hosting
 * screen calls setClassType, which stores the category in the arguments. onViewCreated reads it
 * back, registers with EventBus, builds the empty view and adapter, wires item clicks and then
 * asks a fragment-scoped MineViewModel to load the collections. onDataLoaded copies this
 * category's list into the adapter, and main-thread EventBus events change the flag of one row.
 * Clicking a row opens ClassDetailActivity, after a course check for paid items.
 */
package com.solsarix.yanjie.ui.mine.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.TitledFlagHolder;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.CommonRvBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.mine.collection.entity.CollectionList;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.Validator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionChildFragment extends BaseBindingFragment<CommonRvBinding> {
    /**
     * This stays null unless setClassType received 0 to 4. It must be set before data arrives,
     * because switching on a null enum throws; the arguments keep it when the fragment is recreated.
     */
    private Constant.ClassEnum classEnum;
    /**
     * Scoped to this fragment, so each tab has its own instance and runs its own load.
     */
    private MineViewModel viewModel;
    private CollectionItemAdapter adapter;
    /**
     * Built once per view and handed to the adapter, which shows it while the list is empty.
     */
    private View emptyView;

    @Override
    protected CommonRvBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CommonRvBinding.inflate(inflater, container, false);
    }

    // Maps a tab index to the class category shown by this fragment; other indices leave it unchanged.
    public CollectionChildFragment setClassType(int type) {
        // The indices follow the tab title order in CollectionListActivity, so tab 2 gets
        // PATRIOTISM.
        switch (type) {
            case 0:
                classEnum = Constant.ClassEnum.POETRY;
                break;
            case 1:
                classEnum = Constant.ClassEnum.TEACH;
                break;
            case 2:
                classEnum = Constant.ClassEnum.PATRIOTISM;
                break;
            case 3:
                classEnum = Constant.ClassEnum.RESEARCH;
                break;
            case 4:
                classEnum = Constant.ClassEnum.UNIVERSITY;
                break;
        }
        // A new Bundle replaces any earlier arguments, and initViews reads the value back from
        // here rather than from the field.
        Bundle args = new Bundle();
        args.putSerializable("classEnum", classEnum);
        setArguments(args);
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so a view created again registers afresh and
        // a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    // Marks the item with the matching id as meeting the standard or as studied.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberStudyCollectChange(TitledFlagHolder messageEvent) {
        // The title carries the item id as text: an item with id 42 matches only the title "42".
        String title = messageEvent.getTitle();
        // Only the first row with that id is changed, because the loop breaks on a match.
        for (int index = 0; index < adapter.getData().size(); index++) {
            CollectionList.PoetryBean orderItem = adapter.getData().get(index);
            if (TextUtils.equals(title, "" + orderItem.getId())) {
                if (messageEvent.isEnabled()) {
                    orderItem.setIs_standard(1);
                } else {
                    orderItem.setIs_study(1);
                }
                // Rebinding just this row reruns convert, which shows the standard icon once
                // is_standard is 1.
                adapter.notifyItemChanged(index);
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because setListeners uses the adapter it creates, and loading
        // starts last so results never arrive before the adapter exists.
        initViews();
        setListeners();
        initViewModel();
    }

    protected void setListeners() {
        adapter.setOnItemClickListener((adapter, view, position)
                -> onItemClick(adapter, view, position));
    }

    protected void initViews() {
        // requireArguments throws if setClassType was never called.
        classEnum = (Constant.ClassEnum) requireArguments().getSerializable("classEnum");
        EventBus.getDefault().register(this);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata_normal, null);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_nodata_pic);
        ImageLoader.loadImage(getActivity(), R.mipmap.nodata_collect, imageView);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_nodata_text);
        textView.setText("没有收藏任何内容");

        adapter = new CollectionItemAdapter();
        adapter.setEmptyView(emptyView);
        getBinding().rvCommon.setAdapter(adapter);
        getBinding().rvCommon.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not observe twice.
        viewModel.collectionList.observe(getViewLifecycleOwner(), this::onDataLoaded);
        // The result holds all five category lists, and each tab keeps only its own.
        viewModel.loadCollections();
    }

    private void onDataLoaded(DataResult result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            CollectionList list = (CollectionList) result.getData();
            // A success without data leaves the current rows untouched.
            if (list == null) {
                return;
            }
            List<CollectionList.PoetryBean> datas = new ArrayList<>();
            switch (classEnum) {
                case POETRY:
                    datas.addAll(list.getPoetrys());
                    break;
                case RESEARCH:
                    datas.addAll(list.getResearchs());
                    break;
                case TEACH:
                    datas.addAll(list.getTeachs());
                    break;
                case UNIVERSITY:
                    datas.addAll(list.getUniversitys());
                    break;
                case PATRIOTISM:
                    datas.addAll(list.getPatriotisms());
                    break;
            }
            // setNewInstance replaces the rows with this list; an empty list brings up the empty
            // view.
            adapter.setNewInstance(datas);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CollectionList.PoetryBean item = (CollectionList.PoetryBean) adapter.getItem(position);
        // Only items with is_pay 1 go through the course check, and a false answer keeps the user
        // on this screen.
        if (item.getIs_pay() == 1) {
            if (!Validator.checkCourseAuth(getActivity(), item.getType())) {
                return;
            }
        }
        // The item type must spell a ClassEnum constant name exactly, or valueOf throws
        // IllegalArgumentException; the id is passed as a decimal string.
        ClassDetailActivity.start(getActivity(), item.getId() + "", "", Constant.ClassEnum.valueOf(item.getType()));
    }
}
