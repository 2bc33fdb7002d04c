/*
 * Opens a research course detail for a new logged-in user and checks that the quiz is refused
 * until the VR panorama has been viewed. Viewing is simulated by calling the WebView client's
 * onPageFinished. After that the server must list the course as studied without adding it to the
 * user's collections, and the quiz opens on return.
 */
package com.solsarix.yanjie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassJobs;
import com.solsarix.yanjie.ui.classes.answer.AnswerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The panorama page marks the course studied at the stand-in, which unlocks the quiz. */
@Config(qualifiers = "h1200dp")
public class WebARActivityTest extends AppTest {

    @Test
    public void viewingThePanoramaUnlocksTheQuiz() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        // Course 401 with type RESEARCH and cate_id 1 is passed as extras.
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ClassDetailActivity.class)
                .putExtra("id", "401").putExtra("type", Constant.ClassEnum.RESEARCH).putExtra("cate_id", "1")).waitForText("VR全景");
        app.tap("答题");
        // Before viewing, the quiz shows a toast and does not open AnswerActivity.
        assertEquals("请先观看VR全景", ShadowToast.getTextOfLatestToast());
        assertFalse(app.top() instanceof AnswerActivity);

        app.tap("VR全景").waitFor("panorama", () -> app.top() instanceof WebARActivity);
        WebView web = find(app.top().getWindow().getDecorView());
        // Robolectric loads no real page, so onPageFinished is called by hand with the view's
        // current URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl()); // the page has loaded
        app.waitFor("studied at the stand-in", () -> server.user(me).studied.contains("401"));
        // Being studied must not add 401 to the user's collections.
        assertFalse(server.user(me).collections.stream().anyMatch(c -> c.get("id").getAsString().equals("401")));

        app.back().waitFor("detail", () -> app.top() instanceof ClassDetailActivity);
        app.tap("答题").waitFor("quiz", () -> app.top() instanceof AnswerActivity);
    }

    /**
     * Depth-first search of the view tree that returns the first WebView, or null when there is
     * none.
     */
    private static WebView find(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // Children are searched in order and the first match wins.
                WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
