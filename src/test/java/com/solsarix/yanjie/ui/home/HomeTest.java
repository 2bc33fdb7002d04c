/*
 * Tests the Home tab of MainActivity against the test server. Each test starts with
 * resetProcessState and the first launch already done, so it acts like a fresh process. The tests
 * then check the sections and labels, where each grid button, banner and more link leads, the
 * grade picker and the grade stored on the server, and the blind-box draw. They also check that
 * the free-experience guide runs once and that a logged-out tap goes to login. Helpers find views
 * by id on the top activity or in any window, so dialog views can be tapped, and flatten view text
 * for matching.
 */
package com.solsarix.yanjie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.ixbevan.priority.window.WindowQueue;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassJobs;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.home.dialog.BlindBoxSuccessDialogFragment;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListActivity;
import com.solsarix.yanjie.ui.home.features.theme.ThemeListDetailActivity;
import com.solsarix.yanjie.ui.home.features.video.VideoCourseListActivity;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.PointsMallActivity;
import com.youth.banner.Banner;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The Home tab (sections, grid, banners, grade, blind box, free-experience guide). */
public class HomeTest extends AppTest {

    /**
     * Runs before every test so that state left in statics by earlier tests does not leak in.
     */
    @Before
    public void freshProcess() {
        resetProcessState();
        pastFirstLaunch();
    }

    @Test
    public void homeShowsSectionsAndDispatchesGridBannerAndMore() {
        // The guide dialog appears when the free experience is not marked used, as the last test
        // shows. Marking it keeps the dialog off the tab.
        UserSession.getInstance().markFreeExperienceUsed();
        loginAs("13800000001");
        openHome().waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null)
                .waitFor("sections", () -> textIn(view(R.id.layout_course1)).contains("静夜思"));
        assertEquals(Constant.ClassEnum.POETRY.getValue(), ((TextView) view(R.id.tv_home_course_text1)).getText().toString());

        // Each pair is a grid label and the exact activity class it must open; getClass is
        // compared, so subclasses do not pass.
        Object[][] grid = {{"热门课程", ModuleActivity.class}, {"古诗词", ClassesMoreActivity.class}, {"积分商城", PointsMallActivity.class},
                {"视频课程", VideoCourseListActivity.class}, {"主题活动", ThemeListActivity.class},
                {"研学场景", ThemeListDetailActivity.class}, {"帮助中心", WebActivity.class}};
        for (Object[] b : grid) {
            app.tap(gridButton((String) b[0])).waitFor(b[0] + " opens", () -> app.top().getClass() == b[1]);
            if (b[1] == WebActivity.class) {
                // The help-center page must be opened with the server base URL, treaty/details/13
                // and the user's member_id, which is read from the server's own user record.
                assertEquals(server.getBaseUrl() + "treaty/details/13?member_id=" + server.userInfo("13800000001").get("member_id").getAsString(),
                        app.top().getIntent().getStringExtra("url"));
            }
            backToMain();
        }

        tapBanner();
        app.waitFor("banner module", () -> app.top() instanceof ModuleActivity).waitForText("免费课程");
        backToMain();

