/*
 * Opens ClassDetailActivity directly with the intent from detail(), for a user made by
 * ClassJobs.newUser and logged in with loginAs. It then checks what the screen shows and what the
 * test backend recorded for that user (studied ids, collections). Every wait goes through
 * AppDriver, on visible text, on the server's user record or on the latest toast, because the
 * detail loads asynchronously. The h1200dp qualifier gives a tall screen, so lower parts of the
 * page can pass the on-screen checks.
 */
package com.solsarix.yanjie.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A class detail with its sections, a cartoon course adds the comics page; collecting and sharing it. */
@Config(qualifiers = "h1200dp")
public class ClassDetailTest extends AppTest {

    /**
     * The course id is passed as a String, the ClassEnum type as a Serializable extra, and cate_id
     * as an empty string.
     */
    static Intent detail(String id, Constant.ClassEnum type) {
        return new Intent(ApplicationProvider.getApplicationContext(), ClassDetailActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("cate_id", "");
    }

    @Test
    public void graphicDetailShowsCommentsRankAndRecommendations() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        // Waiting for a comment's text makes sure the comments have loaded before the whole screen
        // text is read.
        app.start(detail("101", Constant.ClassEnum.PATRIOTISM)).waitForText("红船精神值得我们永远学习！");
        String screen = app.text();
        assertTrue(screen, screen.contains("评论2") && screen.contains("长征故事") && screen.contains("答题") && screen.contains("100"));
        // This PATRIOTISM course hides the tab group, unlike the POETRY course in the next test.
        assertEquals(View.GONE, app.top().findViewById(R.id.rg_tab).getVisibility());
        // Opening the detail records course 101 as studied for this user at the backend.
        assertTrue(server.user(me).studied.contains("101"));
    }

    @Test
    public void cartoonCourseShowsTheComicsPage() {
        // Gives MediaPlayer a 10 s duration for any source, so the course's media can be prepared
        // under Robolectric.
        ClassJobs.mediaEngine();
        loginAs(ClassJobs.newUser(server));
        app.start(detail("201", Constant.ClassEnum.POETRY)).waitForText("春晓");
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.rg_tab).getVisibility());
        app.tap(app.top().findViewById(R.id.rb_tab_comics));
        ViewGroup comics = app.top().findViewById(R.id.layout_comics_container);
        // Both conditions are needed: three children means the pictures were added, and a visible
        // rect means the comics page is really on screen after the tab switch.
        app.waitFor("3 comic pictures", () -> comics.getChildCount() == 3 && comics.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void collectThenUncollect() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        // Waiting for the studied record, not for text, makes sure the detail has loaded before
        // the toolbar is touched.
        app.start(detail("301", Constant.ClassEnum.TEACH)).waitFor("detail shown", () -> server.user(me).studied.contains("301"));
        // visible() searches the view tree for the copy of this id that is actually on screen.
        app.tap(ClassJobs.<View>visible(app, R.id.cb_detail_toolbar_collect));
        app.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.user(me).collections.stream().anyMatch(c -> c.get("id").getAsString().equals("301")));
        app.tap(ClassJobs.<View>visible(app, R.id.cb_detail_toolbar_collect));
        app.waitFor("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Uncollecting the only collected course leaves the user's collection list empty.
        assertTrue(server.user(me).collections.isEmpty());
    }

    @Test
    public void shareSheetCarriesTheStandInLinkAndReportsMissingApps() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        app.start(detail("301", Constant.ClassEnum.TEACH)).waitFor("detail shown", () -> server.user(me).studied.contains("301"));
        app.tap(ClassJobs.<View>visible(app, R.id.iv_share)).waitForText("朋友圈");
        // The share sheet is a child fragment of the activity's first fragment, found by its tag,
        // so its arguments can be read.
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("ClassShareDialogFragment");
        // The expected link is the backend's base URL, then share/invite?code=, then the
        // invite_code from the user's info.
        assertEquals(server.getBaseUrl() + "share/invite?code=" + server.userInfo(me).get("invite_code").getAsString(), sheet.getArguments().getString("linkUrl"));
        app.tap("微信好友");
        // With WeChat absent on the test device, each of the two targets only answers with its
        // not-installed toast.
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        app.tap("QQ");
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
