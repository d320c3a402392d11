/*
 * Declares the Retrofit contract the app uses to call the commerce platform's Shop API and a few
 * outside endpoints: customer sign-in and profile, addresses, wishlists, baskets, shipments,
 * orders, payments, site settings, booking appointments and recommendations. Every method ends
 * with a Continuation, so Retrofit runs it as a Kotlin suspend call and hands back the parsed
 * body, or a Response wrapper where one is declared, through that continuation. Most calls take
 * the Authorization header as an argument on each call. Basket, shipment, order and customer ids
 * from earlier replies are put into later paths, so a basket must exist before any item, shipment
 * or payment call can be made on it. Many methods share one verb and URL and differ only in body,
 * query and result type.
 */
package com.galletra.mandp.data.remote;

import com.galletra.mandp.data.model.ApproachingDiscountModel;
import com.galletra.mandp.data.model.AuthModel;
import com.galletra.mandp.data.model.CitiesResponse;
import com.galletra.mandp.data.model.basket.AddToBasketItem;
import com.galletra.mandp.data.model.basket.AmberLogoutBasketPayload;
import com.galletra.mandp.data.model.basket.ApplyAssemblyFee;
import com.galletra.mandp.data.model.basket.BasketApiResponse;
import com.galletra.mandp.data.model.basket.BasketCustomerPayload;
import com.galletra.mandp.data.model.basket.ContactlessDeliveryApiResponse;
import com.galletra.mandp.data.model.basket.RedeemAmberPoints;
import com.galletra.mandp.data.model.basket.RemoveSoreCredits;
import com.galletra.mandp.data.model.basket.ShippingAddress;
import com.galletra.mandp.data.model.basket.ShippingAddressPayload;
import com.galletra.mandp.data.model.basket.StoreProductAddToBag;
import com.galletra.mandp.data.model.basket.customer.BasketCustomerApiResponse;
import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest;
import com.galletra.mandp.data.model.basket.giftCard.GiftCard;
import com.galletra.mandp.data.model.basket.merge.BasketMergeModel;
import com.galletra.mandp.data.model.basket.paymentmethods.PaymentMethodApiResponse;
import com.galletra.mandp.data.model.basket.paymentmethods.otp.OtpApiResponse;
import com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload;
import com.galletra.mandp.data.model.basket.shippingmethods.SetShippingMethodPayload;
import com.galletra.mandp.data.model.basket.shippingmethods.ShippingMethodsApiResponse;
import com.galletra.mandp.data.model.cancel.CancelOrderPayload;
import com.galletra.mandp.data.model.cancel.CancelOrderResponse;
import com.galletra.mandp.data.model.cancel.OrderCancelReasonsApiResponse;
import com.galletra.mandp.data.model.customerProfile.ChangePassword;
import com.galletra.mandp.data.model.customerProfile.CustomerProfileResponse;
import com.galletra.mandp.data.model.customerProfile.Data;
import com.galletra.mandp.data.model.customerProfile.DefaultPaymentMethod;
import com.galletra.mandp.data.model.customerProfile.MakePrimaryAddress;
import com.galletra.mandp.data.model.customerProfile.PaymentResponse;
import com.galletra.mandp.data.model.customerProfile.paymentinstruments.PaymentInstrumentsApiResponse;
import com.galletra.mandp.data.model.einstein.EinsteinProductApiResponse;
import com.galletra.mandp.data.model.onboarding.OnBoarding;
import com.galletra.mandp.data.model.order.OrderConfirm;
import com.galletra.mandp.data.model.order.OrderCreateApiResponse;
import com.galletra.mandp.data.model.order.OrderCreatePayload;
import com.galletra.mandp.data.model.order.OrderResponse;
import com.galletra.mandp.data.model.order.RevertOrder;
import com.galletra.mandp.data.model.order.Token;
import com.galletra.mandp.data.model.passwordChange.Password;
import com.galletra.mandp.data.model.pdp.NotifyResponse;
import com.galletra.mandp.data.model.dalrerex.AuthTokenDalreRex;
import com.galletra.mandp.data.model.dalrerex.CancelResponse;
import com.galletra.mandp.data.model.dalrerex.Delete;
import com.galletra.mandp.data.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.data.model.returns.ReturnOrderPayload;
import com.galletra.mandp.data.model.returns.ReturnsOrderResponse;
import com.galletra.mandp.data.model.search.SearchResponseModel;
import com.galletra.mandp.data.model.signIn.GmailApiResponse;
import com.galletra.mandp.data.model.signIn.GmailModel;
import com.galletra.mandp.data.model.signup.AuthApiResponse;
import com.galletra.mandp.data.model.signup.ChildModel;
import com.galletra.mandp.data.model.signup.ForgotPassword;
import com.galletra.mandp.data.model.signup.SignUpPayload;
import com.galletra.mandp.data.model.signup.VerifyEmailApiResponse;
import com.galletra.mandp.data.model.storeCredits.StoreCreditApiResponse;
import com.galletra.mandp.data.model.wishList.AddToWishListRequest;
import com.galletra.mandp.data.model.wishList.AddWishListResponse;
import com.galletra.mandp.data.model.wishList.CreateWishListId;
import com.galletra.mandp.data.model.wishList.CreateWishListIdApiResponse;
import com.galletra.mandp.data.model.wishList.WishListResponse;
import com.galletra.mandp.domain.model.RecommendationRequest;
import com.galletra.mandp.domain.model.basket.WrappedProducts;
import com.galletra.mandp.domain.model.deliveryoptions.ContactlessDeliveryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OcapiService {

    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/site?contactlessDeliveryDisabled=")
    Object getContactLessDelivery(@Header("Authorization") String Authorization, Continuation<? super ContactlessDeliveryApiResponse> continuation);

    /**
     * Posts credentials to customers/auth with no Authorization or Cookie header.
     * getSocialAuthentication, signInCustomer and subscribeEmail post to this same URL. The
     * Response wrapper lets the caller read the status and headers even when the login is refused.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Object getAuthentication(
            @Body AuthModel authentication,
            Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * Same auth POST as getAuthentication, but it forwards the Cookie header string the caller
     * supplies along with the credentials.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Object getSocialAuthentication(@Header("Cookie") String Cookie,
                                   @Body AuthModel authentication,
                                   Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * PATCH on the customer resource. renewToken, updatePaymentMethod, updateProfile and
     * setProductNotifiable send to this same URL, so only the body decides which fields change.
     * The bare CustomerProfileResponse result means an error status throws instead of being
     * returned.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object mergeBasket(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Body BasketMergeModel basketMergeModel,
            Continuation<? super CustomerProfileResponse> continuation);

    /**
     * Same customer PATCH as mergeBasket, but it carries a Token body and parses the reply as
     * OrderResponse. The customer_no argument fills the {customer_id} segment.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object renewToken(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Body Token authentication,
            Continuation<? super OrderResponse> continuation);

    /**
     * The trailing '?' adds an empty query. The request reads the Cities custom object using the
     * caller's Authorization header.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/custom_objects/Cities/Cities?")
    Object loadCities(@Header("Authorization") String Authorization,
                      Continuation<? super CitiesResponse> continuation);

    /**
     * Each listed attribute name is sent as a bare query key with no '=', and the reply is parsed
     * into OtpApiResponse.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/site?enableOTPVerification&otpDisableVerificationOnMobile&otpSmsVerificationRequestLimit&otpEnableEmailVerification&otpEnablePhoneVerification")
    Object getPaymentOTPOptions(@Header("Authorization") String Authorization,
                                Continuation<? super OtpApiResponse> continuation);


    /**
     * Reads the price-threshold, sale-badge and widget site attributes, but parses them with the
     * same OtpApiResponse model as getPaymentOTPOptions. That model's fields must therefore cover
     * both attribute sets for the converter to fill them.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/site?storefrontProductPriceThresholdEnabled=&storefrontProductPriceThreshold=&pdpHideSaleBadge=&amberWidgetJSON")
    Object getPricePLP(@Header("Authorization") String Authorization,
                                                 Continuation<? super OtpApiResponse> continuation);

    /**
     * Sign-in variant of the customers/auth POST that sends an Authorization header. The header
     * value is passed exactly as given, so the caller must build the full scheme and credential
     * string.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Object signInCustomer(
            @Header("Authorization") String Authorization,
            @Body AuthModel authentication,
            Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * Creates a customer by POSTing the sign-up payload. Response lets the caller read a failed
     * registration's status and error body without catching an exception.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers")
    Object signUpCustomer(
            @Header("Authorization") String Authorization,
            @Body SignUpPayload authentication,
            Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * Lists the customer's product lists; customer_no fills {customer_id}.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/product_lists")
    Object getCustomerWishList(@Header("Authorization") String Authorization,
                               @Path("customer_id") String customer_no,
                               Continuation<? super WishListResponse> continuation);

    /**
     * Lists the customer's saved payment instruments. deleteCreditCard later removes one of them
     * by id.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/payment_instruments")
    Object getCustomerPaymentInstruments(@Header("Authorization") String Authorization,
                                         @Path("customer_id") String customer_no,
                                         Continuation<? super PaymentInstrumentsApiResponse> continuation);

    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/baskets")
    Object getCustomerBasket(@Header("Authorization") String Authorization,
                             @Path("customer_id") String customer_no,
                             Continuation<? super BasketCustomerApiResponse> continuation);

    /**
     * The {product_id} segment in addWishlist and removeWishlist comes right after product_lists,
     * so it takes a list id such as one created by this call.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/product_lists")
    Object createWishListId(@Header("Authorization") String Authorization,
                            @Path("customer_id") String customer_no,
                            @Body CreateWishListId wishListId,
                            Continuation<? super CreateWishListIdApiResponse> continuation);

    /**
     * product_id fills the list segment under product_lists. The AddToWishListRequest body is sent
     * to that list's items collection.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/product_lists/{product_id}/items")
    Object addWishlist(@Header("Authorization") String Authorization,
                       @Path("customer_id") String customer_no,
                       @Path("product_id") String product_id,
                       @Body AddToWishListRequest addWishListRequest,
                       Continuation<? super AddWishListResponse> continuation);

    /**
     * Deletes one entry from a list. item_id addresses items/{item_id} under that list, so it must
     * be the list entry's id.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/product_lists/{product_id}/items/{item_id}")
    Object removeWishlist(@Header("Authorization") String Authorization,
                          @Path("customer_id") String customer_no,
                          @Path("product_id") String product_id,
                          @Path("item_id") String item_id,
                          Continuation<? super WishListResponse> continuation);

    /*Basket Calls*/

    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets")
    Object createBasketId(@Header("Authorization") String Authorization,
                          Continuation<? super BasketApiResponse> continuation);

    /**
     * PUTs customer details onto an existing basket. basketId must come from a basket that was
     * created or fetched earlier.
     */
    @PUT("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/customer")
    Object setCustomerBasket(@Header("Authorization") String Authorization,
                             @Path("basketId") String basketId,
                             @Body BasketCustomerPayload basketCustomerPayload,
                             Continuation<? super BasketApiResponse> continuation);

    /**
     * Reads the customer resource with orders=true or orders=false added, since Retrofit writes
     * the boolean as text. getOrdersList sends exactly the same request.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object getCusomteData(@Header("Authorization") String Authorization,
                          @Path("customer_id") String customer_no,
                          @Query("orders") boolean orders,
                          Continuation<? super OrderResponse> continuation);

    /**
     * PUTs the billing address using the ShippingAddress model, so billing and shipping addresses
     * share one shape.
     */
    @PUT("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/billing_address")
    Object setBasketBillingAddress(@Header("Authorization") String Authorization,
                                   @Path("basketId") String basketId,
                                   @Body ShippingAddress shippingAddress,
                                   Continuation<? super BasketApiResponse> continuation);

    /**
     * PATCHes one shipment of the basket. setShippingMethod, sendCodOtpOption and
     * codOTPVerification send to the same URL, so only the body and query decide the change.
     * shipmentId must name a shipment that already exists in the basket.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/shipments/{shipment_id}")
    Object setBasketShippingAddress(@Header("Authorization") String Authorization,
                                    @Path("basketId") String basketId,
                                    @Path("shipment_id") String shipmentId,
                                    @Body ShippingAddressPayload shippingAddressPayload,
                                    Continuation<? super BasketApiResponse> continuation);


    /**
     * Reads shipping methods for one shipment. setShippingMethod later needs the same basketId and
     * shipmentId pair.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/shipments/{shipment_id}/shipping_methods")
    Object getBasketShippingMethod(@Header("Authorization") String Authorization,
                                   @Path("basketId") String basketId,
                                   @Path("shipment_id") String shipmentId,
                                   Continuation<? super ShippingMethodsApiResponse> continuation);

    /**
     * Edits one saved address. makePrimaryAddress uses the same URL with another body, but this
     * variant returns Response<Data>, so a failure comes back as a status code instead of an
     * exception.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/addresses/{address_id}")
    Object updateAddress(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Path("address_id") String address_id,
            @Body Data addressPayload,
            Continuation<? super Response<Data>> continuation);

    /**
     * Same customer PATCH as mergeBasket. It differs only in its DefaultPaymentMethod body and its
     * Response<PaymentResponse> result.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object updatePaymentMethod(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Body DefaultPaymentMethod defaultPaymentMethod,
            Continuation<? super Response<PaymentResponse>> continuation);

    /**
     * POSTs a new address using the same Data model as updateAddress. The Response wrapper exposes
     * rejection details.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/addresses")
    Object addAddress(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Body Data addressPayload,
            Continuation<? super Response<Data>> continuation);

    /**
     * Same address PATCH as updateAddress, with a MakePrimaryAddress body. The bare Data result
     * means a non-2xx status throws an HttpException.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/addresses/{address_id}")
    Object makePrimaryAddress
            (
                    @Header("Authorization") String Authorization,
                    @Path("customer_id") String customer_no,
                    @Path("address_id") String address_id,
                    @Body MakePrimaryAddress makePrimaryAddress,
                    Continuation<? super Data> continuation);

    /**
     * expand fills a single path segment after the customer id, so the caller picks the
     * sub-resource by string. Retrofit percent-encodes a '/' inside it, so the value cannot span
     * two segments.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/{expand}")
    Object getPaymentDetails(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Path("expand") String expand,
            Continuation<? super Response<PaymentResponse>> continuation);

    /**
     * Same customer sub-resource pattern as getPaymentDetails, plus paging. start and count are
     * sent as strings, and Retrofit leaves a null one off the query. For example, start=null and
     * count="10" sends only count=10.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/{expand}")
    Object getAddress(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_id,
            @Path("expand") String expand,
            @Query("start") String start,
            @Query("count") String count,
            Continuation<? super Response<CustomerProfileResponse>> continuation);

    /**
     * Changes one basket line item. applyGiftStatus PATCHes the same item URL with a GiftCard
     * body. item_id is the line-item segment under the basket's items.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/items/{item_id}")
    Object updateQuantityInBasket(@Header("Authorization") String Authorization,
                                  @Path("basketId") String basketId,
                                  @Path("item_id") String item_id,
                                  @Body AddToBasketItem customerModel,
                                  Continuation<? super BasketApiResponse> continuation);

    /**
     * PUTs the password change. Response<Password> exposes the status and error body instead of
     * throwing.
     */
    @PUT("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/password")
    Object changePassword(@Header("Authorization") String Authorization,
                          @Path("customer_id") String customer_no,
                          @Body ChangePassword changePassword,
                          Continuation<? super Response<Password>> continuation);

    @GET
    Object verifyEmailAddress(@Url String url,
                              @Header("Authorization") String Authorization,
                              @Query("email") String email,
                              Continuation<? super VerifyEmailApiResponse> continuation);

    /**
     * Removes a saved address and reads the reply as Response<Password>, the same wrapper used by
     * changePassword and forgotPassword.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/addresses/{address_id}")
    Object deleteAddress(@Header("Authorization") String Authorization,
                         @Path("customer_id") String customer_no,
                         @Path("address_id") String address_id,
                         Continuation<? super Response<Password>> continuation);

    /**
     * Deletes a saved card. Response<Unit> discards any body, so the caller judges success by the
     * status code alone.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}/payment_instruments/{paymentInstrumentId}")
    Object deleteCreditCard(@Header("Authorization") String Authorization,
                            @Path("customer_id") String customer_no,
                            @Path("paymentInstrumentId") String paymentInstrumentId,
                            Continuation<? super Response<Unit>> continuation);

    /**
     * Deletes a payment instrument from an order on the v19_10 path. deletePaymentMethod removes
     * one from a basket on v23_2.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}/payment_instruments/{paymentInstrumentId}")
    Object deletePaymentInstrumentId(@Header("Authorization") String Authorization,
                                     @Path("order_id") String order_id,
                                     @Path("paymentInstrumentId") String paymentInstrumentId,
                                     Continuation<? super Response<Unit>> continuation);

    /**
     * The parameter named Authorization is the request URL, not a header. The full token address
     * is passed in and the reply is parsed as AuthTokenDalreRex.
     */
    @GET
    Object getAuthToken(@Url String Authorization, Continuation<? super AuthTokenDalreRex> continuation);


    @GET
    Object dalreRexAppointments(@Header("booking-auth-token") String authToken,
                                        @Header("booking-locale") String bookingLocale,
                                        @Header("booking-country") String bookingCountry,
                                        @Header("booking-siteid") int bookingSiteId,
                                        @Url String url,
                                        Continuation<? super ArrayList<DalreRexAppointmentsItem>> continuation);

    /**
     * Same header set as dalreRexAppointments, plus the Delete payload as the POST body.
     */
    @POST
    Object cancelDalreRexAppointments(@Header("booking-auth-token") String authToken,
                                              @Header("booking-locale") String bookingLocale,
                                              @Header("booking-country") String bookingCountry,
                                              @Header("booking-siteid") int bookingSiteId,
                                              @Url String url,
                                              @Body Delete payload,
                                              Continuation<? super CancelResponse> continuation);

    /**
     * PATCHes an existing order with an OrderConfirm body. returnOrder and revertOrderToBasket
     * (v19_10) and cancelOrder (v23_2) PATCH the same order path, so the body decides the effect.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}")
    Object confirmOrder(@Header("Authorization") String Authorization,
                        @Path("order_id") String order_id,
                        @Body OrderConfirm orderCreatePayload,
                        Continuation<? super OrderCreateApiResponse> continuation);

    @PATCH("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}")
    Object returnOrder(@Header("Authorization") String Authorization,
                       @Body ReturnOrderPayload payload,
                       @Path("order_id") String order_id,
                       Continuation<? super Response<ReturnsOrderResponse>> continuation);

    /**
     * Uses the v23_2 orders path, while confirmOrder, returnOrder and revertOrderToBasket use
     * v19_10. Response keeps failures inspectable.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/orders/{order_id}")
    Object cancelOrder(@Header("Authorization") String Authorization,
                       @Body CancelOrderPayload payload,
                       @Path("order_id") String order_id,
                       Continuation<? super Response<CancelOrderResponse>> continuation);

    /**
     * POSTs a list, so several items can be added in one request. addStoreProductToBasket and
     * createGiftCard post to this same items URL with other item models.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/items")
    Object addToBasket(@Header("Authorization") String Authorization,
                       @Path("basketId") String basketId,
                       @Body List<AddToBasketItem> addToBasketItem,
                       Continuation<? super BasketApiResponse> continuation);

    /**
     * Same items POST as addToBasket, carrying StoreProductAddToBag entries.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/items")
    Object addStoreProductToBasket(@Header("Authorization") String Authorization,
                       @Path("basketId") String basketId,
                       @Body List<StoreProductAddToBag> addToBasketItem,
                       Continuation<? super BasketApiResponse> continuation);

    /**
     * producId fills {items}, the basket line-item segment, and the reply is parsed as
     * BasketApiResponse.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/items/{items}")
    Object removeFromBasket(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Path("items") String producId,
                            Continuation<? super BasketApiResponse> continuation);

    /**
     * Creates an order from the payload on v19_10. The order calls below take their {order_id}
     * from an order created this way.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v19_10/orders")
    Object createOrderNo(@Header("Authorization") String Authorization,
                         @Body OrderCreatePayload payload,
                         Continuation<? super OrderCreateApiResponse> continuation);

    /**
     * POSTs a new payment instrument onto the order. updateOrderPaymentInstrument PATCHes one that
     * already exists.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}/payment_instruments")
    Object updateSavedCardOrderPaymentInstrument(@Header("Authorization") String Authorization,
                                                 @Path("order_id") String order_id,
                                                 @Body ReviewOrderPayload payload,
                                                 Continuation<? super OrderCreateApiResponse> continuation);

    /**
     * savecard is sent as savecard=true or savecard=false. paymentInstrumentId must name an
     * instrument already on the order.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}/payment_instruments/{paymentInstrumentId}")
    Object updateOrderPaymentInstrument(@Header("Authorization") String Authorization,
                                        @Path("order_id") String order_id,
                                        @Path("paymentInstrumentId") String paymentInstrumentId,
                                        @Query("savecard") boolean savecard,
                                        @Body ReviewOrderPayload payload,
                                        Continuation<? super OrderCreateApiResponse> continuation);

    /**
     * Identical request to getCusomteData: both read the customer with the orders flag and parse
     * the reply as OrderResponse.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object getOrdersList(@Header("Authorization") String Authorization,
                         @Path("customer_id") String customer_id,
                         @Query("orders") boolean orders,
                         Continuation<? super OrderResponse> continuation);

    /**
     * The argument named customer_id fills {reason_code}, which selects the Reason custom object
     * to read.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v19_10/custom_objects/Reason/{reason_code}")
    Object getOrderReturnCancelReasons(@Header("Authorization") String Authorization,
                                       @Path("reason_code") String customer_id,
                                       Continuation<? super OrderCancelReasonsApiResponse> continuation);

    /**
     * Starts a password reset. Response keeps the status and error body available to the caller.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/password_reset")
    Object forgotPassword(@Header("Authorization") String Authorization,
                          @Body ForgotPassword forgotPassword,
                          Continuation<? super Response<Password>> continuation);

    /**
     * PATCH on the whole basket. updateGiftWrapMessages, redeemAmberPoints,
     * removeRedeemedAmberPoints, applyStoreCredit, addGiftCard and updateContactlessStatus send to
     * this same URL, so the body alone decides which basket fields change.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}")
    Object applyAssemblyFee(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Body ApplyAssemblyFee assemblyProduct,
                            Continuation<? super BasketApiResponse> continuation);

    /**
     * Same item PATCH as updateQuantityInBasket, with a GiftCard body.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/items/{item_id}")
    Object applyGiftStatus(@Header("Authorization") String Authorization,
                           @Path("basketId") String basketId,
                           @Path("item_id") String itemId,
                           @Body GiftCard giftCard,
                           Continuation<? super BasketApiResponse> continuation);

    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basket_id}")
    Object updateGiftWrapMessages(@Header("Authorization") String Authorization,
                                  @Path("basket_id") String basketId,
                                  @Body WrappedProducts wrappedProducts,
                                  Continuation<? super BasketApiResponse> continuation);

    /**
     * POSTs a new basket payment instrument from a ReviewOrderPayload. getPaymentMethods lists the
     * basket's payment methods, and deletePaymentMethod removes an instrument by id.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/payment_instruments")
    Object setPaymentMethod(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Body ReviewOrderPayload paymentMethodId,
                            Continuation<? super BasketApiResponse> continuation);

    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/payment_methods")
    Object getPaymentMethods(@Header("Authorization") String Authorization,
                             @Path("basketId") String basketId,
                             Continuation<? super PaymentMethodApiResponse> continuation);

    /**
     * Deletes one basket payment instrument. removeGiftCard sends the identical request.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/payment_instruments/{paymentInstrumentId}")
    Object deletePaymentMethod(@Header("Authorization") String Authorization,
                               @Path("basketId") String basketId,
                               @Path("paymentInstrumentId") String paymentInstrumentId,
                               Continuation<? super BasketApiResponse> continuation);

    /**
     * couponId fills the segment after coupons, so it names the coupon entry in the basket.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/coupons/{couponId}")
    Object removeGiftCoupon(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Path("couponId") String couponId,
                            Continuation<? super BasketApiResponse> continuation);


    /**
     * The converter serializes the map as the request body object, so its keys must match the
     * coupon field names the endpoint reads. A null map makes Retrofit throw before sending.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/coupons")
    Object addGiftCoupon(@Header("Authorization") String Authorization,
                         @Path("basketId") String basketId,
                         @Body HashMap<String, String> couponCode,
                         Continuation<? super BasketApiResponse> continuation);

    /**
     * Untyped map body on the shared basket PATCH, so the caller chooses the fields at runtime.
     * Retrofit rejects a null body.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}")
    Object addGiftCard(
            @Header("Authorization") String Authorization,
            @Path("basketId") String basketId,
            @Body HashMap<String, Object> paymentCardData,
            Continuation<? super BasketApiResponse> continuation);

    /**
     * Sets the shipment's method through the shared shipment PATCH, using the same basketId and
     * shipmentId as getBasketShippingMethod.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/shipments/{shipment_id}")
    Object setShippingMethod(@Header("Authorization") String Authorization,
                             @Path("basketId") String basketId,
                             @Path("shipment_id") String shipmentId,
                             @Body SetShippingMethodPayload shippingMethodID,
                             Continuation<? super BasketApiResponse> continuation);

    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/shipments/{shipment_id}")
    Object sendCodOtpOption(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Path("shipment_id") String shipmentId,
                            @Query("c_otpSendType") String otpType,
                            @Body Object body,
                            Continuation<? super BasketApiResponse> continuation);

    /**
     * Sends the code in c_otpCode on the same shipment URL. As with sendCodOtpOption, the body
     * must not be null.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/shipments/{shipment_id}")
    Object codOTPVerification(@Header("Authorization") String Authorization,
                              @Path("basketId") String basketId,
                              @Path("shipment_id") String shipmentId,
                              @Query("c_otpCode") String otpCode,
                              @Body Object body,
                              Continuation<? super BasketApiResponse> continuation);

    /**
     * Customer GET with the storecredits flag, parsed into StoreCreditApiResponse instead of the
     * OrderResponse used by the orders-flag reads.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object getStoreCredits(@Header("Authorization") String Authorization,
                           @Path("customer_id") String customer_no,
                           @Query("storecredits") boolean storecredits,
                           Continuation<? super StoreCreditApiResponse> continuation);

    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}")
    Object getBasket(@Header("Authorization") String Authorization,
                     @Path("basketId") String basketId,
                     Continuation<? super BasketApiResponse> continuation);

    /**
     * Shared basket PATCH with an AmberLogoutBasketPayload body. redeemAmberPoints below sends to
     * the same URL with a RedeemAmberPoints body.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basket_id}")
    Object removeRedeemedAmberPoints(@Header("Authorization") String Authorization,
                                     @Path("basket_id") String basketId,
                                     @Body AmberLogoutBasketPayload basketPayload,
                                     Continuation<? super BasketApiResponse> continuation);

    /**
     * Shared basket PATCH whose RedeemAmberPoints body carries the redemption.
     * removeRedeemedAmberPoints sends the opposite payload to the same URL.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basket_id}")
    Object redeemAmberPoints(@Header("Authorization") String Authorization,
                             @Path("basket_id") String basketId,
                             @Body RedeemAmberPoints redeemAmberPoints,
                             Continuation<? super BasketApiResponse> continuation);

    /**
     * Identical request to deletePaymentMethod. The gift card is addressed as a basket payment
     * instrument.
     */
    @DELETE("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/payment_instruments/{payment_instrument_id}")
    Object removeGiftCard(@Header("Authorization") String Authorization,
                          @Path("basketId") String basketId,
                          @Path("payment_instrument_id") String paymentInstrumentId,
                          Continuation<? super BasketApiResponse> continuation);

    /**
     * Sends a RemoveSoreCredits body on the shared basket PATCH.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}")
    Object applyStoreCredit(@Header("Authorization") String Authorization,
                            @Path("basketId") String basketId,
                            @Body RemoveSoreCredits removeStoreCredits,
                            Continuation<? super BasketApiResponse> continuation);

    /**
     * Sends no Authorization header. The id goes between literal parentheses in the content path,
     * and the reply is parsed as OnBoarding.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/content/({id})")
    Object getBrandDescription(@Path("id") String id,
                          Continuation<? super OnBoarding> continuation);

    /**
     * Reads the basket's approaching_discounts sub-resource into ApproachingDiscountModel.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}/approaching_discounts")
    Object getApproachingDiscount(
            @Header("Authorization") String Authorization,
            @Path("basketId") String basketId,
            Continuation<? super ApproachingDiscountModel> continuation);

    // GMail Login
    @POST("/on/demandware.store/Sites-{MnP_LOCALE}-Site/en/Login-SocialAuth")
    Object SignInWithSocialCreds(
            @Body GmailModel email,
            Continuation<? super Response<GmailApiResponse>> continuation);

    /**
     * Customer PATCH with the categorypreference flag in the query and a ChildModel body. The
     * Response wrapper exposes failures.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object updateProfile(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Query("categorypreference") boolean categorypreference,
            @Body ChildModel childModel,
            Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * Customer PATCH with a free-form map body, so only the caller's keys decide the field names.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/customers/{customer_id}")
    Object setProductNotifiable(
            @Header("Authorization") String Authorization,
            @Path("customer_id") String customer_no,
            @Body HashMap<String, Object> hashMap,
            Continuation<? super NotifyResponse> continuation);

    /**
     * Another call to customers/auth: client_id, c_subscribeNewsletter and c_Email go in the query
     * beside the AuthModel body. A null client_id or c_Email is left out of the URL.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/customers/auth")
    Object subscribeEmail(
            @Header("Authorization") String Authorization,
            @Query("client_id") String client_id,
            @Query("c_subscribeNewsletter") boolean c_subscribeNewsletter,
            @Query("c_Email") String c_Email,
            @Body AuthModel authentication,
            Continuation<? super Response<AuthApiResponse>> continuation);

    /**
     * Sends clientId as client_id and maxSuggestions as text. A null q is left off the query
     * rather than sent empty.
     */
    @GET("s/{MnP_LOCALE}/dw/shop/v23_2/search_suggestion")
    Object getSearchList(@Header("Authorization") String Authorization,
                         @Query("q") String query,
                         @Query("maxSuggestions") String maxSuggestions,
                         @Query("detailCategorySearch") boolean detailCategorySearch,
                         @Query("client_id") String clientId,
                         Continuation<? super SearchResponseModel> continuation);

    /**
     * Two overloads share this name. This one POSTs a RecommendationRequest body to the address in
     * url, with clientId added as a query.
     */
    @POST
    Object getRecommendationProducts(@Url String url,
                                     @Query("clientId") String clientId,
                                     @Body RecommendationRequest recommendationRequest,
                                     Continuation<? super EinsteinProductApiResponse> continuation);

    /**
     * Overload with no body. Retrofit still sends the POST, with an empty request body.
     */
    @POST
    Object getRecommendationProducts(@Url String url,
                                     @Query("clientId") String clientId,
                                     Continuation<? super EinsteinProductApiResponse> continuation);

    /**
     * customer_id is sent as a header, not a path segment. Response<Unit> drops any body, leaving
     * only the status and headers for the caller.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/sessions")
    Object getSession(@Header("Authorization") String Authorization,
                      @Header("customer_id") String customer_id,
                      Continuation<? super Response<Unit>> continuation);

    /**
     * Adds gift-card items through the same items POST as addToBasket, using CreateGiftCardRequest
     * entries.
     */
    @POST("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basket_id}/items")
    Object createGiftCard(@Header("Authorization") String Authorization,
                          @Path("basket_id") String basket_id,
                          @Body List<CreateGiftCardRequest> createGiftCardRequest,
                          Continuation<? super BasketApiResponse> continuation);

    /**
     * Same v19_10 order PATCH as confirmOrder, with a RevertOrder body.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v19_10/orders/{order_id}")
    Object revertOrderToBasket(@Header("Authorization") String Authorization,
                               @Path("order_id") String order_id,
                               @Body RevertOrder orderCreatePayload,
                               Continuation<? super OrderCreateApiResponse> continuation);

    /**
     * Shared basket PATCH with a ContactlessDeliveryModel body.
     */
    @PATCH("s/{MnP_LOCALE}/dw/shop/v23_2/baskets/{basketId}")
    Object updateContactlessStatus(@Header("Authorization") String Authorization,
                                   @Path("basketId") String basketId,
                                   @Body ContactlessDeliveryModel contactlessDeliveryModel,
                                   Continuation<? super BasketApiResponse> continuation);
}
