/*
 * Declares blocking-or-async Retrofit Call endpoints for baskets, customer authentication and
 * social sign-in. Every method except social sign-in takes the Authorization header value as an
 * argument. Basket endpoints address a basket or customer by path parameter. The callers must
 * execute or enqueue each returned Call.
 */
package com.galletra.mandp.data.remote;

import com.galletra.mandp.data.model.AuthModel;
import com.galletra.mandp.data.model.basket.AddToBasketItem;
import com.galletra.mandp.data.model.basket.BasketApiResponse;
import com.galletra.mandp.data.model.basket.customer.BasketCustomerApiResponse;
import com.galletra.mandp.data.model.signIn.GmailApiResponse;
import com.galletra.mandp.data.model.signIn.GmailModel;
import com.galletra.mandp.data.model.signup.AuthApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OcapiAuthService {
    /**
     * Posts the list of items as the request body to the basket named by basketId.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v20_2/baskets/{basketId}/items")
    Call<BasketApiResponse> addToBasket(@Header("Authorization") String authHeader, @Path("basketId") String basketId, @Body List<AddToBasketItem> list);

    /**
     * Creates a basket with an empty request; the new basket comes back in the BasketApiResponse.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v20_2/baskets")
    Call<BasketApiResponse> createBasketId(@Header("Authorization") String authHeader);

    /**
     * Same URL, header and body type as signInCustomer, so the two send identical requests for the
     * same arguments.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Call<AuthApiResponse> getAuthentication(@Header("Authorization") String authHeader, @Body AuthModel authModel);

    @GET("s/{MnP_LOCALE}/dw/shop/v20_2/customers/{customer_id}/baskets")
    Call<BasketCustomerApiResponse> getCustomerBasket(@Header("Authorization") String authHeader, @Path("customer_id") String customerId);

    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Call<AuthApiResponse> signInCustomer(@Header("Authorization") String authHeader, @Body AuthModel authModel);

    /**
     * A leading slash resolves this path from the host root, and the call sends no Authorization
     * header, only the GmailModel body.
     */
    @POST("/on/demandware.store/Sites-MnP_AE-Site/en/Login-SocialAuth")
    Call<GmailApiResponse> signInWithSocialCreds(@Body GmailModel gmailModel);
}
