/*
 * Declares the asynchronous basket and checkout operations: creating and reading baskets, adding,
 * changing and removing items, coupons, gift cards, gift wrap and Amber points, addresses,
 * shipping and payment methods, and COD OTP steps. Each method takes the token first and a
 * Continuation last, and returns either the result or the Kotlin suspension marker. Most calls
 * complete with a BasketEntity, so callers can refresh from one model after any change.
 * getCustomerBasket, getPaymentMethods, getBasketShippingMethod, getCODPaymentOtpOptions,
 * getPricePLP and getContactLessDelivery return their own types instead.
 */
package app.network.api;

import app.usecase.BasketCustomerEntity;
import app.usecase.BasketEntity;

import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest;
import com.galletra.mandp.domain.model.basket.AddToBasketItem;
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload;
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse;
import com.galletra.mandp.domain.model.basket.GiftCard;
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints;
import com.galletra.mandp.domain.model.basket.ShippingAddress;
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag;
import com.galletra.mandp.domain.model.basket.WrappedProducts;
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentMethodResponse;
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload;
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse;
import com.galletra.mandp.domain.model.basket.shippingmethods.SetShippingMethodPayload;
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface BasketApi {
    /**
     * Takes a list, so several gift-card requests go to the same basket in one call.
     */
    Object createGiftCard(
            String authToken,
            String basketId,
            List<CreateGiftCardRequest> productItem,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * The body is an untyped map of field names to values, so its keys and value types are not
     * checked at compile time.
     */
    Object addGiftCard(
            String authToken,
            String basketId,
            HashMap<String, Object> body,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Uses the ReviewOrderPayload from domain.model.basket.paymentmethods, a different type from
     * the one OrderApi imports from data.model.basket.revieworder.
     */
    Object setPaymentMethod(
            String authToken,
            String basketId,
            ReviewOrderPayload payload,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * The only basket read that completes with BasketCustomerEntity rather than BasketEntity.
     */
    Object getCustomerBasket(
            String authToken,
            String basketId,
            Continuation<? super BasketCustomerEntity> continuation
    );

    /**
     * Takes no basketId; besides the token, its only inputs are the type and status strings.
     */
    Object removeCoupon(
            String authToken,
            String type,
            String status,
            Continuation<? super BasketEntity> continuation
    );

    Object setBasketBillingAddress(
            String authToken,
            String basketId,
            ShippingAddress address,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Has the same inputs as removeCoupon: type and status strings, and no basketId.
     */
    Object deletePaymentMethod(
            String authToken,
            String type,
            String status,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * The action string is the only input besides the token, and the result is a
     * PaymentMethodResponse, not a basket.
     */
    Object getPaymentMethods(
            String authToken,
            String action,
            Continuation<? super PaymentMethodResponse> continuation
    );

    /**
     * First and last name are passed apart from the ShippingAddress, and no basketId is taken,
     * unlike setBasketBillingAddress.
     */
    Object setBasketShippingAddress(
            String authToken,
            String firstName,
            String lastName,
            ShippingAddress address,
            Continuation<? super BasketEntity> continuation
    );

    Object createBasket(
            String authToken,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Looks the basket up by customerId rather than by basketId.
     */
    Object getBasket(
            String authToken,
            String customerId,
            Continuation<? super BasketEntity> continuation
    );

    Object setCustomerBasket(
            String authToken,
            String basketId,
            BasketCustomerPayload basketPayload,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * A marketplace string is passed where other calls pass a basketId; updateQuantity sends the
     * same AddToBasketItem type together with basketId and productId.
     */
    Object addToBasket(
            String authToken,
            String marketplace,
            AddToBasketItem items,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Takes both a path value and a marketplace query value. getBasketShippingMethod lists the
     * options for the same marketplace value plus a shipment type.
     */
    Object setShippingMethod(
            String authToken,
            String path,
            String queryMarketPlace,
            SetShippingMethodPayload payload,
            Continuation<? super BasketEntity> continuation
    );

    Object getBasketShippingMethod(
            String authToken,
            String queryMarketPlace,
            String shipmentType,
            Continuation<? super ShippingMethodsResponse> continuation
    );

    /**
     * Keyed by uuid rather than by basketId.
     */
    Object updateGiftWrapMessages(
            String authToken,
            String uuid,
            WrappedProducts product,
            Continuation<? super BasketEntity> continuation
    );

    Object removeGiftCard(
            String authToken,
            String basketId,
            String cardId,
            Continuation<? super BasketEntity> continuation
    );

    Object addStoreProductToBasket(
            String authToken,
            String basketId,
            StoreProductAddToBag item,
            Continuation<? super BasketEntity> continuation
    );

    Object removeFromBasket(
            String authToken,
            String basketId,
            String uuid,
            Continuation<? super BasketEntity> continuation
    );

    Object updateQuantity(
            String authToken,
            String basketId,
            String productId,
            AddToBasketItem item,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * getCODPaymentOtpOptions and getPricePLP share the basket OtpResponse from
     * paymentmethods.otp, which is a different type from the OtpResponse in AmberApi.
     */
    Object getCODPaymentOtpOptions(
            String authToken,
            Continuation<? super OtpResponse> continuation
    );

    Object getPricePLP(
            String authToken,
            Continuation<? super OtpResponse> continuation
    );

    /**
     * Sends both a voucher code and a confirmation code with the basketId.
     */
    Object codOTPVerification(
            String authToken,
            String basketId,
            String voucherCode,
            String confirmationCode,
            Continuation<? super BasketEntity> continuation
    );

    Object applyGiftWrapStatus(
            String authToken,
            String basketId,
            String giftCardId,
            GiftCard giftCard,
            Continuation<? super BasketEntity> continuation
    );

    Object getContactLessDelivery(
            String authToken,
            Continuation<? super ContactlessDeliveryResponse> continuation
    );

    /**
     * Identified by uuid, marketplace and storeId rather than by basketId.
     */
    Object sendCodOtpOption(
            String authToken,
            String uuid,
            String marketplace,
            String storeId,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Sends a RedeemAmberPoints body; removeRedeemedAmberPoints takes only the basketId and a
     * boolean flag.
     */
    Object redeemAmberPoints(
            String authToken,
            String basketId,
            RedeemAmberPoints code,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * The coupon is sent as a string-to-string map, unlike the Object-valued map of addGiftCard.
     */
    Object addCoupon(
            String authToken,
            String basketId,
            HashMap<String, String> payload,
            Continuation<? super BasketEntity> continuation
    );

    Object removeRedeemedAmberPoints(
            String authToken,
            String basketId,
            boolean isOpt,
            Continuation<? super BasketEntity> continuation
    );

    /**
     * Each of the last three calls sends a single boolean alongside the basketId.
     */
    Object updateContactlessStatus(
            String authToken,
            String basketId,
            boolean selected,
            Continuation<? super BasketEntity> continuation
    );

    Object applyStoreCredit(
            String authToken,
            String basketId,
            boolean guest,
            Continuation<? super BasketEntity> continuation
    );

    Object applyAssemblyFee(
            String authToken,
            String basketId,
            boolean saveCard,
            Continuation<? super BasketEntity> continuation
    );
}
