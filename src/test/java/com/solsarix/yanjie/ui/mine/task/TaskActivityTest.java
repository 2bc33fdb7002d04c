/*
 * Exercises the task page: daily sign-in with its reward dialog on two consecutive days, then a
 * task row that opens the profile. The server's clock is advanced one day between the visits. The
 * page is reopened through open(), and dialogClose() finds the reward dialog's close button.
 */
package com.solsarix.yanjie.ui.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.NewUser;
import com.solsarix.yanjie.ui.mine.user.UserDataActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Daily sign-in once a day with the reward dialog, the next day again; task rows dispatch. */
@Config(qualifiers = "h1200dp")
public class TaskActivityTest extends AppTest {

    private void open() {
        app.start(new Intent(ApplicationProvider.getApplicationContext(), TaskActivity.class)).waitForText("去完善");
    }

    /**
     * Finds the reward dialog fragment by its class's simple name as the tag, then returns the
     * close view from inside its dialog.
     */
    private android.view.View dialogClose() {
        return ((androidx.fragment.app.DialogFragment) ((TaskActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag(ProgessRewardDialogFragment.class.getSimpleName())).getDialog().findViewById(R.id.iv_close);
    }

    @Test
    public void signInOncePerDayAndTaskRowsDispatch() {
        String m = NewUser.make(server, "13732000032");
        loginAs(m);
        open();
        // The first sign-in shows a streak of 0 days and adds 5 points.
        app.waitForText("已连续签到0天").tap("签到").waitForText("签到成功，获得5积分");
        assertEquals(5, server.user(m).integral);
        app.tap(dialogClose());
        TextView sign = app.top().findViewById(R.id.tv_sign);
        app.waitForText("今日已签到");
        // After signing in the button is disabled, and the server ledger holds exactly this one
        // entry.
        assertFalse(sign.isEnabled());
        assertEquals(1, server.user(m).ledger.size());

        // 86400 seconds is one day on the server clock. The reopened page therefore shows a
        // one-day streak and allows another sign-in, for 10 points in all.
        server.advanceClock(86400);
        app.back();
        open();
        app.waitForText("已连续签到1天").tap("签到").waitForText("签到成功，获得5积分");
        assertEquals(10, server.user(m).integral);
        app.tap(dialogClose());

        // The "去完善" row opens UserDataActivity.
        app.tap("去完善").waitFor("profile", () -> app.top() instanceof UserDataActivity);
    }
}
