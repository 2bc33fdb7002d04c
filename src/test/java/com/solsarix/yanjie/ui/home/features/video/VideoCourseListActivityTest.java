/*
 * Drives the video course list as a new logged-in user: filtering by category, opening a video's
 * detail, checking the player's source, and telling a members-only recommendation apart from a
 * free one. Main is launched first, then the list is started on top of it. The detail is reached
 * from the list, and the membership prompt is checked before the free class is opened.
 */
package com.solsarix.yanjie.ui.home.features.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassJobs;

import cn.jzvd.JzvdStd;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Video courses by category, a video's detail with its player, and the paywall on paid recommendations. */
@Config(qualifiers = "h1200dp")
public class VideoCourseListActivityTest extends AppTest {

    @Test
    public void videoListByCategoryOpensTheDetailAndItsCourse() {
        loginAs(ClassJobs.newUser(server));
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), VideoCourseListActivity.class));
        app.waitForText("红船的故事");
        app.tap("古诗词");
        // Waits for both conditions, so the category tap must replace the default list, not just
        // add the poetry video to it.
        app.waitFor("poetry videos", () -> app.text().contains("春晓诵读") && !app.text().contains("红船的故事"));

        app.tap("诗词里的中国").waitFor("detail", () -> app.top() instanceof VideoCourseDetailActivity).waitForText("读懂静夜思");
        String screen = app.text();
        assertTrue(screen, screen.contains("王老师") && screen.contains("实验小学") && screen.contains("静夜思") && screen.contains("春晓诵读"));
        JzvdStd player = app.top().findViewById(R.id.videoplayer);
        // The expected URL is built from server.getBaseUrl(), so the check holds wherever the test
        // server listens.
        assertEquals(server.getBaseUrl() + "media/video1.mp4", player.jzDataSource.getCurrentUrl().toString());

        // The paid recommendation keeps the detail screen and shows the membership prompt instead
        // of opening anything.
        app.tap("春晓诵读").waitForText("开通会员");
        assertTrue(app.top() instanceof VideoCourseDetailActivity);
        // back returns from VipActivity to the detail, where the free class can still be tapped.
        app.tap("开通会员").waitFor("vip", () -> app.top() instanceof com.solsarix.yanjie.ui.mine.vip.VipActivity).back();
        app.tap("静夜思").waitFor("class", () -> app.top() instanceof ClassDetailActivity);
        // The free class must open without the membership prompt.
        assertFalse(app.text().contains("开通会员"));
    }
}
