/*
 * Stand-in for the Adjust SDK's Adjust (com.adjust.sdk:adjust-android, not served by the registry).
 * Only what the app calls. The device gave no analytics consent, so nothing is recorded or sent: the
 * SDK has no Adjust device id (getAdid answers null, as before the SDK's first session), and the
 * Google advertising id reads as the zeroed id a device that opted out of ad personalisation gives.
 * As in the SDK, getGoogleAdId answers on the main thread, after the call has returned.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Adjust {
    private static final String OPTED_OUT_AD_ID = "00000000-0000-0000-0000-000000000000";

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static String getAdid() {
        return null;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdsRead.onGoogleAdIdRead(OPTED_OUT_AD_ID));
    }
}
