package com.solsarix.yanjie.ui.classes;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.solsarix.yanjie.AppDriver;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shared steps of the class-job tests. */
final class ClassJobs {
    private static int next = (int) (System.currentTimeMillis() % 1_000_000);

    private ClassJobs() {}

    /** A new user made by an SMS login at the stand-in (nobody else's tests touch it); returns the mobile. */
    static String newUser(BackendServer server) {
        String mobile = "1370" + String.format("%07d", next++ % 10_000_000);
        post(server, "api/v1/common/sendMobileSms", "mobile=" + mobile);
        post(server, "api/v1/common/fastLogin", "mobile=" + mobile + "&code=" + server.getLastSmsCode(mobile) + "&udid=t");
        return mobile;
    }

    static String post(BackendServer server, String path, String form) {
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

    /** The row at this adapter position of the list with this id that is on screen (rows without text). */
    static android.view.View row(AppDriver app, int listId, int position) {
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(java.util.List.of(app.top().getWindow().getDecorView()));
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v.getId() == listId && v.getGlobalVisibleRect(new android.graphics.Rect()))
                return ((androidx.recyclerview.widget.RecyclerView) v).findViewHolderForAdapterPosition(position).itemView;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no list on screen");
    }

    /** Taps a pager tab and lets the pager's scroll run to the page (frames are not drawn under Robolectric). */
    static void tab(AppDriver app, String title, int pagerId) {
        app.tap(title);
        ViewPager vp = app.top().findViewById(pagerId);
        app.waitFor("page " + title, () -> {
            vp.computeScroll();
            return vp.getScrollX() == vp.getCurrentItem() * vp.getWidth();
        });
    }
}
