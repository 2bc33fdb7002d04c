/*
 * Binds activity-theme rows that each show only the theme picture. Each bind sizes the image to
 * the screen width minus 30dp at a 5:2 ratio, then loads the picture into it.
 */
package com.solsarix.yanjie.ui.home.features.theme.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.features.theme.entity.ActivityThemeListEntity;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;

/**
 * Overview：活动专题列表
 */
public class ActivityThemeAdapter extends BaseQuickAdapter<ActivityThemeListEntity, BaseViewHolder> {

    public ActivityThemeAdapter()
    {
        // All rows share one layout, so there is a single view type.
        super(R.layout.item_activity_theme_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityThemeListEntity themeEntity) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // Recycled holders keep old params, so the size is recomputed on every bind.
        layoutParams.width = UiUtils.getScreenWidth(getContext()) - UiUtils.dipToPx(30);
        // Integer division truncates before multiplying. A width of 1050 gives 210*2=420, while
        // 1048 gives 209*2=418.
        layoutParams.height = layoutParams.width / 5 * 2;
        ivPic.setLayoutParams(layoutParams);
        // The picture URL and the value 10 are handed to ImageLoader.loadTransformedImage together
        // with the resized view.
        ImageLoader.loadTransformedImage(getContext(), themeEntity.getThemePic(), ivPic, 10);
    }
}
