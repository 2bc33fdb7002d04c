/*
 * Shows the detail of one points-mall item. initView reads the item id from the launching intent
 * and asks the view model to load it. Each successful result is drawn as a picture banner with a
 * page counter, the name, the point price, a struck-through old price and an HTML body in a
 * WebView. The last bound detail is kept in goodsDetail, which the exchange button needs before it
 * opens checkout and logs an analytics event. The back arrow and the "look later" button both just
 * close the screen.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityGoodsDetailBinding;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.UiUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseBindingActivity<ActivityGoodsDetailBinding> {
    /**
     * Created in initView and used there to observe goodsDetail and request the item.
     */
    private PointSmallViewModel viewModel;
    //商品id
    private String goodsId;
    // 商品详情
    private GoodsDetailResult goodsDetail;

    /**
     * 页面返回
     * @param view
     */
    private void onNavigationBack(View view) {
        finish();
    }

    /**
     * 继续逛逛点击
     * @param view
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * 立刻兑换点击
     * @param view
     */
    private void onBuyClick(View view) {
        // A tap before any successful load does nothing, because startExchange reads goodsDetail
        // without a null check.
        if (goodsDetail == null) {
            return;
        }
        startExchange();

    }

    /**
     * 兑换处理
     */
    private void startExchange() {
        //跳转到结算页面
       ExchangeGoodsActivity.start(this,goodsDetail);

        // The analytics event is sent after checkout is launched and carries the item title under
        // "goods_name".
        Map<String, Object> map = new HashMap<>();
        map.put("goods_name", goodsDetail.getTitle());
        MobclickAgent.onEventObject(this, "score_mall_goods_buy", map);
    }

    /**
     * The id goes under the "id" extra that initView reads back. A null id is passed through
     * unchanged to loadGoodsDetail.
     */
    public static void startGoodsDetail(Activity from, String goodsId) {
        Intent intent = new Intent(from, GoodsDetailActivity.class);
        intent.putExtra("id", goodsId);
        from.startActivity(intent);
    }

    @Override
    protected ActivityGoodsDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityGoodsDetailBinding.inflate(inflater);
    }

    /**
     * 绑定数据
     *
     * @param data
     */
    private void bindGoodsDetail(GoodsDetailResult data) {
        // A null payload leaves the screen and goodsDetail as they were from any earlier bind.
        if (data == null) {
            return;
        }
        // Stored before any view is touched, so the exchange button works even if a later step
        // throws.
        goodsDetail = data;

        List<GoodsDetailResult.GoodsPicsBean> picList = data.getGoods_pics();
        // The banner and its counter are only set up when there is at least one picture; otherwise
        // they keep their layout defaults.
        if (picList != null && picList.size() > 0) {
            // Auto-looping is only on with two or more pictures. Each page advances after 3000 ms,
            // corners are rounded by 10 dp converted to pixels, and the lifecycle observer ties
            // the banner's looping to this activity.
            getBinding().banner.setDatas(picList)
                    .isAutoLoop(picList.size() > 1)
                    .setAdapter(new BannerImageAdapter<GoodsDetailResult.GoodsPicsBean>(picList) {
                        @Override
                        public void onBindView(BannerImageHolder bannerImageHolder, GoodsDetailResult.GoodsPicsBean todoEntity, int position, int size) {
                            bannerImageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            bannerImageHolder.imageView.setAdjustViewBounds(true);
                            ImageLoader.loadImage(GoodsDetailActivity.this, todoEntity.getPic(), bannerImageHolder.imageView);
                        }
                    })
                    .addBannerLifecycleObserver(this)
                    .setBannerRound2(UiUtils.dipToPx(10))
                    .setLoopTime(3000)
                    .start();

            // The counter starts at the first picture, so three pictures show "1/3" before any
            // swipe.
            getBinding().indicatorText.setText("1/" + picList.size());

            getBinding().banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so with three pictures the last page (position 2)
                    // shows "3/3".
                    getBinding().indicatorText.setText((position + 1) + "/" + picList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }

        getBinding().goodsNameText.setText(data.getTitle());
        // The point price is filled into the app_mine_stock_point format string.
        getBinding().goodsPointText.setText(String.format(getString(R.string.app_mine_stock_point), data.getPrice()));

        String historyPrice = String.format(getString(R.string.app_mine_history_price), data.getHistory_price());
        // The old price is formatted first, then wrapped in a strike-through span so the whole
        // string is crossed out.
        getBinding().historyPriceText.setText(SpanUtils.strikeThrough(historyPrice));

        // The body HTML is wrapped by AppUtils.wrapHtml and loaded with no base URL as UTF-8 text.
        getBinding().webContent.loadDataWithBaseURL(null, AppUtils.wrapHtml(data.getContent()), "text/html", "utf-8", null);

    }


    private void onDetailLoaded(DataResult<GoodsDetailResult> result) {
        // Every result, success or failure, first goes to handleResultWithMessage; only a success
        // is bound.
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            bindGoodsDetail(result.getData());
        }
    }

    @Override
    protected void initView() {
        // If there is no intent, goodsId stays null and is still passed to loadGoodsDetail.
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("id");
        }
        viewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);

        // The observer is bound to this activity's lifecycle, so results are only delivered while
        // it is active.
        viewModel.goodsDetail.observe(this, result -> onDetailLoaded(result));
        viewModel.loadGoodsDetail(goodsId);

        getBinding().toolbar.setNavigationOnClickListener(v -> onNavigationBack(v));

        getBinding().lookLaterText.setOnClickListener(v -> onCloseClick(v));
        getBinding().exchangeText.setOnClickListener(v -> onBuyClick(v));

        // The WebView is resized once each page finishes loading, because only then is its
        // laid-out height known.
        getBinding().webContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After the content loads, sets the WebView to the screen width and to its own
                // height minus the scroll view's height, or to wrap its content when that is not
                // positive. For example, a 2400 px WebView in a 1600 px scroll view gets 800 px.
                ViewGroup.LayoutParams params = getBinding().webContent.getLayoutParams();
                params.width = getResources().getDisplayMetrics().widthPixels;
                int height = getBinding().webContent.getHeight() - getBinding().webScrollView.getHeight();
                params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
                getBinding().webContent.setLayoutParams(params);

            }
        });


    }
}
