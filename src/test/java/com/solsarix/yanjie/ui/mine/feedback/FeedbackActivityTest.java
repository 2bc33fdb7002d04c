/*
 * Submits feedback from the Mine tab. An empty submit shows a toast and stores nothing. A text is
 * stored on the backend server under the user, after which the screen closes back to MainActivity
 * with a success toast.
 */
package com.solsarix.yanjie.ui.mine.feedback;

import static org.junit.Assert.assertEquals;

import backend.Store;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTest {

    /** Empty feedback is refused by the app; a text is stored by the stand-in and the screen closes. */
    @Test
    public void feedbackIsStored() {
        // u is the server's live record, so its feedback list can be polled while the app posts.
        Store.User u = server.user(NewUser.make(server, "13711010450"));
        loginAs("13711010450");
        pastFirstLaunch();
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap(app.top().findViewById(R.id.item_main_tab_my));
        app.tap(app.top().findViewById(R.id.layout_feedback)).waitFor("feedback", () -> app.top() instanceof FeedbackActivity);
        app.tap("提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, u.feedback.size());
        app.type("请输入反馈内容", "希望多一些古诗词课程").tap("提交");
        // Waiting on both conditions covers the screen closing and the request being stored, in
        // either order.
        app.waitFor("sent", () -> app.top() instanceof MainActivity && u.feedback.size() == 1);
        assertEquals("希望多一些古诗词课程", u.feedback.get(0).get("content").getAsString());
        assertEquals("反馈提交成功!", ShadowToast.getTextOfLatestToast());
    }
}
