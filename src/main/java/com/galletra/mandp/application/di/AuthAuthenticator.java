package com.galletra.mandp.application.di;

import app.di.AppPreferences;

import com.galletra.mandp.data.model.AuthModel;
import com.galletra.mandp.data.model.signup.AuthApiResponse;
import com.galletra.mandp.data.remote.OcapiAuthService;
import com.galletra.mandp.utils.AppConstants;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp calls this when an OCAPI call is answered 401, that is when the shopper's token has
 * expired. A registered customer's session is renewed through customers/auth with type refresh and
 * the stored token; anyone else gets a new guest token through customers/auth with type guest. The
 * new token is stored where AppPreferences.getAuthToken reads it, and the request is sent once more
 * with it. A request that was already sent again, a request without a token, the auth call itself
 * and a failed renewal all give null, so the 401 reaches the caller.
 */
public final class AuthAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request failed = response.request();
        String usedToken = failed.header("Authorization");
        if (response.priorResponse() != null || usedToken == null
                || failed.url().encodedPath().endsWith("/customers/auth")) {
            return null;
        }
        String token;
        // One renewal at a time: a call that waited here retries with the token the first one got.
        synchronized (AuthAuthenticator.class) {
            token = AppPreferences.getAuthToken();
            if (token == null || token.isEmpty() || token.equals(usedToken)) {
                token = renewToken(token);
            }
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        if (!token.startsWith(AppConstants.BEARER)) {
            token = AppConstants.BEARER + token;
        }
        return failed.newBuilder().header("Authorization", token).build();
    }

    /**
     * Returns the new Authorization value ("Bearer ..."), or null when the server refused.
     */
    private static String renewToken(String storedToken) throws IOException {
        // The OCAPI client of AppModule fills in the locale and the JSON headers.
        OcapiAuthService authService = AppModule.INSTANCE.createOcapiRetrofit(null).create(OcapiAuthService.class);
        retrofit2.Response<AuthApiResponse> reply;
        if (AppPreferences.isRegisteredUser()) {
            reply = authService.signInCustomer(storedToken, new AuthModel(AppConstants.REFRESH)).execute();
        } else {
            // A null header is left out: a guest token is asked for without credentials.
            reply = authService.getAuthentication(null, new AuthModel(AppConstants.GUEST_TYPE)).execute();
        }
        String token = reply.headers().get("authorization");
        if (!reply.isSuccessful() || token == null || token.isEmpty()) {
            return null;
        }
        AppPreferences.setAuthToken(token);
        AuthApiResponse customer = reply.body();
        if (customer != null && customer.getCustomer_id() != null) {
            AppPreferences.setBasketCustomerId(customer.getCustomer_id());
        }
        return token;
    }
}
