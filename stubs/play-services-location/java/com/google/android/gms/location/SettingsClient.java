/*
 * Stand-in for Google Play services' SettingsClient (play-services-location): answers from Android's
 * LocationManager whether the device's location settings serve the requests (location on, and GPS on for a
 * high-accuracy request). It offers no dialog to change them.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

public class SettingsClient {
    private final LocationManager manager;

    SettingsClient(Context context) {
        this.manager = context.getApplicationContext().getSystemService(LocationManager.class);
    }

    public boolean checkLocationSettings(LocationSettingsRequest settingsRequest) {
        if (!manager.isLocationEnabled()) {
            return false;
        }
        for (LocationRequest request : settingsRequest.requests) {
            if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return false;
            }
        }
        return true;
    }
}
