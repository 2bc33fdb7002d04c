/*
 * Seeds the test server with eleven users who each fetch the quiz for class TEACH 301 and submit
 * one answer, then opens RankActivity for that class as another user. It checks that the first
 * page holds ten rows and that loading more adds the rest, with the last row's rank shown on
 * screen.
 */
package com.solsarix.yanjie.ui.classes.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.ClassJobs;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A class's rank list, ten a page, and the next page on load more. */
@Config(qualifiers = "h1200dp")
public class RankActivityTest extends AppTest {

    @Test
    public void rankListLoadsTheNextPage() {
        // Each pupil first fetches the question list to get a client_id, which the report call
        // needs. Users 0 to 4 answer A and the rest answer B.
        for (int i = 0; i < 11; i++) { // eleven pupils answer the 认识时钟 quiz, five of them right
            String token = "&token=" + server.tokenFor(ClassJobs.newUser(server));
            String quiz = ClassJobs.post(server, "api/v1/question/questionList", "bind_type=TEACH&bind_id=301" + token);
            // Pulls the client_id value out of the JSON text; (?s) lets . cross line breaks, and
            // the greedy leading .* makes it take the last client_id in the body.
            String clientId = quiz.replaceAll("(?s).*\"client_id\":\"([^\"]+)\".*", "$1");
            ClassJobs.post(server, "api/v1/question/questionReport", "client_id=" + clientId + "&question_reply={\"3011\":[\"" + (i < 5 ? "A" : "B") + "\"]}" + token);
        }
        loginAs(ClassJobs.newUser(server));
        app.start(new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), RankActivity.class)
                .putExtra("type", "TEACH").putExtra("id", "301").putExtra("title", "认识时钟")).waitForText("认识时钟");
        RecyclerView list = app.top().findViewById(R.id.rv_class_detail_rank);
        // Eleven answers and ten rows a page leave one row for the second page.
        app.waitFor("first page", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(app.text().contains("100") && app.text().contains("10"));
        ((SmartRefreshLayout) ((android.view.ViewGroup) app.top().findViewById(android.R.id.content)).getChildAt(0)).autoLoadMore();
        app.waitFor("second page", () -> list.getAdapter().getItemCount() > 10);
        // Scrolling to the last row binds it, so its rank number (11 with this data) is in the
        // screen text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.text().contains("" + list.getAdapter().getItemCount()));
    }
}
