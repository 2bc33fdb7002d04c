/*
 * Binds each Btn to a list row by loading its icon URL into the row's image with Glide and setting
 * its title text. When the icon for the row at adapter position 0 finishes loading, a
 * BtnIconLoadedEvent is posted on the default EventBus, so other code can react once the first
 * button's icon is ready.
 */
package com.solsarix.yanjie.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.BtnIconLoadedEvent;
import com.solsarix.yanjie.ui.home.entity.Btn;

import org.greenrobot.eventbus.EventBus;

public class BtnAdapter extends BaseQuickAdapter<Btn, BaseViewHolder> {

    public BtnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Btn item) {
        // Both listener callbacks return false, so Glide still handles placing the drawable or the
        // failure in the ImageView itself; returning true would leave that to the listener and the
        // view would stay unset.
        Glide.with(getContext()).load(item.getButton_icon()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (holder.getAdapterPosition() == 0) {
                    EventBus.getDefault().post(new BtnIconLoadedEvent());
                }
                return false;
            }
        }).into((ImageView) holder.getView(R.id.iv_item_btn_icon));
        holder.setText(R.id.tv_item_btn_title, item.getButton_title());

    }

}
