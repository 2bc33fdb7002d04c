/*
 * Renders a ranking list for poetry. Each row's rank is its adapter position plus one, shown with
 * avatar, name, score and formatted time spent. Ranks 1 to 3 get fixed number colours. Every other
 * rank gets back the layout's colour captured on the first bind, because recycled holders keep the
 * last colour set on them.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;

/**
 * Description: 古诗排行榜
 */
public class PoetryDetailRankAdapter extends BaseQuickAdapter<RankListResult, BaseViewHolder> {
    /**
     * The number view's original colours, null until the first convert call captures them.
     */
    private ColorStateList defaultNumberColors;
    /**
     * No initial list is passed, so rows appear only once data is given to the adapter.
     */
    public PoetryDetailRankAdapter() {
        super(R.layout.item_detail_rank);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RankListResult item) {
        // A null member loads the head_default resource directly; otherwise the avatar url goes
        // through avatarOrDefault.
        ImageLoader.loadRoundedImage(getContext(), item.getMember() == null ? R.mipmap.head_default : AppUtils.avatarOrDefault(item.getMember().getAvatar()), helper.getView(R.id.iv_item_detail_top_head));
        // Ranks 1 to 3 get their own number colour, and other ranks get the layout's original
        // colour back.
        if (defaultNumberColors == null) {
            // This is captured before the switch recolours anything on the first bind, so it holds
            // the layout's own colour.
            defaultNumberColors = ((TextView) helper.getView(R.id.tv_item_detail_top_number)).getTextColors();
        }
        // Position 0 is rank 1 in red, position 1 rank 2 and position 2 rank 3; position 5, which
        // is rank 6, takes the default branch.
        switch (helper.getAdapterPosition() + 1) {
            case 1:
                ((TextView) helper.getView(R.id.tv_item_detail_top_number)).setTextColor(getContext().getResources().getColor(R.color.txt_color_red));
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_item_detail_top_number)).setTextColor(Color.parseColor("#FFFF9502"));
                break;
            case 3:
                ((TextView) helper.getView(R.id.tv_item_detail_top_number)).setTextColor(Color.parseColor("#FFFFCB00"));
                break;
            default:
                ((TextView) helper.getView(R.id.tv_item_detail_top_number)).setTextColor(defaultNumberColors);
                break;
        }
        // The rank and score are turned into text by prefixing "", and a null member gives an
        // empty name.
        helper.setText(R.id.tv_item_detail_top_number, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_item_detail_top_name, item.getMember() == null ? "" : item.getMember().getName())
                .setText(R.id.tv_item_detail_top_score_value, "" + item.getScore())
                .setText(R.id.tv_item_detail_top_correct, AppUtils.formatDuration(item.getTime_spend()));
    }
}