        // The more link of the first section passes POETRY as the serializable type extra.
        app.tap(view(R.id.tv_home_course_more1)).waitFor("more", () -> app.top() instanceof ClassesMoreActivity);
        assertEquals(Constant.ClassEnum.POETRY, app.top().getIntent().getSerializableExtra("type"));
    }

    @Test
    public void loggedOutGridAndBannerGoToLogin() {
        UserSession.getInstance().markFreeExperienceUsed();
        openHome().tap("热门课程").waitFor("login", () -> app.top() instanceof LoginActivity);
        backToMain();
        tapBanner();
        app.waitFor("login", () -> app.top() instanceof LoginActivity);
    }

    @Test
    public void choosingAGradeSetsTheLabelAndTheServerGrade() {
        String mobile = ClassJobs.newUser(server);
        UserSession.getInstance().markFreeExperienceUsed();
        loginAs(mobile);
        // Picking 三年级 stores grade 3 on the server and shows that label.
        openHome().tap(view(R.id.tv_select_grade)).waitForText("九年级").tap("三年级");
        app.waitFor("grade stored", () -> server.user(mobile).grade == 3);
        assertEquals("三年级", ((TextView) view(R.id.tv_select_grade)).getText().toString());

        // 全部 clears the grade to 0 and restores the 选择年级 label.
        app.tap(view(R.id.tv_select_grade)).waitForText("九年级").tap("全部");
        app.waitFor("grade cleared", () -> server.user(mobile).grade == 0);
        assertEquals("选择年级", ((TextView) view(R.id.tv_select_grade)).getText().toString());
    }

    @Test
    public void blindBoxDrawsACourseThatOpensAndIsUsedOnce() {
        ClassJobs.mediaEngine();
        String mobile = ClassJobs.newUser(server);
        UserSession.getInstance().markFreeExperienceUsed();
        loginAs(mobile);
        openHome().waitFor("reel", () -> view(R.id.layout_reel).getVisibility() == View.VISIBLE);
        // The reel is tapped twice before the dialog with the lottery button is used.
        app.tap(view(R.id.layout_reel)).tap(view(R.id.layout_reel));
        // The draw is over when the go button iv_go is shown in some window.
        app.tap(dialogView(R.id.iv_lottery)).waitFor("won", () -> find(R.id.iv_go) != null);
        BlindBoxLotteryInfo won = wonInfo();
        assertEquals(won.getTitle(), ((TextView) dialogView(R.id.tv_title)).getText().toString());
        // The server records the box as used by setting entry 2 of the user's alter map to 1.
        app.waitFor("box used", () -> Integer.valueOf(1).equals(server.user(mobile).alter.get(2)));

        app.tap(dialogView(R.id.iv_go)).waitFor("course", () -> app.top() instanceof ClassDetailActivity);
        // The course opened is the one drawn: its id, as a string, is the id extra.
        assertEquals(String.valueOf(won.getId()), app.top().getIntent().getStringExtra("id"));
        // Once the box is used, the reel is hidden when the tab is shown again.
        backToMain().waitFor("reel hidden", () -> view(R.id.layout_reel).getVisibility() == View.GONE);
    }

    @Test
    public void freeExperienceGuideLeadsToTheFirstButtonOnlyOnce() {
        loginAs("13800000001");
        // Without the used mark, the guide dialog comes up on Home; confirming it leads to a
        // spotlight step whose tap opens the first grid module, 热门课程.
        openHome().waitFor("guide", () -> find(R.id.iv_confirm) != null);
        app.tap(dialogView(R.id.iv_confirm)).waitFor("spotlight", () -> find(R.id.iv_click_experience) != null);
        app.tap(dialogView(R.id.iv_click_experience)).waitFor("first button", () -> app.top() instanceof ModuleActivity).waitForText("热门课程");

        // Closes every activity and resets process statics, then opens Home with a new driver. The
        // guide must stay hidden, so the used mark must survive in UserSession.
        app.closeAll();
        resetProcessState();
        app = new AppDriver();
        openHome().settleFully();
        assertNull(find(R.id.iv_confirm));
    }

    /** What a new app process starts without (queued windows, the main view model, Glide's memory cache); frames paced by the clock. */
    public static void resetProcessState() {
        ReflectionHelpers.setStaticField(WindowQueue.class, "instance", null);
        ReflectionHelpers.setField(App.getInstance(), "mainViewModel", null);
        Glide.get(ApplicationProvider.getApplicationContext()).clearMemory();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** The draw the success dialog shows. */
    private BlindBoxLotteryInfo wonInfo() {
        // The success dialog is a child of one of MainActivity's fragments, not of the activity,
        // so each fragment's child manager is searched; its draw is the parcelable data argument.
        for (Fragment f : ((MainActivity) app.top()).getSupportFragmentManager().getFragments())
            for (Fragment d : f.getChildFragmentManager().getFragments())
                if (d instanceof BlindBoxSuccessDialogFragment) return d.requireArguments().getParcelable("data");
        throw new AssertionError("no success dialog");
    }

    private AppDriver openHome() {
        // Waits for 帮助中心, one of the grid labels, so the tab's content is on screen before the
        // test goes on.
        return app.launch().waitFor("main", () -> app.top() instanceof MainActivity).waitForText("帮助中心");
    }

    private AppDriver backToMain() {
        while (!(app.top() instanceof MainActivity)) app.back();
        return app;
    }

    private void tapBanner() {
        // Autoplay is turned off and stopped so the page cannot change between selecting it and
        // tapping it.
        Banner<?, ?> banner = (Banner<?, ?>) view(R.id.banner_home);
        banner.isAutoLoop(false);
        banner.stop();
        // Jumps to item 1 without animation; the ViewPager2's first child is its RecyclerView,
        // from which the view at position 1 is taken and tapped.
        banner.setCurrentItem(1, false);
        app.settle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        app.tap(pages.getLayoutManager().findViewByPosition(1));
    }

    /** The grid's button with this name (a section title may carry the same words). */
    private View gridButton(String name) {
        ViewGroup grid = (ViewGroup) view(R.id.rv_home_btn);
        // textIn ends each text with a newline, so trim is needed before the exact comparison.
        for (int i = 0; i < grid.getChildCount(); i++) if (textIn(grid.getChildAt(i)).trim().equals(name)) return grid.getChildAt(i);
        throw new AssertionError("no grid button " + name);
    }

    private View view(int id) {
        return app.top().findViewById(id);
    }

    /** A shown view in any window (dialogs included), or null. */
    public static View find(int id) {
        // Checks every window root in the order AppDriver.windows gives and returns the first
        // match that is shown, so views of hidden windows or gone parents are skipped.
        for (View root : AppDriver.windows()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /**
     * Like find, but fails the test at once instead of returning null.
     */
    public static View dialogView(int id) {
        View v = find(id);
        if (v == null) throw new AssertionError("no view " + id + " shown");
        return v;
    }

    /**
     * Walks the tree depth first and ends each TextView's text with a newline: a group holding
     * TextViews "a" and "b" gives "a\nb\n". Views that are neither TextViews nor groups add
     * nothing.
     */
    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textIn(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
