package com.solsarix.yanjie;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): launches the app from its launcher intent against the backend stand-in,
 * makes the steps given in -Dtaps (comma-separated) in order: a visible text is tapped,
 * "hint=value" types the value into the field showing that hint, and "back" presses back. After
 * each step it prints the screen's visible text and saves a PNG of it in -Dout (default
 * target/start). -Dlatest=2.5.0 makes the stand-in offer that version to the update check;
 * -Dlogin=xiaoming starts logged in as that stand-in user, as after an earlier session.
 * Its name keeps it out of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() {
        File out = new File(System.getProperty("out", "target/start"));
        String[] taps = System.getProperty("taps", "").split(",");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames paced by the clock: an endless pulse can't hold a step
        if (System.getProperty("latest") != null) server.setLatestVersion(System.getProperty("latest"), false);
        if (System.getProperty("login") != null) loginAs(System.getProperty("login"));
        app.launch().settleFully();
        show(out, 0, "launch");
        int step = 1;
        for (String tap : taps) {
            String s = tap.trim();
            if (s.isEmpty()) continue;
            String[] typed = s.split("=", 2);
            (typed.length == 2 ? app.type(typed[0], typed[1]) : s.equals("back") ? app.back() : app.tap(s)).settleFully();
            show(out, step++, s);
        }
    }

    private void show(File out, int step, String what) {
        File png = app.png(new File(out, String.format("step-%02d.png", step)));
        System.out.println("=== step " + step + ": " + what + " -> " + app.top().getClass().getSimpleName()
                + (png == null ? "" : " (" + png + ")"));
        System.out.println(app.text());
    }
}
