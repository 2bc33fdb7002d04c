/*
 * Tests the VIP card for a user the server has made VIP: it opens the renewal page instead of the
 * VIP centre. The page shows the expiry date and three hot courses, and renewing opens VipActivity
 * without changing card_type.
 */
package com.solsarix.yanjie.ui.mine.vip;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A paid user's VIP card opens the renewal page: expiry, hot VIP courses, renew -> VIP centre. */
@Config(qualifiers = "h1200dp")
public class VipRenewalActivityTest extends AppTest {

    @Test
    public void vipSeesExpiryAndHotCoursesAndRenews() {
        String m = NewUser.make(server, "13588000021");
        // Makes the user VIP on the server before login, so the Mine card leads to
        // VipRenewalActivity.
        server.setVip(m);
        pastFirstLaunch();
        loginAs(m);
        app.launch().waitFor("main", () -> app.top() instanceof MainActivity);
        app.tap("我的").waitFor("user info", () -> UserSession.getInstance().getUserInfo() != null);
        app.tap(app.top().findViewById(R.id.view_my_vip)).waitFor("renewal", () -> app.top() instanceof VipRenewalActivity);
        // The first ten characters of expire_time are its date part, shown followed by "到期".
        app.waitForText(server.userInfo(m).get("expire_time").getAsString().substring(0, 10) + "到期");
        RecyclerView hot = app.top().findViewById(R.id.rv_vip_hot);
        // Polls the adapter because the hot course list loads after the page opens.
        app.waitFor("hot courses", () -> hot.getAdapter().getItemCount() == 3);
        app.waitForText("长征故事");
        app.tap(app.top().findViewById(R.id.tv_renew)).waitFor("vip centre", () -> app.top() instanceof VipActivity);
        // Opening the VIP centre to renew does not change card_type, which stays 2.
        assertEquals(2, server.userInfo(m).get("card_type").getAsInt());
    }
}
