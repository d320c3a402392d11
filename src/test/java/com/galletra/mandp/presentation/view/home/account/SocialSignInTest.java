package com.galletra.mandp.presentation.view.home.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.di.AppPreferences;

import com.galletra.mandp.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google and Facebook sign-in from the program's start, against the local server and the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    private final AccountSteps user = new AccountSteps();

    @Before
    public void start() {
        user.start();
    }

    /** A guest signs in with Google; the storefront registers the new customer and the account tab greets them. */
    @Test
    public void googleSignInReachesTheAccount() {
        user.socialSignIn(R.id.google_login, "gina.green@example.com", "Gina Green");
        assertSignedInAs("Gina", "gina.green@example.com");
    }

    /** The same through Facebook. */
    @Test
    public void facebookSignInReachesTheAccount() {
        user.socialSignIn(R.id.facebook_login, "farid.faris@example.com", "Farid Faris");
        assertSignedInAs("Farid", "farid.faris@example.com");
    }

    /** An account that shares no e-mail is refused by the storefront; its message shows and the guest stays signed out. */
    @Test
    public void socialSignInWithoutEmailIsRefused() {
        user.socialSignIn(R.id.facebook_login, "", "Nadia Nomail");
        assertTrue(user.texts().toString(), user.waitFor("The social account gave no usable e-mail address."));
        assertFalse(AppPreferences.isRegisteredUser());
    }

    private void assertSignedInAs(String firstName, String email) {
        assertTrue("not signed in: " + user.texts(), user.host.runUntil(AppPreferences::isRegisteredUser, Duration.ofSeconds(30)));
        user.host.runUntil(() -> false, Duration.ofSeconds(2));
        user.openAccountTab();
        assertTrue(user.texts().toString(), user.waitFor(user.main.getString(R.string.hello) + " " + firstName));
        assertTrue(user.texts().toString(), user.texts().contains(email));
    }
}
