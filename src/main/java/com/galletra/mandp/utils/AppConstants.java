/*
 * Holds the app's shared constants as static fields that callers read directly: request keys, URL
 * pieces, payment and order labels, country and currency codes, screen argument keys and date
 * patterns. Four instance methods are reached through the singleton INSTANCE. Two of them build
 * rewards page URLs and read the default language from AppPreferences on every call, so the locale
 * follows the current setting. The other two read and write PLP_REFINE_PRICE_ZERO, the one
 * non-final static field. That field is shared process-wide, so a value passed to the setter is
 * what every later getter call returns until it is set again.
 */
package com.galletra.mandp.utils;

import app.di.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AppConstants {

    /**
     * The single shared instance, created when the class is initialised. Static fields need no
     * instance, but the four instance methods are called through it, as in
     * AppConstants.INSTANCE.getAmberUrl().
     */
    public static final AppConstants INSTANCE = new AppConstants();

    /**
     * When used with String.matches, the whole text must be an optional minus sign, one or more
     * digits, then optionally a dot followed by at least one digit. So "-12.5" and "7" match,
     * while "12.", ".5", "+3" and "1,000" do not.
     */
    public static final String ONLY_NUMBERS_REG_EX = "-?\\d+(\\.\\d+)?";
    /**
     * The trailing space is part of the prefix, so concatenating a token gives "Bearer abc" with
     * no separator added by the caller.
     */
    public static final String BEARER = "Bearer ";
    public static final String ID = "id";
    public static final String CODE = "code";
    public static final String NAME = "name";
    public static final String DATA = "data";
    public static final String IS_PARENT = "isParent";
    public static final String IS_PARENT_TO_BE = "isParentToBe";
    public static final String ARG_CHILD = "child";
    public static final String CHILD_DATA = "CHILD_DATA";
    public static final String POSITION_CHILD_DATA = "POSITION_CHILD_DATA";
    public static final String PATH = "path";
    public static final String SALE = "sale";
    public static final String NEW = "new";
    public final static String REGISTERED_USER = "registered";
    public final static String CUSTOMER_TYPE = "credentials";
    public final static String SOCIAL_LOGIN_TYPE = "session";
    public final static String IS_BUYING_GIFTS= "isBuyingGifts";

    public static final String EMPTY_STRING = "";
    public final static String HTML_BODY = "";

    /**
     * Includes the double slash, so a bare host name is appended directly after it.
     */
    public static final String HTTPS_SCHEMA = "https://";
    /**
     * A comma-separated list whose tail "&all_images=true" starts a second query parameter. It
     * therefore has to be placed last in a query string where a further parameter may follow, not
     * encoded as a single value.
     */
    public static final String HOME_PRODUCTS_API_PARAMS = "availability,variations,images,prices,promotions&all_images=true";
    /**
     * Both wishlist URLs end with "id=", so the shared wishlist id is appended as the value of
     * that parameter.
     */
    public static final String WISHLIST_REDIRECT_URL_RELEASE = "https://shop.example/on/demandware.store/Sites-MnP_AE-Site/en-AE/wishlist/shared?id=";
    public static final String WISHLIST_REDIRECT_URL_STAGING = "https://staging.shop.example/s/MnP_AE/en-AE/wishlist/shared?id=";
    public static final String PDP_QUERY_API_PARAMS = "availability,variations,images,prices,recommendations,promotions";
    public static final String PLP_PRODUCTS_API_PARAMS = "availability,images,prices,represented_products,variations";
    public static final String COLOR_SUB_CATEGORY = "#F8F8F8";

    public static final String STORE_CREDIT = "Online Credit";
    /**
     * Anything appended becomes the value of the text parameter. Spaces, & or # in the message
     * need URL encoding to stay inside that parameter.
     */
    public static final String WHATS_APP_API = "https://api.whatsapp.com/send?phone=0000000000&text=";
    /**
     * Ends with "q=", so a query such as an address or coordinates is appended as the map search
     * term.
     */
    public static final String MAP_URL = "http://maps.google.com/maps?q=";
    /**
     * The video id is appended straight after the trailing slash to form an embed address.
     */
    public static final String YOUTUBE_EMBEDDED_VIDEO = "https://www.youtube.com/embed/";
    /**
     * Ends with "lang=", so the language code is appended as the last parameter value.
     */
    public static final String TAMARA_BASE_URL = "https://cdn.tamara.co/widget/tamara-introduction.html?lang=";
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.galletra.mandp";

    public static final String APP_SUB_DOMAIN_URL = "on/demandware.store/Sites-MnP_";
    /**
     * Concatenation is done at compile time and leaves the {STORE} and {LANGUAGE} tokens in place.
     * These are the same text as STORE_CONSTANT and LANGUAGE_CONSTANT, so replacing {STORE} with
     * "AE" and {LANGUAGE} with "en" yields ".../Sites-MnP_AE-Site/en-AE/Chatbot-HasEmail".
     */
    public static final String CHAT_BOT_URL = APP_SUB_DOMAIN_URL + "{STORE}-Site/{LANGUAGE}-{STORE}/Chatbot-HasEmail";

    public static final String PARAM_SEPARATOR = "&";
    public static final String AMBER = "amber";
    public static final String AMBER_POINTS = "Amber Rewards";

    /**
     * A java.text.DecimalFormat pattern: it groups digits in threes and shows at most three
     * fraction digits, dropping trailing zeros. So 1234.5 becomes "1,234.5", 1000 becomes "1,000",
     * and 1234.5678 rounds to "1,234.568".
     */
    public static final String PRICE_DECIMAL_FORMAT = "#,###.###";
    public static final String PRD = "prd";
    public static final String SEARCH = "search";
    public static final String REFRESH = "refresh";
    public static final String PLP = "PLP";
    public static final String PDP = "PDP";
    public static final String LANDING = "LANDING";

    public static final String GIFTCARD = "GIFTCARD";
    public static final String EXTERNAL = "EXTERNAL";
    public static final String PRIVACY_POLICY_REDIRECT = "MNP PRIVACY POLICY REDIRECT";
    public static final String SHIPPING_TYPE_STOREPICKUP = "C";
    public static final String QWIKCILVER = "QWIKCILVER";
    public static final long THREAD_WAIT_TIME = 3000;

    public static final String DATABASE_NAME = "mandp_table";

    /**
     * The only non-final static field. It holds an open-ended price range starting at 0 and is
     * changed only through the setter below, so its value is shared by all readers in the process.
     */
    private static String PLP_REFINE_PRICE_ZERO = "price=(0..)";

    public static final String NOTIFICATION = "notification";
    public static final String ACTION = "action";
    public static final String SORT_KEY = "sort";
    public static final String CGID = "cgid";

    //Products Api params
    public static final String PLP_REFINE_QUERY = "q";
    public static final String PLP_REFINE_PARAM = "refine";
    /**
     * Ends with "=", so a category id appended to it forms a refine value such as "cgid=" plus the
     * id.
     */
    public static final String PLP_REFINE_CATEGORY_ID = "cgid=";
    public static final String PLP_REFINE_ORDERABLE_VALUE = "orderable_only=true";
    public static final String PLP_SELECT_ALL = "SELECT_ALL";
    public static final String PLP_CLEAR_ALL = "CLEAR_ALL";
    /**
     * Three numbered refine keys let up to three separate refinements be sent side by side, each
     * under its own parameter name.
     */
    public static final String PLP_REFINE_1_PARAM = "refine_1";
    public static final String PLP_REFINE_2_PARAM = "refine_2";
    public static final String PLP_REFINE_3_PARAM = "refine_3";
    public static final String SORT_TYPE = "product_search_sorting_option";
    /**
     * Matches one markup tag from "<" to ">". Quoted attribute values may contain ">" without
     * ending the match, so <a title="x>y"> is taken as a single tag. Replacing all matches with an
     * empty string strips tags but keeps the text between them.
     */
    public static final String HTML_REGEX = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
    public static final String PDP_VIEW_RECOMMENDATION_URL = "https://api.cquotient.com/v3/activities/bdsp-MnP_AE/viewReco?clientId=YOUR_CLIENT_ID";
    public static final String PDP_VIEW_PRODUCT_RECOMMENDATION_URL = "https://api.cquotient.com/v3/activities/bdsp-MnP_AE/viewProduct?clientId=YOUR_CLIENT_ID";
    /**
     * The {LOCALE_CONSTANT} token inside is the same text as LOCALE_CONSTANT, so a replace on that
     * constant fills in the locale part of this path.
     */
    public static final String EINSTEIN_SUB_URL = "/v3/personalization/recs/bdsp-MnP_{LOCALE_CONSTANT}/";
    public static final String EINSTEIN = "Einstein";
    public static final String SHIPPING_TYPE_STANDARD = "S";
    /**
     * Despite its name, this holds a date-time pattern. The quoted 'T' and 'Z' are written as
     * literal letters, so the pattern applies no offset itself, and the formatter's own time zone
     * decides the digits.
     */
    public static final String GIDT_CARD_DEFAULT_QUANTITY = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String STORE_CREDITS = "STORE_CREDIT";
    public static final String RESET_PASSWORD = "RESET PASSWORD";
    /**
     * This is the text String.valueOf gives for a null object, so comparing against it catches
     * values that were already turned into the word "null".
     */
    public static final String NULL = "null";
    public static final String SET_NEW_PASSWORD = "setnewpassword";
    public static final String SHIPPING_FEE = "Shipping Fee";
    public static final String COUPONS = "Discount";
    public static final String SUB_TOTAL = "Sub-Total (VAT Incl.)";
    public static final String GRAND_TOTAL = "TOTAL";
    public static final String GIFT_CARD = "Gift Card ";
    public static final String COD_FEE = "Cash On Delivery Fee";
    public static final String GIFT_FEE = "Gift Fee";
    public static final String ASSEMBLY_FEE = "Assembly Fee";
    public static final String ORDER_ESTIMATED_DELIVERY = "Estimated Delivery";
    public static final String ORDER_COMPLETE = "Complete";
    public static final String ORDER_CANCELLED = "Cancelled";
    public static final String ORDER_RECEIVED = "Received";
    public static final String ORDER_PROCESSING = "In processing";
    public static final String ORDER_PICKED = "Picked";
    public static final String ORDER_DELIVERY = "Out for delivery";
    public static final String ORDER_DELIVERED = "Delivered";

    /**
     * These are plain int status codes, compared with ==, whereas the order labels above are
     * Strings and need equals. Codes and labels are separate sets, so each mapping between them is
     * made by whichever code reads them.
     */
    public static final int ORDER_COMPLETE_CODE = 50;
    public static final int ORDER_CANCELLED_CODE = 5;
    public static final int ORDER_RECEIVED_CODE = 1;
    public static final int ORDER_PROCESSING_CODE = 2;
    public static final int ORDER_READY_FOR_COLLECTION = 3;
    public static final int ORDER_OUT_FOR_DELIVERY_CODE = 4;
    public static final int ORDER_DELIVERED_CODE = 50;
    public static final String DEEP_HOME = "home";
    public static final String DEEP_SEARCH = "search";
    public static final String DEEP_PLP = "plp";
    public static final String DEEP_PDP = "pdp";
    public static final String DEEP_TRACK = "track";
    public static final String DEEP_ORDER = "order";
    public static final String DEEP_WISHLIST = "wishlist";
    public static final String DEEP_LOGIN = "login";
    public static final String DEEP_REGSITER = "register";
    public static final String DEEP_BAG = "bag";
    public static final String DEEP_STORE = "stores";
    public static final String DEEP_PROFILE = "profile";
    public static final String DEEP_ACCOUNT = "account";
    public static final String DEEP_GIFT_CARD = "giftcard";
    public static final String DEEP_ADDRESS = "addressbook";
    public static final String DEEP_STORECREDITS = "storecredits";
    public static final String DEEP_STATIC_PAGE = "staticpage";
    public static final String DEEP_CREDITCARDS = "creditcards";
    public static final String DEEP_PERSONAL = "personal-shopping";
    public static final String DEEP_MY_CARD = "myCard";
    public static final String DEEP_AMBER = "amber";
    public static final String DEEP_ORDERS = "orders";
    public static final String DEEP_ORDER_DETAIL = "detail";

    /**
     * Ends with "orderNo=", so the order number follows directly. Adding the token then needs
     * PARAM_SEPARATOR before ORDER_INVOICE_TOKEN_REQUEST_PARAM, giving "OMS-Invoice?orderNo=" +
     * number + "&token=" + token.
     */
    public static final String ORDER_INVOICE_METHOD_NAME_NO_REQUEST_PARAM = "OMS-Invoice?orderNo=";
    public static final String ORDER_INVOICE_TOKEN_REQUEST_PARAM = "token=";

    public static final String SECURE_EMAIL = "secure_email";
    public static final String SECURE_PASSWORD = "secure_password";
    // Customer Types
    public static final String GUEST_TYPE = "guest";

    /**
     * These strings act only as lookup names. A provider and the code that asks for it must use
     * exactly the same text, so referring to these constants on both sides keeps them in step.
     */
    public static final String KREATURE_RETROFIT_NAMED_ANNOTATION = "kreatureRetrofit";
    public static final String OCAPI_RETROFIT_NAMED_ANNOTATION = "ocapiRetrofit";
    public static final String SIMPLE_RETROFIT_NAMED_ANNOTATION = "simpleRetrofit-NoHeaders";
    public static final String SIMPLE_OCAPI_RETROFIT_NAMED_ANNOTATION = "simpleOcapiRetrofit";

    public static final int BOOKING_SITE_ID = 1;
    public static final String SOMETHING_WENT_WRONG = "Something went wrong";
    public static final String NO_INTERNET_CONNECTION_ERROR_MESSAGE = "NO_INTERNET_CONNECTION_ERROR_MESSAGE";
    public static final String INVALID_LOGIN = "INVALID_LOGIN";
    public static final String PASSWORD_CHANGE_STATUS = "Password Change Successful Status";
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_URL = "webview_url";
    /**
     * Braces mark this as a placeholder token, replaced by text substitution and not by any
     * formatting call.
     */
    public static final String LOCALE_CONSTANT = "{LOCALE_CONSTANT}";

    public static final int STATUS_CREATED = 1;
    public static final int STATUS_UPDATED = 2;
    public static final int STATUS_USED = 3;

    public static final String ZERO = "0";

    public static final String AMBER_POINT = "AMBER_POINTS";
    public static final String NEW_ARABIC = "الجديد";
    public static final String NO_SIZE = "No size";
    public static final String NO_SIZE_ARABIC = "لا يوجد مقاس";
    public static final String NOSIZE = "Nosize";

    public final static String AMBER_POINTS_PAYMENT = "AMBER_POINTS";

    public static final String COD = "COD";
    public final static String PAYPAL = "PAYPAL";
    public final static String CREDIT_CARD = "CREDIT_CARD";
    public final static String APPLE_PAY = "DW_APPLE_PAY";
    public final static String STORE_CREDIT_PAYMENT = "STORE_CREDIT";
    public final static String GIFT_CARDS = "QWIKCILVER";
    /**
     * Equals UnknownHostException.class.getName(), so an exception's class name can be compared
     * with this text to spot a failed host lookup.
     */
    public static final java.lang.String NO_INTERNET_ERROR = "java.net.UnknownHostException";
    /**
     * The start of the message text that accompanies a failed host lookup, matched as a substring
     * of an error message instead of its class.
     */
    public static final String UNABLE_TO_RESOLVE_HOST = "Unable to resolve host";
    public static final String SMS = "sms";
    public static final String NO_CONTENT_204_HTTP_CODE = "No Content";
    public static final String MNP_GOOGLE_PROVIDER = "Google-MnP";
    public static final String FB_KW_PROVIDER = "Facebook-MnP";
    public static final String FB_UAE_PROVIDER = "Facebook-MnP";

    public static final String PDP_RECOMMENDERS = "PDP-recommenders";
    public static final String GET_RECOMMENDED_PRODUCTS = "PDP-recommenders";
    public static final String GET_RECOMMENDED_PRODUCT_ALL_CATEGORIES = "products-in-all-categories";
    public static final String GET_RECOMMENDED_PRODUCT_TO_PRODUCT = "product-to-product";
    public static final String GET_RECOMMENDED_EMPTY_SHOPPING_BAG = "cart-recommendations";
    public static final String STG = "stg";

    /**
     * APP_SITE_NAME, APP_SUB_DOMAIN_URL_STAGE and MNP are path fragments joined around a store
     * code. For example, APP_SUB_DOMAIN_URL_STAGE + "AE" + APP_SITE_NAME gives
     * "s/Sites-MnP_AE-Site/".
     */
    public static final String APP_SITE_NAME = "-Site/";
    public static final String APP_SUB_DOMAIN_URL_STAGE = "s/Sites-MnP_";
    public static final String MNP = "MnP_";

    public static final String QPAY = "QPAY";
    public static final String TABBY = "BNPLTB";
    public static final String TAMARA = "TAMARA";
    public static final String TAMARA_3 = "TAMARA_3_INSTALMENTS";
    public static final String TAMARA_4 = "TAMARA_4_INSTALMENTS";
    public static final String TAMARA_6 = "TAMARA_6_INSTALMENTS";

    public static final int MADA_VALIDATION_CARD_LENGTH = 23;
    public static final int REGULAR_VALIDATION_CARD_LENGTH = 19;
    public static final int PHONE_MAX_LENGTH = 13;
    public static final int PHONE_MIN_LENGTH = 11;

    public static final String ITEM_COLLECTED = "ITEM(S) COLLECTED";
    public static final String ITEMS_RECEIVED = "ITEMS RECEIVED";
    public static final String RETURN_ACCEPTED = "RETURN ACCEPTED";
    public static final String RETURN_RECEIVED = "REQUEST RECEIVED";

    public static final String TRUE = "true";

    // ------------Arguments Constants---------------//
    public static final String ARG_ORDER_NO = "argOrderNo";
    public static final String ARG_EMAIL = "argEmail";
    public static final String ARG_NAME = "argName";
    public static final String ARG_CALL_FROM_CANCELLATION = "argCallFromCancellation";
    public static final String ARG_CALL_FROM_GUEST_ORDER = "argCallFromGuestOrder";
    public static final String ARG_CANCEL_REASONS = "argCancelReasons";
    public static final String ARG_SHIPMENT_INDEX = "argShipmentIndex";
    public static final String ARG_CANCEL_PRODUCTS = "argCancelProducts";
    public static final String ARG_RETURN_PRODUCTS = "argReturnProducts";
    public static final String ARG_STORE_DETAILS = "argStoreDetails";
    public static final String ARG_BOOKING_DETAILS = "argBookingDetails";
    public static final String ARG_CATEGORIES_LIST = "argCategoriesList";
    public static final String ARG_ADDRESS_ID = "argAddressId";
    public static final String ARG_ORDER_DETAIL_RESPONSE = "argOrderDetailResponse";
    public static final String ARG_MULTISHIPMENT_CALLBACK = "argMultiShipmentCallBack";
    public static final String ARG_COUNTRY_CODE = "countrycode";
    public static final String ARG_CANCEL_DETAILS = "ARG_CANCEL_DETAILS";
    public static final String ARG_RETURN_DETAILS = "ARG_RETURN_DETAILS";
    public static final String ARG_AMBER_DETAILS = "ARG_AMBER_DETAILS";
    public static final String ARG_CANCEL_POSITION = "ARG_CANCEL_POSITION";
    public static final String ARG_AMBER_CALLBACK = "ARG_AMBER_CALLBACK";
    public static final String ARG_COOKIES = "ARG_COOKIES";
    /**
     * The trailing space is part of the key, and the next constant has one as well. A lookup only
     * finds the value if it uses this constant and does not retype the text.
     */
    public static final String ARG_AMBER_LOGIN_DETAILS = "ARG_AMBER_LOGIN_DETAILS ";
    public static final String ARG_AMBER_VERIFICATION_IDENTIFIER = "ARG_AMBER_VERIFICATION_IDENTIFIER ";
    public static final String ARG_WISHLIST_CALLBACK = "ARG_WISHLIST_CALLBACK";

    public static final String COMING_FROM = "COMING_FROM";

    // ------------Arguments Constants---------------//

    public static final String BOOKING = "BOOKING";
    public static final String COMPLETE = "COMPLETE";

    public static final String RECOMMENDATION_TYPE_AVAILABLE_SETS = "7";

    /**
     * ISO 3166 two-letter country codes, each pairing by name with a currency and a GMT offset
     * constant below.
     */
    public static final String KSA = "SA";
    public static final String BAHRAIN = "BH";
    public static final String OMAN = "OM";
    public static final String UAE = "AE";
    public static final String QATAR = "QA";
    public static final String KUWAIT = "KW";
    public static final String BOOKED_STATUS = "booked";
    public static final String CANCEL_STATUS = "cancelled";
    public static final String COMPLETE_STATUS = "complete";

    public static final String BAG_GIFT_CARD_HEADER = "BAG_GIFT_CARD_HEADER";
    public static final String BAG_CLICK_COLLECT_HEADER = "BAG_CLICK_COLLECT_HEADER";
    public static final String BAG_HOME_DELIVERY_HEADER = "BAG_HOME_DELIVERY_HEADER";
    public static final String BAG_OOS_HEADER = "BAG_OOS_HEADER";

    public static final String C_AVAILABLE_IN_STORE = "c_availableForInStorePickup";
    public static final String APPLY_CERTIFICATE = "c_applyGiftCertificate";
    public static final String CARD_PIN = "c_giftCertificateCardPin";

    /**
     * These three patterns cover two-digit month, day and year; weekday, month name and four-digit
     * year; and full server timestamps. In the server pattern, SSS is milliseconds and Z is a
     * numeric offset such as +0300.
     */
    public static final String BASIC_DATE_FORMAT = "MM/dd/yy";
    public static final String BASIC_DATE_FORMAT_EEE_MMM_YYYY = "EEE, MMM yyyy";
    public static final String BASIC_SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Whole hours ahead of GMT for each country. Multiplying by 3,600,000 gives the offset in
     * milliseconds, for example 4 becomes 14,400,000.
     */
    public static final int GMT_KUWAIT = 3;
    public static final int GMT_QATAR = 3;
    public static final int GMT_BAHRAIN = 3;
    public static final int GMT_SAUDI_ARABIA = 3;
    public static final int GMT_OMAN = 4;
    public static final int GMT_UAE = 4;

    /**
     * ISO 4217 currency codes, one per country code above.
     */
    public static final String KSA_CURRENCY = "SAR";
    public static final String QATAR_CURRENCY = "QAR";
    public static final String BAHRAIN_CURRENCY = "BHD";
    public static final String KUWAIT_CURRENCY = "KWD";
    public static final String UAE_CURRENCY = "AED";
    public static final String OMAN_CURRENCY = "OMR";

    /**
     * The lowercase address types differ from the capitalised order versions below. Since
     * String.equals is case-sensitive, "home" and "Home" are not equal unless compared with
     * equalsIgnoreCase.
     */
    public static final String ADDRESS_TYPE_HOME = "home";
    public static final String ADDRESS_TYPE_WORK = "work";

    public static final String ADDRESS_TYPE_HOME_ORDERS = "Home";
    public static final String ADDRESS_TYPE_WORK_ORDERS = "Work";


    public static final String PERSONAL_SHOPPING_AUTH_STRING = "_auth/handshake";
    /**
     * Starts with "&", so it is appended after a query string that already has its first
     * parameter. It gives a fixed start and end that bound the date range being asked for.
     */
    public static final String PERSONAL_SHOPPING_DATE_STRING = "&start=2010-01-01&end=2050-01-01";
    /**
     * Both suffixes are appended to a base address. The cancel path takes a booking id after its
     * slash, and the email path ends with "=", so a customer email follows it.
     */
    public static final String PERSONAL_SHOPPING_CANCEL_STRING = "bookings/edit/";
    public static final String PERSONAL_SHOPPPING_EMAIL_STRING = "bookings/list?selectedCustomerEmail=";

    public static final String BACK_SLASH = "/";
    public static final String UNDER_SCORE = "_";

    public static final String APPLY_CERTIFICATE_CARD_NUMBER = "c_giftCertificateCardNumber";

    public static final String SELECTED_EMAIL_COD_OPTION = "email";
    public static final String SELECTED_SMS_COD_OPTION = "sms";

    public static final String PRODUCT_LIST_CAROUSEL = "product-list-carousel";

    public static final String EMAIL_TYPE = "email";
    public static final String EMAIL = "Email";
    public static final String EXPAND_CREDIT_CARDS = "payment_instruments";
    public static final String EXPAND_CUSTOMER_PROFILE = "addresses";

    public static final String CONTACT_NUMBER_KWA = "+10000000001";
    public static final String CONTACT_NUMBER_RSA = "+10000000002";
    public static final String CONTACT_NUMBER_UAE = "+10000000003";
    public static final String CONTACT_NUMBER_QATAR = "+10000000004";
    public static final String CONTACT_NUMBER_OMAN= "+10000000005";
    public static final String CONTACT_NUMBER_BAHRAIN = "+10000000006";
    public static final String CONTACT_NO = "80000000";
    /**
     * Prefixing a number with TEL gives a tel: URI, for example TEL + CONTACT_NO produces
     * "tel:80000000".
     */
    public static final String TEL = "tel:";

    public static final String EMAIL_DELIVERY = "email-delivery";
    public static final String STANDARD_DELIVERY = "standard-delivery";
    public static final String NEXT_DAY_DELIVERY = "next-day-delivery";
    public static final String THREE_DAYS_DELIVERY = "1-3-days-delivery";

    public static final String NOTIFICATION_MNP_SCHEMA = "mandp://";

    /**
     * The review address is built in order: REVIEW_START_URL, then the product id, then
     * REVIEW_MIDDLE_URL and the key, then REVIEW_END_URL. The start ends with "product/" and the
     * middle begins with "/reviews", so the id sits between two slashes.
     */
    public static final String REVIEW_END_URL = "&_noconfig=true";
    public static final String REVIEW_MIDDLE_URL = "/reviews?apikey=";
    public static final String REVIEW_START_URL = "https://display.powerreviews.com/m/YOUR_MERCHANT_ID/l/en_AE/product/";
    public static final String KNET = "KNET";
    public static final String CARD_TYPE_AMEX = "Amex";
    public static final String CARD_TYPE_VISA = "Visa";
    public static final String CARD_TYPE_MASTER = "Master";
    public static final String SKU = "sku";
    public static final String CALL_BACK_SECURE_WEBVIEW_REVIEW_ORDER_FRAGMENT = "CALL_BACK_SECURE_WEBVIEW_REVIEW_ORDER_FRAGMENT";
    public static final String CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION = "CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION";
    public static final String CALL_BACK_SECURE_WEBVIEW_FAILURE_PAYMENT ="CALL_BACK_SECURE_WEBVIEW_FAILURE_PAYMENT";

    /**
     * These placeholder tokens appear inside CHAT_BOT_URL and are replaced with the language and
     * store codes.
     */
    public static final String LANGUAGE_CONSTANT = "{LANGUAGE}";
    public static final String STORE_CONSTANT = "{STORE}";

    /**
     * Joins the email and SMS option values with a semicolon, giving a single value that stands
     * for both options.
     */
    public static final String EMAIL_SMS= "email;sms";



    /**
     * A private constructor, so outside code cannot create another instance and INSTANCE stays the
     * only one.
     */
    private AppConstants() {
    }

    /**
     * Reads the default language on each call and uses "ar" only when it equals "ar" exactly.
     * Intrinsics.areEqual handles null, so null or any other value gives "en". For example, a
     * language of "ar" yields a URL ending in locale=ar, and "fr" yields locale=en.
     */
    public final String getAmberUrl() {
        String langauge = AppPreferences.getDefaultLanguage();
        boolean isArabic = Intrinsics.areEqual(langauge, "ar");
        String lang = isArabic ? "ar" : "en";
        return "https://rewards.example/sign-up/external/app?deviceType=android&locale=" + lang;
    }


    /**
     * Chooses ar or en by the same exact-match rule as getAmberUrl. The locale goes in the middle
     * of the query, with a fixed user-agent parameter appended after it.
     */
    public final String getAmberHowItWorksUrl() {
        String langauge = AppPreferences.getDefaultLanguage();
        boolean isArabic = Intrinsics.areEqual(langauge, "ar");
        String lang = isArabic ? "ar" : "en";
        return "https://rewards.example/how-it-works?appType=android&locale=" + lang + "&user-agent=amber";
    }

    /**
     * Returns whatever value was set last, or "price=(0..)" if the setter has never been called.
     */
    public final String getPLP_REFINE_PRICE_ZERO() {
        return PLP_REFINE_PRICE_ZERO;
    }

    /**
     * Replaces the shared value for every caller in the process. No check is made, so a null
     * passed here is what the getter then returns.
     */
    public final void setPLP_REFINE_PRICE_ZERO(String value) {
        PLP_REFINE_PRICE_ZERO = value;
    }
}
