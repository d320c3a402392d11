/*
 * Stand-in for Google Play services' LocationCallback (play-services-location): what FusedLocationProviderClient
 * calls with each location.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
