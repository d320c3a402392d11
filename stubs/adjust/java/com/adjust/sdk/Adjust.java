/*
 * Stand-in for the Adjust SDK's Adjust (com.adjust.sdk:adjust-android, not served by the registry).
 * Only what the app calls. The device gave no analytics consent, so nothing is recorded or sent.
 */
package com.adjust.sdk;

public class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
