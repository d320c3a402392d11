/*
 * Declares a Retrofit endpoint that posts a DeepLinkRequest, with a caller-supplied Authorization
 * header, and returns a Call that must be executed or enqueued.
 */
package com.galletra.mandp.data.remote;

import com.galletra.mandp.data.model.DeepLinkRequest;
import com.galletra.mandp.data.model.DeepLinkResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeepLinkAuthService {
    @POST("/api/v1/param-from-url")
    Call<DeepLinkResponseModel> getDeepLinkData(@Header("Authorization") String authHeader, @Body DeepLinkRequest deepLinkRequest);
}
