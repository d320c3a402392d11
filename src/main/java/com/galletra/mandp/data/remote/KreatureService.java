/*
 * Declares the Retrofit calls for content, catalog, customer, order and amber endpoints. Each
 * method takes a Continuation as its last parameter, so Retrofit runs it as a Kotlin suspend call
 * and resumes with the parsed body type. Customer-scoped calls take the Authorization header value
 * as an argument for each request rather than from shared state. Path parameters are substituted
 * into the URL template, query parameters are appended, and bodies are serialized by the converter
 * configured on the Retrofit instance.
 */
package com.galletra.mandp.data.remote;

import com.galletra.mandp.data.model.PDPRecommendationRequestBody;
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs;
import com.galletra.mandp.data.model.amber.AmberDetailResponse;
import com.galletra.mandp.data.model.amber.AmberDetails;
import com.galletra.mandp.data.model.amber.AmberLoginResponse;
import com.galletra.mandp.data.model.amber.AmberLogoutPayload;
import com.galletra.mandp.data.model.amber.AmberLogoutResponse;
import com.galletra.mandp.data.model.amber.AmberVerifyPayload;
import com.galletra.mandp.data.model.amber.OtpResponse;
import com.galletra.mandp.data.model.amber.VerificationPayload;
import com.galletra.mandp.data.model.canceldetails.CancelOrderDetails;
import com.galletra.mandp.data.model.categories.MainCategoriesModel;
import com.galletra.mandp.data.model.customerProfile.profilekreature.Profile;
import com.galletra.mandp.data.model.gift.GiftCardResponseModel;
import com.galletra.mandp.data.model.home.HomeData;
import com.galletra.mandp.data.model.home.HomeProductListResponse;
import com.galletra.mandp.data.model.onboarding.OnBoarding;
import com.galletra.mandp.data.model.orderDetails.OrderDetailsApiResponse;
import com.galletra.mandp.data.model.pdp.PDPResponseData;
import com.galletra.mandp.data.model.returns.ReturnDetailsOrderResponse;
import com.galletra.mandp.data.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.data.model.sizeGuideContent.SizeGuideContent;
import com.galletra.mandp.data.model.stores.StoreList;
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface KreatureService {
    /**
     * Sends a VerificationPayload for the given customerId and resumes with an OtpResponse. The
     * customerId replaces {customerId} in the path.
     */
    @POST("/api/v1/amber/send-otp/{customerId}")
    Object amberPinVerification(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Body VerificationPayload verificationPayload, Continuation<? super OtpResponse> continuation);

    @POST("/api/v1/amber/verify/{customerId}")
    Object getAmberDetails(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Body AmberDetails amberDetails, Continuation<? super AmberDetailResponse> continuation);

    /**
     * Both checkAmber and amberIdentifier become query parameters; the boolean is sent as true or
     * false.
     */
    @GET("/api/v1/amber/identifier/{customerId}")
    Object getAmnerDetailsIdentifier(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Query("checkAmber") boolean checkAmber, @Query("amberIdentifier") String amberIdentifier, Continuation<? super AmberLoginResponse> continuation);

    @GET("/api/v1/cancel/{customerId}")
    Object getCancelledOrderDetails(@Header("Authorization") String authHeader, @Path("customerId") String customerId, Continuation<? super CancelOrderDetails> continuation);

    /**
     * Takes no header or parameters, so it works without any customer context.
     */
    @GET("/api/v1/categories/root")
    Object getCategories(Continuation<? super MainCategoriesModel> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * literal parentheses stay in the URL, so contentId "abc" requests api/v1/content/(abc).
     */
    @GET("api/v1/content/({contentId})")
    Object getContent(@Path("contentId") String contentId, Continuation<? super SizeGuideContent> continuation);

    @GET("/api/v1/config/gift-card")
    Object getGiftCardDetails(Continuation<? super GiftCardResponseModel> continuation);

    /**
     * Same URL template as getHomeData and getOnBoarding; only the id passed and the result type
     * differ.
     */
    @GET("/api/v1/content/{id}")
    Object getGlobalNavigationWidgets(@Path("id") String id, Continuation<? super GlobalNavigationWidgetResponse> continuation);

    @GET("/api/v1/content/{id}")
    Object getHomeData(@Path("id") String id, Continuation<? super HomeData> continuation);

    @GET("/api/v1/content/{onBoardingId}")
    Object getOnBoarding(@Path("onBoardingId") String onBoardingId, Continuation<? super OnBoarding> continuation);

    @POST("/api/v1/order")
    Object getOrderDetails(@Query("id") String id, @Query("email") String email, Continuation<? super OrderDetailsApiResponse> continuation);

    /**
     * The parentheses around {productId} are literal, so "123" gives /api/v1/products/(123).
     */
    @GET("/api/v1/products/({productId})")
    Object getPDP(@Header("Authorization") String authHeader, @Path("productId") String productId, @Query("all_images") boolean allImages, @Query("expand") String expand, Continuation<? super PDPResponseData> continuation);

    /**
     * Each queryMap entry is added as its own query parameter next to all_images, expand, start,
     * count and sort; start and count control paging.
     */
    @GET("/api/v1/product_search")
    Object getPLP(@Query("all_images") boolean allImages, @QueryMap Map<String, String> queryMap, @Query("expand") String expand, @Query("start") int start, @Query("count") int count, @Query("sort") String sort, Continuation<? super HomeProductListResponse> continuation);

    /**
     * Here all_images is a String query value, unlike the boolean in getPDP and getPLP.
     */
    @GET("/api/v1/products/({productIds})")
    Object getProducts(@Path("productIds") String productIds, @Query("all_images") String allImages, @Query("expand") String expand, Continuation<? super HomeProductListResponse> continuation);

    @GET("/api/v1/customers/{customerId}")
    Object getProfile(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Query("=a") String queryValue, Continuation<? super Profile> continuation);

    @GET("/api/v1/return/{customerId}")
    Object getReturnDetailsOrder(@Header("Authorization") String authHeader, @Path("customerId") String customerId, Continuation<? super ReturnDetailsOrderResponse> continuation);

    @GET
    Object getReview(@Url String url, Continuation<? super String> continuation);

    /**
     * This relative path has no leading slash and ends with a slash, so it resolves under the base
     * URL's path.
     */
    @GET("api/v1/size-guide/")
    Object getSizeGuide(Continuation<? super SizeGuideResponse> continuation);

    @GET("/api/v1/store")
    Object getStoreList(Continuation<? super StoreList> continuation);

    @POST("/api/v1/amber/logout/{customerId}")
    Object logOutAmber(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Body AmberLogoutPayload amberLogoutPayload, Continuation<? super AmberLogoutResponse> continuation);

    /**
     * This overload and the next are told apart only by body type. A Unit result means the
     * response body is ignored.
     */
    @POST
    Object sendPDPRecommendation(@Url String url, @Body PDPRecommendationRequestBody pDPRecommendationRequestBody, Continuation<? super Unit> continuation);

    @POST
    Object sendPDPRecommendation(@Url String url, @Body PDPRecommendationRequestBodyRecs pDPRecommendationRequestBodyRecs, Continuation<? super Unit> continuation);

    /**
     * PATCH with a HashMap body, so only the keys put into the map are sent. The updated Profile
     * is returned.
     */
    @PATCH("/api/v1/customers/{customerId}")
    Object setProductNotifiable(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Body HashMap<String, Object> updateMap, Continuation<? super Profile> continuation);

    @POST("/api/v1/amber/verify-otp/{customerId}")
    Object verifyAmber(@Header("Authorization") String authHeader, @Path("customerId") String customerId, @Body AmberVerifyPayload amberVerifyPayload, Continuation<? super AmberDetailResponse> continuation);
}
