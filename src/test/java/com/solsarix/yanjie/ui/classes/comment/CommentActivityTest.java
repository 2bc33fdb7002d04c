package com.solsarix.yanjie.ui.classes.comment;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.classes.ClassJobs;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Read a class's comments and replies, send one, reply to it and to a reply; each is listed after sending. */
@Config(qualifiers = "h1200dp")
public class CommentActivityTest extends AppTest {

    private void send() {
        app.tap(app.top().findViewById(R.id.tv_comment_submit));
    }

    @Test
    public void sendCommentThenRepliesAndSeeThemListed() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        String name = UserSession.getInstance().getUserInfo().getNick_name();
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CommentActivity.class)
                .putExtra("type", "RESEARCH").putExtra("id", "402"));
        app.type("说两句", "西湖真美").tap(app.top().findViewById(R.id.tv_comment_submit));
        app.waitForText("西湖真美");
        JsonObject mine = server.store.comments.get(0);
        assertEquals("西湖真美", mine.get("comment_content").getAsString());

        app.tap("西湖真美").type("回复" + name + ":", "我也想去");
        send();
        app.waitForText("我也想去");
        app.tap("我也想去").type("回复" + name + ":", "一起去");
        send();
        app.waitForText("回复 " + name + ": 一起去");
        assertEquals(1, mine.getAsJsonArray("comment_son_content_arr").size());
        assertEquals(2, mine.getAsJsonArray("comment_son_content_arr").get(0).getAsJsonObject().getAsJsonArray("son_content").size());
    }

    @Test
    public void onlyTheAuthorOfACommentCanAnswerItsReplies() {
        loginAs(ClassJobs.newUser(server));
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CommentActivity.class)
                .putExtra("type", "PATRIOTISM").putExtra("id", "101")).waitForText("老师说得对！");
        app.tap("老师说得对！");
        assertEquals("说两句", ((android.widget.EditText) app.top().findViewById(R.id.et_comment_input)).getHint().toString());
        app.tap("红船精神值得我们永远学习！").waitForText("回复李老师:");
    }
}
