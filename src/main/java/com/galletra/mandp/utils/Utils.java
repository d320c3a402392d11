/*
 * Collects app-wide helpers for date formatting, building site and policy URLs, auth token
 * storage, payment-method lookup, and small text and UI tasks. A static initializer loads the
 * "keys" native library and then asks getOcapiBaseUrl for the base URL matching the stored URL
 * type. The result is cached in getBaseUrl, and the policy, help, store and contact URL builders
 * read that cache. getAppUrl and getAppUrlWishList call the native method again on each call
 * instead. Most other helpers read the current store code and language from AppPreferences, and
 * callers reach them through the INSTANCE singleton.
 */
package com.galletra.mandp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Patterns;

import androidx.fragment.app.Fragment;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.AuthResponse;
import com.galletra.mandp.domain.model.account.SocialModel;
import com.galletra.mandp.domain.model.basket.CVariationAttribute;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import com.auth0.jwt.JWT;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.interfaces.DecodedJWT;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import app.di.AppPreferences;

import app.ui.ShopViewModel;

public final class Utils {

    /**
     * Date patterns passed to SimpleDateFormat by the conversion helpers; SERVER_TIME_FORMATE is
     * the input pattern that convertDateFormate, convertDateFormateOrders,
     * convertDateFormateConfirmationDetails and convertTimeFormat parse with.
     */
    public static final String GIFT_CARD_INPUT_DATE_FORMATE = "yyyy-MM-dd";
    public static final String STORE_CREDIT_DATE_FORMATE = "dd/MM/yyyy HH:mm:ss";
    public static final String STORE_CREDIT_TIME_FORMATE = "HH:mm:ss";
    public static final String GIFT_CARD_OUTPUT_DATE_FORMATE = "dd MMMM yyyy";
    public static final String SERVER_TIME_FORMATE = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String ORDER_CONFIRMATION_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DAY_MONTH_FORMAT = "dd MMM";
    public static final String PERSONAL_SHOPPING_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    public static final String ORDER_DETAILS_SHIPMENT_STATUS_DATE_FORMAT = "EEEE, dd MMM yyyy";
    public static final String DAY_MONTH_YEAR_FORMAT = "dd/MM/yyyy";
    public static final String DAY_MONTH_YEAR_FORMAT_QPAY = "dd/MM/yyyy HH:mma";
    public static final String ORDER_CONFIRMATION_DELIVERY_STATUS_DATE_FORMAT = "EE, MMM dd";

    /**
     * Order status codes are kept as strings, so any comparison against them is by exact text.
     */
    public static final String ORDER_STATUS_RECEIVED = "1";
    public static final String ORDER_STATUS_IN_PROCESSING = "2";
    public static final String ORDER_STATUS_IN_PROCESSING_1 = "3.5";
    public static final String ORDER_STATUS_READY_FOR_COLLECTION = "3";
    public static final String ORDER_STATUS_OUT_OF_DELIVERY = "4";
    public static final String ORDER_STATUS_COMPLETE = "50";
    public static final String ORDER_STATUS_CANCELLED = "5";

    public static final String ORDER_STATUS_DATE_FORMAT = "EEEE dd.MMM,yyyy";
    /**
     * The singleton that callers and the static initializer use, since the constructor is private;
     * it is declared before the static block so it already exists when that block calls
     * getOcapiBaseUrl on it.
     */
    public static final Utils INSTANCE = new Utils();

    /**
     * Path templates in which COUNTRY_PLACEHOLDER and LANGUAGE_PLACEHOLDER are later replaced;
     * because the prefix "MnP_" sits next to the country placeholder, store "AE" yields
     * "s/MnP_AE/en/..." when the language is "en".
     */
    private static final String HELP_CENTER_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/help-center/";
    private static final String HELP_CENTER_SUBDOMAIN_PROD = "help-center/";
    private static final String SHIPPING_POLICY_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/shipping-policy.html";
    private static final String TERMS_CONDITIONS_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/terms-and-conditions.html";
    private static final String PRIVACY_POLICY_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/privacy-policy.html";
    private static final String PERSONAL_SHOPPING = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/personal-shopping.html";
    private static final String STORE_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/stores";
    private static final String STORES_PROD = "stores";
    private static final String CONTACT_US_SUBDOMAIN = "s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/contactus";
    private static final String CONTACT_US_PROD = "contactus";
    private static final String LOYALITY_SUBDOMAIN ="s/MnP_COUNTRY_PLACEHOLDER/LANGUAGE_PLACEHOLDER/help-center/my-store-membership";

