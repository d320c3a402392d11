/*
 * Sends analytics to Firebase Analytics and UXCam. logEvent turns string parameters and optional
 * parcelable items into a Bundle, and on first use creates the shared firebaseAnalytics client
 * from the application context. updateUserProperties reads stored customer data from
 * AppPreferences and publishes identity, hashed contact details, login state and locale to both
 * services. getFirebaseAnalytics throws while the client field is unset, so updateUserProperties
 * works only after logEvent has created the client or the field has been assigned.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.galletra.mandp.application.MandPApplication;
import com.galletra.mandp.domain.model.AuthResponse;
import com.galletra.mandp.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.uxcam.UXCam;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.di.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AnalyticsTracker {
    public static AnalyticsTracker instance = new AnalyticsTracker();
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Returns the SHA-256 digest of the UTF-8 bytes as lowercase hex, always 64 characters because
     * each of the 32 digest bytes yields two digits.
     */
    public static String sha256Hex(String value) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        String hex = "";
        for (byte b : digest) {
            StringBuilder builder = new StringBuilder(hex);
            // %02x formats a Byte as unsigned, so byte -1 gives "ff" and byte 10 gives "0a", which
            // keeps every byte to exactly two characters.
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            builder.append(format);
            hex = builder.toString();
        }
        return hex;
    }

    /**
     * A null params or items is simply left out of the bundle, and each param becomes a string
     * extra under its own key.
     */
    public final void logEvent(String eventName, HashMap<String, String> params, Parcelable[] items) {
        Bundle bundle = new Bundle();
        if (params != null) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            Iterator<Map.Entry<String, String>> it = entrySet != null ? entrySet.iterator() : null;
            if (it != null) {
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    bundle.putString(next.getKey(), next.getValue());
                }
            }
        }
        if (items != null) {
            bundle.putParcelableArray("items", items);
        }
        // The first call creates the client. If the application instance is not set yet, the event
        // is dropped after a debug log and the field stays null, so a later call tries again.
        if (this.firebaseAnalytics == null) {
            Context context = MandPApplication.instance;
            if (context != null) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                this.firebaseAnalytics = firebaseAnalytics;
            } else {
                context = null;
            }
            if (context == null) {
                Log.d("ERRORZZZ", "ERROR");
                return;
            }
        }
        getFirebaseAnalytics().logEvent(eventName, bundle);
    }

    public final void updateUserProperties() throws NoSuchAlgorithmException {
        String phone;
        // Throws before any property is set if the client field is still null.
        getFirebaseAnalytics().setUserId(AppPreferences.getBasketCustomerId());
        String basketCustomerId = AppPreferences.getBasketCustomerId();
        if (basketCustomerId != null) {
            UXCam.setUserIdentity(basketCustomerId);
        }
        String customerEmail = AppPreferences.getCustomerEmail();
        if (customerEmail != null) {
            // Firebase gets the email through the Utils md5 helper, while UXCam below gets
            // sha256Hex of the same value. An absent email is skipped for both.
            getFirebaseAnalytics().setUserProperty("HashedEmail", Utils.INSTANCE.md5(customerEmail));
        }
        String customerEmail2 = AppPreferences.getCustomerEmail();
        if (customerEmail2 != null) {
            UXCam.setUserProperty("hashed_email", sha256Hex(customerEmail2));
        }
        // The stored customer response is read twice, once for the phone and once for the
        // salutation. Either lookup may return null, and then that property is skipped.
        AuthResponse authResponse = (AuthResponse) AppPreferences.getObject(AuthResponse.class, "CUSTOMER_RESPONSE_KEY");
        if (authResponse != null) {
            phone = authResponse.getPhone_home();
        } else {
            phone = null;
        }
        if (phone != null) {
            getFirebaseAnalytics().setUserProperty("HashedPhone", Utils.INSTANCE.md5(phone));
            UXCam.setUserProperty("hashed_phone", sha256Hex(phone));
        }
        AuthResponse authResponse3 = (AuthResponse) AppPreferences.getObject(AuthResponse.class, "CUSTOMER_RESPONSE_KEY");
        String salutation = authResponse3 != null ? authResponse3.getSalutation() : null;
        if (salutation != null) {
            getFirebaseAnalytics().setUserProperty("Title", salutation);
        }
        getFirebaseAnalytics().setUserProperty("userLoggedIn", AppPreferences.isRegisteredUser() ? "Yes" : "No");
        // String.valueOf turns a missing store into the text "null" for Firebase, whereas UXCam's
        // site_id is skipped in that case. A store "X" yields the site_id "Shop_X".
        getFirebaseAnalytics().setUserProperty("Country", String.valueOf(AppPreferences.getDefaultAppStore()));
        String defaultAppStore = AppPreferences.getDefaultAppStore();
        if (defaultAppStore != null) {
            UXCam.setUserProperty("site_id", "Shop_".concat(defaultAppStore));
        }
        getFirebaseAnalytics().setUserProperty("Language", String.valueOf(AppPreferences.getDefaultLanguage()));
        UXCam.setUserProperty("language", AppPreferences.getDefaultLanguage());
    }

    /**
     * Sends a one-entry UXCam event only when value is non-empty, so a null or "" value sends
     * nothing.
     */
    public static void logUxCamEvent(String key, String value, String eventName) {
        HashMap hashMap = new HashMap();
        if (!(value == null || value.length() == 0)) {
            hashMap.put(key, value);
            UXCam.logEvent(eventName, hashMap);
        }
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null. The throw null
     * after it is never reached.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
