/*
 * Tests SearchActivity as opened from Home, the Class tab, the video list and with the
 * smart-parent type, against the test server. search fills the box and fires the keyboard's search
 * action, then tests read exact screen lines. One test covers empty input, a hit, no hit, the
 * saved history, reusing and clearing it, and the login gate. Another checks by drawing the screen
 * that old rows are not left in sight after a search finds nothing. The others check that each
 * entry point searches the right kind of content.
 */
package com.solsarix.yanjie.ui.home.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchType;
import com.solsarix.yanjie.ui.home.features.video.VideoCourseListActivity;
import com.solsarix.yanjie.ui.login.LoginActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Course search from Home and from the Class tab (results, no result, history), video search. */
@Config(qualifiers = "h1200dp")
public class SearchActivityTest extends AppTest {

    @Before
    public void laterLaunch() {
        pastFirstLaunch();
        UserSession.getInstance().markFreeExperienceUsed();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeSearchFindsCoursesSaysNoResultAndKeepsHistoryUntilCleared() {
        app.launch().waitForText("搜索课程").tap("搜索课程").waitForText("红船精神");
        // An empty keyword is refused with a toast and is not saved to history.
        search("").waitFor("empty refused", () -> "搜索内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        search("静夜").waitFor("results", this::showsOnlyJingYeSi);
        search("火星").waitForText("没有搜索到结果");
        // After a search with no result, the earlier row for 静夜思 can still be found as a view, so
        // pixels decide whether it is in sight.
        assertFalse("the rows of the search before stay in sight", shows(app.find("静夜思")));

        app.back();
        // Only the two keywords that were searched are stored; the empty one is not.
        assertEquals(Set.of("静夜", "火星"), UserSession.getInstance().getSearchHistory());
        app.tap("搜索课程").waitFor("history", () -> lines().contains("静夜")).tap("静夜").waitFor("results again", this::showsOnlyJingYeSi);
        // The clear icon opens the 搜索历史 prompt, and 清空 empties both the shown list and the stored
        // history.
        app.tap(app.top().findViewById(R.id.iv_common_search_clear)).waitForText("搜索历史").tap("清空");
        app.back().tap("搜索课程").waitForText("红船精神");
        assertFalse(lines().contains("静夜"));
        assertTrue(UserSession.getInstance().getSearchHistory().isEmpty());

        // The user is not logged in here, so a result row goes to login.
        app.tap("红船精神").waitFor("login gate", () -> app.top() instanceof LoginActivity);
    }

    @Test
    public void classTabSearchIconSearchesCourses() {
        app.launch().waitForText("课程").tap("课程").tap(app.top().findViewById(R.id.tv_class_search));
        app.waitFor("search", () -> app.top() instanceof SearchActivity);
        search("春晓").waitForText("孟浩然 春眠不觉晓");
    }

    @Test
    public void videoSearchFindsVideosNotCourses() {
        loginAs("13800000001");
        app.launch().waitForText("视频课程").tap("视频课程").waitFor("videos", () -> app.top() instanceof VideoCourseListActivity);
        app.tap(app.top().findViewById(R.id.toolbar_search)).waitForText("搜索视频");
        search("红船").waitForText("红船的故事");
        assertFalse(app.text().contains("红船精神"));
        // The video list opens search with type VIDEO_SEARCH, and results are videos only: 红船的故事
        // shows, the course 红船精神 does not.
        assertEquals(SearchType.VIDEO_SEARCH, app.top().getIntent().getSerializableExtra("type"));
    }

    @Test
    public void smartParentSearchFindsCourses() {
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SearchActivity.class)
                .putExtra("type", SearchType.SMART_PARENT_SEARCH));
        search("春晓").waitForText("孟浩然 春眠不觉晓");
    }

    private boolean showsOnlyJingYeSi() {
        return lines().contains("静夜思") && !lines().contains("红船精神");
    }

    /** Whether the view changes the picture of the screen (hidden, the picture would stay the same). */
    private boolean shows(View v) {
        Bitmap with = screen();
        v.setVisibility(View.INVISIBLE);
        Bitmap without = screen();
        v.setVisibility(View.VISIBLE);
        return !with.sameAs(without);
    }

    private Bitmap screen() {
        View root = app.top().getWindow().getDecorView();
        // The decor view must already be laid out, since a bitmap of zero width or height cannot
        // be created.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private List<String> lines() {
        // Exact lines let 静夜 from history be told apart from the row 静夜思 that contains it.
        return Arrays.asList(app.text().split("\n"));
    }

    private AppDriver search(String keyword) {
        EditText box = app.top().findViewById(R.id.et_common_search);
        // Sets the text and calls onEditorAction with the search action directly, as a press of
        // the keyboard's search key would, then settles the looper.
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.settle();
    }
}
