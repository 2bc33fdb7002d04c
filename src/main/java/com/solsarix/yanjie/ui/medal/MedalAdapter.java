/*
 * Binds each medal item into a cell of the medal grid, choosing the icon and the title color by
 * whether the medal has been obtained.
 */
package com.solsarix.yanjie.ui.medal;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.utils.ImageLoader;

public class MedalAdapter extends BaseQuickAdapter<Medal.ItemBean, BaseViewHolder> {

    public MedalAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medal.ItemBean item) {

        // An obtain value of 0 shows the not-obtained icon with a fixed dark text color, and any
        // other value uses the theme's icon and color. Color.parseColor throws
        // IllegalArgumentException when theme_color is not a valid color string such as #RRGGBB,
        // so that field must always hold one.
        if(item.getObtain()==0){
            ImageLoader.loadImage(getContext(),item.getMedal_theme().getNot_obtained_icon(),helper.getView(R.id.iv_item_medal_pic));
            helper.setTextColor(R.id.tv_item_medal_text,Color.parseColor("#FF313647"));
        }else{
            ImageLoader.loadImage(getContext(),item.getMedal_theme().getTheme_icon(),helper.getView(R.id.iv_item_medal_pic));
            helper.setTextColor(R.id.tv_item_medal_text,Color.parseColor(item.getMedal_theme().getTheme_color()));
        }

        helper.setText(R.id.tv_item_medal_text,item.getTitle())
                .setText(R.id.tv_item_medal_title,item.getMedal_title())
                .setText(R.id.tv_item_medal_subtitle,item.getMedal_title());

    }

}
