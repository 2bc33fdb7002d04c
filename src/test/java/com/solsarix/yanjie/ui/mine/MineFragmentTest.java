/*
 * Drives the Mine tab through the UI driver against the backend server and checks the login text,
 * counters and the VIP card's button, date and title colour. It runs first logged out, then as a
 * user whose profile fields are set directly on the server record. The helpers text and
 * openMineTab read views of the top activity and reach the tab from a fresh launch.
 * reopenFromVipCard goes to the renewal page and back after the test changes the user's expiry on
 * the server, and the test then waits for the card to show the new expiry's state.
 */
package com.solsarix.yanjie.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.Store;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.vip.VipActivity;
import com.solsarix.yanjie.ui.mine.vip.VipRenewalActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MineFragmentTest extends AppTest {

    /**
     * Reads a TextView's text in the current top activity; the cast assumes the id names a
     * TextView there.
     */
    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /**
     * The first-launch screens must be passed before launch so the driver lands on MainActivity;
     * the final tap does not wait, so callers wait for the content they expect.
     */
    private void openMineTab() {
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap(app.top().findViewById(R.id.item_main_tab_my));
    }

    /** The Mine tab shows the user's name, counters and an offer to buy VIP; logged out it offers the login. */
    @Test
    public void dashboardShowsTheUserAndLoggedOutTheLogin() {
        openMineTab();
        assertEquals("登录/注册", text(R.id.tv_my_login));
        app.tap(app.top().findViewById(R.id.tv_my_login)).waitFor("login", () -> app.top() instanceof LoginActivity);

        // The user is created through the real SMS login calls, then its server record is edited
        // in place; the app sees these values when it loads the profile after login.
        Store.User u = server.user(NewUser.make(server, "13711010027"));
        u.nick = "看板同学";
        // One medal in the list shows as a count of 1 against a fixed total of /5 below.
        u.medals.add(2);
        // The logged-in launch uses a new driver rather than the one that ran the logged-out
        // launch.
        app = new com.solsarix.yanjie.AppDriver();
        loginAs("13711010027");
        openMineTab();
        app.waitFor("name", () -> text(R.id.tv_my_login).equals("看板同学"));
        assertEquals("1", text(R.id.tv_my_medal_value));
        assertEquals("/5", text(R.id.tv_my_medal_value_unit));
        assertEquals("0", text(R.id.tv_my_days_value));
        assertEquals("开通会员", text(R.id.tv_my_vip_btn));
        app.tap(app.top().findViewById(R.id.view_my_vip)).waitFor("vip", () -> app.top() instanceof VipActivity);
    }

    /** VIP card states: centre while valid, renew within 7 days and after expiry (greyed), each opening the renewal page. */
    @Test
    public void vipCardStatesFollowTheExpiry() {
        Store.User u = server.user(NewUser.make(server, "13711010028"));
        // Card type 2 with an expiry 30 days ahead is the valid-member case, well beyond the 7-day
        // renewal window.
        u.cardType = 2;
        u.expire = inDays(30);
        loginAs("13711010028");
        openMineTab();
        app.waitFor("centre", () -> text(R.id.tv_my_vip_btn).equals("会员中心"));
        // The expiry is stored as yyyy-MM-dd HH:mm:ss, so its first 10 characters are the date
        // part the card shows before the expiry suffix.
        assertEquals(u.expire.substring(0, 10) + "到期", text(R.id.tv_my_vip_time));

        // Three days left falls inside the renewal window: the button switches to renew while the
        // title keeps the normal VIP colour.
        u.expire = inDays(3);
        reopenFromVipCard();
        app.waitFor("renew", () -> text(R.id.tv_my_vip_btn).equals("立即续费"));
        assertEquals(app.top().getColor(R.color.font_vip_normal), ((TextView) app.top().findViewById(R.id.tv_my_vip_title)).getCurrentTextColor());

        // An expiry one day past keeps the renew button but greys the title to opaque 0xFF999999.
        // The wait is on the colour because the button text does not change from the previous
        // state.
        u.expire = inDays(-1);
        reopenFromVipCard();
        app.waitFor("expired", () -> ((TextView) app.top().findViewById(R.id.tv_my_vip_title)).getCurrentTextColor() == 0xFF999999);
        assertEquals("立即续费", text(R.id.tv_my_vip_btn));
    }

    private void reopenFromVipCard() {
        app.tap(app.top().findViewById(R.id.view_my_vip)).waitFor("renewal", () -> app.top() instanceof VipRenewalActivity);
        app.back().waitFor("back", () -> app.top() instanceof MainActivity);
    }

    /**
     * Formats now plus the given days in the default time zone. The long literal keeps days *
     * 86400000 from overflowing int: 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE.
     * Negative days give past times.
     */
    private static String inDays(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400_000L));
    }
}
