/*
 * Stand-in for the Google Places SDK's Places entry point (com.google.android.libraries.places:places, which
 * would ask Google's servers, not to be had here). Only what PlacesActivity calls: isInitialized(),
 * initializeWithNewPlacesApiEnabled(context, key) and createClient(context). The client it makes asks the
 * places host through the local server stand-in (see PlacesClient).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(apiKey);
    }
}
