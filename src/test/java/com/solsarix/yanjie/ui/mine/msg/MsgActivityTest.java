/*
 * Opens messages from the medal tab's icon, switches between the notices and news tabs, and
 * follows the clickable link in a LINK message to WebActivity with a URL under the server's base.
 * Each tab switch renders a frame to FRAME so the pager's scroll finishes.
 */
package com.solsarix.yanjie.ui.mine.msg;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.main.WebActivity;

import org.junit.Test;

import java.io.File;

public class MsgActivityTest extends AppTest {
    /**
     * Scratch file in the system temp dir that receives each rendered frame; its content is never
     * checked.
     */
    private static final File FRAME = new File(System.getProperty("java.io.tmpdir"), "frame.png");

    /** The message icon opens the news and notices tabs; a LINK message opens its page. */
    @Test
    public void newsAndNoticesAndALinkMessage() {
        pastFirstLaunch();
        loginAs("13800000001");
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap(app.top().findViewById(R.id.item_main_tab_medal));
        app.tap(app.top().findViewById(R.id.iv_medal_msg)).waitFor("messages", () -> app.top() instanceof MsgActivity);
        app.waitForText("欢迎加入");
        app.tap("通知").png(FRAME); // a frame ends the pager's scroll
        app.waitForText("寒假学习计划");
        app.tap("消息").png(FRAME);
        app.waitForText("新课上线查看详情>");
        TextView link = app.find("新课上线查看详情>");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        app.waitFor("web page", () -> app.top() instanceof WebActivity);
        // The page URL must be the server base followed by treaty/details/13.
        assertEquals(server.getBaseUrl() + "treaty/details/13", app.top().getIntent().getStringExtra("url"));
    }
}
