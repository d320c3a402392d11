package com.galletra.mandp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.galletra.mandp.DeepLinkingActivity;
import com.galletra.mandp.application.MandPApplication;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push notifications from the application's start: MandPApplication
 * sets up the Marketing Cloud SDK, and FCM hands pushes and tokens to MyFcmMessagingService through
 * the intents it starts the service with. The source's SFMC ids are empty, so a test that needs the
 * push module runs the app's set-up again with ids, as a release build has them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final MandPApplication app = (MandPApplication) RuntimeEnvironment.getApplication();

    private void configuredBuild() {
        app.initMarketingCloud("test-app-id", "test-access-token");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What FCM starts the service with for a push carrying the given data. */
    private static Intent push(String... keyValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "123456");
        for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
        return intent;
    }

    private static final String[] SALE = {"_sid", "SFMC", "title", "Summer sale", "alert", "Up to 50% off",
            "_od", "mandp://shop.example/sale"};

    private static void deliver(Intent intent) {
        Robolectric.buildService(MyFcmMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> shown() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aMarketingPushIsShownAsANotification() {
        configuredBuild();
        deliver(push(SALE));
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Summer sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Up to 50% off", notification.extras.getString(Notification.EXTRA_TEXT));
        // A tap opens DeepLinkingActivity with the push's link.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("mandp://shop.example/sale", tap.getStringExtra("notification"));
    }

    @Test
    public void aNewPushTokenIsRegisteredWithMarketingCloud() {
        configuredBuild();
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));
        assertEquals("fcm-token-1", MarketingCloudSdk.getInstance().getPushMessageManager().getPushToken());
    }

    @Test
    public void theContactGetsTheDeviceIdsAsAttributes() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        configuredBuild();
        Map<String, String> attributes = MarketingCloudSdk.getInstance().getModuleIdentity().getProfileAttributes();
        // Adjust has no id before its first session; the device opted out of ad personalisation.
        assertEquals("", attributes.get("cAdjustId"));
        assertEquals("00000000-0000-0000-0000-000000000000", attributes.get("cAdvertisingId"));
        assertEquals("9774d56d682e549c", attributes.get("cVendorId"));
    }

    @Test
    public void aPushFromAnotherSenderIsNotShown() {
        configuredBuild();
        deliver(push("title", "Hello", "alert", "From the Firebase console"));
        assertTrue(shown().isEmpty());
    }

    @Test
    public void withoutMarketingCloudIdsNoPushIsShown() {
        shadowOf(Looper.getMainLooper()).idle();
        deliver(push(SALE));
        assertTrue(shown().isEmpty());
    }
}
