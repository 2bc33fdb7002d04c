/*
 * Renders a ranking list where each row's rank is its adapter position plus one, with avatar,
 * name, score and formatted time spent. Ranks 1 to 3 get fixed number colours. The layout's own
 * colour is captured on the first bind and reused for every other rank. That restore is needed
 * because recycled holders keep whatever colour they were last given, so a rank 7 row could
 * otherwise show a top-three colour.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.RankListResult;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class ClassDetailRankAdapter extends BaseQuickAdapter<RankListResult, BaseViewHolder> {

    /**
     * The number view's colours as inflated, stored before any recolouring; stays null until the
     * first bind.
     */
    private ColorStateList defaultNumberColors;

    public ClassDetailRankAdapter(@Nullable List<RankListResult> data) {
        super(R.layout.item_detail_rank, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RankListResult item) {
        RankListResult.MemberBean member = item.getMember();
        // A missing member passes "" to avatarOrDefault here, and the name below becomes an empty
        // string.
        ImageLoader.loadRoundedImage(getContext(), AppUtils.avatarOrDefault(member == null ? "" : member.getAvatar()), helper.getView(R.id.iv_item_detail_top_head));
        // Only ranks 1 to 3 get their own number colour. Other ranks get the layout's default
        // colour back.
        if (defaultNumberColors == null) {
            // This runs before the switch on the very first bind, when no holder has been
            // recoloured yet, so it records the layout's own colour.
            defaultNumberColors = ((TextView) helper.getView(R.id.tv_item_detail_top_number)).getTextColors();
        }
        // Rank is position plus one: position 0 gives rank 1 and red, while position 3 gives rank
        // 4 and falls to the default branch.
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
        // Prefixing "" turns the rank and the score into text, and time_spend is shown as whatever
        // formatDuration produces.
        helper.setText(R.id.tv_item_detail_top_number, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_item_detail_top_name, member == null ? "" : member.getName())
                .setText(R.id.tv_item_detail_top_score_value, "" + item.getScore())
                .setText(R.id.tv_item_detail_top_correct, AppUtils.formatDuration(item.getTime_spend()));
    }
}
