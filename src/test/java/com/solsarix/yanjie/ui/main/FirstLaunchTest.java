package com.solsarix.yanjie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsarix.yanjie.AppTest;

import org.junit.Test;

/** J1: the terms dialog and the welcome guide on the first launch only, then the main screen. */
public class FirstLaunchTest extends AppTest {

    @Test
    public void agreeingShowsTheGuideOnceThenTheMainScreen() {
        app.launch().waitForText("暂不使用");
        app.tap("同意").waitFor("guide", () -> app.top() instanceof WelcomeGuideActivity);
        app.tap("进入首页").waitFor("main", () -> app.top() instanceof MainActivity).waitForText("积分商城");

        app = new com.solsarix.yanjie.AppDriver();
        app.launch().waitFor("main again", () -> app.top() instanceof MainActivity);
        assertTrue(!app.text().contains("暂不使用"));
    }

    @Test
    public void refusingTheTermsClosesTheApp() {
        app.launch().waitForText("暂不使用");
        app.tap("暂不使用");
        assertEquals(null, app.top());
    }
}
