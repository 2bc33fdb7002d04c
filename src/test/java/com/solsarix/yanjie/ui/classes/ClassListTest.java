/*
 * Checks the Class tab end to end against the test server. One test logs in a new user, walks the
 * 爱国主义, 研学 and 大学 lists, and checks that a paid row shows the membership tip while a free one
 * opens its detail and is recorded as studied. It then makes the user VIP on the server, reopens
 * the tab with a new driver and checks that studying a paid class raises that row's learner count
 * after a refresh. The other test checks that a logged-out tap opens the login screen.
 */
package com.solsarix.yanjie.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The Class tab's lists, study-trip provinces, refresh, and rows behind the login gate and the paywall. */
@Config(qualifiers = "h1200dp")
public class ClassListTest extends AppTest {

    /**
     * Skips the first-launch screens, waits for MainActivity, then switches to the 课程 tab and
     * waits until its first list shows 静夜思.
     */
    private void openClassTab() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("课程").waitForText("静夜思");
    }

    @Test
    public void classTabListsOpenFreeClassesAndPaidOnesOnlyForVip() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        openClassTab();
        app.tap("爱国主义");
        app.waitForText("长征故事");
        // With limit -1, split keeps trailing empty parts, so parts minus one is the number of
        // matches: "x红船精神y红船精神" splits into three parts, giving 2.
        assertEquals("header and row", 2, app.text().split("红船精神", -1).length - 1);
        app.tap("研学");
        // The row at index 1 of the 研学 list opens ClassesMoreActivity for one province, which must
        // list 西湖研学 and not 故宫研学.
        app.tap(ClassJobs.row(app, R.id.rv_common, 1)).waitFor("more", () -> app.top() instanceof ClassesMoreActivity).waitForText("西湖研学");
        assertFalse(app.text().contains("故宫研学"));
        app.back();
        app.tap("大学");
        // Without VIP, the paid row only shows the 开通会员 tip and MainActivity stays on top.
        app.waitForText("浙江大学").tap("浙江大学").waitForText("开通会员");
        assertTrue(app.top() instanceof MainActivity);
        app.tap("开通会员").back();
        app.tap("北京大学").waitFor("detail", () -> app.top() instanceof ClassDetailActivity).waitForText("蔡元培");
        // Opening the free class is enough for the server to record class 501 as studied.
        assertTrue(server.user(me).studied.contains("501"));

        // The server marks the user VIP, and the tab is opened again through a new driver so its
        // rows are loaded under that account.
        server.setVip(me);
        app = new AppDriver();
        openClassTab();
        TextView learners = ClassJobs.row(app, R.id.rv_common, 1).findViewById(R.id.tv_item_poetry_users);
        // Strips the 人学过 suffix to get the count, so "12人学过" gives 12.
        int before = Integer.parseInt(learners.getText().toString().replace("人学过", ""));
        app.tap("春晓").waitFor("paid detail", () -> app.top() instanceof ClassDetailActivity).waitForText("推荐阅读");
        app.waitFor("studied", () -> server.user(me).studied.contains("202"));
        app.back().waitFor("main", () -> app.top() instanceof MainActivity);
        // Pulls the list to refresh so the count is fetched again after class 202 has been
        // studied.
        ClassJobs.<SmartRefreshLayout>visible(app, R.id.refresh_common).autoRefresh();
        app.waitForText((before + 1) + "人学过");
    }

    @Test
    public void loggedOutRowOpensLogin() {
        openClassTab();
        app.tap("静夜思").waitFor("login", () -> app.top() instanceof LoginActivity);
    }
}
