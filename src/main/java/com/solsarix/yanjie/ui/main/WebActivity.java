package com.solsarix.yanjie.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityWebBinding;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListDetailActivity;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.vip.VipActivity;
import com.solsarix.yanjie.ui.mine.vip.VipRenewalActivity;
import com.solsarix.yanjie.utils.ToastUtils;

public class WebActivity extends BaseBindingActivity<ActivityWebBinding> {

    private String pageTitle;
    private String pageUrl;
    private AgentWeb agentWeb;

    @Override
    protected ActivityWebBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    protected boolean handleUrlOverride(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("yanjie://")) {
            return handleCustomUrl(url);
        }
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            return false;
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return true;
    }

    @Override
    protected void initView() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pageTitle)) {
            getBinding().toolbarTitle.setText(pageTitle);
        }

        // For any url not starting with "http", handleCustomUrl() opens a native screen or shows a
        // toast, then returns true. The activity then finishes here, so initAgentWeb() never runs
        // and agentWeb stays null.
        if (handleCustomUrl(pageUrl)) {
            finish();
            return;
        }

        initAgentWeb();

        // This runs after initAgentWeb(), so it replaces the listener set at the end of that
        // method; both listeners just finish the activity.
        getBinding().toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * Returns false only for urls starting with "http". Every other url counts as handled, and an
     * unrecognised custom link only shows a "coming soon" toast.
     */
    private boolean handleCustomUrl(String targetUrl) {
        if (targetUrl.startsWith("http")) {
            return false;
        }
        if (targetUrl.contains("yanjie://yjCourseModule/openCourseDetailV2")) {
            String[] split = targetUrl.split("=");
            if (split.length > 1) {
                String[] split2 = split[1].split("_");
                if (split2.length > 1) {
                    // Enum.valueOf needs the first piece to match a ClassEnum constant name
                    // exactly, or it throws IllegalArgumentException.
                    ClassDetailActivity.start(this, split2[1], "", Constant.ClassEnum.valueOf(split2[0]));
                }
            }
        } else if (targetUrl.contains("yanjie://yjCourseModule/openThemeDetail")) {
            String[] split = targetUrl.split("=");
            if (split.length > 1) {
                ThemeListDetailActivity.start(this, split[1], "");
            }
        } else if (targetUrl.contains("yanjie://yjVipModule/openVipCenter")) {
            // 判断是否登录
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(this);
                return true;
            }
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            // Logged in but with no cached user info, the link is still reported as handled, but
            // nothing is opened.
            if (userInfo == null) {
                return true;
            }
            // The user's card type selects between the two VIP screens: type 1 opens VipActivity,
            // and any other value opens VipRenewalActivity.
            if (userInfo.getCard_type() == 1) {
                VipActivity.start(this);
            } else {
                VipRenewalActivity.start(this);
            }
        } else {
            ToastUtils.showToast(getString(R.string.app_home_coming_soon));
        }
        return true;
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The WebView stops loading and is destroyed before super.onDestroy(). The null check
        // covers the case where the activity finished before any web view was created.
        if (agentWeb != null) {
            agentWeb.getWebCreator().getWebView().stopLoading();
            agentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb == null) {
            return;
        }
        agentWeb.getWebCreator().getWebView().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb == null) {
            return;
        }
        agentWeb.getWebCreator().getWebView().onResume();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * The "url" and "title" extra keys must match those read in initView().
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    protected void initAgentWeb() {
        // 1.初始化（创建）配置
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load instead of proceeding.
                handler.cancel(); // 证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation inside the page is routed through handleUrlOverride().
                return handleUrlOverride(view, request);
            }
        };

        // The WebView fills layoutWebview, shows a progress bar in the theme colour, and asks the
        // user before opening other apps. It then starts loading pageUrl.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().layoutWebview,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.theme_color)) //进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)// 设置网页地址的安全类型
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他页面时，弹窗质询用户前往其他应用界面
                .setWebViewClient(webViewClient) // 设置WebViewClient
                .createAgentWeb()
                .ready()
                .go(pageUrl);

        //2.添加js对象
        agentWeb.getJsInterfaceHolder()
                .addJavaObject("android", new ProvinceJsInterface(this));

        getBinding().toolbar.setNavigationOnClickListener(this::onBackButtonClick);
    }

}
