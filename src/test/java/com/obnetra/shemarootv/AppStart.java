package com.obnetra.shemarootv;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as its users run it (see README): the stand-in backend, then the launcher
 * SplashScreenActivity under Robolectric, then the remote's key presses given in -Dkeys
 * (comma separated: UP, DOWN, LEFT, RIGHT, ENTER, BACK, digits, or any KeyEvent KEYCODE_ name,
 * WAIT for two more seconds). After the start and after each key it writes a PNG of the window
 * into -Dscreens (default target/screens) and prints the screen's visible texts.
 * -Dpartner=true makes the partner device answer with a token and DSN the stand-in knows.
 * Not a test: surefire runs it only when named, with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppStart {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        if (Boolean.getBoolean("partner")) {
            app.partnerToken = System.getProperty("standin.partner.token", "partner-token-1");
            app.partnerDsn = System.getProperty("standin.partner.dsn", "DSN0001");
        }
        File screens = new File(System.getProperty("screens", "target/screens"));
        app.launch(SplashScreenActivity.class, null);
        app.pump(4000);
        show(app, screens, 0, "start");
        String[] keys = System.getProperty("keys", "").split(",");
        int shot = 1;
        for (String key : keys) {
            key = key.trim().toUpperCase();
            if (key.isEmpty()) continue;
            if (key.equals("WAIT")) {
                app.pump(2000);
            } else {
                app.press(keyCode(key));
                app.pump(1500);
            }
            show(app, screens, shot++, key);
        }
    }

    private static int keyCode(String key) {
        switch (key) {
            case "UP": case "DOWN": case "LEFT": case "RIGHT": case "CENTER":
                return KeyEvent.keyCodeFromString("KEYCODE_DPAD_" + key);
            default:
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + key);
                if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown key " + key);
                return code;
        }
    }

    private static void show(AppDriver app, File screens, int index, String after) throws Exception {
        String name = String.format("%02d-%s", index, app.current() == null ? "none" : app.current().getClass().getSimpleName());
        System.out.println("== screen " + name + " (after " + after + ")");
        if (app.current() == null) return;
        System.out.println("   png: " + app.screenshot(new File(screens, name + ".png")).getPath());
        System.out.println("   texts: " + String.join(" | ", app.visibleTexts()));
        System.out.println("   focus: " + app.focusDescription());
    }
}
