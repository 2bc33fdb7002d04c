/*
 * Tests the theme list opened from Home's 主题活动 button, logged in and with the free experience
 * marked used. The setup waits until the list shows two themes. The first theme opens a web page,
 * whose loaded HTML is read from the Robolectric WebView shadow. Links in it are then tapped
 * through WebActivityTest.tapLink to check that a course link opens that course, and that a paid
 * course link only shows the membership tip. The second theme opens a module list of type HOT.
 */
package com.solsarix.yanjie.ui.home.features.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassJobs;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.main.WebActivityTest;

import org.junit.Before;
import org.junit.Test;

/** Activity themes; a theme page loads and its course links open courses (paywall in force). */
public class ThemeListActivityTest extends AppTest {

    @Before
    public void loggedIn() {
        pastFirstLaunch();
        UserSession.getInstance().markFreeExperienceUsed();
        loginAs("13800000001");
        // Waits for the user info before opening the themes, so membership is known when course
        // links are handled.
        app.launch().waitForText("主题活动").waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null).tap("主题活动");
        app.waitFor("themes", () -> app.top() instanceof ThemeListActivity && ((androidx.recyclerview.widget.RecyclerView)
                app.top().findViewById(R.id.recycler_view)).getChildCount() == 2);
    }

    @Test
    public void themePageLoadsAndItsCourseLinkOpensTheCourse() {
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) app.top().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The page counts as loaded once the shadow has recorded a loadDataWithBaseURL call.
        app.tap(ClassJobs.row(app, R.id.recycler_view, 0)).waitFor("theme page", () -> app.top() instanceof ThemeListDetailActivity
                && shadowOf(webView()).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("故宫研学"));
        assertEquals("研学场景", ((android.widget.TextView) app.top().findViewById(R.id.toolbar_title)).getText().toString());
        // The part after the underscore in x is the course id, so RESEARCH_401 opens
        // ClassDetailActivity with id 401.
        WebActivityTest.tapLink(webView(), server.getBaseUrl() + "yjcoursemodule/openCourseDetail?x=RESEARCH_401");
        app.waitFor("course", () -> app.top() instanceof ClassDetailActivity);
        assertEquals("401", app.top().getIntent().getStringExtra("id"));

        // Two backs leave the course and the theme page; the second theme opens ModuleActivity
        // with type HOT instead of a web page.
        app.back().back().tap(ClassJobs.row(app, R.id.recycler_view, 1)).waitFor("module theme", () -> app.top() instanceof ModuleActivity);
        assertEquals("HOT", app.top().getIntent().getStringExtra("type"));
    }

    @Test
    public void paidCourseLinkShowsTheVipTip() {
        app.tap(ClassJobs.row(app, R.id.recycler_view, 0)).waitFor("theme page", () -> app.top() instanceof ThemeListDetailActivity
                && shadowOf(webView()).getLastLoadDataWithBaseURL() != null);
        // POETRY_202 is a paid course and the user is not VIP, so the tip appears and the theme
        // page stays on top.
        WebActivityTest.tapLink(webView(), server.getBaseUrl() + "yjcoursemodule/openCourseDetail?x=POETRY_202");
        app.waitForText("开通会员");
        assertEquals(ThemeListDetailActivity.class, app.top().getClass());
    }

    private WebView webView() {
        // Reaches the page's WebView through the activity's AgentWeb and its web creator.
        return ((ThemeListDetailActivity) app.top()).getAgentWeb().getWebCreator().getWebView();
    }
}
