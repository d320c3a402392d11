package com.galletra.mandp.presentation.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.di.AppPreferences;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.TestServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (issue 5): a returning user goes from the launcher through the splash to MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        TestServer.get();
    }

    @Test
    public void returningUserReachesTheHomeTab() {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        AppHost host = new AppHost();
        host.launch();
        Activity main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        // The home widgets come from the server's content; the five tabs from the bottom navigation.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts(main).contains("Shop dresses"), Duration.ofSeconds(10)));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Categories", "Bag", "Wishlist", "Account")));
    }
}
