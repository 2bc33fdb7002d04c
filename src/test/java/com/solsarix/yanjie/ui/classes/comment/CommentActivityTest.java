/*
 * Exercises CommentActivity against the test server's comment store. One test sends a comment
 * through the UI, replies to it and to that reply, then checks both the screen and the stored
 * JSON. Another seeds comments and replies through the comment-add endpoint, then binds one
 * RecyclerView holder to different positions to check that expand state and toggles do not carry
 * over between rows. The last checks which rows of a seeded class take a reply.
 */
package com.solsarix.yanjie.ui.classes.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.classes.ClassJobs;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Read a class's comments and replies, send one, reply to it and to a reply; each is listed after sending. */
@Config(qualifiers = "h1200dp")
public class CommentActivityTest extends AppTest {

    /**
     * Taps the submit view next to the comment input; the text must already have been typed.
     */
    private void send() {
        app.tap(app.top().findViewById(R.id.tv_comment_submit));
    }

    @Test
    public void sendCommentThenRepliesAndSeeThemListed() {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        // The logged-in user's nickname appears in the reply hint 回复<name>: and in the displayed
        // reply.
        String name = UserSession.getInstance().getUserInfo().getNick_name();
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CommentActivity.class)
                .putExtra("type", "RESEARCH").putExtra("id", "402"));
        app.type("说两句", "西湖真美").tap(app.top().findViewById(R.id.tv_comment_submit));
        app.waitForText("西湖真美");
        // The first stored comment is the one just sent, since no other comment exists for this
        // class.
        JsonObject mine = server.store.comments.get(0);
        assertEquals("西湖真美", mine.get("comment_content").getAsString());

        app.tap("西湖真美").type("回复" + name + ":", "我也想去");
        send();
        app.waitForText("我也想去");
        app.tap("我也想去").type("回复" + name + ":", "一起去");
        send();
        // A reply to a reply is displayed with a space after 回复 and after the colon.
        app.waitForText("回复 " + name + ": 一起去");
        // Both replies end up under one entry of comment_son_content_arr, whose son_content holds
        // two items: the reply and the answer to it.
        assertEquals(1, mine.getAsJsonArray("comment_son_content_arr").size());
        assertEquals(2, mine.getAsJsonArray("comment_son_content_arr").get(0).getAsJsonObject().getAsJsonArray("son_content").size());
    }

    /** A comment on class TEACH 301 by the user, or a reply to comment id; returns the new top comment's id. */
    private static String comment(String token, String content, String id) {
        // An empty id makes a top-level comment; otherwise the content is a reply to comment id.
        // The content is URL-encoded as UTF-8 because it is sent as form text.
        ClassJobs.post(server, "api/v1/comment/commentAdd", "type=TEACH&comment_id=301&token=" + token + "&id=" + id
                + "&content=" + java.net.URLEncoder.encode(content, java.nio.charset.StandardCharsets.UTF_8));
        // Relies on the store keeping the newest top-level comment at index 0.
        return server.store.comments.get(0).get("id").getAsString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReboundRowShowsOnlyItsOwnCommentsTogglesAndText() {
        String token = server.tokenFor(ClassJobs.newUser(server));
        String shortOne = comment(token, "短评论", "");
        comment(token, "一条回复", shortOne);
        String longB = "乙" + "这是另一条很长很长的评论内容。".repeat(30);
        comment(token, longB, "");
        String longA = comment(token, "甲" + "这是一条很长很长的评论内容。".repeat(30), "");
        for (int i = 0; i < 3; i++) comment(token, "回复" + i, longA);
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CommentActivity.class)
                .putExtra("type", "TEACH").putExtra("id", "301")).waitForText("展开1条评论 ∨");
        RecyclerView list = app.top().findViewById(R.id.rv_comment);
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        // Expands the row at position 0 first, so that any expanded state left on the holder would
        // show up when it is rebound.
        app.tap(row.getView(R.id.tv_item_comment_content_expandable));

        // Position 2 must hide both the reply toggle and the text toggle even though this holder
        // was just expanded.
        list.getAdapter().onBindViewHolder(row, 2);
        app.settle();
        assertEquals(View.GONE, row.getView(R.id.tv_item_comment_list_expendable).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tv_item_comment_content_expandable).getVisibility());

        // Binding 0 and then 1 checks that position 1 starts collapsed, with its own text, rather
        // than taking state from position 0.
        list.getAdapter().onBindViewHolder(row, 0);
        list.getAdapter().onBindViewHolder(row, 1);
        app.settle();
        TextView content = row.getView(R.id.tv_item_comment_content);
        TextView expand = row.getView(R.id.tv_item_comment_content_expandable);
        // A collapsed row shows a strict prefix of its text, and the toggle reads 展开 until it is
        // tapped.
        assertTrue(longB.startsWith(content.getText().toString()) && content.length() < longB.length());
        assertEquals("展开", expand.getText().toString());
        app.tap(expand);
        assertEquals(longB, content.getText().toString());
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
