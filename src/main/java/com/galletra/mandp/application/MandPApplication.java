package com.galletra.mandp.application;

import android.content.Context;
import android.provider.Settings;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galletra.mandp.R;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;

import analytics.AnalyticsTracker;
import app.di.AdIdCallback;
import app.di.AppPreferences;
import app.di.InitStatusHandler;
import app.di.MandPBaseApplication;
import app.orders.ui.CallbackDispatcher;
import app.security.SecurePreferences;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The application named in the manifest. MandPBaseApplication creates and injects the application
 * component; this keeps the running instance for code that has no context of its own and opens the
 * preferences every AppPreferences call reads; it also sets up the Marketing Cloud SDK,
 * whose push notifications the app builds (CallbackDispatcher) so that a tap opens DeepLinkingActivity.
 */
public final class MandPApplication extends MandPBaseApplication {
    /**
     * The running application, set when it starts; null before onCreate.
     */
    public static MandPApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SecurePreferences.appContext = this;
        AppPreferences.preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The tracker's Firebase instance, which updateUserProperties reads (at sign-in) before any event may be logged.
        AnalyticsTracker.instance.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initMarketingCloud(getString(R.string.sfmc_application_id), getString(R.string.sfmc_access_token));
    }

    /**
     * Configures the Marketing Cloud SDK (its push module starts only with an application id and an
     * access token) and, once Adjust has read the advertising id, sets the contact's attributes.
     */
    public void initMarketingCloud(String applicationId, String accessToken) {
        SFMCSdk.configure(this, SFMCSdkModuleConfig.build(builder -> {
            builder.setPushModuleConfig(MarketingCloudConfig.builder()
                    .setApplicationId(applicationId)
                    .setAccessToken(accessToken)
                    .setSenderId(getString(R.string.fcm_sender_id))
                    .setMarketingCloudServerUrl(getString(R.string.sfmc_server_url))
                    .setNotificationCustomizationOptions(NotificationCustomizationOptions.create(new CallbackDispatcher(this, 0)))
                    .build(this));
            return Unit.INSTANCE;
        }), InitStatusHandler.INSTANCE);
        // Either id may be missing (Adjust before its first session, a device without an Android id).
        String adjustId = Adjust.getAdid();
        String vendorId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Adjust.getGoogleAdId(this, new AdIdCallback(new Ref.ObjectRef<String>(), adjustId != null ? adjustId : "",
                vendorId != null ? vendorId : ""));
    }
}
