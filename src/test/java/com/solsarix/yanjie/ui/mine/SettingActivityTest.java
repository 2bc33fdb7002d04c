/*
 * Walks the settings screen reached from the Mine tab: the personalisation switch and its confirm
 * dialog, clearing a cache file the test writes first, the two agreement pages under About, and
 * logging out. Assertions read both the views and the UserSession singleton, so each step waits
 * until the app has acted before checking. The scroll helper brings RecyclerView rows into view so
 * the driver can tap them by their text.
 */
package com.solsarix.yanjie.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.main.WebActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class SettingActivityTest extends AppTest {

    /** The personalisation switch (confirm to turn off), clearing the cache, About with its agreements, and logging out. */
    @Test
    public void settingsAboutAndLogout() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        // A 4 KB file in the cache dir makes the shown cache size non-zero. The later wait for a
        // label other than 0K then has something to find, and clearing can be checked by the
        // file's absence.
        try (FileOutputStream out = new FileOutputStream(new File(ctx.getCacheDir(), "old_cache.bin"))) {
            out.write(new byte[4096]);
        }
        loginAs("13800000001");
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        // The wait is on the session's profile rather than on a view, so the user data is present
        // before settings opens.
        app.tap(app.top().findViewById(R.id.item_main_tab_my)).waitFor("user", () -> UserSession.getInstance().getUserInfo() != null);
        app.tap(app.top().findViewById(R.id.layout_setting)).waitFor("settings", () -> app.top() instanceof SettingActivity);

        CompoundButton personal = app.top().findViewById(R.id.switch_notify);
        // The switch starts in whatever state the session holds. An extra tap first turns it on if
        // needed, so the next tap is always the turn-off that asks for confirmation.
        if (!UserSession.getInstance().isNotifyEnabled()) app.tap(personal);
        // Cancelling the dialog must leave both the switch and the session setting on.
        app.tap(personal).waitForText("确定要关闭个性化推荐吗？").tap("取消");
        assertTrue(personal.isChecked() && UserSession.getInstance().isNotifyEnabled());
        app.tap(personal).waitForText("确定要关闭个性化推荐吗？").tap("确定");
        assertFalse(personal.isChecked() || UserSession.getInstance().isNotifyEnabled());

        // Scrolling brings the lower rows into view so they can be found by their text.
        scroll(R.id.rv_setting, 3);
        // The first wait also covers the size not yet being measured; after confirming, the label
        // drops to 0K.
        app.waitFor("cache size", () -> !app.text().contains("0K")).tap("清除缓存").waitForText("确定要清除缓存？").tap("确定").waitForText("0K");
        assertFalse(new File(ctx.getCacheDir(), "old_cache.bin").exists());

        app.tap("关于我们").waitFor("about", () -> app.top() instanceof AboutActivity);
        scroll(R.id.rv_about_utils, 3);
        app.tap("服务协议").waitFor("terms", () -> app.top() instanceof WebActivity);
        // Service terms open WebActivity with a URL ending in details/3, and privacy opens one
        // ending in details/2.
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("/treaty/details/3"));
        app.back();
        scroll(R.id.rv_about_utils, 3);
        app.tap("隐私政策").waitFor("privacy", () -> app.top() instanceof WebActivity);
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("/treaty/details/2"));
        // Two backs close the web page and About, landing on settings.
        app.back().back().waitFor("settings", () -> app.top() instanceof SettingActivity);

        // Logging out returns to MainActivity and clears both the login state and the stored
        // profile, so the Mine tab offers the login again.
        app.tap("退出登录").waitFor("main", () -> app.top() instanceof MainActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(UserSession.getInstance().getUserInfo()); // the last user's profile goes too
        assertEquals("登录/注册", ((TextView) app.top().findViewById(R.id.tv_my_login)).getText().toString());
    }

    /** Scrolls a list to a row, as the user's finger would. */
    private void scroll(int listId, int position) {
        ((RecyclerView) app.top().findViewById(listId)).scrollToPosition(position);
        // settle runs the pending work so the newly bound rows exist before the next lookup by
        // text.
        app.settle();
    }
}