    private static final String BASE_KEY = "YOUR_BASE_KEY";

    private static final String ON_BOARDING_ID = "YOUR_ON_BOARDING_ID";


    /**
     * Cached base URL, written by the static initializer and by updateBaseUrlInStoreChange; its
     * null initializer sits above the static block, so it runs first and does not wipe the value
     * the block stores.
     */
    private static String getBaseUrl = null;

    public final String getBASE_KEY() {
        return BASE_KEY;
    }

    private static final String COUNTRY_PLACEHOLDER = "COUNTRY_PLACEHOLDER";
    private static final String LANGUAGE_PLACEHOLDER = "LANGUAGE_PLACEHOLDER";

    static {
        // The native library must be loaded before getOcapiBaseUrl is called on the next line,
        // otherwise the native call fails to link.
        System.loadLibrary("keys");
        getBaseUrl = Utils.INSTANCE.getOcapiBaseUrl(AppPreferences.getBaseUrlType());
    }

    private Utils() {}

    /**
     * Native lookup of the base URL for a build or URL type, resolved from the library loaded in
     * the static initializer.
     */
    private final native String getOcapiBaseUrl(int buildType);

    /**
     * Returns today shifted by daysBefore days, formatted with the given pattern in the locale of
     * defaultLanguage; a null daysBefore means no shift, and any failure, such as an invalid
     * pattern, returns an empty string.
     */
    public final String addGmtDirectDays(Integer daysBefore, String stringFormate, String defaultLanguage) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, daysBefore != null ? daysBefore : 0);
            DateFormat dateFormat = new SimpleDateFormat(stringFormate, new Locale(defaultLanguage));
            Date date = cal.getTime();

            return dateFormat.format(date);

        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Calendar.MONTH counts from zero, so adding one gives the usual month number, for example
     * January gives 1.
     */
    public final int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public final int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Pads a month to two digits for card expiry fields: 7 gives "07", 12 gives "12", and null
     * gives an empty string.
     */
    public final String creditMonthFormattor(Integer inputMonth) {
        StringBuilder outputMonth = new StringBuilder();
        if (inputMonth != null) {

            if (inputMonth < 10) {
                outputMonth.append(0);
            }
            outputMonth.append(inputMonth);
        }

        return outputMonth.toString();
    }

    /**
     * Hashes the UTF-8 bytes of the text with MD5 and returns 32 lowercase hex characters; any
     * exception, including one from a null input, gives an empty string.
     */
    public final String md5(String encryptTxt) {
        String res;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            messageDigest.update(encryptTxt.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();
            byte[] array = messageDigest.digest();

            for (byte b : array) {
                // "%02X" writes each of the 16 digest bytes as two uppercase hex digits, with a
                // leading zero where needed, and the whole string is lowercased afterwards.
                String hex = String.format("%02X", b);
                hexString.append(hex);
            }
            res = hexString.toString().toLowerCase();

        } catch (Exception e) {
            res = "";
        }

        return res;
    }

    /**
     * Builds a new map on each call, keyed by payment method code, where each key equals the code
     * passed as the first constructor argument and the entry carries a localized label and an icon
     * resource; the three Tamara entries share one icon and differ only in label.
     */
    public final HashMap<String, OrderPaymentMethod> getPaymentMethodHashMap(Context context) {
        HashMap<String, OrderPaymentMethod> map = new HashMap<>();
        map.put(
                "DW_APPLE_PAY",
                new OrderPaymentMethod(
                        "DW_APPLE_PAY",
                        context.getString(R.string.apple_pay),
                        R.drawable.ic_applepay,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "VISA",
                new OrderPaymentMethod("VISA",
                        context.getString(R.string.visa_label),
                        R.drawable.ic_method_visa,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "MASTER",
                new OrderPaymentMethod(
                        "MASTER",
                        context.getString(R.string.master_card_label),
                        R.drawable.ic_method_mastercard,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "AMEX",
                new OrderPaymentMethod(
                        "AMEX",
                        context.getString(R.string.amex_label),
                        R.drawable.ic_amex,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "PAYPAL",
                new OrderPaymentMethod(
                        "PAYPAL",
                        context.getString(R.string.paypal_label),
                        R.drawable.ic_paypal,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "COD",
                new OrderPaymentMethod(
                        "COD",
                        context.getString(R.string.cod_lable),
                        R.drawable.ic_cash,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "KNET",
                new OrderPaymentMethod(
                        "KNET",
                        context.getString(R.string.knet_label),
                        R.drawable.ic_knet,
                        null,
                        0,
                        null,
                        null,
                        null
                )
        );

        map.put(
                "TAMARA_3_INSTALMENTS",
                new OrderPaymentMethod(
                        "TAMARA_3_INSTALMENTS",
                        context.getString(R.string.tamara),
                        R.drawable.ic_method_tamara,
                        null,
                        0,
                        null,
                        null, null
                )
        );

        map.put(
                "TAMARA_4_INSTALMENTS",
                new OrderPaymentMethod(
                        "TAMARA_4_INSTALMENTS",
                        context.getString(R.string.tamara_4),
                        R.drawable.ic_method_tamara,
                        null,
                        0,
                        null,
                        null, null
                )
        );

        map.put(
                "TAMARA_6_INSTALMENTS",
                new OrderPaymentMethod(
                        "TAMARA_6_INSTALMENTS",
                        context.getString(R.string.tamara_6),
                        R.drawable.ic_method_tamara,
                        null,
                        0,
                        null,
                        null, null
                )
        );

        return map;
    }

    /**
     * Parses the input as UTC and formats it in the device's default time zone, because only the
     * parser has a zone set; 10:00 UTC therefore shows as 14:00 on a device four hours ahead, and
     * a parse failure returns an empty string.
     */
    public final String convertDateFormat(String dateString, String currentFormat, String newFormat) {

        try {
            DateFormat originalFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
            originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateFormat targetFormat = new SimpleDateFormat(newFormat, Locale.ENGLISH);
            Date date;
            date = originalFormat.parse(dateString);

            return targetFormat.format(date);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parser and formatter both use the device's default zone, so the clock time is copied
     * unchanged and only the layout differs; a parse failure returns an empty string.
     */
    public final String convertDateFormatWithoutUTC(String dateString, String currentFormat, String newFormat) {

        try {
            DateFormat originalFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
            DateFormat targetFormat = new SimpleDateFormat(newFormat, Locale.ENGLISH);
            Date date;
            date = originalFormat.parse(dateString);

            return targetFormat.format(date);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Converts server timestamps to the store credit layout, for example "...T09:05:00" to
     * "dd/MM/yyyy 09:05:00".
     */
    public final String convertDateFormate(String dateString) {

        try {
            DateFormat originalFormat = new SimpleDateFormat(SERVER_TIME_FORMATE, Locale.ENGLISH);
            DateFormat targetFormat = new SimpleDateFormat(STORE_CREDIT_DATE_FORMATE, Locale.ENGLISH);
            Date date;
            date = originalFormat.parse(dateString);

            return targetFormat.format(date);
        } catch (ParseException e) {
            // sneakyThrow rethrows the ParseException unchanged without this method declaring it,
            // and the throw keyword tells the compiler that control does not fall through.
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike convertDateFormate, this and the next method declare ParseException, so callers must
     * handle bad input themselves.
     */
    public final String convertDateFormateOrders(String dateString) throws ParseException {

        DateFormat originalFormat = new SimpleDateFormat(SERVER_TIME_FORMATE, Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat(ORDER_CONFIRMATION_DATE_FORMAT, Locale.ENGLISH);
        Date date;
        date = originalFormat.parse(dateString);

        return targetFormat.format(date);
    }

    public final String convertDateFormateConfirmationDetails(String dateString) throws ParseException {

        DateFormat originalFormat = new SimpleDateFormat(SERVER_TIME_FORMATE, Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat(ORDER_CONFIRMATION_DELIVERY_STATUS_DATE_FORMAT, Locale.ENGLISH);
        Date date;
        date = originalFormat.parse(dateString);

        return targetFormat.format(date);
    }

    /**
     * Calls the native method again rather than reading getBaseUrl, so the result follows the
     * current URL type; for store "AE" and language "en" it ends in "Sites-MnP_AE-Site/en_AE/". A
     * fresh builder is returned so callers can append to it.
     */
    public final StringBuilder getAppUrl() {
        return new StringBuilder(Utils.INSTANCE.getOcapiBaseUrl(AppPreferences.getBaseUrlType())
                + "on/demandware.store/Sites-"
                + "MnP_"
                + AppPreferences.getDefaultAppStore()
                + "-Site/"
                + AppPreferences.getDefaultLanguage()
                + "_"
                + AppPreferences.getDefaultAppStore()
                + "/");
    }

    /** Shows a server message in a plain dialog with an OK button. */
    public static void showMessageDialog(String message, android.app.Activity activity) {
        // A null listener on the positive button just closes the dialog when it is tapped.
        new android.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Builds the same string as getAppUrl, in a separate builder for wish list requests.
     */
    public final StringBuilder getAppUrlWishList() {
        return new StringBuilder(Utils.INSTANCE.getOcapiBaseUrl(AppPreferences.getBaseUrlType())
                + "on/demandware.store/Sites-"
                + "MnP_"
                + AppPreferences.getDefaultAppStore()
                + "-Site/"
                + AppPreferences.getDefaultLanguage()
                + "_"
                + AppPreferences.getDefaultAppStore()
                + "/");
    }

    /**
     * Appends the invoice path and the two query parameters to getAppUrl, giving
     * "...OMS-Invoice?orderNo=<orderNo>&token=<token>".
     */
    public final String getOrderInvoiceUrl(String orderNo, String token) {
        return getAppUrl().append("OMS-Invoice?orderNo=").append(orderNo).append("&").append("token=").append(token)
                .toString();
    }

    /**
     * The "Bearer " prefix is removed before decoding. The expiry is stored in milliseconds since
     * the epoch, as Date.getTime gives it. If decoding throws JWTDecodeException, the stored expiry is
     * left as it was.
     */
    public final void updateJwtTokenTime(String authToken){
        try {
            String jwtToken = authToken.replace("Bearer ", "");
            DecodedJWT jwtDecoder = JWT.decode(jwtToken);
            long tokenExpiry = jwtDecoder.getExpiresAt().getTime();
            // apply writes the preference in the background, so a read right after this call on
            // the same preferences object still sees the new value.
            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
            editor.putLong("JWT_TOKEN_EXPIRY", tokenExpiry);
            editor.apply();
        } catch (JWTDecodeException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response is ignored; otherwise the shared view model gets the response first, then
     * stored preferences are updated.
     */
    public final void updateCustomerData(ShopViewModel appSharedViewModel, AuthResponse authResponse){
        if(authResponse != null){
            appSharedViewModel.authResult.setValue(authResponse);
            // Only a non-empty token refreshes the stored expiry and auth token, so a response
            // with an empty token keeps the previous ones.
            if(!"".equals(authResponse.getAuthToken())){
                updateJwtTokenTime(authResponse.getAuthToken());
                AppPreferences.setAuthToken(authResponse.getAuthToken());
            }
            // The customer id and the whole response are saved whenever the response is non-null,
            // whether or not a token came with it.
            AppPreferences.setBasketCustomerId(authResponse.getCustomer_id());
            AppPreferences.putObject(authResponse, "CUSTOMER_RESPONSE_KEY");
        }
    }

    /**
     * Decodes the token the same way as updateJwtTokenTime but only returns the expiry in
     * milliseconds; if decoding throws JWTDecodeException it returns 0.
     */
    public final long getUpdateJwtTokenTime(String authToken){
        long tokenExpiry = 0;
        try {
            String jwtToken = authToken.replace("Bearer ", "");
            DecodedJWT jwtDecoder = JWT.decode(jwtToken);
            tokenExpiry = jwtDecoder.getExpiresAt().getTime();
        } catch (JWTDecodeException e) {
            e.printStackTrace();
        }
        return tokenExpiry;
    }

    /**
     * Stores the shopping auth token under its own key, apart from the token saved by
     * updateCustomerData.
     */
    public final void updateAuthTokenShopping(String authToken){
        AppPreferences.preferences.edit().putString("AUTHORIZATION_TOKEN_SHOPPING", authToken).apply();
    }

    public final void updateSocialLoginModel(SocialModel socialModel){
        AppPreferences.putObject(socialModel, "SOCIAL_LOGIN_MODEL_KEY");
    }

    public final String getCountryStore() {
        return "MnP_" + AppPreferences.getDefaultAppStore();
    }

    public final String getON_BOARDING_ID() {
        return ON_BOARDING_ID;
    }


    /**
     * Adds days to today, formats the result in the server pattern, then reformats it through
     * convertTimeFormat as "dd MMM" in the language's locale, so 3 gives the day and short month
     * name three days ahead; any failure prints the stack trace and returns an empty string.
     */
    public final String addArrivalDays(int days, String defaultLanguage) {
        try {
            Date today = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            Date newDate = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Utils.SERVER_TIME_FORMATE, new Locale(defaultLanguage));
            String result = simpleDateFormat.format(newDate);
            simpleDateFormat.format(newDate);
            return convertTimeFormat(result, Utils.DAY_MONTH_FORMAT, defaultLanguage);

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * The input must match SERVER_TIME_FORMATE; both formatters use the locale of defaultLanguage,
     * so month names in the output follow that language, and a mismatch throws ParseException to
     * the caller.
     */
    public final String convertTimeFormat(String inputDateString, String outputDateFormat, String defaultLanguage) throws ParseException {
        DateFormat originalFormat = new SimpleDateFormat(Utils.SERVER_TIME_FORMATE, new Locale(defaultLanguage));
        DateFormat targetFormat = new SimpleDateFormat(outputDateFormat, new Locale(defaultLanguage));
        Date date;
        date = originalFormat.parse(inputDateString);
        String formattedDate = targetFormat.format(date);

        return formattedDate;
    }

    /**
     * Parses with inputDateFormat, moves the time forward by the days argument counted as hours,
     * and formats with outputDateFormat; 3 turns 10:00 into 13:00, and on any failure the input
     * string comes back unchanged.
     */
    public final String addGmtHours(String dateInputString, int days, String inputDateFormat, String outputDateFormat, String defaultLanguage) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputDateFormat, new Locale(defaultLanguage));
            Date date = simpleDateFormat.parse(dateInputString);

            if (date == null) {
                date = new Date();
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.HOUR, days);

            SimpleDateFormat returnDateFormat = new SimpleDateFormat(outputDateFormat, new Locale(defaultLanguage));
            return returnDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            return dateInputString;
        }
    }

    /**
     * Builds the pool of 26 uppercase letters, 26 lowercase letters and 10 digits, 62 characters
     * in all.
     */
    public final String generateRandomAddressId(){

        List<Character> charList =new ArrayList<Character>();
        for(char c='A';c<='Z';c++) {
            charList.add(c);
        }
        for(char c='a';c<='z';c++) {
            charList.add(c);
        }
        for(int c=0;c<=9;c++) {
            charList.add((char) (c + '0'));
        }
        StringBuilder uuid = new StringBuilder();
        // Address ids are always 26 random letters or digits
        final int length = 26;

        for (int i = 0;i<length;i++) {
            if (charList.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // Random.Default.nextInt(size) returns an index from 0 to size - 1, so each of the 26
            // positions gets any of the 62 characters.
            uuid.append(charList.get(Random.Default.nextInt(charList.size())));
        }

        return uuid.toString();
    }

    /**
     * Appends the segment to the fixed booking API root; the segment supplies any path after it.
     */
    public final String getDalreRex(String urlSegment) {
        return  "https://booking.store-ae.example/v1/api/" + urlSegment;
    }



    /**
     * Joins the three parts with no separator, so any slashes must already be in the arguments.
     */
    public final String getDalreRexAppointments(String anAppointments, String in, String departmentId) {
        return  "https://booking.store-ae.example/v1/api/" + anAppointments + in + departmentId;
    }

    /**
     * String concatenation appends the id as text, and a null id becomes the text "null".
     */
    public final String getDalreRexCancel(String anCancelAppointments, Integer appointmentId) {
        return  "https://booking.store-ae.example/v1/api/" + anCancelAppointments + appointmentId;
    }

    /**
     * Fills the template from the cached base URL; a null store falls back to "AE" and a null
     * language to "en", so store "KW" with language "ar" gives base +
     * "s/MnP_KW/ar/privacy-policy.html".
     */
    public final String getPrivacyPolicyUrl()
    {
        return (getBaseUrl+PRIVACY_POLICY_SUBDOMAIN).replace(COUNTRY_PLACEHOLDER,
                        AppPreferences.getDefaultAppStore() == null ? "AE" : AppPreferences.getDefaultAppStore())
                        .replace(LANGUAGE_PLACEHOLDER,
                                AppPreferences.getDefaultLanguage() == null ? "en" : AppPreferences.getDefaultLanguage());
    }

    /**
     * Uses the path without placeholders, so the result does not depend on store or language
     * beyond the cached base URL.
     */
    public final String getHelpCenterUrl() {
        return getBaseUrl + HELP_CENTER_SUBDOMAIN_PROD;
    }

    /**
     * Picks a hard-coded URL by store code, with null treated as "AE" and unknown codes using the
     * default branch; only language "en" selects the English URL, and any other value, null
     * included, selects the Arabic one.
     */
    public final String getLoyalityUrl() {
        String storeCode = AppPreferences.getDefaultAppStore();
        if (storeCode == null) {
            storeCode = "AE";
        }

        switch (storeCode) {
            case "SA":

                String saudiLoyalityUrl ="https://en.store-sa.example/help-center/my-shop-membership/";
                String saudiArabicLoyalityUrl =  "https://store-sa.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                       saudiLoyalityUrl
                        : saudiArabicLoyalityUrl;
            case "QA":

                String qatarLoyalityUrl = "https://en.store-qa.example/help-center/my-shop-membership/";
                String qatarArbicLoyalityUrl = "https://store-qa.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                        qatarLoyalityUrl : qatarArbicLoyalityUrl;
            case "KW":
                String kuwaitLoyalityUrl = "https://en.store-kw.example/help-center/my-store-membership/";
                String kuwaitArabicUrl = "https://store-kw.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                        kuwaitLoyalityUrl : kuwaitArabicUrl;
            case "BH":
                String sharjahLoyalityUrl =  "https://en.store-bh.example/help-center/my-store-membership/";
                String shdjahArabicLoyalityUrl =  "https://store-bh.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                        sharjahLoyalityUrl
                        : shdjahArabicLoyalityUrl;

            // Returns the same two URLs as the default branch.
            case "OM":

                String omanLoyalityUrl =  "https://store-ae.example/help-center/my-store-membership/";
                String omanArabicLoyalityUrl =  "https://ar.store-ae.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                        omanLoyalityUrl
                        : omanArabicLoyalityUrl;
            default:
                String defaultLoyalityUrl =  "https://store-ae.example/help-center/my-store-membership/";
                String arLoyalityUrl =  "https://ar.store-ae.example/مركز-الدعم/عضويتي-في-المتجر/";
                return "en".equals(AppPreferences.getDefaultLanguage()) ?
                        defaultLoyalityUrl:
                        arLoyalityUrl;
        }
    }

    /**
     * Returns "prd" on every call.
     */
    public final String instanceType() {
        return "prd";
    }

    public final boolean isEmailValid(String email) {
        return (!email.endsWith(".tech") && !email.endsWith(".dog")
                && !email.endsWith(".shop") && !email.endsWith(".cin")
                && !email.endsWith(".con") && !email.endsWith(".swiss")
                && !email.endsWith(".cim") && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    /**
     * Same placeholder filling and fallbacks as getPrivacyPolicyUrl, with the shipping policy
     * template.
     */
    public final String getShippingPolicyUrl() {
        return (getBaseUrl+SHIPPING_POLICY_SUBDOMAIN).replace(COUNTRY_PLACEHOLDER,
                AppPreferences.getDefaultAppStore() == null ? "AE" : AppPreferences.getDefaultAppStore())
                .replace(LANGUAGE_PLACEHOLDER,
                        AppPreferences.getDefaultLanguage() == null ? "en" : AppPreferences.getDefaultLanguage());
    }

    /**
     * Same placeholder filling and fallbacks as getPrivacyPolicyUrl, with the terms and conditions
     * template.
     */
    public final String getTermsConditionsPolicyUrl() {
        return (getBaseUrl+TERMS_CONDITIONS_SUBDOMAIN).replace(COUNTRY_PLACEHOLDER,
                AppPreferences.getDefaultAppStore() == null ? "AE" : AppPreferences.getDefaultAppStore())
                .replace(LANGUAGE_PLACEHOLDER,
                        AppPreferences.getDefaultLanguage() == null ? "en" : AppPreferences.getDefaultLanguage());
    }

    /**
     * Same placeholder filling and fallbacks as getPrivacyPolicyUrl, with the personal shopping
     * template.
     */
    public final String getDalreRexUrl() {
        return (getBaseUrl+PERSONAL_SHOPPING).replace(COUNTRY_PLACEHOLDER,
                AppPreferences.getDefaultAppStore() == null ? "AE" : AppPreferences.getDefaultAppStore())
                .replace(LANGUAGE_PLACEHOLDER,
                        AppPreferences.getDefaultLanguage() == null ? "en" : AppPreferences.getDefaultLanguage());

    }

    /**
     * Like getHelpCenterUrl, appends a fixed path to the cached base URL.
     */
    public final String getStoreLocator() {
        return getBaseUrl+STORES_PROD;
    }

    public final String getContactUs() {
        return getBaseUrl+CONTACT_US_PROD;
    }

    /**
     * Puts the store code in place of "{LOCALE_CONSTANT}", so store "AE" gives
     * "...bdsp-MnP_AE/<eventUrl>"; a null store leaves "MnP_/" in the URL.
     */
    public final String getEinsteinFormattedUrl(String eventUrl) {
        return "https://api.cquotient.com/v3/personalization/recs/bdsp-".concat("MnP_{LOCALE_CONSTANT}/").concat(eventUrl)
                .replace("{LOCALE_CONSTANT}", AppPreferences.getDefaultAppStore() != null ? AppPreferences.getDefaultAppStore() : "");
    }


    /**
     * True only when the stored language is exactly "ar"; a null language gives false.
     */
    public final boolean isArabicLanguageSelected() {
        return ("ar".equals(AppPreferences.getDefaultLanguage()));
    }

    /**
     * Must be called after the stored URL type changes, otherwise every builder that reads
     * getBaseUrl keeps using the previous base URL.
     */
    public final void updateBaseUrlInStoreChange(){
        getBaseUrl = Utils.INSTANCE.getOcapiBaseUrl(AppPreferences.getBaseUrlType());
    }

    public final void getHandlerWithDelay(
            Activity activity,
            long delayMills,
            Function1<? super String, Unit> invoker
            ){

        // Runs the callback on the main thread after the delay, passing an empty string; the
        // activity is checked when the delay ends, so a finishing activity gets no callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if(!activity.isFinishing()){
                invoker.invoke("");
            }
        }, delayMills);
    }

    public final void getHandlerWithDelay(
            Fragment fragment,
            long delayMills,
            Function1<? super String, Unit> invoker
    ){

        // Same as the activity version, except the callback is skipped when the fragment is no
        // longer added at the time the delay ends.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if(fragment.isAdded()) {
                invoker.invoke("");
            }
        }, delayMills);
    }

    /**
     * Builds one "name : value" line per variation attribute, so Color=Red and Size=M give "Color
     * : Red\nSize : M"; a null attribute list gives an empty builder.
     */
    public final StringBuilder getVariantAttributes(ProductItem productItem) {
        StringBuilder attributes = new StringBuilder();

        List<CVariationAttribute> allAttributes = productItem.getC_variation_attributes();
        if (allAttributes!=null) {

            // Counts attributes already written, so the check below can tell when the last one is
            // reached.
            int i = 0;
            Iterator<CVariationAttribute> productVariationAttribute = allAttributes.iterator();
            while (productVariationAttribute.hasNext()) {

                i++;
                CVariationAttribute variationAttribute = productVariationAttribute.next();

                attributes.append(
                        variationAttribute.getDisplay_name()
                ).append(" : ").append(
                        variationAttribute.getDisplay_value()
                );

                // Line break between attributes, none after the last one
                if (allAttributes.size() > 1 && i < allAttributes.size()) {
                    attributes.append("\n");
                }
            }
        }

        return attributes;
    }

    /**
     * Underlines the whole string; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * later from being underlined.
     */
    public final SpannableString getUnderlineText(String product_color) {

        SpannableString spanString = new SpannableString(product_color);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, 0, product_color.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * The argument is matched against store codes, not language codes; "KW" gives "KWD", and null
     * or any unlisted code gives "AED".
     */
    public final String getCurrencyAsPerStore(String language) {

        String currency;

        if(language == null){
            currency = "AED";
        }else{
            switch(language) {
                case "AE":
                    currency = "AED";
                    break;
                case "KW":
                    currency = "KWD";
                    break;
                case "QA":
                    currency = "QAR";
                    break;
                case "SA":
                    currency = "SAR";
                    break;
                case "BH":
                    currency = "BHD";
                    break;
                case "OM":
                    currency = "OMR";
                    break;
                default:
                    currency = "AED";
                    break;
            }
        }

        return currency;
    }

    /**
     * Every branch, whatever the store code, gives the same provider name.
     */
    public final String getCountryFBProvider() {

        String countryProvider;
        String storeCode = AppPreferences.getDefaultAppStore();

        if ("AE".equals(storeCode)) {
            countryProvider = "Facebook-MnP";
        } else if ("KW".equals(storeCode)) {
            countryProvider = "Facebook-MnP";
        } else {
            countryProvider = "Facebook-MnP";
        }

        return countryProvider;
    }

    /**
     * Compares the tier name with case folded under Locale.ROOT, so "Azure" and "AZURE" both give
     * the tierAzure string; any unknown tier gives an empty string.
     */
    public final String getTier(String appMembershipTier, Context context) {

        if(appMembershipTier.toLowerCase(Locale.ROOT).equals("ARISE".toLowerCase(Locale.ROOT))){
            return context.getString(R.string.tierArise);
        } else if (appMembershipTier.toLowerCase(Locale.ROOT).equals("AMBITION".toLowerCase(Locale.ROOT))) {
            return context.getString(R.string.tierAmbition);
        } else if (appMembershipTier.toLowerCase(Locale.ROOT).equals("AZURE".toLowerCase(Locale.ROOT))) {
            return context.getString(R.string.tierAzure);
        } else if (appMembershipTier.toLowerCase(Locale.ROOT).equals("ASCENSION".toLowerCase(Locale.ROOT))) {
            return context.getString(R.string.tierAscension);
        } else if (appMembershipTier.toLowerCase(Locale.ROOT).equals("ASPIRATION".toLowerCase(Locale.ROOT))) {
            return context.getString(R.string.tierAspiration);
        } else {
            return "";
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception is thrown
        // as it is; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

}
