/*
 * Sets process-wide defaults for the SmartRefreshLayout pull-to-refresh library. init first
 * registers the default header and footer creators, then copies localized strings from the app
 * resources into the static text fields of ClassicsHeader and ClassicsFooter. Both steps write
 * library statics, so they reach every refresh layout in the process rather than a single
 * instance.
 */
package com.solsarix.yanjie.config;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;

/**
 * SmartRefreshLayout 默认文案配置。
 *
 */
public class SmartRefreshConfig {



    /**
     * 配置刷新框架文本。
     */
    public static void init() {
        // Uses the application context, so the texts are resolved from the app resources as they
        // stand at this moment.
        installCreators();
        applyTexts(App.getAppContext());
    }

    /**
     * Resolves each string against the given context's resources and overwrites the library
     * statics, so calling it again replaces every text. The default header built below is a
     * MaterialHeader, so these ClassicsHeader texts only appear where a layout sets a
     * ClassicsHeader itself.
     */
    public static void applyTexts(Context context) {
        // ClassicsHeader
        ClassicsHeader.REFRESH_HEADER_PULLING = context.getResources().getString(R.string.srl_header_pulling);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getResources().getString(R.string.srl_header_refreshing);
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getResources().getString(R.string.srl_header_loading);
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getResources().getString(R.string.srl_header_release);
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getResources().getString(R.string.srl_header_finish);
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getResources().getString(R.string.srl_header_failed);
        ClassicsHeader.REFRESH_HEADER_UPDATE = context.getResources().getString(R.string.srl_header_update);

        // ClassicsFooter
        ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getResources().getString(R.string.srl_footer_release);
        ClassicsFooter.REFRESH_FOOTER_LOADING = context.getResources().getString(R.string.srl_footer_loading);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getResources().getString(R.string.srl_footer_refreshing);
        ClassicsFooter.REFRESH_FOOTER_FINISH = context.getResources().getString(R.string.srl_footer_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = context.getResources().getString(R.string.srl_footer_failed);
    }

    public static void installCreators() {
        // The creator runs for each layout that has no header of its own, and it sets that
        // layout's rebound duration to 600 before returning the header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setReboundDuration(600);
            return new MaterialHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // With this off, load-more is not triggered while the content does not fill the
            // layout.
            layout.setEnableLoadMoreWhenContentNotFull(false);
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20f);
            return footer;
        });
    }
}
