/*
 * Checks how the splash picks the store on a first start from the device's location. A shadowed
 * Geocoder turns the test's chosen point into an address with a country code, and
 * ShadowLocationManager delivers the fix. placeDevice sets both the location and the geocoder's
 * answer, so it must run before the fix is simulated.
 */
package com.galletra.mandp.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.TestServer;

import app.di.AppPreferences;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** At the first start the splash takes the store from the device's location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreFromLocationTest.DeviceGeocoder.class)
public class StoreFromLocationTest {
    /**
     * The shadow of the application's LocationManager, through which the tests send fixes and
     * inspect the registered listeners.
     */
    private ShadowLocationManager device;

    @Before
    public void aFirstStart() {
        TestServer.get();
        // Setting is_app_first_run to true makes each test a first start.
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", true).commit();
        device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    @Test
    public void aDeviceInKuwaitCityStoresKuwait() {
        // Permission is granted and the fix is set before launch, so unlike the Cairo test no
        // permission result has to be delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        device.simulateLocation(placeDevice(29.3759, 47.9774, "KW"));
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> "KW".equals(AppPreferences.getDefaultAppStore()), Duration.ofSeconds(10)));
    }

    @Test
    public void aDeviceInCairoKeepsTheEmiratesStore() {
        AppHost host = new AppHost();
        Activity splash = host.launch();
        // The user allows location in the splash's permission dialog; then the device's first fix comes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Robolectric records the permission request but delivers no answer, so the result is
        // passed to the splash directly; the single grant value answers a single asked permission.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Granting must make the splash register for updates, otherwise the simulated fix would
        // reach no listener.
        assertFalse(device.getLocationUpdateListeners().isEmpty());
        device.simulateLocation(placeDevice(30.0444, 31.2357, "EG"));
        // Egypt is no store: once the address is read the splash stops listening and the store stays AE.
        assertTrue(host.runUntil(() -> device.getLocationUpdateListeners().isEmpty(), Duration.ofSeconds(10)));
        assertEquals("AE", AppPreferences.getDefaultAppStore());
    }

    private static Location placeDevice(double latitude, double longitude, String countryCode) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Both statics are written here, so the geocoder answers only for the point this call just
        // placed.
        DeviceGeocoder.place = location;
        DeviceGeocoder.address = new Address(Locale.ENGLISH);
        DeviceGeocoder.address.setCountryCode(countryCode);
        return location;
    }

    /** The device's geocoder: it knows the address of the place where the test puts the device. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so shared by all tests in the JVM; placeDevice must run before the app geocodes,
         * otherwise place is null in getFromLocation and the call throws.
         */
        static Location place;
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates are compared exactly, so the app must pass back the same doubles it read
            // from the fix. A request for 29.3759, 47.9774 after placeDevice(29.3759, 47.9774,
            // "KW") gets the KW address, and any other point gets an empty list. maxResults is
            // ignored.
            return latitude == place.getLatitude() && longitude == place.getLongitude() ? List.of(address) : List.of();
        }
    }
}
