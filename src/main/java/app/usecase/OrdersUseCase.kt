/*
 * Forwards order, return, cancel, payment and store requests to an OrderApi and wraps each outcome
 * in Result2, and turns order responses into display data: price rows, filtered item lists,
 * address text, status texts and colors, and payment-method badges. The suspend api wrappers keep
 * no state between calls. Only buildPaymentDetails uses the instance's two lists. The companion
 * helpers take their localized titles, colors and drawables as HashMap arguments, so a missing key
 * gives a null value in the result rather than an error.
 */
package app.usecase

import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.cancel.CancelReasonOmsResponse
import com.galletra.mandp.data.model.order.OrderCreatePayload
import com.galletra.mandp.domain.model.CitiesResponse
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload
import com.galletra.mandp.domain.model.cancel.CancelOrderResponse
import com.galletra.mandp.domain.model.canceldetails.CancelOrderDetails
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.order.OrderResponse
import com.galletra.mandp.domain.model.orderDetails.BillingAddress
import com.galletra.mandp.domain.model.orderDetails.CancellableItem
import com.galletra.mandp.domain.model.orderDetails.OrderDetailsResponse
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.domain.model.orderDetails.PaymentDetails
import com.galletra.mandp.domain.model.orderDetails.PaymentMethod
import com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder
import com.galletra.mandp.domain.model.orderDetails.ReturnableItem
import com.galletra.mandp.domain.model.orderDetails.ShippingAddress
import com.galletra.mandp.domain.model.returns.ReturnDetailsOrderResponse
import com.galletra.mandp.domain.model.returns.ReturnOrderPayload
import com.galletra.mandp.domain.model.returns.ReturnsOrderResponse
import com.galletra.mandp.domain.model.stores.StoreList
import app.network.api.OrderApi
import app.repository.OrderRepositoryImpl
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale

/**
 * Each suspend method wraps one api call: the value becomes Result2.Success and any thrown
 * Exception becomes Result2.Failure, so callers never see the exception itself.
 */
class OrdersUseCase(orderRepository: OrderRepositoryImpl) {

    /**
     * The injected repository is used directly as the OrderApi, so every network call in this
     * class goes through that one object.
     */
    private val api: OrderApi = orderRepository
    /**
     * buildPaymentDetails clears these two lists at the start of each call. Its return value is
     * this same paymentDetails instance, so it holds only the rows from the latest call.
     */
    private val paymentDetails: ArrayList<PaymentDetails> = arrayListOf()
    /**
     * Gathers STORE_CREDIT amounts during the payment loop of buildPaymentDetails so they can be
     * merged into one row once the loop ends.
     */
    private val storeCreditAmounts: ArrayList<Double> = arrayListOf()

