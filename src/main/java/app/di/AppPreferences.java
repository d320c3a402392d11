/*
 * Static access to one SharedPreferences store for session and locale values: the auth token,
 * basket and wishlist ids, app store and language, the search text, and objects saved as Gson
 * JSON. The preferences field must be assigned before any method runs. Setters use apply(), so a
 * new value is visible to the getters at once while the disk write happens later. The customer's
 * email and registered status are both derived by parsing the stored JSON under
 * CUSTOMER_RESPONSE_KEY.
 */
package app.di;

import android.content.SharedPreferences;

import com.galletra.mandp.domain.model.AuthResponse;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;

public final class AppPreferences {
    /**
     * Each flag is a key paired with its default value, for callers that look the flag up in the
     * store.
     */
    public static final Pair<String, Boolean> firstRunFlag = new Pair<>("is_app_first_run", Boolean.TRUE);
    public static final Pair<String, Boolean> guestEmailRegisteredFlag = new Pair<>("is_guest_email_already_registered", Boolean.FALSE);
    /**
     * Every method reads this without a null check, so a call before it is assigned throws
     * NullPointerException.
     */
    public static SharedPreferences preferences;

    public static final String getAuthToken() {
        return preferences.getString("AUTHORIZATION_TOKEN", "");
    }

    public static final int getBaseUrlType() {
        // When no type has been saved, the default is 1.
        return preferences.getInt("GET_BASE_URL_TYPE", 1);
    }

    public static final String getBasketCustomerId() {
        return preferences.getString("BASKET_CUSTOMER_ID", "");
    }

    public static final String getBasketId() {
        return preferences.getString("BASKET_ID", "");
    }

    public static final ArrayList<ProductItem> getBasketProducts() {
        Gson gson = new Gson();
        TypeToken<ArrayList<ProductItem>> token = new ProductItemListToken();
        // The token keeps the generic type ArrayList<ProductItem>. When nothing is stored the JSON
        // is the empty string, and Gson returns null for that, so callers can get null rather than
        // an empty list.
        return (ArrayList) gson.fromJson(preferences.getString("basket_products", ""), token.getType());
    }

    public static final String getCustomerEmail() {
        // The stored response is parsed on every call; a missing entry gives a null response and
        // so a null email.
        AuthResponse authResponse = (AuthResponse) getObject(AuthResponse.class, "CUSTOMER_RESPONSE_KEY");
        if (authResponse != null) {
            return authResponse.getEmail();
        }
        return null;
    }

    public static final String getDefaultAppStore() {
        return preferences.getString("DEFAULT_APP_STORE", "AE");
    }

    public static final String getDefaultLanguage() {
        return preferences.getString("DEFAULT_LANGUAGE", "en");
    }

    public static final <T> T getObject(Class<T> cls, String str) {
        Gson gson = new GsonBuilder().create();
        String string = preferences.getString(str, "");
        // A null from getString becomes the empty string, so a missing key makes Gson return null
        // instead of parsing null.
        return gson.fromJson(string == null ? "" : string, cls);
    }

    public static final String getSearch() {
        return preferences.getString("SEARCH", "");
    }

    public static final String getWishlistId() {
        return preferences.getString("WISHLIST_ID", "");
    }

    public static final String getWishlistIds() {
        return preferences.getString("WISHLIST_IDS", "");
    }

    public static final boolean isArabic() {
        // With no saved language the default "en" is compared, so the result is false.
        return Objects.equals(getDefaultLanguage(), "ar");
    }

    public static final boolean isRegisteredUser() {
        Object object = getObject(AuthResponse.class, "CUSTOMER_RESPONSE_KEY");
        // instanceof also rejects null, so with no stored response the user counts as not
        // registered.
        if (!(object instanceof AuthResponse)) {
            return false;
        }
        return Objects.equals(((AuthResponse) object).getAuth_type(), "registered");
    }

    public static final void setAuthToken(String str) {
        // Only non-null tokens update the token time. A null token still reaches putString, which
        // on Android removes the key, so getAuthToken then returns the empty string.
        if (str != null) {
            Utils.INSTANCE.updateJwtTokenTime(str);
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("AUTHORIZATION_TOKEN", str);
        edit.apply();
    }

    public static final void setBaseUrlType(int i) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("GET_BASE_URL_TYPE", i);
        edit.apply();
    }

    public static final void setBasketCustomerId(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("BASKET_CUSTOMER_ID", str);
        edit.apply();
    }

    public static final void setBasketId(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("BASKET_ID", str);
        edit.apply();
    }

    public static final void setDefaultAppStore(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("DEFAULT_APP_STORE", str);
        edit.apply();
    }

    public static final void setDefaultLanguage(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("DEFAULT_LANGUAGE", str);
        edit.apply();
    }

    public static final <T> void putObject(T t, String str) {
        // Gson writes a null object as the text null, and getObject reads that text back as null.
        String json = new GsonBuilder().create().toJson(t);
        preferences.edit().putString(str, json).apply();
    }

    public static final void setSearch(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("SEARCH", str);
        edit.apply();
    }

    public static final void setWishlistId(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("WISHLIST_ID", str);
        edit.apply();
    }

    public static final void setWishlistIds(String str) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("WISHLIST_IDS", str);
        edit.apply();
    }
}
