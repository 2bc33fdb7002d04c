/*
 * Sets up a user on the server with 300 points, a sign-in and one exchange, then logs in and opens
 * the points mall. From the mall it visits three pages in turn and goes back after each: the
 * points ledger, the exchange history and the rules page.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** From the points mall, the points ledger, the exchange history with totals, and the rules page. */
@Config(qualifiers = "h1200dp")
public class PointsHistoryTest extends AppTest {

    @Test
    public void ledgerHistoryAndRules() {
        String m = NewUser.withAddress(server, "13734000034", 300);
        NewUser.call(server, m, "api/v1/task/clockIn?x=1");
        // The exchange uses the id of the user's first saved address. The balance works out as 300
        // + 5 for the sign-in - 50 for the bookmark = 255, the figure the history page is expected
        // to show.
        NewUser.call(server, m, "api/v1/goldShop/goodsExchange?id=2&address_id=" + server.user(m).addresses.get(0).get("id").getAsString());
        loginAs(m);
        app.start(new Intent(ApplicationProvider.getApplicationContext(), PointsMallActivity.class)).waitForText("卡通书签");

        // Tapping the points figure opens the ledger, which lists both server-side entries: the
        // exchange at -50 and the daily sign-in at +5.
        app.tap(app.top().findViewById(R.id.tv_point)).waitFor("ledger", () -> app.top() instanceof PointsDetailActivity);
        app.waitForText("兑换卡通书签").waitForText("-50积分").waitForText("每日签到").waitForText("+5积分").back();

        app.tap("兑换记录").waitFor("history", () -> app.top() instanceof ExchangeHistoryActivity);
        app.waitForText("卡通书签").waitForText("兑换成功").waitForText("255").back();

        // The rules page is reached from the title bar's right-hand view. The activity class name
        // is used exactly as spelled.
        app.tap(app.top().findViewById(R.id.tv_right_title)).waitFor("rules", () -> app.top() instanceof PointsRlueActivity);
        app.waitForText("积分兑换规则");
    }
}
