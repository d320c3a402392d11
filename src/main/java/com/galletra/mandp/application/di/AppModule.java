/*
 * Builds Retrofit clients for two backends whose base URLs come from a native library loaded when
 * the class initialises. Each factory method assembles an OkHttpClient inside a lock on the
 * instance. The client chains interceptors that set JSON headers, replace the locale placeholder
 * in path segments, add a locale query parameter, and can reroute https requests to a configured
 * base URL; the two OCAPI methods also attach AuthAuthenticator. Interceptors run in the order
 * they are added, so rerouting always sees the URL after its locale changes. Redirects are not
 * followed, and every client uses a 20-second connect timeout and 120-second read and write
 * timeouts.
 */
package com.galletra.mandp.application.di;

import android.content.Context;

import app.di.AppPreferences;

import com.galletra.mandp.data.remote.DeepLinkAuthService;
import com.galletra.mandp.data.remote.OcapiAuthService;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {

    static {
        // Runs once, when the class is first used. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class fails to initialise, so
        // none of its methods can run.
        System.loadLibrary("keys");
    }

    // Base URLs are provided by the native "keys" library.
    private native String getKreatureBaseUrl(int index);

    /**
     * Called with AppPreferences.getBaseUrlType() as the index, whereas the Kreature URL always
     * uses index 1; the returned string goes straight to Retrofit's baseUrl.
     */
    private native String getOcapiBaseUrl(int index);

    public interface AuthServices {
        OcapiAuthService getOcapiAuthService();

        DeepLinkAuthService getDeepLinkAuthService();
    }

    public static final class LocaleInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            HttpUrl url = original.url();

            // Both values are read on every request, so a change of store or language applies to
            // the next call without rebuilding the client.
            String country = AppPreferences.getDefaultAppStore();
            String language = AppPreferences.getDefaultLanguage();
            // For language "en" and store "AE" this gives "en-AE", which is sent as locale=en-AE.
            String locale =  language + "-" + country;
            HttpUrl.Builder urlBuilder = url.newBuilder();
            // Counts every segment, matched or not, so it always equals the position that
            // setPathSegment needs.
            int index =0;
            // Replace the locale placeholder in every path segment that contains it.
            for (String urlPart : original.url().pathSegments()) {
                // Path segments come back decoded, so the braces match literally; setPathSegment
                // encodes the replaced text again.
                if (urlPart.contains("{MnP_LOCALE}")) {
                    // With store "AE", a segment "{MnP_LOCALE}" becomes "MnP_AE". Only the
                    // placeholder text changes, so "x{MnP_LOCALE}" becomes "xMnP_AE".
                    String pathSegment = "MnP" + "_" + country;
                    String replacedSpecificPath = StringsKt.replace(urlPart, "{MnP_LOCALE}", pathSegment, false);
                    urlBuilder.setPathSegment(index, replacedSpecificPath);
                }
                index++;
            }
            String languageCodeKey = "locale";
            // addQueryParameter appends, so a request that already carries a locale parameter ends
            // up with two.
            urlBuilder.addQueryParameter(languageCodeKey, locale);

            HttpUrl newurl = urlBuilder.build();

            Request request1 = original.newBuilder().url(newurl).build();

            return chain.proceed(request1);
        }
    }

    public static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            // header() replaces any existing value of the same name, so each of these four headers
            // leaves with exactly one value.
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Accept","application/json")
                    .header("user-agent", "AndroidMobileApp")
                    .header("x-dw-client-id", "YOUR_OCAPI_CLIENT_ID")
                    .build();

            return chain.proceed(request);
        }
    }


    public static final class JsonHeaderInterceptor implements  Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException{
            Request original = chain.request();

            // Sets the same four headers as HeaderInterceptor; the OCAPI clients use this class,
            // and the Kreature client uses the other.
            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Accept","application/json")
                    .header("user-agent", "AndroidMobileApp")
                    .header("x-dw-client-id", "YOUR_OCAPI_CLIENT_ID")
                    .build();

            return chain.proceed(request);
        }
    }


    /**
     * For local runs against the stand-in server: when the setting "mandp.outside.url" (system
     * property, else the environment variable MANDP_OUTSIDE_URL) names a base URL, a request to an
     * outside https host (recommendations, reviews, booking) goes to that base URL instead, as
     * https://host/path -> base/host/path. Without the setting requests pass unchanged.
     */
    public static final class OutsideHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            // Read on every request, so the setting can change while the client is alive. The
            // system property wins, and the environment variable is used only when the property is
            // absent.
            String setting = System.getProperty("mandp.outside.url", System.getenv("MANDP_OUTSIDE_URL"));
            // An unparsable setting makes HttpUrl.parse return null, so the request passes
            // unchanged, just as it does with no setting.
            HttpUrl base = setting == null ? null : HttpUrl.parse(setting);
            HttpUrl url = original.url();
            // Plain http requests always pass through unchanged.
            if (base == null || !url.isHttps()) {
                return chain.proceed(original);
            }
            HttpUrl.Builder builder = base.newBuilder().addPathSegment(url.host());
            for (String segment : url.pathSegments()) {
                builder.addPathSegment(segment);
            }
            // Copies the encoded query as it is, so the locale parameter added earlier in the
            // chain is kept; a request with no query gets none.
            builder.encodedQuery(url.encodedQuery());
            return chain.proceed(original.newBuilder().url(builder.build()).build());
        }
    }

    /**
     * Shared instance. The synchronized blocks lock on whichever instance a method is called on,
     * so calls made through INSTANCE build their clients one at a time.
     */
    public static final AppModule INSTANCE = new AppModule();



    /**
     * Provides a Retrofit instance for the Kreature API.
     *
     * @param context The Android context.
     * @return Retrofit instance for the Kreature API.
     */
    public Retrofit createKreatureRetrofit(android.content.Context context) {
        Retrofit.Builder builder= new Retrofit.Builder();
        OkHttpClient okhttpClient;
        synchronized(this) {
            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
            // With redirects turned off, a 3xx response reaches the Retrofit call as it is, rather
            // than being followed to another URL.
            okhttpBuilder.followRedirects(false);
            okhttpBuilder.followSslRedirects(false);
            HeaderInterceptor headerInterceptor = new HeaderInterceptor();
            // Here the header interceptor runs before the locale one, while the OCAPI clients add
            // the locale interceptor first. One edits headers and the other edits the URL, so the
            // result is the same in either order.
            okhttpBuilder.addInterceptor(headerInterceptor);
            LocaleInterceptor languageInterceptor = new LocaleInterceptor();
            okhttpBuilder.addInterceptor(languageInterceptor);
            // Added last, so it rewrites the URL only after the locale placeholder and query
            // parameter are in place.
            okhttpBuilder.addInterceptor(new OutsideHostInterceptor());
            okhttpBuilder.readTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
            okhttpClient = okhttpBuilder.build();
        }
        Retrofit.Builder retrofitBuilder = builder.client(okhttpClient)
                .baseUrl(getKreatureBaseUrl(1))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit;
    }

    /**
     * Provides a Retrofit instance for the OCAPI API.
     *
     * @param context The Android context.
     * @return Retrofit instance for the OCAPI API.
     */
    public Retrofit createOcapiRetrofit(android.content.Context context) {
        Retrofit.Builder builder= new Retrofit.Builder();
        OkHttpClient.Builder okhttpBuilderSync;
        synchronized(this) {
            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
            okhttpBuilder.followRedirects(false);
            okhttpBuilder.followSslRedirects(false);
            LocaleInterceptor languageInterceptor = new LocaleInterceptor();
            okhttpBuilder.addInterceptor(languageInterceptor);
            JsonHeaderInterceptor headerInterceptor = new JsonHeaderInterceptor();
            okhttpBuilder.addInterceptor(headerInterceptor);
            AuthAuthenticator authAuthenticator = new AuthAuthenticator();
            // OkHttp calls the authenticator when a response comes back 401. The authenticator may
            // return a request to retry, or null to give up, and AuthAuthenticator decides which.
            okhttpBuilder.authenticator(authAuthenticator);
            okhttpBuilder.addInterceptor(new OutsideHostInterceptor());
            okhttpBuilder.readTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
            // Only the builder leaves the lock, and build() runs after it; the other two methods
            // build the client inside the lock.
            okhttpBuilderSync = okhttpBuilder;
        }
        Retrofit.Builder retrofitBuilder = builder.client(okhttpBuilderSync.build())
                .baseUrl(getOcapiBaseUrl(AppPreferences.getBaseUrlType()))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit;
    }

    /**
     * Provides a Retrofit instance for the OCAPI API.
     *
     * @param context The Android context.
     * @return Retrofit instance for the OCAPI API.
     */
    public Retrofit createOcapiRetrofitWithLocale(android.content.Context context) {
        // Uses the same interceptor chain, authenticator, timeouts and base URL choice as
        // createOcapiRetrofit, so both methods return Retrofit instances configured the same way.
        Retrofit.Builder builder= new Retrofit.Builder();
        OkHttpClient okhttpClient;
        synchronized(this) {
            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
            okhttpBuilder.followRedirects(false);
            okhttpBuilder.followSslRedirects(false);
            LocaleInterceptor languageInterceptor = new LocaleInterceptor();
            okhttpBuilder.addInterceptor(languageInterceptor);
            JsonHeaderInterceptor headerInterceptor = new JsonHeaderInterceptor();
            okhttpBuilder.addInterceptor(headerInterceptor);
            AuthAuthenticator authAuthenticator = new AuthAuthenticator();
            okhttpBuilder.authenticator(authAuthenticator);
            okhttpBuilder.addInterceptor(new OutsideHostInterceptor());
            okhttpBuilder.readTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(120, TimeUnit.SECONDS);
            okhttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
            okhttpClient = okhttpBuilder.build();
        }
        Retrofit.Builder retrofitBuilder = builder.client(okhttpClient)
                .baseUrl(getOcapiBaseUrl(AppPreferences.getBaseUrlType()))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit;
    }

}
