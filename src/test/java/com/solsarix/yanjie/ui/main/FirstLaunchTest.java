/*
 * Checks the first-launch path: the terms dialog, its two policy links, refusing it, and agreeing
 * through the welcome guide to Main. After agreeing, a second AppDriver launch must go straight to
 * Main with no terms dialog. Agreeing must also leave no Umeng initialisation-failure toast.
 */
package com.solsarix.yanjie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.HomeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The terms dialog and the welcome guide on the first launch only, then the main screen. */
public class FirstLaunchTest extends AppTest {

    @Test
    public void agreeingShowsTheGuideOnceThenTheMainScreen() {
        app.launch().waitForText("暂不使用");
        app.tap("同意").waitFor("guide", () -> app.top() instanceof WelcomeGuideActivity);
        app.tap("进入首页").waitFor("main", () -> app.top() instanceof MainActivity).waitForText("积分商城");
        // agreeing runs Umeng's full init, which toasts this when its asms part is missing
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));

        // A new driver launches again within the same test, so the terms dialog must stay away
        // because of what the app stored.
        app = new com.solsarix.yanjie.AppDriver();
        app.launch().waitFor("main again", () -> app.top() instanceof MainActivity);
        assertTrue(!app.text().contains("暂不使用"));
    }

    @Test
    public void refusingTheTermsClosesTheApp() {
        app.launch().waitForText("暂不使用");
        app.tap("暂不使用");
        // Refusing leaves no activity on top.
        assertEquals(null, app.top());
    }

    @Test
    public void agreementLinksOpenTheTermsAndThePrivacyPages() {
        app.launch().waitForText("暂不使用");
        // Each row holds the link text in the dialog, the expected page title, and the end of the
        // URL that page must load.
        String[][] links = {{"《服务协议》", "眼界服务协议", "/treaty/details/3"}, {"《隐私政策》", "隐私政策", "/treaty/details/2"}};
        for (String[] link : links) {
            TextView terms = (TextView) HomeTest.dialogView(R.id.tv_dialog_toast_double_title);
            // The link is found by its text; the ClickableSpan over its first character is clicked
            // directly, as a tap on it would do.
            int at = terms.getText().toString().indexOf(link[0]);
            ((Spanned) terms.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
            app.waitFor(link[1], () -> app.top() instanceof WebActivity).waitForText(link[1]);
            // The WebView inside AgentWeb must have loaded a URL ending in the row's path.
            assertTrue(shadowOf(((WebActivity) app.top()).getAgentWeb().getWebCreator().getWebView()).getLastLoadedUrl().endsWith(link[2]));
            // back returns to the terms dialog, which must still be open for the next link.
            app.back().waitForText("暂不使用");
        }
    }
}
