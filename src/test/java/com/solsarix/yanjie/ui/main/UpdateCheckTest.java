/*
 * Tests the update dialog: shown on Home for a newer version, and after being closed shown again
 * only when the update is forced. From Mine the check gives either a latest-version toast or the
 * dialog. Before each test the process state is reset and the free experience marked used. After
 * each, the server's latest version goes back to 2.4.3, not forced.
 */
package com.solsarix.yanjie.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.home.HomeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The update check, automatic on Home and manual from Mine. */
public class UpdateCheckTest extends AppTest {

    @Before
    public void freshProcess() {
        HomeTest.resetProcessState();
        pastFirstLaunch();
        UserSession.getInstance().markFreeExperienceUsed();
    }

    @After
    public void backToLatest() {
        server.setLatestVersion("2.4.3", false);
    }

    @Test
    public void aNewerVersionShowsTheDialogOnHomeOnceUnlessForced() {
        server.setLatestVersion("2.5.0", false);
        app.launch().waitForText("2.5.0");
        // Closing with iv_cancel must stick: the relaunch below shows no dialog for the same
        // 2.5.0.
        app.tap(HomeTest.dialogView(R.id.iv_cancel)).waitFor("closed", () -> !app.text().contains("2.5.0"));

        relaunch().settleFully();
        assertFalse(app.text().contains("2.5.0"));

        server.setLatestVersion("2.6.0", true);
        relaunch().waitForText("2.6.0");
        // A forced 2.6.0 shows again, and its dialog has no cancel button.
        assertNull(HomeTest.find(R.id.iv_cancel));
    }

    @Test
    public void mineCheckUpdateSaysLatestOrShowsTheDialog() {
        app.launch().waitForText("我的").tap("我的").tap(app.top().findViewById(R.id.layout_update));
        // With the server still at 2.4.3, the check reports the latest version and opens no
        // dialog.
        app.waitFor("latest toast", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.text().contains("发现新版本"));

        server.setLatestVersion("2.5.0", false);
        app.tap(app.top().findViewById(R.id.layout_update)).waitForText("2.5.0");
        assertTrue(HomeTest.dialogView(R.id.iv_update).isShown());
    }

    /**
     * Closes every screen, resets process state and launches from a new driver, as a fresh start
     * of the app.
     */
    private AppDriver relaunch() {
        app.closeAll();
        HomeTest.resetProcessState();
        app = new AppDriver();
        return app.launch();
    }
}
