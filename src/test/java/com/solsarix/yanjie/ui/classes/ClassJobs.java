package com.solsarix.yanjie.ui.classes;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.solsarix.yanjie.AppDriver;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shared steps of the class-job tests. */
public final class ClassJobs {
    private static int next = (int) (System.currentTimeMillis() % 1_000_000);

    private ClassJobs() {}

    /** A new user made by an SMS login at the stand-in (nobody else's tests touch it); returns the mobile. */
    public static String newUser(BackendServer server) {
        String mobile = "1370" + String.format("%07d", next++ % 10_000_000);
        post(server, "api/v1/common/sendMobileSms", "mobile=" + mobile);
        post(server, "api/v1/common/fastLogin", "mobile=" + mobile + "&code=" + server.getLastSmsCode(mobile) + "&udid=t");
        return mobile;
    }

    public static String post(BackendServer server, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's media engine: every sound or video is 10 s long. */
    public static void mediaEngine() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /** The view with this id that is on screen (of several pages holding one). */
    public static <T extends android.view.View> T visible(AppDriver app, int id) {
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(java.util.List.of(app.top().getWindow().getDecorView()));
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) return (T) v;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no view " + id + " on screen");
    }

    /** The row at this adapter position of the list with this id that is on screen (rows without text). */
    public static android.view.View row(AppDriver app, int listId, int position) {
        return ((androidx.recyclerview.widget.RecyclerView) visible(app, listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a pager tab and lets the pager's scroll run to the page (frames are not drawn under Robolectric). */
    public static void tab(AppDriver app, String title, int pagerId) {
        app.tap(title);
        ViewPager vp = app.top().findViewById(pagerId);
        app.waitFor("page " + title, () -> {
            vp.computeScroll();
            return vp.getScrollX() == vp.getCurrentItem() * vp.getWidth();
        });
    }
}
