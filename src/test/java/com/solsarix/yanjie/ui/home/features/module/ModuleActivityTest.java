/*
 * Tests ModuleActivity, the curated course list opened from Home, with the first launch done and
 * the free experience marked used. One test checks that a course row opens ClassDetailActivity
 * with its id. The other opens the VIP_HOT module, checks that a paid course shows the membership
 * tip and that the free-places link opens a FREE module, then logs out and checks that a course
 * row goes to login.
 */
package com.solsarix.yanjie.ui.home.features.module;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;

/** A curated module list; its courses open behind the login gate and the paywall. */
public class ModuleActivityTest extends AppTest {

    @Before
    public void laterLaunch() {
        pastFirstLaunch();
        UserSession.getInstance().markFreeExperienceUsed();
    }

    @Test
    public void homeModuleListOpensACourse() {
        loginAs("13800000001");
        // The 热门课程 module lists 故宫研学 and 红船精神; the latter opens with id 101.
        app.launch().waitForText("热门课程").tap("热门课程").waitForText("故宫研学").tap("红船精神");
        app.waitFor("course", () -> app.top() instanceof ClassDetailActivity);
        assertEquals("101", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void paidCoursesNeedVipAndLoggedOutUsersLogIn() {
        loginAs("13800000001");
        // Waits for the user info so that membership checks run against the loaded user.
        app.launch().waitForText("热门课程").waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null);
        // A paid course without VIP only shows the 开通会员 tip, and ModuleActivity stays on top.
        app.start(module("VIP_HOT", "会员专区")).waitForText("长征故事").tap("长征故事").waitForText("开通会员");
        assertEquals(ModuleActivity.class, app.top().getClass());
        app.tap("体验名额").waitForText("红船精神");
        assertEquals("FREE", app.top().getIntent().getStringExtra("type"));

        // Logging out while the list is open makes the next tap on a course go to login.
        UserSession.getInstance().logout();
        app.tap("红船精神").waitFor("login", () -> app.top() instanceof LoginActivity);
    }

    /**
     * Builds the intent for a module of a given type and title; the layout extra is always TEACH
     * here.
     */
    private Intent module(String type, String title) {
        return new Intent(app.top(), ModuleActivity.class).putExtra("type", type).putExtra("title", title).putExtra("layout", "TEACH");
    }
}
