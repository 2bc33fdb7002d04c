/*
 * Feeds a banner with three kinds of slides and picks a layout per item type before filling it.
 * getItemViewType maps a banner position to a data index through getRealPosition and returns that
 * item's type. onCreateHolder turns type 0, 1 or 2 into a VR, picture or video layout. onBindView
 * then switches on the holder's view type and fills the views that layout holds. The same type
 * codes must hold in all three methods, since a bind looks up views by id that only the matching
 * layout has.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailBannerItem;
import com.solsarix.yanjie.ui.widget.gyroscope.GyroscopeImageView;
import com.solsarix.yanjie.ui.widget.gyroscope.GyroscopeTransformation;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.UiUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Description: 课程详情Banner数据处理
 */
public class ClassDetailBannerAdapter extends BannerAdapter<ClassDetailBannerItem, BaseViewHolder> {

    /**
     * Used as the context for inflating every slide layout and for every image and video load.
     */
    private final Activity activity;

    public ClassDetailBannerAdapter(Activity activity, @Nullable List<ClassDetailBannerItem> data) {
        super(data);
        new SparseArray<>();
        this.activity = activity;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 0 is the VR layout, 1 the picture layout and 2 the video layout.
        switch (viewType) {
            case 0:
                return new BaseViewHolder(LayoutInflater.from(activity)
                        .inflate(R.layout.item_class_detail_banner_vr, parent, false));
            case 1:
                return new BaseViewHolder(LayoutInflater.from(activity)
                        .inflate(R.layout.item_class_detail_banner_pic, parent, false));
            case 2:
                return new BaseViewHolder(LayoutInflater.from(activity)
                        .inflate(R.layout.item_class_detail_banner_video, parent, false));
        }
        // Any other type falls back to the picture layout, but onBindView has no default branch,
        // so such a slide is inflated and left unfilled.
        return new BaseViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_class_detail_banner_pic, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The position the banner passes in can differ from the data index, so it is mapped
        // through getRealPosition before the item is read.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(BaseViewHolder holder, ClassDetailBannerItem data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 2: {
                JzvdStd jzvdStd = holder.getView(R.id.videoplayer);
                // The item's url is the video source, the title is empty and 0 is passed as the
                // player's screen mode; getCover supplies the poster image instead.
                jzvdStd.setUp(data.getUrl(), "", 0);
                //封面图
                jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.loadImage(activity, data.getCover(), jzvdStd.posterImageView);
            }
            break;
            case 1: {
                ImageView stv = holder.getView(R.id.iv_pic);
                Glide.with(activity).load(data.getUrl()).into(stv);
            }
            break;
            case 0: {
                GyroscopeImageView stv = holder.getView(R.id.giv_vr);
                // The VR image is loaded through a GyroscopeTransformation built from the screen
                // width and the pixel value of 282 dp, and the result goes into the gyroscope
                // view.
                Glide.with(activity).load(data.getUrl())
                        .apply(
                                RequestOptions.bitmapTransform(new GyroscopeTransformation(UiUtils.getScreenWidth(activity), DensityUtils.dipToPixels(activity, 282)))
                        )
                        .into(stv);
            }
            break;
        }
    }

}
