/*
 * Shows a three-page welcome banner and sends the user on to MainActivity. Each page pairs a
 * picture with a background colour, taken by position from two parallel resource arrays. A
 * page-change listener changes the dot indicator's colours on the first two pages. On the last
 * page it hides the indicator and shows the "enter" button. Tapping that button starts
 * MainActivity, finishes this screen and records in UserSession that the app has been started.
 */
package com.solsarix.yanjie.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityWelcomeGuideBinding;
import com.solsarix.yanjie.utils.DensityUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;
import java.util.List;

public class WelcomeGuideActivity extends BaseBindingActivity<ActivityWelcomeGuideBinding> {

    @Override
    protected ActivityWelcomeGuideBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWelcomeGuideBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The two arrays must stay the same length and order, because onBindView() reads
        // colors[position] for the image at that position.
        Integer[] array = {R.mipmap.ic_welcome_1, R.mipmap.ic_welcome_2, R.mipmap.ic_welcome_3};
        Integer[] colors = {R.color.color_welcome_1, R.color.color_welcome_2, R.color.color_welcome_3};

        getBinding().banner.setDatas(Arrays.asList(array))
                .isAutoLoop(false) //是否自动轮播
                .setAdapter(new BannerDoubleImageAdapter<Integer>(Arrays.asList(array), Arrays.asList(colors), this) {

                    @Override
                    public void onBindView(BannerDoulbeImageHolder holder, Integer data, int position, int size) {
                        holder.imageView.setImageResource(data);
                        // The colour comes from the outer colors array, indexed by page position,
                        // not from the adapter's colorResIds field.
                        holder.backgroundView.setBackgroundColor(getResources().getColor(colors[position]));
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this), true)
                .setIndicatorNormalWidth(DensityUtils.dpToPx(this, 12.0F))
                .setIndicatorSelectedWidth(DensityUtils.dpToPx(this, 12.0F))
                .setIndicatorSpace(DensityUtils.dpToPx(this, 24.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtils.dpToPx(this, 48.0F)))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pages 0 and 1 show the dot indicator, hide the enter button and set
                        // their own dot colours. Any later page, here only page 2, hides the
                        // indicator and shows the button.
                        if (position == 0) {
                            getBinding().banner.getIndicator().getIndicatorView().setVisibility(View.VISIBLE);
                            getBinding().tvEnterHome.setVisibility(View.GONE);
                            getBinding().banner.setIndicatorSelectedColorRes(R.color.indicator_color_blue_alpha);
                            getBinding().banner.setIndicatorNormalColorRes(R.color.indicator_color_blue);
                        } else if (position == 1) {
                            getBinding().banner.getIndicator().getIndicatorView().setVisibility(View.VISIBLE);
                            getBinding().tvEnterHome.setVisibility(View.GONE);
                            getBinding().banner.setIndicatorSelectedColorRes(R.color.indicator_color_yellow_alpha);
                            getBinding().banner.setIndicatorNormalColorRes(R.color.indicator_color_yellow);
                        } else {
                            getBinding().banner.getIndicator().getIndicatorView().setVisibility(View.GONE);
                            getBinding().tvEnterHome.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }) //设置页面切换监听
                .start();

        // The typeface is loaded from the asset by its exact file name, spaces included.
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "DIN Alternate Bold.ttf");
        getBinding().tvEnterHome.setTypeface(typeFace);
        getBinding().tvEnterHome.setOnClickListener(this::onEnterClick);
    }

    private void onEnterClick(View view) {
        navigateToMain();
    }

    /**
     * The activity is finished after starting MainActivity, so Back does not return to the guide.
     * The started flag is set only after that.
     */
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

        // 标记应用已启动
        UserSession.getInstance().markAppStarted();
    }

    /**
     * Holds the two image views of one page: the foreground picture and the view that takes the
     * background colour.
     */
    public class BannerDoulbeImageHolder extends RecyclerView.ViewHolder {
        //图片
        public ImageView imageView;
        public ImageView backgroundView;

        public BannerDoulbeImageHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view);
            // The item layout must contain views with ids image_view and image_bg, or these fields
            // are null.
            this.backgroundView = view.findViewById(R.id.image_bg);
        }
    }

    /**
     * The adapter creates page holders; the subclass built in initView() supplies onBindView().
     */
    public abstract class BannerDoubleImageAdapter<T> extends BannerAdapter<T, BannerDoulbeImageHolder> {

        private final Context context;
        private final List<T> colorResIds;

        public BannerDoubleImageAdapter(List<T> datas, List<T> colorResIds, Context context) {
            super(datas);
            this.colorResIds = colorResIds;
            this.context = context;
        }

        @Override
        public BannerDoulbeImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Passing false inflates the item against the parent's layout params without attaching
            // it; the banner's RecyclerView adds the view itself.
            return new BannerDoulbeImageHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_banner_welcome_guide, parent, false));
        }
    }
}
