/*
 * Stand-in for Google Play services' LocationRequest (play-services-location): the interval, fastest interval and
 * priority that FusedLocationProviderClient hands on to Android's LocationManager.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    /** The stand-in delivers what the device has at once; it does not hold back a first, rougher location. */
    public LocationRequest setWaitForAccurateLocation(boolean wait) {
        return this;
    }
}
