/*
 * Turns basket, checkout and payment calls into Result2 values and derives display data from the
 * basket the server returns. Each suspend method sends one call through api. It wraps the reply in
 * Result2.Success, or turns any thrown Exception into Result2.Failure. Most basket-changing calls
 * also keep the latest BasketResponse in basketResponse, and getBasketShippingMethod keeps its
 * reply in shippingMethodsResponse. Both fields are lateinit, so reading them before such a call
 * succeeds throws. The companion object holds stateless helpers that read a BasketResponse:
 * counts, stock checks, summary strings, delivery options, the sectioned bag list and the items to
 * store. Some of them also write view fields onto the ProductItem objects they are given.
 */
package app.usecase

import app.network.api.BasketApi
import app.repository.BasketRepositoryImpl
import com.galletra.domain.entities.model.deliveryoptions.DeliverySlot
import com.galletra.domain.entities.model.deliveryoptions.DeliverySubOptions
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest
import com.galletra.mandp.domain.domainutils.OOSType
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BagHeader
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.CImages
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.domain.model.basket.PaymentCard
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints
import com.galletra.mandp.domain.model.basket.Shipment
import com.galletra.mandp.domain.model.basket.ShippingAddress
import com.galletra.mandp.domain.model.basket.Small
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.domain.model.basket.WrappedProducts
import com.galletra.mandp.domain.model.basket.merge.CGiftCardObject
import com.galletra.mandp.domain.model.basket.merge.CStoredBasketItem
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentMethodResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.domain.model.basket.shippingmethods.ApplicableShippingMethod
import com.galletra.mandp.domain.model.basket.shippingmethods.SetShippingMethodPayload
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds one repository and the two cached replies. Coroutines that call into the same instance
 * share these fields, so the cached values are whichever successful call wrote last.
 */
