/*
 * Tests the coupon pages. Before each test, ApiHelper's shared OkHttpClient is swapped for a copy
 * whose dispatcher posts calls onto the main looper. After each test the original is put back. One
 * test lists a user's coupons by status and binds an invite code. The other picks a coupon on
 * CouponsUseActivity and reads the result. memberList fetches the usable coupons over HTTP the way
 * the calling screen would.
 */
package com.solsarix.yanjie.ui.my.coupons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Coupons (started by the host): the user's coupons by status, binding an invite code; picking a coupon returns it. */
public class CouponsActivityTest extends AppTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();

    /**
     * Holds the original client so restoreClient can reinstate it after each test.
     */
    private OkHttpClient client;

    /** On a device Retrofit hands enqueue() callbacks to the main thread; under the JVM it would not, so the old stack's calls run there. */
    @Before
    public void callsOnMainThread() {
        // Reads the private static mOkHttpClient by reflection, so the replacement can be built
        // from it and it can be restored afterwards.
        client = ReflectionHelpers.getStaticField(ApiHelper.class, "mOkHttpClient");
        Handler main = new Handler(Looper.getMainLooper());
        // An executor that runs each task by posting it to the main looper's handler. The
        // lifecycle methods do no work.
        ExecutorService onMain = new AbstractExecutorService() {
            public void execute(Runnable r) { main.post(r); }
            public void shutdown() {}
            public List<Runnable> shutdownNow() { return new ArrayList<>(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long t, TimeUnit u) { return true; }
        };
        // newBuilder keeps the original client's settings and changes only the dispatcher.
        ReflectionHelpers.setStaticField(ApiHelper.class, "mOkHttpClient", client.newBuilder().dispatcher(new Dispatcher(onMain)).build());
    }

    @After
    public void restoreClient() {
        ReflectionHelpers.setStaticField(ApiHelper.class, "mOkHttpClient", client);
    }

    @Test
    public void listsCouponsByStatusAndBindsAnInviteCode() {
        String m = NewUser.make(server, "13588000071");
        // Deep copies of the seed user's coupons give the new user the same coupons without
        // sharing JSON objects with the seed record.
        server.user("13800000001").coupons.forEach(c -> server.user(m).coupons.add(c.deepCopy()));
        loginAs(m);
        app.start(new Intent(ctx, CouponsActivity.class)).waitForText("新人优惠券");
        app.tap("已使用").waitForText("会员立减券");
        app.tap("绑定邀请码");
        // The code field lives in the dialog fragment tagged ToastDialogCoupons, so it is found
        // through the fragment's view rather than the activity.
        EditText code = ((CouponsActivity) app.top()).getSupportFragmentManager().findFragmentByTag("ToastDialogCoupons").getView().findViewById(R.id.et_dialog_coupons_bind);
        code.setText("yj0001");
        app.tap("确定").waitFor("bound", () -> server.user(m).fid == 1);
        // Once the server sets fid to 1, the bind entry disappears from the page's text.
        app.waitFor("bind entry hidden", () -> !app.text().contains("绑定邀请码"));
    }

    @Test
    public void pickingAUsableCouponReturnsIt() throws Exception {
        // A fresh user has no usable coupons, while the seed user's list is handed to the page
        // below.
        assertEquals(0, memberList(NewUser.make(server, "13588000072")).length);
        loginAs("13800000001");
        app.start(new Intent(ctx, CouponsUseActivity.class).putExtra("data", new ArrayList<>(Arrays.asList(memberList("13800000001")))).putExtra("money", "198.00"));
        // The activity is kept before the tap, because the pick finishes it and its result must
        // still be read.
        Activity use = app.top();
        app.waitForText("新人优惠券").tap("新人优惠券");
        assertEquals(Activity.RESULT_OK, shadowOf(use).getResultCode());
        // The returned extra is the serialized coupon, id 1 for the new-user coupon.
        assertEquals(1, ((Coupons.DataBean) shadowOf(use).getResultIntent().getSerializableExtra("data")).getId());
    }

    /** The user's usable coupons, as the host fetches them for CouponsUseActivity. */
    private Coupons.DataBean[] memberList(String user) throws Exception {
        // Reads the JSON response as UTF-8 and maps its data array onto Coupons.DataBean.
        URL url = new URL(server.getBaseUrl() + "api_v1/coupon/memberList?token=" + server.tokenFor(user));
        return new Gson().fromJson(JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data"), Coupons.DataBean[].class);
    }
}