    suspend fun returnOrder(
        accessToken: String,
        returnOrderPayload: ReturnOrderPayload,
        orderNumber: String
    ): Result2<ReturnsOrderResponse> {
        return try {
            // The token, payload and order number are passed through unchanged; nothing is checked
            // here, so an empty order number reaches the api as it is.
            Result2.Success(api.createReturn(accessToken, returnOrderPayload, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }


    /**
     * Returns an OrderCreateResponse, the same type as createOrder, confirmOrder and both
     * payment-instrument updates, so callers can handle all of these results alike.
     */
    suspend fun revertOrderToBasket(
        accessToken: String,
        orderNumber: String,
        canCreateNewBasket: Boolean
    ): Result2<OrderCreateResponse> {
        return try {
            Result2.Success(api.placeOrder(accessToken, orderNumber, canCreateNewBasket))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun updateOrderPaymentInstrument(
        accessToken: String,
        orderNo: String,
        paymentIntrumentsId: String,
        canCreateNewBasket: Boolean,
        orderPayload: com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
    ): Result2<OrderCreateResponse> {
        return try {
            // The conversion runs inside the try, so an exception while mapping the domain payload
            // to the data payload also ends as Result2.Failure instead of escaping.
            val repoResponse = toReviewOrderPayload(orderPayload)

            Result2.Success(
                api.updateOrderPaymentInstrument(
                    accessToken,
                    orderNo,
                    paymentIntrumentsId,
                    canCreateNewBasket,
                    repoResponse
                )
            )
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * Takes no payment instrument id or basket flag; only the order number and the converted
     * payload reach the api.
     */
    suspend fun updateSavedCardOrderPaymentInstrument(
        accessToken: String,
        orderNo: String,
        orderPayload: com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
    ): Result2<OrderCreateResponse> {
        return try {
            val repoResponse = toReviewOrderPayload(orderPayload)
            Result2.Success(
                api.updateSavedCardOrderPaymentInstrument(
                    accessToken,
                    orderNo,
                    repoResponse
                )
            )
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun cancelOrder(
        accessToken: String,
        cancelOrderPayload: CancelOrderPayload,
        orderNumber: String
    ): Result2<CancelOrderResponse> {
        return try {
            Result2.Success(api.cancelOrder(accessToken, cancelOrderPayload, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun confirmOrder(accessToken: String, orderNumber: String): Result2<OrderCreateResponse> {
        return try {
            Result2.Success(api.reorder(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }


    suspend fun createOrder(accessToken: String, basketId: String): Result2<OrderCreateResponse> {
        return try {
            // The basket id is the only field set on the payload, and an empty basketId is sent as
            // it is.
            val orderCreatePayload = OrderCreatePayload(basket_id = basketId)
            Result2.Success(api.createOrder(accessToken, orderCreatePayload))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun deletePaymentInstrumentId(
        accessToken: String,
        orderNo: String,
        paymentIntrumentsId: String
    ): Result2<IOException> {
        // Declared as Result2<IOException>, but both branches return Failure, so callers only ever
        // see Failure from this method.
        return try {
            // The call has no response body; a completed call is reported as a "No Content" failure.
            api.trackOrder(accessToken, orderNo, paymentIntrumentsId)
            Result2.Failure(Exception("No Content"))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getCancelledOrders(
        accessToken: String,
        orderNumber: String
    ): Result2<CancelOrderDetails> {
        return try {
            Result2.Success(api.getCancelDetails(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getOrderCancelReasons(
        accessToken: String,
        orderNumber: String
    ): Result2<CancelReasonOmsResponse> {

        return try {
            Result2.Success(api.downloadInvoice(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getOrderDetails(
        accessToken: String,
        orderNumber: String
    ): Result2<OrderDetailsResponse> {
        return try {
            Result2.Success(api.getOrderDetails(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getOrderList(
        accessToken: String,
        customerId: String
    ): Result2<OrderResponse> {
        return try {
            // The customer id, not an order number, selects which orders are returned.
            Result2.Success(api.getOrderSummary(accessToken, customerId))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * Builds the price breakdown rows for one order. Titles come from orderHashMap under fixed
     * keys such as SUB_TOTAL or SHIPPING_FEE; a missing key leaves that row's title null but still
     * adds the row. Shipped orders get only the subtotal of the shipment at position. Other orders
     * get, in this order: subtotal, non-zero known fees, AMBER_POINTS and QWIKCILVER payments as
     * listed, one merged store credit row, the coupon row and the grand total. A null orderDetail
     * gives an empty list.
     */
    fun buildPaymentDetails(
        orderDetail: OrderDetailsResponse?,
        orderHashMap: HashMap<String, String>,
        isOrderMainStatusShipped: Boolean,
        position: Int
    ): ArrayList<PaymentDetails> {
        paymentDetails.clear()
        storeCreditAmounts.clear()
        paymentDetails.apply {
            if (isOrderMainStatusShipped) {
                // position must be a valid index into shipments, because List.get throws for an
                // index out of range and nothing here catches it. A null shipments list or
                // sub_total adds nothing. Fees, payments, coupon and total are not shown for
                // shipped orders.
                orderDetail?.shipments?.get(position)?.sub_total?.apply {
                    add(
                        PaymentDetails(
                            title = orderHashMap["SUB_TOTAL"],
                            amount = this.toDouble(),
                            isFontChangeTitle = true
                        )
                    )
                }

            } else {
                orderDetail?.sub_total?.apply {
                    add(
                        PaymentDetails(
                            title = orderHashMap["SUB_TOTAL"],
                            amount = this.toDouble(),
                            isFontChangeTitle = true
                        )
                    )
                }
                orderDetail?.service_fee?.apply {
                    forEach {
                        // Zero fees are dropped before the text is checked, so a Shipping Fee of
                        // 0.0 produces no row.
                        if (it.fee != 0.0) {
                            add(
                                when {
                                    // Fee texts are matched exactly, case included; for example a
                                    // lower-case "shipping fee" falls through to the else branch.
                                    it.text == "Shipping Fee" -> {
                                        PaymentDetails(
                                            title = orderHashMap["SHIPPING_FEE"],
                                            amount = it.fee,
                                            isFontChangeTitle = true
                                        )
                                    }
                                    it.text == "Cash On Delivery Fee" -> {
                                        PaymentDetails(
                                            title = orderHashMap["COD_FEE"],
                                            amount = it.fee,
                                            isFontChangeTitle = true
                                        )
                                    }
                                    it.text == "Gift Fee" -> {
                                        PaymentDetails(
                                            title = orderHashMap["GIFT_FEE"],
                                            amount = it.fee,
                                            isFontChangeTitle = true
                                        )
                                    }
                                    it.text == "Assembly Fee" -> {
                                        PaymentDetails(
                                            title = orderHashMap["ASSEMBLY_FEE"],
                                            amount = it.fee,
                                            isFontChangeTitle = true
                                        )
                                    }
                                    else -> {
                                        // Returning from the forEach lambda ends this iteration
                                        // before add runs. A non-zero fee with an unknown text,
                                        // such as "Packing Fee", therefore adds no row rather than
                                        // a null one.
                                        return@forEach
                                    }
                                }
                            )
                        }
                    }
                }
                orderDetail?.payment_method?.apply {
                    forEach {
                        // Payment ids other than these three are ignored. AMBER_POINTS and
                        // QWIKCILVER add one row per entry, so two AMBER_POINTS entries give two
                        // rows.
                        when (it.payment_method_id) {
                            "AMBER_POINTS" -> {
                                add(
                                    PaymentDetails(
                                        title = orderHashMap["AMBER_POINTS"],
                                        amount = it.amount,
                                        isColorChange = true
                                    )
                                )
                            }
                            "QWIKCILVER" -> {
                                add(
                                    PaymentDetails(
                                        title = orderHashMap["QWIKCILVER"],
                                        amount = it.amount,
                                        isColorChange = true
                                    )
                                )
                            }
                            "STORE_CREDIT" -> {
                                // A null amount is skipped rather than counted as zero.
                                it.amount?.let { it1 -> storeCreditAmounts.add(it1) }
                            }
                        }
                    }

                    // All store credit shows as one row. For example, entries of 10.0 and 5.5 give
                    // a single 15.5 row, and a total of 0.0 gives no row. The sum covers only
                    // this order's amounts.
                    if (storeCreditAmounts.sum() != 0.0)
                        add(
                            PaymentDetails(
                                title = orderHashMap["STORE_CREDIT"],
                                amount = storeCreditAmounts.sum(),
                                isColorChange = true
                            )
                        )
                }
                orderDetail?.couponDetails?.apply {
                    // The coupon row needs a non-empty code. A coupon with a null or empty code
                    // adds nothing, even when its fee is non-zero.
                    if (code.isNullOrEmpty().not()) {
                        add(
                            PaymentDetails(
                                title =
                                if (orderHashMap["DISCOUNT"] != null && code != null) {
                                    // The DISCOUNT text is used as a format pattern with the code
                                    // as its argument; for example the pattern "Discount (%s)"
                                    // with code "SAVE10" gives "Discount (SAVE10)". String.format
                                    // here uses the default locale.
                                    String.format(
                                        orderHashMap["DISCOUNT"]!!,
                                        code
                                    )
                                } else {
                                    // Reached only when the DISCOUNT key is missing, since code is
                                    // already known to be non-empty at this point.
                                    orderHashMap["ORDER_DISCOUNT_WITHOUT_CODE"]
                                },
                                amount = fee,
                                isColorChange = true
                            )
                        )
                    }
                }
                // The grand total comes last and is the only row with both font flags set.
                orderDetail?.total?.apply {
                    add(
                        PaymentDetails(
                            title = orderHashMap["GRAND_TOTAL"],
                            amount = this.toDouble(),
                            isFontChangeTitle = true,
                            isFontChangeAmount = true
                        )
                    )
                }
            }
        }
        return paymentDetails
    }

    suspend fun getReturnDetailsOrder(
        accessToken: String,
        orderNumber: String
    ): Result2<ReturnDetailsOrderResponse> {
        return try {
            Result2.Success(api.getReturnDetailsOrder(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /**
     * The only call in this class that needs no access token.
     */
    suspend fun getStoreList(): Result2<StoreList> {
        return try {
            Result2.Success(api.getStoreList())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }



    suspend fun renewToken(accessToken: String, orderNumber: String): Result2<OrderResponse> {
        return try {
            Result2.Success(api.getOrder(accessToken, orderNumber))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {

        /**
         * Copies the domain payload field by field into the data-layer payload. The arguments are
         * positional, so their order must match the constructor parameters of the data classes. A
         * null payment_card gives a null card in the result; a present card is copied with all six
         * fields, security code included.
         */
        fun toReviewOrderPayload(orderPayload: com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload): com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload {
            val paymentCard = orderPayload.payment_card

            val reviewCardPayload = paymentCard?.let {
                com.galletra.mandp.data.model.basket.revieworder.PaymentCard(
                    it.card_type,
                    it.expiration_month,
                    it.expiration_year,
                    it.holder,
                    it.number,
                    it.security_code
                )
            }

            return com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload(
                orderPayload.amount,
                orderPayload.customer_payment_instrument_id,
                reviewCardPayload,
                orderPayload.payment_method_id,
                orderPayload.c_makeDefaultFlag,
                orderPayload.c_storedPaymentUUID
            )


        }

        /**
         * Keeps an item only when returnable is exactly true and returnable_quantity is above
         * zero; a null returnable or a quantity of 0 drops it. Input order is kept and the input
         * list is not changed.
         */
        fun filterReturnableItems(orderList: List<ReturnableItem>): ArrayList<ReturnableItem> {
            val list: ArrayList<ReturnableItem> = arrayListOf()
            orderList.forEach {
                if (it.returnable == true && it.returnable_quantity > 0)
                    list.add(it)
            }
            return list
        }



        @JvmStatic
        fun filterCancellableItems(orderList: List<CancellableItem>): ArrayList<CancellableItem> {
            val list: ArrayList<CancellableItem> = arrayListOf()
            orderList.forEach {
                // Same rule as filterReturnableItems: cancellable must be exactly true and
                // cancellable_quantity must be above zero.
                if (it.cancellable == true && it.cancellable_quantity > 0)
                    list.add(it)
            }
            return list
        }

        /**
         * Any exception while reading the invoice URL is printed and turned into a null result
         * instead of being thrown.
         */
        fun getInvoiceUrl(orderSummary: OrderDetailsResponse?): String? {
            return try {
                orderSummary?.c_invoiceUrl.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun toAddress(
            billingAddress: BillingAddress
        ): ArrayList<Addresse> {
            // Wraps the single converted address in a list. The billing address id becomes
            // address_id, and fields that are not copied keep the defaults of Addresse.
            return arrayListOf(Addresse().apply {
                address1 = billingAddress.address1
                address2 = billingAddress.address2
                c_addressType = billingAddress.c_addressType
                city = billingAddress.city
                c_area = billingAddress.c_area
                address_id = billingAddress.id
                c_additionalNumber = billingAddress.c_additionalNumber
                postal_code = billingAddress.postal_code
                c_governance = billingAddress.c_governance
                country_code = billingAddress.country_code
            })
        }

        /**
         * Builds one CancellableItem per returnable item, in input order, into a list presized to
         * the input size. The arguments are positional up to c_isfurniture, so the order of
         * CancellableItem's constructor parameters decides which field each value fills,
         * returnable and returnable_quantity included.
         */
        fun toCancellableItems(returnableItems: ArrayList<ReturnableItem>): ArrayList<CancellableItem> {
            val list: ArrayList<CancellableItem> = ArrayList(returnableItems.size)

            returnableItems.forEach {
                with(it) {
                    list.add(
                        CancellableItem(
                            bonus_product,
                            c_productImageUrl,
                            c_productUrl,
                            c_size,
                            returnable,
                            returnable_quantity,
                            item_id,
                            price,
                            product_id,
                            product_name,
                            product_name_ar,
                            shipment_id,
                            strike_price,
                            c_isfurniture = c_isfurniture
                        )
                    )
                }
            }
            return list
        }

        /**
         * Rewrites the city and area of the address to the canonical values from the cities
         * configuration and sets their display labels in Arabic or English. c_value is parsed as
         * JSON with Gson, and a parse failure throws out of this method. A null cities, or a city
         * with no match, leaves the address unchanged.
         */
        fun applyCityAndArea(cities: CitiesResponse?, address: ShippingAddress, isArabic: Boolean) {
            val citiesList = cities?.let { Gson().fromJson(it.c_value, Cities::class.java) }
            // Matching ignores case using English rules, so "RIYADH" in the address matches a city
            // value "Riyadh", and the address is then rewritten to "Riyadh".
            val selectedCity =
                citiesList?.find { it.value.lowercase(Locale.ENGLISH) == address.city?.lowercase(Locale.ENGLISH) }
            selectedCity?.let {
                address.city = it.value
                address.cityToDisplay = if (isArabic) it.label.ar else it.label.en
            }

            // Areas are searched only within the matched city, so an area that belongs to another
            // city is not applied. Without a city match the area stays as it was.
            selectedCity?.areas?.let { areas ->
                val selectedArea =
                    areas.find { it.value.lowercase(Locale.ENGLISH) == address.c_area?.lowercase(Locale.ENGLISH) }
                selectedArea?.let {
                    address.c_area = it.value
                    address.areaToDisplay = if (isArabic) it.label.ar else it.label.en
                }
            }
        }

        /**
         * Keeps only payment methods whose id is in this fixed list, in input order; for example a
         * STORE_CREDIT or AMBER_POINTS method is removed.
         */
        fun filterPaymentMethods(list: List<PaymentMethod>): ArrayList<PaymentMethod> {
            val limitedPayments = listOf(
                "CREDIT_CARD", "COD", "KNET", "PAYPAL",
                "TAMARA_3_INSTALMENTS", "TAMARA_6_INSTALMENTS",
                "TAMARA", "DW_APPLE_PAY", "BNPLTB",
                "TAMARA_4_INSTALMENTS", "MADA", "DISCOVER",
                "TROY", "DINERSCLUB", "QPAY"
            )
            return list.filter { it.payment_method_id in limitedPayments } as ArrayList<PaymentMethod>
        }

        /**
         * Maps an order status to its localized text. For two statuses the API spelling and the
         * map key differ in case: "In processing" reads the key "In Processing", and "Out for
         * delivery" reads "Out For Delivery". A status not listed is returned unchanged, while a
         * listed status whose key is missing gives null.
         */
        fun getOrderStatusText(
            status: String,
            orderStatusHashMap: HashMap<String, String>
        ): String? {
            return when (status) {
                "Complete" -> orderStatusHashMap["Complete"]
                "Delivered" -> orderStatusHashMap["Delivered"]
                "Cancelled" -> orderStatusHashMap["Cancelled"]
                "In processing" -> orderStatusHashMap["In Processing"]
                "Out for delivery" -> orderStatusHashMap["Out For Delivery"]
                "Received" -> orderStatusHashMap["Received"]
                "Picked" -> orderStatusHashMap["Picked"]
                "Estimated Delivery" -> orderStatusHashMap["Estimated Delivery"]
                else -> status
            }
        }

        fun getOrderStatusBackground(statusCode: Int,orderStatusBackgroundHashMap:HashMap<String,Int>): Int? {
            // Codes not listed, such as 3, use the In Processing background. Code 50 reads the
            // Complete entry here, while getOrderStatusTextColor reads Delivered for the same
            // code, so each map needs its own key for that code.
            val statusKey = when (statusCode) {
                1 -> "Received"
                2 -> "In Processing"
                4 -> "Out For Delivery"
                5 -> "Cancelled"
                50 -> "Complete"
                else -> "In Processing"
            }
           return orderStatusBackgroundHashMap[statusKey]
        }

        fun getOrderStatusTextColor(statusCode: Int,orderStatusTextColorHashMap:HashMap<String,Int>): Int? {
            // Same code table as getOrderStatusBackground, except that 50 maps to Delivered; a
            // missing key gives null.
            val statusText = when (statusCode) {
                1 -> "Received"
                2 -> "In Processing"
                4 -> "Out For Delivery"
                5 -> "Cancelled"
                50 -> "Delivered"
                else -> "In Processing"
            }
            return orderStatusTextColorHashMap[statusText]

        }

        fun hasPaymentNotAuthorizedFlash(orderResponse: OrderCreateResponse): Boolean {
            return try {
                val paymentNotAuthorizedFlash = orderResponse._flash?.find {
                    it.type == "PaymentNotAuthorized"
                }
                val isPaymentFlash = paymentNotAuthorizedFlash?.let {
                    // Comparing with == false makes a null code give false, not true.
                    it.details?.code?.startsWith("https://") == false
                } ?: false
                isPaymentFlash
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

        /**
         * Joins the parts of the address into one comma-separated line, skipping optional parts
         * that are null. For example address2 "Flat 2", address1 "Main St", areaToDisplay "North",
         * cityToDisplay "Central", postal_code "11564", a set country_code and store country "X"
         * give "Flat 2, Main St, North, Central, 11564, X". Area and city are always appended, and
         * the display labels set by applyCityAndArea are preferred over the raw values.
         */
        fun formatAddress(it: ShippingAddress, selectedStoreCountry: String): String? {
            try {
                val stringBuilder = StringBuilder()
                it.address2?.let { stringBuilder.append("$it, ") }
                it.address1?.let { stringBuilder.append(it) }
                it.c_compound?.let { stringBuilder.append(", $it") }
                stringBuilder.append(", ${it.areaToDisplay ?: it.c_area}")
                stringBuilder.append(", ${it.cityToDisplay ?: it.city}")
                it.c_additionalNumber?.let { stringBuilder.append(", $it") }
                it.postal_code?.let { stringBuilder.append(", $it") }
                it.c_governance?.let { stringBuilder.append(", $it") }
                // The store country is printed, not the address country_code; country_code only
                // decides whether the store country appears.
                if (it.country_code != null && selectedStoreCountry.isNotEmpty()) {
                    stringBuilder.append(", $selectedStoreCountry")
                }
                return stringBuilder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Converts an order's payment methods into display entries, in input order, with labels
         * and drawables looked up in paymentMethodHashMap under fixed keys. Most branches yield
         * one entry, which is added after the when. CREDIT_CARD with a Visa, Master or Amex card,
         * and QPAY, add their entry inside the branch and yield null, so nothing is added twice.
         * Unknown ids add nothing.
         */
        fun toPaymentMethodOrders(
            selectedOrderLimitedPayments: ArrayList<PaymentMethod>,
            paymentMethodHashMap: HashMap<String, OrderPaymentMethod>
        ): ArrayList<PaymentMethodOrder> {
            val list: ArrayList<PaymentMethodOrder> = arrayListOf()
            selectedOrderLimitedPayments.forEach { method ->
                with(method) {
                   val paymentOrder = when (payment_method_id) {
                        "KNET" -> {
                            PaymentMethodOrder(paymentMethodHashMap["KNET"], null)
                        }
                        "CREDIT_CARD" -> {
                            // A null payment_card adds nothing. Visa, Master and Amex cards are
                            // added here directly with their last digits. A Mada card is returned
                            // instead and added after the when. Any other card type adds nothing.
                            payment_card?.let {
                                if (it.card_type == "Visa")
                                    list.add(
                                        PaymentMethodOrder(paymentMethodHashMap["VISA"], it.number_last_digits)
                                    )
                                if (it.card_type == "Master")
                                    list.add(
                                        PaymentMethodOrder(paymentMethodHashMap["MASTER"], it.number_last_digits)
                                    )

                                if (it.card_type == "Amex")
                                    list.add(
                                        PaymentMethodOrder(paymentMethodHashMap["AMEX"], it.number_last_digits)
                                    )
                                if (it.card_type == "Mada")
                                    PaymentMethodOrder(paymentMethodHashMap["MADA"], it.number_last_digits)
                                else null
                            }
                        }
                        "PAYPAL" -> PaymentMethodOrder(paymentMethodHashMap["PAYPAL"], null)
                        "COD" -> PaymentMethodOrder(paymentMethodHashMap["COD"], null)
                        "TAMARA" -> {
                            // When the method carries its own name, that name becomes the shown
                            // label with the Tamara drawable; otherwise the TAMARA map entry is
                            // used.
                            paymentMethodName
                                ?.let {
                                    PaymentMethodOrder(
                                        OrderPaymentMethod(
                                            paymentMethodKey = "TAMARA",
                                            paymentMethodValue = it,
                                            paymentMethodDrawable = R.drawable.ic_method_tamara
                                        ), null
                                    )
                                } ?: PaymentMethodOrder(paymentMethodHashMap["TAMARA"], null)
                        }
                        "TAMARA_3_INSTALMENTS" -> {
                            PaymentMethodOrder(paymentMethodHashMap["TAMARA_3_INSTALMENTS"], null)
                        }
                        "TAMARA_4_INSTALMENTS" -> {
                            PaymentMethodOrder(paymentMethodHashMap["TAMARA_4_INSTALMENTS"], null)
                        }
                        "TAMARA_6_INSTALMENTS" -> {
                            PaymentMethodOrder(paymentMethodHashMap["TAMARA_6_INSTALMENTS"], null)
                        }
                        "DW_APPLE_PAY" -> {
                            PaymentMethodOrder(paymentMethodHashMap["DW_APPLE_PAY"], null)
                        }
                        "BNPLTB"->{
                            PaymentMethodOrder(paymentMethodHashMap["BNPLTB"], null)
                        }
                       "QPAY"->{
                           // QPAY is shown only when paymentMethodName is present, with its pun,
                           // transaction time and amount as text. The branch then yields null, so
                           // the entry is not added a second time.
                           paymentMethodName?.let {
                               list.add(PaymentMethodOrder(OrderPaymentMethod(paymentMethodKey = "QPAY",
                                   paymentMethodValue = it, paymentMethodDrawable = R.drawable.ic_qpay, pun = c_qpayPun, dateTime = c_qpayTransactionTimestamp, amount = amount.toString()), null) )
                           }
                           null
                       }
                        else -> {
                            null
                        }
                    }

                    paymentOrder?.let { list.add(it) }
                }
            }

            return list
        }
    }
}
