package com.solsarix.yanjie.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J15: the Class tab's lists, study-trip provinces, and rows behind the login gate and the paywall. */
@Config(qualifiers = "h1200dp")
public class ClassListTest extends AppTest {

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
        ClassJobs.tab(app, "爱国主义", R.id.pager_class);
        app.waitForText("长征故事");
        assertEquals("header and row", 2, app.text().split("红船精神", -1).length - 1);
        ClassJobs.tab(app, "研学", R.id.pager_class);
        app.waitForText("研学位置").tap(ClassJobs.row(app, R.id.rv_common, 1)).waitFor("more", () -> app.top() instanceof ClassesMoreActivity).waitForText("西湖研学");
        assertTrue(!app.text().contains("故宫研学"));
        app.back();
        ClassJobs.tab(app, "大学", R.id.pager_class);
        app.waitForText("浙江大学").tap("浙江大学").waitForText("开通会员");
        assertTrue(app.top() instanceof MainActivity);
        app.tap("开通会员").back();
        app.tap("北京大学").waitFor("detail", () -> app.top() instanceof ClassDetailActivity).waitForText("蔡元培");
        assertTrue(server.user(me).studied.contains("501"));

        server.setVip(me);
        app = new com.solsarix.yanjie.AppDriver();
        openClassTab();
        app.tap("春晓").waitFor("paid detail", () -> app.top() instanceof ClassDetailActivity).waitForText("详情推荐");
        app.waitFor("studied", () -> server.user(me).studied.contains("202"));
    }

    @Test
    public void loggedOutRowOpensLogin() {
        openClassTab();
        app.tap("静夜思").waitFor("login", () -> app.top() instanceof com.solsarix.yanjie.ui.login.LoginActivity);
    }
}
