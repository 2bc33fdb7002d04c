/*
 * Checks favourites across category tabs. Three items of different types are added through the
 * collection API before launch, then the list is opened from Mine, survives a recreate, and each
 * tab shows its items or the empty text. A free item opens its class directly. A paid item shows a
 * trial offer while the user is not a member, and opens its class once the server marks the user
 * VIP.
 */
package com.solsarix.yanjie.ui.mine.collection;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Favourites listed per category tab; a free item opens its class, a paid one only past the paywall. */
@Config(qualifiers = "h1200dp")
public class CollectionListActivityTest extends AppTest {

    private void openFavourites() {
        // Mine must be reachable by its tab text from the current screen.
        app.tap("我的").waitForText("我的收藏").tap("我的收藏").waitFor("favourites", () -> app.top() instanceof CollectionListActivity);
    }

    /** Taps a tab and lets a frame be drawn, so the pager's smooth scroll completes as on a device. */
    private void tab(String title) {
        // The tap starts a smooth scroll that needs a drawn frame. Drawing the decor view into an
        // off-screen bitmap supplies one, and settle then runs what it queued.
        app.tap(title);
        View d = app.top().getWindow().getDecorView();
        d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
        app.settle();
    }

    @Test
    public void favouritesPerTabBehindThePaywall() {
        String m = NewUser.make(server, "13744000044");
        // Each string holds the type and the collection id as a second query field; call appends
        // the token after it.
        for (String c : new String[]{"POETRY&collection_id=202", "TEACH&collection_id=301", "RESEARCH&collection_id=402"})
            NewUser.call(server, m, "api/v1/collection/collectionAdd?type=" + c);
        pastFirstLaunch();
        loginAs(m);
        app.launch().waitForText("我的");
        openFavourites();
        app.waitForText("春晓");
        // Only the first tab's favourite is listed at first, not the research one.
        assertTrue(!app.text().contains("西湖研学"));
        // Recreating the activity must keep the first tab's list.
        app.recreate().waitForText("春晓");
        tab("研学");
        app.waitForText("西湖研学");
        tab("大学");
        app.waitForText("没有收藏任何内容");
        tab("教材");
        app.tap("认识时钟").waitFor("free class", () -> app.top() instanceof ClassDetailActivity).back();

        tab("古诗词");
        // Without VIP the paid item shows a trial-places offer and the list stays on top.
        app.tap("春晓").waitForText("体验名额");
        assertTrue(app.top() instanceof CollectionListActivity);
        app.tap("体验名额").waitFor("free courses", () -> app.top() instanceof ModuleActivity).back();

        server.setVip(m);
        // After going back the wait ends once the session's card type is no longer 1, the
        // non-member value here, so the reopened list sees the user as VIP.
        app.back().waitFor("VIP shown", () -> UserSession.getInstance().getUserInfo().getCard_type() != 1);
        openFavourites();
        app.waitForText("春晓").tap("春晓").waitFor("paid class for a VIP", () -> app.top() instanceof ClassDetailActivity);
    }
}
