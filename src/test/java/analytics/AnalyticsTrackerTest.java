/*
 * Three checks on AnalyticsTracker. The first runs an event, the user properties and a UXCam event
 * with a stored customer. The second compares the user id hash against a known digest. The third
 * shows that updateUserProperties needs an earlier logEvent.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.di.AppPreferences;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * X2 with the application started: events and the signed-in customer's properties go to the served
 * Firebase Analytics (no FirebaseApp and no Play services here, so it collects nothing) and to UXCam.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    @Test
    public void eventsAndTheCustomersPropertiesAreTracked() throws Exception {
        // The customer id and the customer's JSON are stored before the tracker exists, so
        // updateUserProperties has a customer to read.
        AppPreferences.preferences.edit().putString("BASKET_CUSTOMER_ID", "abc123")
                .putString("CUSTOMER_RESPONSE_KEY", "{\"email\":\"test.customer@example.com\","
                        + "\"phone_home\":\"0501234567\",\"salutation\":\"Ms\",\"authToken\":\"t\"}").apply();
        AnalyticsTracker tracker = new AnalyticsTracker();
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "email");
        tracker.logEvent("login_success", params, null);
        assertNotNull(tracker.getFirebaseAnalytics());
        // Runs after logEvent; the last test shows that it throws without one.
        tracker.updateUserProperties();
        // With no assertion here, this test fails only if one of these calls throws.
        AnalyticsTracker.logUxCamEvent("term", "sofa", "search");
    }

    @Test
    public void userIdsAreHashedAsSha256Hex() throws Exception {
        // The expected text is the well-known SHA-256 digest of "abc", written as 64 lower-case
        // hex digits.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                AnalyticsTracker.sha256Hex("abc"));
    }

    @Test
    public void userPropertiesNeedAnEarlierEvent() {
        assertThrows(UninitializedPropertyAccessException.class, () -> new AnalyticsTracker().updateUserProperties());
    }
}
