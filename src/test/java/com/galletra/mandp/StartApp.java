package com.galletra.mandp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.di.AppPreferences;

import com.galletra.mandp.presentation.view.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the local server, launches the manifest's launcher as Android
 * would, lets the app reach MainActivity's home tab, and writes what the screen shows to
 * target/screens/start.txt and target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static {
        TestServer.get();
    }

    @Test
    public void start() throws Exception {
        // A returning user: the first-run country choice was made before.
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        AppHost host = new AppHost();
        host.launch();
        Activity main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        host.runUntil(() -> !AppHost.visibleTexts(main).isEmpty(), Duration.ofSeconds(10));
        File texts = new File("target/screens/start.txt");
        texts.getParentFile().mkdirs();
        Files.write(texts.toPath(), String.join("\n", AppHost.visibleTexts(main)).getBytes(StandardCharsets.UTF_8));
        assertTrue(AppHost.screenshot(main, "start").length() > 0);
    }
}
