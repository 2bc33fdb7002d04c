/*
 * Drives the timed quiz in AnswerActivity and the report that follows it, against the test server.
 * startQuiz logs in a new user, opens the main screen and starts AnswerActivity directly on a
 * two-question, two-minute quiz. The tests reach a quiz from the class detail or through
 * startQuiz. They then check the report's percentage and counts, the wrong-answer list, the back
 * key, the medal and standard records on the server, and the medal dialog on the main screen. The
 * timer test idles the main looper past the limit, so the answers given so far are submitted
 * without a tap.
 */
package com.solsarix.yanjie.ui.classes.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.classes.ClassJobs;
import com.solsarix.yanjie.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The quiz under its countdown and timer, the report scored by the stand-in, the wrong answers, the medals. */
@Config(qualifiers = "h1200dp")
public class AnswerActivityTest extends AppTest {

    /**
     * Starts AnswerActivity with the class type, the class id and a course name, and waits for the
     * header 共2题, 可用时2分. It returns the new user's id for later server checks.
     */
    private String startQuiz(String id, Constant.ClassEnum type) {
        String me = ClassJobs.newUser(server);
        loginAs(me);
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), AnswerActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("courseName", "x")).waitForText("共2题, 可用时2分");
        return me;
    }

    /**
     * Reads the text of a TextView on the top activity; it fails with a ClassCastException if the
     * id names some other kind of view.
     */
    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    @Test
    public void perfectQuizFromTheClassTabAwardsTheMedal() {
        ClassJobs.mediaEngine();
        String me = ClassJobs.newUser(server);
        loginAs(me);
        pastFirstLaunch();
        ClassJobs.launchMain(app);
        app.tap("课程").waitForText("静夜思").tap("静夜思").waitFor("detail", () -> app.top() instanceof ClassDetailActivity);
        app.waitForText("答题").tap("答题").waitFor("quiz", () -> app.top() instanceof AnswerActivity);
        // Option labels put a full-width space (U+3000) before and after the letter, so the tap
        // text must match that exactly. A single correct answer here already leads to the report.
        app.waitForText("1、《静夜思》的作者是谁？").tap("\u3000B\u3000李白").waitFor("report", () -> app.top() instanceof AnswerReportActivity);
        assertTrue(app.text().contains("您答对了100%的题目"));
        assertEquals("恭喜你全部答对了~", ShadowToast.getTextOfLatestToast());
        // A perfect score stores medal 2 and adds class 201 to the user's standard list on the
        // server.
        assertTrue(server.user(me).medals.contains(2) && server.user(me).standard.contains("201"));

        app.tap("完成").waitFor("detail", () -> app.top() instanceof ClassDetailActivity).back();
        // The medal tab shows its award as a fragment tagged get_medal, whose arguments carry the
        // medal as the parcelable itemBean.
        app.waitFor("main", () -> app.top() instanceof MainActivity).tap(app.top().findViewById(R.id.item_main_tab_medal));
        app.waitFor("award shown", () -> ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("get_medal") != null);
        Medal.ItemBean award = ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("get_medal").getArguments().getParcelable("itemBean");
        assertEquals("诗词小达人", award.getTitle());
    }

    @Test
    public void reportScoresTheAnswersAndListsTheWrongOne() {
        String me = startQuiz("101", Constant.ClassEnum.PATRIOTISM);
        assertFalse(app.text().contains("中共一大"));
        // The first answer is right and the second is wrong, so the report shows 50% with 2
        // questions, 1 right and 1 wrong.
        app.waitForText("1、中共一大在哪里闭幕？").tap("\u3000A\u3000嘉兴南湖");
        app.waitForText("选择题(2/2)").waitForText("2、中共一大召开于哪一年？").tap("\u3000A\u30001911年");
        app.waitFor("report", () -> app.top() instanceof AnswerReportActivity);
        assertTrue(app.text().contains("您答对了50%的题目"));
        assertEquals("2 1 1", text(R.id.tv_detail_answer_report_all_value) + " " + text(R.id.tv_detail_answer_report_success_value) + " " + text(R.id.tv_detail_answer_report_error_value));
        // A partial score records neither a medal nor a standard.
        assertTrue(server.user(me).medals.isEmpty() && server.user(me).standard.isEmpty());
        // The back key goes straight to the activity, and settle lets any resulting finish run
        // before the check.
        app.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.settle();
        assertTrue("back key is ignored on the report", app.top() instanceof AnswerReportActivity);

        // The wrong-answer list holds only question 2, the one answered wrongly.
        app.tap("查看错题").waitFor("wrong answers", () -> app.top() instanceof ErrorListActivity).waitForText("中共一大召开于哪一年？");
        assertFalse(app.text().contains("中共一大在哪里闭幕？"));
    }

    @Test
    public void timeRunningOutSubmitsTheAnswersGiven() {
        startQuiz("101", Constant.ClassEnum.PATRIOTISM);
        app.waitForText("1、中共一大在哪里闭幕？").waitForText("02:00");
        app.tap("\u3000A\u3000嘉兴南湖").waitForText("选择题(2/2)");
        // The limit is 02:00, or 120 seconds, so idling the main looper for 121 seconds lets the
        // countdown run out. The unanswered question is then counted as wrong, giving 1 right and
        // 1 wrong.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        app.waitFor("report", () -> app.top() instanceof AnswerReportActivity);
        assertEquals("1 1", text(R.id.tv_detail_answer_report_success_value) + " " + text(R.id.tv_detail_answer_report_error_value));
    }
}
