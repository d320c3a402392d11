/*
 * Drives the app end to end through AppHost, from a launcher start or a link. The tests cover a
 * returning user reaching MainActivity's home tab, the first-run country choice, the locale
 * change, Remote Config forcing an update or showing the down page, and a bag link selecting the
 * bag tab. Each test sets the first-run flag in AppPreferences before starting. It then runs the
 * main looper and background work until the screen or state it expects appears.
 */
package com.galletra.mandp.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galletra.mandp.DeepLinkingActivity;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.onboarding.CountrySelectionActivity;
import com.galletra.mandp.presentation.view.onboarding.changelocale.ChangeLocaleActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.di.AppPreferences;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.TestServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, first run, the main shell, Remote Config and deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * TestServer.get starts the server only once but sets the Remote Config values on every call,
     * so this restores them before each test after an earlier test has overwritten them.
     */
    @Before
    public void consoleHoldsThisVersionAndTheShopIsUp() {
        TestServer.get();
    }

    @Test
    public void returningUserReachesTheHomeTab() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        AppHost host = new AppHost();
        host.launch();
        Activity main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        // The home widgets come from the server's content; the five tabs from the bottom navigation.
        assertTrue(host.runUntil(() -> AppHost.visibleTexts(main).contains("Shop dresses"), Duration.ofSeconds(10)));
        List<String> texts = AppHost.visibleTexts(main);
        // The list itself is the failure message, so a missing tab shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Categories", "Bag", "Wishlist", "Account")));
        // The site preferences are read (the Amber widget texts) and the guest gets a basket.
        assertTrue(host.runUntil(() -> MainActivity.amberRewards != null && AppPreferences.getBasketId() != null,
                Duration.ofSeconds(10)));
    }

    @Test
    public void firstRunChoosesTheCountryAndContinuesToTheShop() {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", true).commit();
        AppHost host = new AppHost();
        host.launch();
        Activity choose = host.runUntilOnTop(CountrySelectionActivity.class, Duration.ofSeconds(30));
        // performClick bypasses AppHost.tap, so it neither waits for the window to take touches
        // nor looks for a parent that listens.
        choose.findViewById(R.id.btn_continue).performClick();
        host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(10));
        // The default of true means a removed key fails the check as well as an unchanged one.
        assertFalse(AppPreferences.preferences.getBoolean("is_app_first_run", true));
    }

    @Test
    public void changeLocaleStoresTheChosenCountryAndLanguage() {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", true).commit();
        AppHost host = new AppHost();
        host.launch();
        host.runUntilOnTop(CountrySelectionActivity.class, Duration.ofSeconds(30)).findViewById(R.id.btn_change).performClick();
        Activity change = host.runUntilOnTop(ChangeLocaleActivity.class, Duration.ofSeconds(10));
        // Waits for the list to show the row; the click then goes to the text view's parent, not
        // to the text view itself.
        assertTrue(host.runUntil(() -> AppHost.findByText(change, "Saudi Arabia - English") != null, Duration.ofSeconds(5)));
        ((View) AppHost.findByText(change, "Saudi Arabia - English").getParent()).performClick();
        change.findViewById(R.id.btn_save_continue).performClick();
        host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(10));
        // Saving must store the chosen row's country code and language, SA and en.
        assertEquals("SA", AppPreferences.getDefaultAppStore());
        assertEquals("en", AppPreferences.getDefaultLanguage());
    }

    @Test
    public void aNewerRequiredVersionBlocksTheShopWithAnUpdateDialog() {
        // Raises the forced-upgrade value above the 39.0 that TestServer sets and leaves the
        // normal-upgrade value at 39.0.
        FirebaseRemoteConfig.setRemoteValuesForTest(Map.of("version_force_upgrade", "40.0", "version_normal_upgrade", "39.0", "show_temporary_down_page", "false"));
        Activity main = returningUserStarts(new AppHost());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog must show the update text and no later text, which the test takes to mean the
        // update cannot be put off.
        assertTrue(AppHost.findByText(dialog.getWindow().getDecorView(), main.getString(R.string.update)) != null);
        assertTrue(AppHost.findByText(dialog.getWindow().getDecorView(), main.getString(R.string.later)) == null);
    }

    @Test
    public void theTemporarilyDownPageCoversTheShop() {
        // Only the down-page flag differs from the values TestServer sets.
        FirebaseRemoteConfig.setRemoteValuesForTest(Map.of("version_force_upgrade", "39.0", "version_normal_upgrade", "39.0", "show_temporary_down_page", "true"));
        AppHost host = new AppHost();
        Activity main = returningUserStarts(host);
        assertTrue(host.runUntil(() -> main.findViewById(R.id.main_error_layout).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(5)));
    }

    @Test
    public void aBagLinkOpensTheBagTab() {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        AppHost host = new AppHost();
        // The link intent names DeepLinkingActivity explicitly because AppHost.start loads the
        // class from the intent's component; calling start alone skips the provider setup and
        // launcher lookup that launch does.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("mandp://shop.example/ae/en/cart"))
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), DeepLinkingActivity.class));
        Activity main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(host.runUntil(() -> tabs.getSelectedItemId() == R.id.nav_graph_bag, Duration.ofSeconds(10)));
    }

    /**
     * Starts as a returning user and, once MainActivity is on top, runs the app two more seconds
     * with a condition that never holds, so the Remote Config answer and any dialog or page it
     * brings have time to appear.
     */
    private static Activity returningUserStarts(AppHost host) {
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        host.launch();
        Activity main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        host.runUntil(() -> false, Duration.ofSeconds(2));
        return main;
    }
}
