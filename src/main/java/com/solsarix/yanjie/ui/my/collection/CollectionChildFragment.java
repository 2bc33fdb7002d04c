/*
 * Shows one category of the user's collected items inside the collection pager and opens the
 * matching detail screen on tap. Each instance gets its category through onInstance, which stores
 * it in the fragment arguments so that initView can read it back, including after the framework
 * recreates the fragment. lazyLoad asks the presenter for the collection list, and the reply holds
 * every category. onGetCollectList copies out only this fragment's part before replacing the
 * adapter data. An empty result shows an inflated no-data view.
 */
package com.solsarix.yanjie.ui.my.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.CollectionList;
import com.solsarix.yanjie.ui.classes.detail.NormalDetailActivity;
import com.solsarix.yanjie.ui.classes.detail.PoetryDetailActivity;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CollectionChildFragment extends BaseMvpFragment<CollectionPresenter> implements CollectionContract.View {

    @BindView(R.id.rv_common)
    RecyclerView mRvCollection;
    private CollectionItemAdapter mCollectionAdapter;
    /**
     * This is the category of this tab: it is set in onInstance, re-read from the arguments in
     * initView, and it selects which list onGetCollectList keeps.
     */
    private Constant.ClassEnum mClassType;
    private View mEmptyView;

    @Override
    public CollectionPresenter initPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.common_rv;
    }

    /**
     * The index must follow the tab order of the hosting activity: 0 patriotism, 1 poetry, 2
     * teach, 3 research, 4 university. Any other index stores whatever mClassType already held,
     * which is null on a new fragment. The method returns this so it can be chained right after
     * construction.
     */
    CollectionChildFragment onInstance(int i) {
        switch (i) {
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
                mClassType = Constant.ClassEnum.RESEARCH;
                break;
            case 4:
                mClassType = Constant.ClassEnum.UNIVERSITY;
                break;
        }
        Bundle args = new Bundle();
        args.putSerializable("classType", mClassType);
        // Keeping the category in the arguments, not only in the field, lets it survive fragment
        // recreation, because initView reads it from there.
        setArguments(args);
        return this;
    }

    @Override
    protected void initView() {
        mClassType = (Constant.ClassEnum) getArguments().getSerializable("classType");
        // Inflated with no parent; the adapter shows it in place of rows whenever the data list is
        // empty.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodata_normal, null);
        ImageView ivNodataPic = mEmptyView.findViewById(R.id.iv_nodata_pic);
        GlideUtils.loadImage(getActivity(), R.mipmap.nodata_collect, ivNodataPic);
        TextView tvNodataText = mEmptyView.findViewById(R.id.tv_nodata_text);
        tvNodataText.setText("没有收藏任何内容");
        mCollectionAdapter = new CollectionItemAdapter(R.layout.item_collection);
        mCollectionAdapter.setEmptyView(mEmptyView);
        mRvCollection.setAdapter(mCollectionAdapter);
        mRvCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void lazyLoad() {
        mPresenter.onGetCollectList();
    }

    @Override
    protected void initListener() {
        mCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionList.DataBean.PoetryBean item = (CollectionList.DataBean.PoetryBean) adapter.getItem(position);
            // This field is static and shared across screens, so it holds whatever screen wrote it
            // last; this screen writes 4 before each jump.
            Constant.DetailJumpPosition = 4;
            intent = new Intent();
            // The item's own type string decides the target, not mClassType. POETRY opens
            // PoetryDetailActivity with no type extra. The other four types open
            // NormalDetailActivity with the matching ClassEnum under "type".
            switch (item.getType()) {
                case "POETRY":
                    intent.setClass(getActivity(), PoetryDetailActivity.class);
                    break;
                case "RESEARCH":
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("type", Constant.ClassEnum.RESEARCH);
                    break;
                case "TEACH":
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("type", Constant.ClassEnum.TEACH);
                    break;
                case "UNIVERSITY":
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("type", Constant.ClassEnum.UNIVERSITY);
                    break;
                case "PATRIOTISM":
                    intent.setClass(getActivity(), NormalDetailActivity.class);
                    intent.putExtra("type", Constant.ClassEnum.PATRIOTISM);
                    break;
            }
            // Every branch passes the item id under "id".
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }

    @Override
    public void onGetCollectList(CollectionList collectionList) {
        // Codes other than 200 and 403 are ignored and leave the current rows in place.
        switch (collectionList.getCode()) {
            case 200:
                // Only the first element of data is read, and it carries one list per category.
                CollectionList.DataBean dataBean = collectionList.getData().get(0);
                // Copying into a new ArrayList means the adapter holds its own list, not the one
                // inside dataBean.
                List<CollectionList.DataBean.PoetryBean> beanList = new ArrayList<>();
                switch (mClassType) {
                    case POETRY:
                        beanList.addAll(dataBean.getPoetry());
                        break;
                    case TEACH:
                        beanList.addAll(dataBean.getTeach());
                        break;
                    case RESEARCH:
                        beanList.addAll(dataBean.getResearch());
                        break;
                    case UNIVERSITY:
                        beanList.addAll(dataBean.getUniversity());
                        break;
                    case PATRIOTISM:
                        beanList.addAll(dataBean.getPatriotism());
                        break;
                }
                // An empty beanList makes the adapter show mEmptyView.
                mCollectionAdapter.setNewData(beanList);
                break;
            case 403:
                Utils.singleLoginNextDo(getActivity());
                break;
        }
    }
}
