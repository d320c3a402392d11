/*
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location): hands a request on to
 * Android's LocationManager for the GPS and network providers that are on, and delivers to the callback, on the
 * given looper, the newest location the device already knows and then each new one.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.manager = context.getApplicationContext().getSystemService(LocationManager.class);
    }

    /**
     * Returns nothing here, while Play services' method returns a Task<Void> that reports whether
     * the request was registered, so callers cannot wait on it or see a failure.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(List.of(location)));
        listeners.put(callback, listener);
        android.location.LocationRequest platformRequest = new android.location.LocationRequest.Builder(request.interval)
                .setMinUpdateIntervalMillis(request.fastestInterval)
                .setQuality(request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                        ? android.location.LocationRequest.QUALITY_HIGH_ACCURACY
                        : android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY)
                .build();
        Handler handler = new Handler(looper);
        Executor onLooper = handler::post;
        Location lastKnown = null;
        for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!manager.isProviderEnabled(provider)) {
                continue;
            }
            manager.requestLocationUpdates(provider, platformRequest, onLooper, listener);
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (lastKnown == null || known.getTime() > lastKnown.getTime())) {
                lastKnown = known;
            }
        }
        if (lastKnown != null) {
            Location first = lastKnown;
            handler.post(() -> {
                if (listeners.get(callback) == listener) {
                    listener.onLocationChanged(first);
                }
            });
        }
    }

    /**
     * This also returns nothing, rather than Play services' Task<Void>.
     */
    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
