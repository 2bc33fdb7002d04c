package com.solsarix.yanjie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListDetailActivity;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.vip.VipActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A web page, its links, the yanjie:// deep links and the province map's JS bridge. */
public class WebActivityTest extends AppTest {

    @Before
    public void laterLaunch() {
        pastFirstLaunch();
        UserSession.getInstance().markFreeExperienceUsed();
    }

    @Test
    public void pageLoadsFollowsLinksAndDispatchesYanjieLinksWhenLoggedOut() {
        // Main must be up before open, which builds its Intent from app.top().
        app.launch().waitForText("帮助中心");
        String help = server.getBaseUrl() + "treaty/details/13";
        open(help, "帮助中心").waitForText("帮助中心");
        assertEquals(help, shadowOf(webView()).getLastLoadedUrl());
        // An ordinary link is loaded in the same WebView, so the last loaded URL changes.
        tapLink(webView(), server.getBaseUrl() + "treaty/details/2");
        assertEquals(server.getBaseUrl() + "treaty/details/2", shadowOf(webView()).getLastLoadedUrl());
        tapLink(webView(), "yanjie://yjCourseModule/openThemeDetail=1"); // an app link in the page is routed, not loaded
        app.waitFor("theme", () -> app.top() instanceof ThemeListDetailActivity).back();
        // The yanjie link opened a screen without loading anything, so the last URL is still the
        // policy page.
        assertEquals(server.getBaseUrl() + "treaty/details/2", shadowOf(webView()).getLastLoadedUrl());
        app.back();

        open("yanjie://yjCourseModule/openThemeDetail=1", "").waitFor("theme", () -> app.top() instanceof ThemeListDetailActivity);
        assertEquals("1", app.top().getIntent().getStringExtra("id"));
        app.back();
        // When logged out, the VIP center link leads to LoginActivity.
        open("yanjie://yjVipModule/openVipCenter", "").waitFor("login", () -> app.top() instanceof LoginActivity);
        app.back();
        // An unknown scheme closes the web screen back to Main and shows the coming-soon toast.
        open("weixin://dl/chat", "").waitFor("closed", () -> app.top() instanceof MainActivity);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInCourseAndVipCenterLinksOpenTheirScreens() {
        loginAs("13800000001");
        // Waits until the session has loaded user info before the links are opened.
        app.launch().waitForText("帮助中心").waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null);
        // The link carries PATRIOTISM_101, and the course screen is expected to get just 101 as
        // its id extra.
        open("yanjie://yjCourseModule/openCourseDetailV2=PATRIOTISM_101", "").waitFor("course", () -> app.top() instanceof ClassDetailActivity);
        assertEquals("101", app.top().getIntent().getStringExtra("id"));
        app.back();
        open("yanjie://yjVipModule/openVipCenter", "").waitFor("vip", () -> app.top() instanceof VipActivity);
    }

    @Test
    public void provinceMapBridgeOpensTheProvinceResearchList() {
        app.launch().waitForText("帮助中心");
        open(server.getBaseUrl() + "treaty/details/13", "研学地图").waitForText("研学地图");
        // The page's bridge is registered under the name android; the test calls it the way page
        // script would.
        ProvinceJsInterface bridge = (ProvinceJsInterface) shadowOf(webView()).getJavascriptInterface("android");
        // An empty argument is refused with a toast asking for a province.
        bridge.gotoProvinceList("");
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        // JSON with cate_id 1 opens the research list for that category, checked through its type
        // and cate_id extras.
        bridge.gotoProvinceList("{\"cate_id\":\"1\",\"cate_name\":\"北京\"}");
        app.waitFor("province list", () -> app.top() instanceof ClassesMoreActivity).waitForText("故宫研学");
        assertEquals(Constant.ClassEnum.RESEARCH, app.top().getIntent().getSerializableExtra("type"));
        assertEquals("1", app.top().getIntent().getStringExtra("cate_id"));
    }

    private AppDriver open(String url, String title) {
        app.start(new Intent(app.top(), WebActivity.class).putExtra("url", url).putExtra("title", title));
        return app;
    }

    private WebView webView() {
        return ((WebActivity) app.top()).getAgentWeb().getWebCreator().getWebView();
    }

    /** The user taps a link in the page: the WebView asks its client whether the app handles it. */
    public static boolean tapLink(WebView webView, String url) {
        // Only getUrl carries data; the other methods describe a user-initiated GET in the main
        // frame with no headers.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }
}
