/*
 * Shows research categories as picture tiles whose height is recomputed from the screen width on
 * every bind before the rounded picture is loaded into them.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ResearchSortListResult;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.List;

public class ResearchCateAdapter extends BaseQuickAdapter<ResearchSortListResult, BaseViewHolder> {
    public ResearchCateAdapter(@Nullable List<ResearchSortListResult> data) {
        super(R.layout.item_home_research_first, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResearchSortListResult item) {
        ImageView imageView = helper.getView(R.id.iv_item_research_first_pic);
        ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
        // The height is (screen width minus 30 dp in pixels) divided by 2.5 and truncated, so 1080
        // px and 90 px give 990 / 2.5 = 396.
        linearParams.height = (int) ((UiUtils.getScreenWidth(getContext()) - DensityUtils.dipToPixels(getContext(), 30)) / 2.5f);
        imageView.setLayoutParams(linearParams);
        // The picture gets a corner radius of 10 and loads into the same view whose height was
        // just set.
        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getPic_url(), helper.getView(R.id.iv_item_research_first_pic), 10);
    }
}
