package com.solsarix.yanjie.ui.classes;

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

    /** Starts the app at the launcher and waits for the main screen with the user's info loaded. */
    public static void launchMain(AppDriver app) {
        app.launch().waitFor("main with user info", () -> app.top() instanceof com.solsarix.yanjie.ui.main.MainActivity
                && com.solsarix.yanjie.config.UserSession.getInstance().getUserInfo() != null);
    }

    /** The device's media engine: every sound or video is 10 s long. */
    public static void mediaEngine() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /** The view with this id that is on screen (of several pages holding one), once it is laid out. */
    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> T visible(AppDriver app, int id) {
        android.view.View[] found = new android.view.View[1];
        app.waitFor("view " + id + " on screen", () -> {
            java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(java.util.List.of(app.top().getWindow().getDecorView()));
            while (!q.isEmpty() && found[0] == null) {
                android.view.View v = q.poll();
                if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) found[0] = v;
                if (v instanceof android.view.ViewGroup)
                    for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The row at this adapter position of the list with this id that is on screen (rows without text), once loaded. */
    public static android.view.View row(AppDriver app, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = visible(app, listId);
        app.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