class BasketUseCase(
    basketRepository: BasketRepositoryImpl
) {
    /**
     * The repository is used through its BasketApi type, and every network call in this class goes
     * through this reference.
     */
    val api: BasketApi = basketRepository

    // Latest basket returned by a basket-changing call
    lateinit var basketResponse: BasketResponse

    // Latest shipping methods returned by getBasketShippingMethod
    lateinit var shippingMethodsResponse: ShippingMethodsResponse

    /**
     * setCustomerBasket
     * @param basketId - path parameter
     */
    suspend fun setCustomerBasket(
        fepScope: String,
        basketId: String,
        data: BasketCustomerPayload
    ): Result2<BasketEntity> {
        // This is the pattern most methods below follow. The cache is written only after the API
        // call returns, so a thrown Exception leaves the previous basketResponse in place and
        // comes back as Result2.Failure instead of being rethrown.
        return try {
            val result = api.setCustomerBasket(fepScope, basketId, data)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * Create a Basket
     * @param siteId used in the API path
     */
    suspend fun createBasket(siteId: String): Result2<BasketEntity> {
        return try {
            // A new basket replaces whatever basket was cached before, even one for a different
            // basketId.
            val result = api.createBasket(siteId)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * GET a Basket
     * @param siteId used in the API path
     * @param basketId - path parameter
     */
    suspend fun getBasket(siteId: String, basketId: String): Result2<BasketEntity> {
        return try {
            // Even a plain read refreshes the cache, so later helpers see the server's current
            // state.
            val result = api.getBasket(siteId, basketId)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * getCustomerBasket
     * @param basketId - path parameter
     */

    suspend fun getCustomerBasket(
        fepScope: String,
        basketId: String
    ): Result2<BasketCustomerEntity> {
        return try {
            // Returns a different entity type and does not touch basketResponse, so the cached
            // basket stays as it was.
            Result2.Success(api.getCustomerBasket(fepScope, basketId))
        } catch (ex: Exception) {
            Result2.Failure(ex)
        }
    }

    /**
     * addToBasket
     * @param basketId - path parameter
     */
    suspend fun addToBasket(
        siteId: String,
        basketId: String,
        addToBasketRequest: AddToBasketItem
    ): Result2<BasketEntity> {
        return try {
            // The server's reply, not the request, becomes the cached basket. Quantities and
            // prices must be read from basketResponse after this call.
            val result = api.addToBasket(siteId, basketId, addToBasketRequest)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * removeFromBasket
     * @param basketId - path parameter
     */
    suspend fun removeFromBasket(
        siteId: String,
        basketId: String,
        itemId: String
    ): Result2<BasketEntity> {
        return try {
            val result = api.removeFromBasket(siteId, basketId, itemId)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * updateProductQuantity
     * @param basketId - path parameter
     */
    suspend fun updateProductQuantity(
        siteId: String,
        basketId: String,
        itemId: String,
        item: AddToBasketItem
    ): Result2<BasketEntity> {
        return try {
            // The item is addressed by itemId in the path. The new quantity comes inside the
            // AddToBasketItem body.
            val result = api.updateQuantity(siteId, basketId, itemId, item)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * createGiftCards
     * @param basketId - path parameter
     */
    suspend fun createGiftCard(
        siteId: String,
        basketId: String,
        list: List<CreateGiftCardRequest>
    ): Result2<BasketEntity> {
        return try {
            // The whole list goes in one call. Success or failure covers all the gift cards
            // together, with no per-card result.
            val result = api.createGiftCard(siteId, basketId, list)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (ex: Exception) {
            Result2.Failure(ex)
        }
    }

    /**
     * addCoupon
     * @param basketId - path parameter
     * @param fieldsToUpdate Fields which need to be updated
     */
    suspend fun addCoupon(
        siteId: String,
        basketId: String,
        fieldsToUpdate: HashMap<String, String?>
    ): Result2<BasketEntity> {
        return try {
            // The map's values may be null, and it is passed on to the API unchanged.
            val result = api.addCoupon(siteId, basketId, fieldsToUpdate)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (ex: Exception) {
            Result2.Failure(ex)
        }
    }

    /**
     * addGiftCard
     * @param basketId - path parameter
     * @param fieldsToUpdate Fields which need to be updated
     */
    suspend fun addGiftCard(
        siteId: String,
        basketId: String,
        fieldsToUpdate: HashMap<String, Any>
    ): Result2<BasketEntity> {
        return try {
            // Unlike addCoupon, the map's values here are non-null Any.
            val result = api.addGiftCard(siteId, basketId, fieldsToUpdate)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (ex: Exception) {
            Result2.Failure(ex)
        }
    }

    /**
     * applyGiftWrapStatus
     * @param basketId - path parameter
     */
    suspend fun applyGiftWrapStatus(
        siteId: String,
        basketId: String,
        giftCardId: String,
        payload: GiftCard
    ): Result2<BasketEntity> {
        return try {
            val result = api.applyGiftWrapStatus(siteId, basketId, giftCardId, payload)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (ex: Exception) {
            Result2.Failure(ex)
        }
    }

    /**
     * setBasketShippingMethod
     * @param basketId - path parameter
     * @param shipmentId - path parameter
     */
    suspend fun setBasketShippingMethod(
        siteId: String,
        basketId: String,
        shipmentId: String,
        data: SetShippingMethodPayload
    ): Result2<BasketEntity> {
        return try {
            // Updates basketResponse but not shippingMethodsResponse, which still holds the last
            // getBasketShippingMethod reply.
            val result = api.setShippingMethod(siteId, basketId, shipmentId, data)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * setBasketBillingAddress
     * @param basketId - path parameter
     * @param fepScope - site id
     */
    suspend fun setBasketBillingAddress(
        fepScope: String,
        basketId: String,
        user: ShippingAddress
    ): Result2<BasketEntity> {
        return try {
            val result = api.setBasketBillingAddress(fepScope, basketId, user)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * setBasketShippingAddress
     * @param basketId - path parameter
     * @param shipmentId - path parameter
     * @param fepScope - Site Id
     */
    suspend fun setBasketShippingAddress(
        fepScope: String,
        basketId: String,
        shipmentId: String?,
        user: ShippingAddress
    ): Result2<BasketEntity> {
        return try {
            // shipmentId may be null here and is passed on to the API as it is.
            val result = api.setBasketShippingAddress(fepScope, basketId, shipmentId, user)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * removeCoupon
     */
    suspend fun removeCoupon(
        fepScope: String,
        basketId: String,
        customerOptInStatus: String
    ): Result2<BasketEntity> {
        return try {
            // The third argument is passed to api.removeCoupon unchanged, under the same name.
            val result = api.removeCoupon(fepScope, basketId, customerOptInStatus)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * applyAssemblyFee
     */
    suspend fun applyAssemblyFee(
        fepScope: String,
        basketId: String,
        saveCardPref: Boolean
    ): Result2<BasketEntity> {
        return try {
            val result = api.applyAssemblyFee(fepScope, basketId, saveCardPref)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * removeRedeemedAmberPoints
     */
    suspend fun removeRedeemedAmberPoints(
        siteId: String,
        basketId: String,
        customerOptInStatus: Boolean
    ): Result2<BasketEntity> {
        return try {
            val result = api.removeRedeemedAmberPoints(siteId, basketId, customerOptInStatus)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * applyStoreCredit
     */
    suspend fun applyStoreCredit(
        siteId: String,
        basketId: String,
        guestCheckout: Boolean
    ): Result2<BasketEntity> {
        return try {
            val result = api.applyStoreCredit(siteId, basketId, guestCheckout)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * updateContactlessStatus
     */
    suspend fun updateContactlessStatus(
        siteId: String,
        basketId: String,
        giftWrapTotal: Boolean
    ): Result2<BasketEntity> {
        return try {
            val result = api.updateContactlessStatus(siteId, basketId, giftWrapTotal)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * updateGiftWrap
     */
    suspend fun updateGiftWrap(
        siteId: String,
        basketId: String,
        wrappedProducts: WrappedProducts
    ): Result2<BasketEntity> {
        return try {
            val result = api.updateGiftWrapMessages(siteId, basketId, wrappedProducts)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * addStoreProductToBasket
     */
    suspend fun addStoreProductToBasket(
        siteId: String,
        basketId: String,
        addToBasketRequest: StoreProductAddToBag
    ): Result2<BasketEntity> {
        return try {
            val result = api.addStoreProductToBasket(siteId, basketId, addToBasketRequest)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * getPaymentFilter
     */

    suspend fun getPaymentFilter(
        siteId: String
    ): Result2<OtpResponse> {
        return try {
            // Delegates to api.getPricePLP and returns its OtpResponse without caching it.
            Result2.Success(api.getPricePLP(siteId))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * getCODPaymentOtpOptions
     */
    suspend fun getCODPaymentOtpOptions(
        siteId: String,
    ): Result2<OtpResponse> {
        return try {
            Result2.Success(api.getCODPaymentOtpOptions(siteId))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }


    /**
     * codOTPVerification
     */
    suspend fun codOTPVerification(
        siteId: String,
        basketId: String,
        orderNo: String,
        bankOTPToken: String
    ): Result2<BasketEntity> {
        return try {
            // Returns a BasketEntity but, unlike the basket-changing calls above, leaves
            // basketResponse unchanged.
            Result2.Success(api.codOTPVerification(siteId, basketId, orderNo, bankOTPToken))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * setPaymentMethod
     */


    suspend fun setPaymentMethod(
        siteId: String,
        orderNo: String,
        data: ReviewOrderPayload
    ): Result2<BasketEntity> {
        return try {
            // Addressed by orderNo, not basketId. The reply is returned without being cached.
            Result2.Success(api.setPaymentMethod(siteId, orderNo, data))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * sendCodOtpOption
     */
    suspend fun sendCodOtpOption(
        siteId: String,
        orderNo: String,
        bankCode: String,
        paymentMethodId: String
    ): Result2<BasketEntity> {
        return try {
            // The four arguments are passed on in the same order, and the reply is not cached.
            Result2.Success(
                api.sendCodOtpOption(
                    siteId,
                    orderNo,
                    bankCode,
                    paymentMethodId
                )
            )
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * removeGiftCard
     */
    suspend fun removeGiftCard(
        siteId: String,
        basketId: String,
        paymentInstrumentId: String
    ): Result2<BasketEntity> {
        return try {
            // Gift cards are removed by payment instrument id, and the cached basket is replaced
            // with the reply.
            val result = api.removeGiftCard(siteId, basketId, paymentInstrumentId)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * redeemAmberPoints
     */
    suspend fun redeemAmberPoints(
        siteId: String,
        basketId: String,
        request: RedeemAmberPoints
    ): Result2<BasketEntity> {
        return try {
            // The redemption request body is sent as given, and the reply basket is cached.
            val result = api.redeemAmberPoints(siteId, basketId, request)
            basketResponse = result.basketResponse
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * getPaymentMethods
     */
    suspend fun getPaymentMethods(
        siteId: String,
        orderNo: String
    ): Result2<PaymentMethodResponse> {
        return try {
            // Payment methods are read per order number and are not kept on this instance.
            Result2.Success(api.getPaymentMethods(siteId, orderNo))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * deletePaymentMethod
     */
    suspend fun deletePaymentMethod(
        siteId: String,
        basketId: String,
        paymentMethodId: String
    ): Result2<BasketEntity> {
        return try {
            // Deletes by payment method id and does not refresh basketResponse.
            Result2.Success(api.deletePaymentMethod(siteId, basketId, paymentMethodId))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * getContactlessDelivery
     */
    suspend fun getContactLessDelivery(
        siteId: String
    ): Result2<ContactlessDeliveryResponse> {
        return try {
            // Returns the contactless delivery data for the site. It does not read or write either
            // cache.
            Result2.Success(api.getContactLessDelivery(siteId))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * Fetches the methods for one shipment and keeps the reply in shippingMethodsResponse. This is
     * the only writer of that field, and a failed call leaves its previous value.
     */
    suspend fun getBasketShippingMethod(
        siteId: String,
        basketId: String,
        shipmentId: String
    ): Result2<ShippingMethodsResponse> {
        return try {
            val result = api.getBasketShippingMethod(siteId, basketId, shipmentId)
            shippingMethodsResponse = result
            Result2.Success(result)
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }
    }

    /**
     * Utilities
     */


    companion object {

        /**
         * Sums the quantities of all product items in the bag
         */
        fun getTotalQuantity(basketResponse: BasketResponse?): Int {
            // A null basket or null product_items gives 0. Each quantity is cut to an Int and a
            // null quantity adds 0, so quantities 2, null and 3 sum to 5.
            var count = 0
            // If any step throws, the trace is printed and the sum counted so far is returned.
            try {
                basketResponse?.product_items?.forEach {
                    count += it.quantity?.toInt() ?: 0
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return count
        }

        /**
         * Returns false only if the available quantity of the item is zero
         */
        fun isAvailable(productItem: ProductItem): Boolean {
            // Only an explicit availableQuantity of 0 counts as unavailable. A missing
            // availability block anywhere in the chain gives null, and null != 0 is true.
            return productItem.c_availability?.availability?.availableQuantity != 0
        }

        /**
         * Returns true if the basket has no gift card product item
         */
        @Suppress("SimplifyBooleanWithConstants")
        fun hasNoGiftCardItems(basketResponse: BasketResponse): Boolean {
            val productItems = basketResponse.product_items
            // A basket whose product_items is null counts as having no gift cards. Only
            // c_isGiftCard == true counts as a gift card; null or false does not.
            return productItems?.find { it.c_isGiftCard == true } == null
        }

        /**
         * Returns true if the product item is not a gift card product.
         */
        fun isNotGiftCard(productItem: ProductItem): Boolean {
            // Null is treated like false, so items with no gift card flag count as not being gift
            // cards.
            return productItem.c_isGiftCard != true
        }

        /**
         * Returns true when the basket's order total is below zero
         */
        fun isOrderPriceNegative(basketResponse: BasketResponse): Boolean {
            // A missing order_total is read as 0.0, which is not negative.
            return (basketResponse.order_total ?: 0.0) < 0.0
        }

        /**
         * Returns true if a coupon of the basket has a matching order price adjustment
         */
        fun hasAppliedCoupon(basketResponse: BasketResponse): Boolean {
            // Checks every coupon against every order price adjustment and compares codes without
            // regard to case. Because both sides are upper-cased with ?., a coupon with a null
            // code also matches an adjustment with a null coupon_code.
            basketResponse.coupon_items?.forEach { couponItem ->

                basketResponse.order_price_adjustments?.forEach { orderPriceAdjustmentItem ->
                    if (orderPriceAdjustmentItem.coupon_code?.uppercase() == couponItem.code?.uppercase()) {
                        // forEach is inline, so this return leaves hasAppliedCoupon at the first
                        // match.
                        return true
                    }
                }

            }
            return false
        }

        /**
         * Returns the card type (or else the payment method id) of each payment instrument as a list string
         */
        fun getPaymentCardsSummary(basketResponse: BasketResponse): String {
            // Returns the list's toString form. Two instruments with card types A and B give "[A,
            // B]", and no instruments give "[]".
            val list: MutableList<String> = mutableListOf()
            val paymentInstruments: List<PaymentInstrument>? =
                basketResponse.payment_instruments
            paymentInstruments?.forEach {
                val payment_card: PaymentCard? = it.payment_card
                val cardType = payment_card?.card_type
                if (cardType != null)
                    list.add(cardType)
                else
                    list.add(it.payment_method_id ?: "")
            }
            return list.toString()
        }


        /**
         * Returns the gift card template or the first small image url of a product item
         */
        fun getItemImageUrl(productItem: ProductItem?): String? {
            try {
                // Gift cards show their template value. Other items show the first small image's
                // url.
                return when (productItem?.c_isGiftCard == true) {
                    true -> productItem?.c_giftCardTemplate
                    false -> {
                        val images: CImages? = productItem?.c_images
                        val small: List<Small>? = images?.small
                        // get(0) on an empty small list throws. The catch below prints it, and the
                        // method falls through to return null.
                        small?.get(0)?.url
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Returns the OOS type of the items (unavailable in store or no available quantity: total,
         * less quantity available than requested: partial, otherwise none)
         */
        fun getOutOfStockType(productItems: List<ProductItem>?): OOSType {
            // Walks the items in list order and returns at the first item that settles the result.
            // So an earlier partial item hides a later total one: item A wanting 3 with 2
            // available gives PARTIAL_OOS even if item B has 0 available. A null list, an empty
            // list or a thrown exception gives NONE.
            try {
                if (productItems == null)
                    return OOSType.NONE

                productItems.forEach {
                    val inventoryId = it.inventory_id
                    // An item counts as totally out of stock when one of its c_stores has the
                    // item's own inventory id as inventoryListId and is marked available == false.
                    if (inventoryId != null) {
                        val stores = it.c_stores
                        if (stores != null) {
                            val availability = stores.find {
                                it.inventoryListId == inventoryId && it.available == false
                            }
                            if (availability != null) return OOSType.TOTAL_OOS
                        }
                    }

                    // A missing availability block counts as totally out of stock here, unlike
                    // isAvailable, which treats it as available.
                    val availableQuantity =
                        it.c_availability?.availability?.availableQuantity ?: return OOSType.TOTAL_OOS

                    if (availableQuantity != 0) {
                        val maxQtyAvailable = it.quantity?.toInt()
                        // Partial means more was requested than is available but some stock
                        // remains: quantity 5 against 3 available gives PARTIAL_OOS. A null
                        // quantity never triggers this.
                        if (maxQtyAvailable != null && maxQtyAvailable > availableQuantity) {
                            return OOSType.PARTIAL_OOS // more requested than available
                        }

                    } else {
                        return OOSType.TOTAL_OOS
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return OOSType.NONE
        }

        /**
         * Returns the items whose quantity exceeds the available quantity
         */
        fun getItemsWithInsufficientStock(basketResponse: BasketResponse?): ArrayList<ProductItem>? {
            // Returns null, not an empty list, when there is no basket or no product_items, so
            // callers must tell null apart from empty.
            if (basketResponse == null)
                return null
            val listProductItem: ArrayList<ProductItem>

            if (basketResponse.product_items == null)
                return null

            listProductItem = ArrayList()
            basketResponse.product_items?.forEach {
                // Both missing values become 0. An item with quantity 2 and no availability data
                // is included, because 2 > 0.
                val quantity = it.quantity ?: 0
                val availabilityQty = it.c_availability?.availability?.availableQuantity ?: 0
                if (quantity > availabilityQty) {
                    listProductItem.add(it)
                }
            }
            return listProductItem
        }

        /**
         * Returns the delivery slot of each shipment as a list string
         */
        fun getDeliverySlotsString(basketResponse: BasketResponse): String {
            // Gives "[]" when there are no shipments, and one entry per shipment in basket order
            // otherwise.
            val list: MutableList<String> = mutableListOf()

            val shipments = basketResponse.shipments
            if (shipments.isNullOrEmpty())
                return list.toString()

            shipments.forEach {
                // A shipment with no delivery slot adds an empty entry, so the count of entries
                // still matches the count of shipments.
                list.add(it.c_delivery_slot ?: "")
            }

            return list.toString()

        }

        /**
         * Returns the shipping resource for the country of the shipment with the given id
         */
        fun getShippingResource(
            basketResponse: BasketResponse, deliverySlotId: String?,
            shippingResourceMap: HashMap<String?, ShippingResource>?
        ): ShippingResource? {
            // Despite its name, deliverySlotId is compared with shipment_id. The match's country
            // code is then looked up in the map.
            val shipments: List<Shipment>? = basketResponse.shipments

            if (shipments.isNullOrEmpty())
                return null

            // The first matching shipment wins. No match, or a null map, gives null.
            val shipment: Shipment? = shipments.firstOrNull { it.shipment_id == deliverySlotId }

            return if (shipment != null)
                // The map allows null keys, so a shipment with no country code looks up the null
                // key.
                shippingResourceMap?.get(shipment.c_shipmentLocationCountryCode)
            else null
        }

        /**
         * Returns the store the item is collected from
         */
        fun getSelectedStore(productItem: ProductItem): CStore? {
            // Picks the store whose ID equals the item's c_fromStoreId. If both are null, a store
            // with a null ID still matches.
            return productItem.c_stores?.find { it.ID == productItem.c_fromStoreId }
        }

        /**
         * Returns the unavailable bag items
         */
        fun getUnavailableItems(basketResponse: BasketResponse?): ArrayList<ProductItem>? {

            // Both a null basket and null product_items give null.
            if (basketResponse == null) return null
            if (basketResponse.product_items == null) return null
            val items: MutableList<ProductItem> = ArrayList()

            basketResponse.product_items?.forEach {
                // First adds items whose own inventory list is marked unavailable in their
                // c_stores. Items with no inventory_id skip this check.
                it.inventory_id?.let { itId ->
                    val inventoryAvailable = it.c_stores?.find { data ->
                        // store of the item's inventory list that is marked unavailable
                        data.inventoryListId == itId && data.available == false
                    }
                    if (inventoryAvailable != null) {
                        items.add(it)
                    }
                }
            }

            // add out of stock
            val oosItems: MutableList<ProductItem> = ArrayList()
            // Then adds every item whose available quantity is exactly 0. An item that meets both
            // tests is added twice, and store-unavailable items come before the zero-stock ones.
            basketResponse.product_items?.forEach {
                if (it.c_availability?.availability?.availableQuantity == 0) {
                    oosItems.add(it)
                }
            }
            items.addAll(oosItems)
            // The cast always succeeds, because items was created as an ArrayList.
            return items as ArrayList<ProductItem>
        }

        /**
         * Populate the viewType for the list of product items
         */
        fun assignViewType(viewType: Int, list: List<ProductItem>) {
            // Writes straight onto the given items, so the change shows wherever the same objects
            // are referenced, including inside the BasketResponse they came from.
            for (item in list) {
                item.viewType = viewType
            }
        }

        /**
         * Gift cards show item_text and other products show product_name. Either one falls back to
         * an empty string.
         */
        fun getItemText(productItem: ProductItem): String {
            return if (productItem.c_isGiftCard == true) {
                productItem.item_text ?: ""
            } else {
                productItem.product_name ?: ""
            }
        }

        /**
         * Maps each applicable shipping method to one DeliverySubOptions, keeping the input order.
         * It marks the first slot of each option and makes sure at least one option is selected.
         * An empty method list gives an empty result.
         */
        fun buildDeliveryOptions(
            shippingMethods: List<ApplicableShippingMethod>,
            priceLabels: HashMap<String, String>,
            siteId: String,
            selectedOptionId: String
        ): ArrayList<DeliverySubOptions> {
            val options = ArrayList<DeliverySubOptions>()

            shippingMethods.forEach { method ->
                val deliverySubOption = DeliverySubOptions()

                // Only methods with a price get a charge. A price of exactly 0.0 shows the "FREE"
                // label, or null if the map lacks that key. Any other price, such as 15.5, becomes
                // "15.5".priceWithCurrency().
                method.price?.toDouble()?.let {
                    deliverySubOption.deliveryCharges = when (method.price) {
                        0.0 -> priceLabels["FREE"]
                        else -> it.toString().priceWithCurrency()
                    }
                }

                method.c_estimatedArrivalTime?.let {
                    deliverySubOption.estimatedArrivalTime = it
                }
                val slots = ArrayList<DeliverySlot>()
                // Each slot copies only its name, as slotTime, and its omsCode. Missing values
                // leave the DeliverySlot defaults.
                method.c_deliverySlots?.forEachIndexed { _, deliverySlot ->
                    val tempSlot = DeliverySlot()
                    deliverySlot.name?.let {
                        tempSlot.slotTime = it
                    }
                    deliverySlot.omsCode?.let {
                        tempSlot.omsCode = it
                    }
                    slots.add(tempSlot)
                }
                // selection of times
                if (slots.size > 0) {
                    // The first slot starts selected, so a slot is already picked before the user
                    // chooses one.
                    slots[0].isSelected = true
                }
                deliverySubOption.deliverySlots = slots

                deliverySubOption.c_delivery_slot = method.c_defaultSlotId
                deliverySubOption.shipment_id = method.id
                deliverySubOption.c_delivery_slot_key = method.c_deliverySlotKey
                deliverySubOption.c_location_type = method.c_location_type


                val nameBuilder = StringBuilder()
                nameBuilder.append(method.name)
                // When arrival days are given, the name becomes the method name, then ", ", then
                // the text Utils returns for that many days at this site.
                method.c_estimatedArrivalDaysToAdd?.let {
                    nameBuilder.append(", ")
                    val dateText = Utils.INSTANCE.addArrivalDays(it.toInt(), siteId)
                    nameBuilder.append(dateText)
                }
                deliverySubOption.name = nameBuilder.toString()

                // "email-delivery" always gets view type 7. Other methods get 8 with no slots and
                // 9 with at least one slot.
                deliverySubOption.viewType = when {
                    method.id == "email-delivery" -> 7
                    slots.size == 0 -> 8
                    else -> 9
                }

                // More than one option is selected only if several methods share the
                // selectedOptionId.
                if (method.id == selectedOptionId) {
                    deliverySubOption.isSelected = true
                }
                options.add(deliverySubOption)
            }

            // If no method matched selectedOptionId, the first option is selected, so a non-empty
            // result always has a selection.
            options.find { it.isSelected }.also {
                if (it == null && options.size > 0) {
                    options[0].isSelected = true
                }
            }
            return options
        }

        fun buildItemDescription(item: ProductItem): String {
            // Gift cards show "name\n(email)". Because of the string template, a missing name or
            // email appears as the text null.
            return if (item.c_isGiftCard == true) {
                "${item.c_giftCardRecipientName}\n(${item.c_giftCardRecipientEmail})"
            } else {
                val descBuilder = StringBuilder()
                // Writes one "display_name : display_value" line per variation attribute, with a
                // newline after each line except the last. Colour and size give "Colour :
                // Blue\nSize : M", and no attributes give an empty string.
                item.c_variation_attributes?.also { list ->
                    list.forEachIndexed { index, attribute ->
                        descBuilder.append(attribute.display_name)
                        descBuilder.append(" : ")
                        descBuilder.append(attribute.display_value)
                        // index < list.size - 1 alone already implies at least two attributes. So
                        // the check only leaves out the newline after the last line.
                        if (list.size > 1 && index < list.size - 1) {
                            // 2 or more items
                            descBuilder.append("\n")
                        }
                    }
                }
                descBuilder.toString()
            }
        }

        /**
         * Builds the flat bag list in a fixed order: gift cards, home delivery, click and collect,
         * then out of stock. Each non-empty section starts with a header row (viewType 4) if
         * bagHeaderMap has its key. Its items are then tagged 0, 1, 2 or 3. The section items are
         * the basket's own objects, so the flags and view types set here change them inside
         * basketResponse too. A null or empty basket gives an empty list.
         */
        fun buildBagSections(
            basketResponse: BasketResponse?,
            bagHeaderMap: HashMap<String, BagHeader>,
        ): ArrayList<ProductItem> {
            val bagItems = ArrayList<ProductItem>()
            basketResponse?.product_items?.toMutableList()?.also {
                if (it.isNotEmpty()) {

                    // SECTION GIFT CARD
                    val section1 = ArrayList(it.filter {
                        (isNotGiftCard(it) == false) && isAvailable(it)// if gift card and available
                    })
                    // Only available items whose c_isGiftCard is true land here. An out-of-stock
                    // gift card goes to the last section instead.
                    if (section1.isNotEmpty()) {
                        val bagHeader1 = bagHeaderMap["BAG_GIFT_CARD_HEADER"]
                        bagHeader1?.let { bh ->
                            bagItems.add(
                                ProductItem(
                                    bagHeader = BagHeader(
                                        bh.title,
                                        bh.drawableIcon
                                    ),
                                    viewType = 4
                                )
                            )
                        }

                        // Gift card delivery date
                        section1.forEach { productItem ->
                            productItem.c_giftCardDeliveryDate?.let { deliveryDateKey ->
                                productItem.giftStatus = when (deliveryDateKey) {
                                    "later" -> {
                                        // For "later", a date stored as yyyy-MM-dd is shown as
                                        // day, full English month name and year. A null date
                                        // throws through !! and is caught, like a parse failure,
                                        // leaving giftStatus null.
                                        val date = productItem.c_giftCardDate
                                        try {
                                            val oldDateFormat = SimpleDateFormat(
                                                "yyyy-MM-dd",
                                                Locale.ENGLISH
                                            )
                                            val newDateFormat = SimpleDateFormat(
                                                "dd MMMM yyyy",
                                                Locale.ENGLISH
                                            )
                                            newDateFormat.format(oldDateFormat.parse(date!!))
                                        } catch (e: Exception) {
                                            null
                                        }
                                    }
                                    else -> "ASAP"
                                }
                            }
                        }
                        // Any delivery date key other than "later" shows "ASAP". An item with no
                        // key keeps whatever giftStatus it already had.
                        assignViewType(0, section1)
                        bagItems.addAll(section1)
                    }

                    // SECTION HOME DELIVERY
                    val section2 = ArrayList(it.filter {
                        (isNotGiftCard(it) && isAvailable(it) && (it.c_fromStoreId == null))// available, not from a store
                    })
                    // Home delivery holds available non-gift items with no c_fromStoreId, and
                    // flags each one as home-delivery selected.
                    if (section2.isNotEmpty()) {
                        val bagHeader2 =
                            bagHeaderMap["BAG_HOME_DELIVERY_HEADER"]
                        bagHeader2?.let { bh ->
                            bagItems.add(
                                ProductItem(
                                    bagHeader = BagHeader(
                                        bh.title,
                                        bh.drawableIcon
                                    ),
                                    viewType = 4
                                )
                            )
                        }
                        section2.forEach { productItem ->
                            productItem.isHomeDeliverySelected = true
                        }
                        assignViewType(1, section2)
                        bagItems.addAll(section2)
                    }

                    // SECTION CLICK N COLLECT
                    val section3 = ArrayList(it.filter {
                        (isNotGiftCard(it) && isAvailable(it) && it.c_fromStoreId != null)// available, from a store
                    })
                    // Click and collect holds available non-gift items that have a c_fromStoreId.
                    // isAvailable makes sections one to three disjoint from the zero-stock
                    // section.
                    if (section3.isNotEmpty()) {
                        val bagHeader3 =
                            bagHeaderMap["BAG_CLICK_COLLECT_HEADER"]
                        bagHeader3?.let { bh ->
                            bagItems.add(
                                ProductItem(
                                    bagHeader = BagHeader(
                                        bh.title,
                                        bh.drawableIcon
                                    ),
                                    viewType = 4
                                )
                            )
                        }

                        // For each item, the store matching c_fromStoreId is marked selected,
                        // which changes that CStore object. Its localizeName becomes the item's
                        // store info, and an empty string is used when no store matches.
                        section3.forEach { productItem ->
                            productItem.isClickCollectSelected = true
                            // set store info
                            val storeInfo: String? = productItem.c_stores?.let { cStoreList ->
                                cStoreList.find { it.ID == productItem.c_fromStoreId }.let {
                                    it?.selected = true
                                    it?.localizeName
                                }
                            }
                            productItem.clickCollectStoreInfo = (storeInfo ?: "")
                        }
                        assignViewType(2, section3)
                        bagItems.addAll(section3)
                    }

                    // SECTION OOS
                    val section4 = ArrayList(it.filter {
                        (it.c_availability?.availability?.availableQuantity == 0)// if not available
                    })
                    // This section takes every item with exactly 0 available, gift cards included.
                    // Its header also carries headerType 5.
                    if (section4.isNotEmpty()) {
                        val bagHeader4 =
                            bagHeaderMap["BAG_OOS_HEADER"]
                        bagHeader4?.let { bh ->
                            bagItems.add(
                                ProductItem(
                                    bagHeader = BagHeader(
                                        bh.title,
                                        bh.drawableIcon,
                                        headerType = 5
                                    ),
                                    viewType = 4
                                )
                            )
                        }
                        // An item with missing availability data is in none of these zero-stock
                        // rows. It appears in one of the first three sections instead.
                        assignViewType(3, section4)
                        bagItems.addAll(section4)
                    }
                }
            }
            return bagItems
        }

        /**
         * Mapping product items for cart list
         */
        fun toStoredBasketItems(basketResponse: BasketResponse): ArrayList<CStoredBasketItem> {
            // Leaves out bonus line items and items whose price after discount is exactly 0.0. A
            // null price after discount is kept, because null != 0.0.
            val list: ArrayList<CStoredBasketItem> = ArrayList()
            basketResponse.product_items?.filter { it.bonus_product_line_item != true } // filter out the purchasable items only
                    ?.filter { it.price_after_item_discount != 0.0 }
                ?.forEach { item ->
                    list.add(
                        CStoredBasketItem(
                            item.product_id,
                            item.quantity,
                            item.inventory_id,
                            item.c_fromStoreId,
                            if (item.c_isGiftCard == true) {
                                // The gift card date is turned from yyyy-MM-dd into dd/MM/yyyy by
                                // Utils, and stays null when the item has no date.
                                val expiryDate =
                                    item.c_giftCardDate?.let { itDate: String ->
                                        Utils.INSTANCE.convertDateFormat(
                                            itDate,
                                            "yyyy-MM-dd",
                                            "dd/MM/yyyy"
                                        )
                                    }
                                // Gift card items carry a CGiftCardObject with price, converted
                                // date, delivery key, recipient, template and message.
                                CGiftCardObject(
                                    item.price,
                                    expiryDate,
                                    item.c_giftCardDeliveryDate,
                                    item.c_giftCardRecipientEmail,
                                    item.c_giftCardRecipientName,
                                    item.c_giftCardTemplate,
                                    item.c_giftCardTemplateID,
                                    item.gift_message
                                )
                            } else {
                                // Non-gift items store a null gift card object. Their gift card
                                // flag is still passed as the last argument.
                                null
                            },
                            item.c_isGiftCard
                        )
                    )
                }
            // Returns a new list each time and does not change basketResponse.
            return list
        }
    }
}
