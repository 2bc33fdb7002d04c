package com.solsarix.yanjie;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): launches the app from its launcher intent against the backend stand-in,
 * makes the taps given in -Dtaps (visible texts, comma-separated) in order, and after each step
 * prints the screen's visible text and saves a PNG of it in -Dout (default target/start).
 * Its name keeps it out of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() {
        File out = new File(System.getProperty("out", "target/start"));
        String[] taps = System.getProperty("taps", "").split(",");
        app.launch().settleFully();
        show(out, 0, "launch");
        int step = 1;
        for (String tap : taps) {
            if (tap.trim().isEmpty()) continue;
            app.tap(tap.trim()).settleFully();
            show(out, step++, "tap " + tap.trim());
        }
    }

    private void show(File out, int step, String what) {
        File png = app.png(new File(out, String.format("step-%02d.png", step)));
        System.out.println("=== step " + step + ": " + what + " -> " + app.top().getClass().getSimpleName()
                + (png == null ? "" : " (" + png + ")"));
        System.out.println(app.text());
    }
}
