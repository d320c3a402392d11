package com.galletra.mandp.presentation.view.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppPreferences;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.galletra.mandp.presentation.view.webView.WebActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The account tab's jobs from the program's start, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AccountSteps user = new AccountSteps();

    @Before
    public void start() {
        user.start();
    }

    /** A guest's account tab offers sign in / register and the guest menu. */
    @Test
    public void guestSeesTheGuestDashboard() {
        user.openAccountTab();
        List<String> texts = user.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Sign in", "Create account",
                user.main.getString(R.string.preferences), user.main.getString(R.string.track_my_order))));
    }

    /** Signing in shows the registered menu and the greeting. */
    @Test
    public void signInShowsTheRegisteredDashboard() {
        user.signedIn("test.customer@example.com");
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.hello) + " Test"));
        assertTrue(user.texts().contains("test.customer@example.com"));
    }

    /** A wrong password leaves the user a guest and shows the server's message. */
    @Test
    public void wrongPasswordIsRefused() {
        user.signIn("test.customer@example.com", "Wrong1234");
        assertTrue(user.texts().toString(), user.waitFor("The password you entered is incorrect."));
        assertFalse(AppPreferences.isRegisteredUser());
    }

    /** A guest registers from the account tab and is signed in. */
    @Test
    public void guestRegistersAnAccount() {
        user.openAccountTab();
        user.click(R.id.guest_btn_resgister);
        assertTrue(user.waitOn(R.id.signUpFragment));
        ((EditText) user.main.findViewById(R.id.act_title)).setText("Ms");
        user.type(R.id.tie_first_name, "Nora");
        user.type(R.id.tie_last_name, "New");
        user.type(R.id.tie_phoneno, "501234567");
        user.type(R.id.tie_email_address, "nora.new@example.com");
        user.type(R.id.tie_password, "Passw0rd!1");
        user.click(R.id.rb_accept);
        user.click(R.id.btn_Register);
        assertTrue(user.texts().toString(), user.host.runUntil(AppPreferences::isRegisteredUser, Duration.ofSeconds(20)));
        user.openAccountTab();
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.hello) + " Nora"));
    }

    /** "Register" on the sign-in screen that the account tab opens (it passes no arguments) opens registration. */
    @Test
    public void signInScreenOpensRegistration() {
        user.openAccountTab();
        user.click(R.id.guest_btn_signin);
        assertTrue(user.waitOn(R.id.signInFragment));
        user.click(R.id.btn_register);
        assertTrue(user.waitOn(R.id.signUpFragment));
    }

    /** "Forgot password?" on the sign-in screen sends the reset link. */
    @Test
    public void forgottenPasswordSendsAResetLink() {
        user.openAccountTab();
        user.click(R.id.guest_btn_signin);
        assertTrue(user.waitOn(R.id.signInFragment));
        user.click(R.id.tv_forget_password);
        assertTrue(user.waitOn(R.id.resetPasswordFragment));
        user.type(R.id.tie_email_address, "test.customer@example.com");
        user.click(R.id.btn_Password_Reset);
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.reset_link_sent)));
    }

    /** Signing out goes back to the home tab as a guest. */
    @Test
    public void signOutReturnsToGuest() {
        user.signedIn("test.customer@example.com");
        user.click(R.id.sign_out);
        assertTrue(user.waitOn(R.id.homeFragment));
        assertFalse(AppPreferences.isRegisteredUser());
        user.openAccountTab();
        assertTrue(user.texts().toString(), user.waitFor("Create account"));
    }

    /** At start a guest gets a token; a signed-in customer is still signed in on the next start. */
    @Test
    public void theSessionIsRestoredAtStart() {
        assertTrue(user.host.runUntil(() -> AppPreferences.getAuthToken() != null && !AppPreferences.getAuthToken().isEmpty(),
                Duration.ofSeconds(30)));
        user.signedIn("test.customer@example.com");
        String token = AppPreferences.getAuthToken();
        user.main.finish();
        user.start();
        assertTrue(AppPreferences.isRegisteredUser());
        user.openAccountTab();
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.hello) + " Test"));
        // The app signs the customer in again with the kept password, which gives a new token.
        assertTrue(user.host.runUntil(() -> !token.equals(AppPreferences.getAuthToken()), Duration.ofSeconds(30)));
        // The app is closed, so that its view models stop the sign-in work still under way: Robolectric keeps the main looper,
        // and an answer landing in the next test would sign that test's guest in.
        user.host.close();
    }

    /** Settings show the profile, and a changed first name is saved and greeted. */
    @Test
    public void editedProfileIsSaved() {
        user.signedIn("account.customer@example.com");
        user.click(R.id.tv_settings);
        assertTrue(user.waitOn(R.id.settingsFragment));
        assertTrue(user.host.runUntil(() -> "Alex".contentEquals(((EditText) user.main.findViewById(R.id.tie_first_name)).getText()),
                Duration.ofSeconds(15)));
        user.type(R.id.tie_first_name, "Alexa");
        user.click(R.id.btn_save);
        assertTrue(user.waitOn(R.id.accountFragment));
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.hello) + " Alexa"));
    }

    /** The password changes with the current one, and the new one signs in. */
    @Test
    public void passwordChangesWithTheCurrentPassword() {
        user.signedIn("password.customer@example.com");
        user.click(R.id.tv_settings);
        assertTrue(user.waitOn(R.id.settingsFragment));
        user.click(R.id.btn_change_password);
        assertTrue(user.waitOn(R.id.passwordChangeFragment));
        user.type(R.id.tie_password, "Wrong1234");
        user.type(R.id.tie_newpassword, "N3wPassw0rd");
        user.type(R.id.tie_confirmpassword, "N3wPassw0rd");
        user.click(R.id.btn_update);
        // A wrong current password is refused with the server's message.
        assertTrue(user.texts().toString(), user.waitFor("Your current password is incorrect."));
        assertTrue(user.waitGone("Your current password is incorrect."));
        assertTrue(user.waitOn(R.id.passwordChangeFragment));
        user.type(R.id.tie_password, "Passw0rd!");
        user.click(R.id.btn_update);
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.password_change_success_message)));
    }

    /** The phone country code is picked from the list in Settings. */
    @Test
    public void phoneCountryCodeIsPicked() {
        user.signedIn("test.customer@example.com");
        user.click(R.id.tv_settings);
        assertTrue(user.waitOn(R.id.settingsFragment));
        user.click(R.id.act_countrycode);
        assertTrue(user.waitOn(R.id.countryCodeFragment));
        assertTrue(user.waitFor("Saudi Arabia"));
        user.clickText("Saudi Arabia");
        user.click(R.id.btn_update);
        assertTrue(user.waitOn(R.id.settingsFragment));
        assertTrue(user.host.runUntil(() -> String.valueOf(((EditText) user.main.findViewById(R.id.act_countrycode)).getText())
                .startsWith("+966"), Duration.ofSeconds(10)));
    }

    /** "Privacy policy" in the account menu opens the web page. */
    @Test
    public void privacyPolicyOpensTheWebPage() {
        user.openAccountTab();
        user.clickText(user.main.getString(R.string.privacy_policies));
        user.host.runUntilOnTop(WebActivity.class, Duration.ofSeconds(15));
    }

    /** "Need help" offers call, e-mail and WhatsApp; "call" opens the dialer. */
    @Test
    public void needHelpOpensTheDialer() {
        user.signedIn("test.customer@example.com");
        user.click(R.id.tv_need_help);
        assertTrue(user.dialog() != null && user.dialog().isShowing());
        user.dialog().findViewById(R.id.tv_call_option).performClick();
        Intent dial = shadowOf(user.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    /** A guest's bag goes into the customer's bag on sign-in. */
    @Test
    public void guestBagIsMergedOnSignIn() {
        addAsGuest("Linen Midi Dress");
        user.signIn("test.customer@example.com", "Passw0rd!");
        assertTrue(user.texts().toString(), user.host.runUntil(AppPreferences::isRegisteredUser, Duration.ofSeconds(30)));
        user.host.runUntil(() -> false, Duration.ofSeconds(2));
        user.click(R.id.nav_graph_bag);
        assertTrue(user.texts().toString(), user.waitForPart("Linen Midi Dress"));
    }

    /** When the customer's bag holds items too, the user is asked; "continue with current items" merges the guest's. */
    @Test
    public void bothBagsAskBeforeMerging() {
        addAsGuest("Linen Midi Dress");
        user.signedIn("account.customer@example.com");
        user.click(R.id.sign_out);
        // The guest gets a basket of its own again.
        assertTrue(user.host.runUntil(() -> !AppPreferences.isRegisteredUser() && AppPreferences.getBasketId() != null
                && !AppPreferences.getBasketId().isEmpty(), Duration.ofSeconds(15)));
        assertTrue(user.waitOn(R.id.pdpFragment));
        user.main.getOnBackPressedDispatcher().onBackPressed(); // the home tab still shows the product
        assertTrue(user.texts().toString(), user.waitOn(R.id.homeFragment));
        addAsGuest("Linen Midi Dress");
        user.signIn("account.customer@example.com", "Passw0rd!");
        assertTrue(user.texts().toString(), user.host.runUntil(() -> user.dialog() != null && user.dialog().isShowing()
                && user.dialog().findViewById(R.id.btn_continue_current_items) != null, Duration.ofSeconds(30)));
        user.click(user.dialog().findViewById(R.id.btn_continue_current_items));
        user.click(R.id.nav_graph_bag);
        assertTrue(user.texts().toString(), user.waitForPart("Linen Midi Dress"));
    }

    /** A guest opens the product from home's carousel and adds it to the bag. */
    private void addAsGuest(String product) {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertTrue(user.host.runUntil(() -> shown(user.main.getWindow().getDecorView(), product) != null
                || scrollDown(user.main.findViewById(R.id.nav_host_container)), Duration.ofSeconds(30)));
        user.clickText(product);
        String addToBag = user.main.getString(R.string.add_to_bag);
        // A tap adds the product once its page has loaded it (its name shown) and the guest has a basket, which the app makes
        // once home has the guest's token; the user waits for both, as in the bag tests.
        assertTrue(user.texts().toString(), user.host.runUntil(() -> shown(user.main.getWindow().getDecorView(), addToBag) != null
                && shown(user.main.getWindow().getDecorView(), addToBag).isEnabled() && onItsPage(product)
                && AppPreferences.getBasketId() != null && !AppPreferences.getBasketId().isEmpty(), Duration.ofSeconds(30)));
        user.click(shown(user.main.getWindow().getDecorView(), addToBag));
        assertTrue(user.host.runUntil(() -> AppPreferences.getBasketProducts() != null && !AppPreferences.getBasketProducts().isEmpty(),
                Duration.ofSeconds(20)));
    }

    /** A guest picks another store country in Preferences; it is saved and the app starts again in it. */
    @Test
    public void guestChangesTheStoreCountry() {
        openTheCountrySheet();
        user.click(shown(user.dialog().getWindow().getDecorView(), "Saudi Arabia - English"));
        assertTrue(user.texts().toString(), user.waitFor("Saudi Arabia - English"));
        user.click(R.id.btn_save);
        assertEquals("SA", AppPreferences.getDefaultAppStore());
        assertTrue(user.host.runUntil(() -> user.host.top() instanceof MainActivity && user.host.top() != user.main, Duration.ofSeconds(15)));
    }

    /** The country sheet, recreated with its screen (as on a rotation), still hands the picked country to Preferences. */
    @Test
    public void theCountrySheetStillAnswersAfterARecreation() {
        openTheCountrySheet();
        MainActivity before = user.main;
        before.recreate();
        assertTrue(user.host.runUntil(() -> user.host.top() != before && user.dialog() != null && user.dialog().isShowing()
                && shown(user.dialog().getWindow().getDecorView(), "Saudi Arabia - English") != null, Duration.ofSeconds(15)));
        user.main = (MainActivity) user.host.top();
        user.click(shown(user.dialog().getWindow().getDecorView(), "Saudi Arabia - English"));
        assertTrue(user.texts().toString(), user.waitFor("Saudi Arabia - English"));
    }

    /** Account tab, Preferences (showing the store's country), its country field: the sheet of countries is up. */
    private void openTheCountrySheet() {
        user.openAccountTab();
        user.clickText(user.main.getString(R.string.preferences));
        assertTrue(user.waitOn(R.id.preferencesFragment));
        assertTrue(user.texts().toString(), user.waitFor("United Arab Emirates - English"));
        user.click(R.id.act_country);
        assertTrue(user.texts().toString(), user.host.runUntil(() -> user.dialog() != null && user.dialog().isShowing()
                && shown(user.dialog().getWindow().getDecorView(), "Saudi Arabia - English") != null, Duration.ofSeconds(10)));
    }

    /** Whether the product page is on top and shows the loaded product's name. */
    private boolean onItsPage(String product) {
        Fragment tab = user.main.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = tab == null ? null : tab.getChildFragmentManager().getPrimaryNavigationFragment();
        return screen instanceof PDPFragment && product.contentEquals(((PDPFragment) screen).getDataBinding().textView14.getText());
    }

    /** The shown TextView with exactly this text. */
    private static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the lists of the screen down (and the carousels along) a little, as a thumb does; false. */
    private static boolean scrollDown(View v) {
        if (v instanceof RecyclerView && v.canScrollVertically(1)) v.scrollBy(0, 300);
        if (v instanceof RecyclerView && v.canScrollHorizontally(1)) v.scrollBy(300, 0);
        else for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
        return false;
    }
}
