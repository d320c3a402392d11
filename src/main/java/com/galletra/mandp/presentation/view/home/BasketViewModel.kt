package com.galletra.mandp.presentation.view.home

import androidx.lifecycle.MutableLiveData
import app.basket.BasketShippingAddressContinuation
import app.basket.AddCouponCoroutine
import app.basket.CustomerBasketUpdate
import app.basket.GetBasketCoroutine
import app.basket.PriceFilterUpdate
import app.basket.RemoveRedeemedAmberPointsJob
import app.basket.addGiftCardCoroutine
import app.basket.applyGiftWrapCoroutine
import app.basket.applyStoreCreditCoroutine
import app.basket.redeemAmberPointsCoroutine
import app.basket.removeFromBasketCoroutine
import app.basket.CodOtpVerificationCoroutine
import app.basket.CodPaymentOtpUpdate
import app.basket.ContactlessStatusUpdateCoroutine
import app.basket.DeletePaymentMethodCoroutine
import app.basket.GiftWrapCallCoroutine
import app.basket.PaymentMethodsUpdate
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.domain.model.basket.WrappedProducts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.ShopViewModel
import app.di.AppPreferences
import app.ui.BaseViewModel
import app.usecase.BasketEntity
import app.usecase.BasketUseCase
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.domain.model.basket.BasketModel
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.ShippingAddress
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.domain.model.basket.customer.BasketCustomerResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentMethodResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.util.Locale

/**
 * Every request raises booleanLiveData as a loading flag. It is lowered on success, and on failure
 * through handleError.
 */
class BasketViewModel(@JvmField val basketUseCase: BasketUseCase) : BaseViewModel() {
    @JvmField
    val basketLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val codOtpOptionLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val couponLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val giftCardLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val storeCreditLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val assemblyFeeLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val giftWrapLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val deletePaymentLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val customerBasketLiveData: MutableLiveData<BasketCustomerResponse> = MutableLiveData()
    val statusMessageLiveData: MutableLiveData<String> = MutableLiveData()
    val addToBasketLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val shippingLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    val apiCallBackLiveData: MutableLiveData<BasketApiCallBack> = MutableLiveData()

    /** What the next basket fetch leads to (checkout, or re-adding a removed item), read by the bag. */
    @JvmField
    val callbackLiveData: MutableLiveData<BasketApiCallBack> = MutableLiveData()
    /** The basket after an item was removed. */
    val deleteItemLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    /** The price-filter options (priceOptions, with the Amber widget JSON) read at start. */
    val otpResponseLiveData: MutableLiveData<OtpResponse> = MutableLiveData()
    /** Observed by MainActivity; nothing posts it. */
    val permitCheckout: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Created but never kept.
        MutableLiveData<Any>()
    }

    /**
     * Shipping methods are collected by key here and published as a whole map on
     * shippingMethodsLiveData.
     */
    val shippingMethods = HashMap<String, ShippingMethodsResponse>()
    val shippingMethodsLiveData: MutableLiveData<HashMap<String, ShippingMethodsResponse>> = MutableLiveData()
    val contactlessLiveData: MutableLiveData<ContactlessDeliveryResponse> = MutableLiveData()
    val paymentMethodsLiveData: MutableLiveData<PaymentMethodResponse> = MutableLiveData()
    val codOtpLiveData: MutableLiveData<OtpResponse> = MutableLiveData()
    val bagNotificationLiveData: MutableLiveData<BagNotificationEnum> = MutableLiveData()
    /** The basket after the COD OTP was verified. */
    val codOtpVerifyLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    /** The basket after the payment method was set on it (SetPaymentMethodJob). */
    val paymentMethodLiveData: MutableLiveData<BasketResponse> = MutableLiveData()
    /** The basket after the guest's e-mail was attached to it (sign-in "continue as guest"). */
    val verifyEmailLiveData: MutableLiveData<BasketResponse> = MutableLiveData()

    fun setGuestEmail(basketId: String, payload: com.galletra.mandp.domain.model.basket.BasketCustomerPayload) {
        launch {
            booleanLiveData.value = true
            when (val result = app.basket.SetCustomerBasketFetch(this@BasketViewModel, basketId, payload).run()) {
                is Result2.Success -> {
                    booleanLiveData.value = false
                    verifyEmailLiveData.value = result.data.basketResponse
                }
                is Result2.Failure -> handleFailure(result)
                else -> booleanLiveData.value = false
            }
        }
    }


    fun getBasket(basketId: String, callback: BasketApiCallBack = BasketApiCallBack.NONE) {
        // BasketApiCallBack.NONE marks this fetch as having no follow-up action.
        launch(block = GetBasketCoroutine(this, callback, basketId))
    }

    fun updatePriceFilter() {
        launch { PriceFilterUpdate(this@BasketViewModel).update() }
    }

    fun updateCustomerBasket(authToken: String, customerId: String) {
        launch { CustomerBasketUpdate(this@BasketViewModel, customerId, authToken).update() }
    }

    fun deleteItemFromBasket(basketId: String, itemId: String) {
        removeFromBasketCoroutine(itemId, basketId)
    }

    fun addCoupon(couponCode: String, basketId: String) {
        launch { AddCouponCoroutine(this, couponCode, basketId) }
    }

    fun addGiftCard(basketId: String, pin: String, cardNumber: String) {
        launch { addGiftCardCoroutine(this, this@BasketViewModel, basketId, pin, cardNumber) }
    }

    fun applyGiftWrap(basketId: String, itemId: String, giftCard: GiftCard) {
        launch { applyGiftWrapCoroutine(this, this@BasketViewModel, basketId, itemId, giftCard) }
    }

    fun applyRemoveStoreCredit(basketId: String, apply: Boolean, bagNotificationEnum: BagNotificationEnum) {
        launch { applyStoreCreditCoroutine(this, this@BasketViewModel, bagNotificationEnum, basketId, apply) }
    }

    fun redeemAmberPoints(redeemAmberPoints: RedeemAmberPoints) {
        redeemAmberPointsCoroutine(redeemAmberPoints)
    }

    fun revertAmberPoint() {
        launch { RemoveRedeemedAmberPointsJob(this@BasketViewModel).run(this) }
    }


    /**
     * Nothing is sent unless the basket already has at least one shipment. The loading flag is
     * raised only in that case.
     */
    fun setShippingAddress(basketResponse: BasketResponse?, selectedAddress: Addresse) {
        if (!basketResponse?.shipments.isNullOrEmpty()) {
            (booleanLiveData as? MutableLiveData)?.value = true
            val shippingAddress = ShippingAddress().apply {
                address1 = selectedAddress.address1
                address2 = selectedAddress.address2
                c_addressType = selectedAddress.c_addressType
                c_area = selectedAddress.c_area
                c_email = selectedAddress.c_email
                city = selectedAddress.city
                country_code = selectedAddress.country_code
                first_name = selectedAddress.first_name
                full_name = selectedAddress.full_name
                last_name = selectedAddress.last_name
                phone = selectedAddress.phone
                // Only the first character is title-cased, so "mr" becomes "Mr". Locale.ROOT keeps
                // the result independent of the device language.
                salutation = selectedAddress.salutation?.replaceFirstChar {
                    it.titlecase(Locale.ROOT)
                }
                state_code = selectedAddress.state_code
                c_isSmsVerified = selectedAddress.c_isSmsVerified
                // The profile's address_id is sent as c_customerAddressId.
                c_customerAddressId = selectedAddress.address_id
                c_customAddressDetails = selectedAddress.c_customAddressDetails
                postal_code = selectedAddress.postal_code
                c_additionalNumber = selectedAddress.c_additionalNumber
                c_compound = selectedAddress.c_compound
                c_governance = selectedAddress.c_governance
            }
            val basketModel = BasketModel(
                basketResponse = basketResponse,
                shippingAddress = shippingAddress
            )
            // The continuation receives both the current basket and the new address.
            launch(block = BasketShippingAddressContinuation(this, basketModel))
        }
    }

    /**
     * On success, the returned basket is posted on addToBasketLiveData, the same LiveData
     * addToBasket uses.
     */
    fun addStoreProductToBasket(basketId: String, bag: StoreProductAddToBag) {
        launch {
            (booleanLiveData as? MutableLiveData)?.value = true
            val result = async {
                AppPreferences.getAuthToken()?.let { basketUseCase.addStoreProductToBasket(it, basketId, bag) }
            }.await()
            when (result) {
                is Result2.Success -> {
                    (addToBasketLiveData as? MutableLiveData)?.value =
                        (result.data as BasketEntity).basketResponse
                    (booleanLiveData as? MutableLiveData)?.value = false
                }

                is Result2.Failure -> handleFailure(result)
            }
        }
    }


    /**
     * Turns a failed basket call into UI state. Any non-HTTP failure, or a body that is not the
     * expected JSON, is swallowed by the catches, so the loading flag is still cleared at the end.
     */
    fun handleFailure(result: Result2.Failure<*>) {
        try {
            // A failure that is not an HttpException throws here and falls through to the outer
            // catch.
            val httpException = result.exception as HttpException
            // Only 400 and 500 carry a parsed fault body. 404 is handled separately, and other
            // codes only clear the loading flag.
            if (httpException.code() == 400 || httpException.code() == 500) {
                var basketId: String? = null
                val jObjError = JSONObject(httpException.response()?.errorBody()?.string())
                val errorMessage: String? =
                    JSONObject(jObjError.getString("fault")).get("type").toString()
                try {
                    var isDeleteCustomerProductListItem = false
                    if (errorMessage != null) {
                        // This branch clears the loading flag itself because the early return
                        // skips the reset at the end.
                        if (errorMessage == "InvalidCustomerException") {
                            (stringLiveData as MutableLiveData).value = "InvalidCustomerException"
                            (booleanLiveData as MutableLiveData).value = false
                            return
                        } else if (errorMessage == "CustomerBasketsQuotaExceededException") {
                            // The quota fault names an existing basket. Its id is stored so later
                            // calls use that basket instead of creating another.
                            val arguments =
                                JSONObject(jObjError.getString("fault")).get("arguments") as JSONObject
                            val id = arguments.getString("basketIds")
                            if (!id.isNullOrEmpty()) {
                                AppPreferences.setBasketId(id)
                                isDeleteCustomerProductListItem = true
                            }
                        }
                    }
                    // When the quota case stored a basket id, an empty string is posted instead of
                    // the fault message.
                    if (isDeleteCustomerProductListItem) {
                        (stringLiveData as MutableLiveData).value = ""
                    } else {
                        var msg = JSONObject(jObjError.getString("fault")).get("message").toString()
                        try {
                            // If the fault has arguments.statusMessage, it replaces the generic
                            // message and is also posted on statusMessageLiveData. If not, the
                            // exception is printed and the generic message is kept.
                            val arguments =
                                JSONObject(jObjError.getString("fault")).get("arguments") as JSONObject
                            msg = arguments.getString("statusMessage")
                            (statusMessageLiveData as MutableLiveData).value = msg
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        // The basket id is given in the message as "(id)."
                        val strArr = msg.split(" ")
                        // Takes the last word starting with "(". For example, "Basket not found
                        // (abc123)." gives "abc123".
                        val basketIdPart = strArr.findLast { it.startsWith("(") }
                        if (basketIdPart != null) {
                            basketId = basketIdPart.substringAfter("(").substringBefore(").")
                        }
                        // The stored basket id changes only when an id was actually found in the
                        // message.
                        if (!basketId.isNullOrEmpty()) {
                            AppPreferences.setBasketId(basketId)
                        }
                        (stringLiveData as MutableLiveData).value = msg
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (httpException.code() == 404) {
                // A 404 starts a new basket. If that creation also fails, it comes back through
                // this handler.
                createBasket()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        (booleanLiveData as? MutableLiveData)?.value = false
    }


    fun addToBasket(basketId: String, addToBasketItem: AddToBasketItem) {
        launch {
            (booleanLiveData as? MutableLiveData)?.value = true
            val result = async {
                AppPreferences.getAuthToken()?.let {
                    basketUseCase.addToBasket(it, basketId, addToBasketItem)
                }
            }.await()
            when (result) {
                is Result2.Success -> {
                    (addToBasketLiveData as? MutableLiveData)?.value = (result.data as BasketEntity).basketResponse
                    (booleanLiveData as? MutableLiveData)?.value = false
                }

                is Result2.Failure -> handleFailure(result)
            }
        }
    }

    fun createBasket() {
        launch {
            (booleanLiveData as? MutableLiveData)?.value = true
            // The basket is created on the IO dispatcher, and the result is posted back on the
            // launching context.
            val result = async(Dispatchers.IO) {
                basketUseCase.createBasket(AppPreferences.getAuthToken())
            }.await()
            when (result) {
                is Result2.Success -> {
                    (result.data as BasketEntity).basketResponse?.basket_id?.let { AppPreferences.setBasketId(it) }
                    (basketLiveData as? MutableLiveData)?.value = (result.data as BasketEntity).basketResponse
                    (booleanLiveData as? MutableLiveData)?.value = false
                }

                is Result2.Failure -> handleFailure(result)
            }
        }
    }

    /**
     * Removes products one at a time from the given index to the end of the list. Each removal
     * starts only after the previous one succeeded.
     */
    fun removeOutOfStockBasketItem(index: Int, products: List<ProductItem>) {
        var currentIndex = index
        val item = products[index]
        launch {
            (booleanLiveData as? MutableLiveData)?.value = true
            val result = async(Dispatchers.IO) {
                item.item_id?.let {
                    basketUseCase.removeFromBasket(
                        AppPreferences.getAuthToken()!!,
                        AppPreferences.getBasketId()!!,
                        it
                    )
                }

            }.await()
            when (result) {
                is Result2.Success -> {
                    // Only the response to the last removal is posted, and only then is the
                    // loading flag cleared. A failure stops the chain at that item, and later
                    // items are not attempted.
                    if ((index + 1) < products.size) {
                        removeOutOfStockBasketItem(++currentIndex, products)
                    } else {
                        (basketLiveData as? MutableLiveData)?.value = (result.data as BasketEntity).basketResponse
                        (booleanLiveData as? MutableLiveData)?.value = false
                    }
                }

                is Result2.Failure -> handleFailure(result)
            }
        }
    }

    /**
     * A null or empty list sends no request.
     */
    fun removeOutOfStockItems(list: ArrayList<ProductItem>?) {
        list?.let {
            if (it.isNotEmpty()) removeOutOfStockBasketItem(0, it)
        }
    }

    fun sendCodOtpOption(basketId: String, shipment_id: String, shippingMethod: String) {
        launch {
            (booleanLiveData as MutableLiveData).value = true
            // The request runs on Dispatchers.Default. The LiveData values are set after
            // withContext returns, on the launching context.
            val result = withContext(Dispatchers.Default) {
                AppPreferences.getAuthToken()?.let {
                    basketUseCase.sendCodOtpOption(it, basketId, shipment_id, shippingMethod)
                }
            }

            when (result) {
                is Result2.Success -> {
                    (booleanLiveData as MutableLiveData).value = false
                    (codOtpOptionLiveData as MutableLiveData).value =
                        (result.data as BasketEntity).basketResponse
                }
                is Result2.Failure -> handleFailure(result)
            }
        }
    }

    /**
     * On success, the updated basket is posted on basketLiveData rather than addToBasketLiveData.
     */
    fun updateProductQuantity(basketId: String, itemId: String, addToBasketItem: AddToBasketItem) {
        launch {
            (booleanLiveData as? MutableLiveData)?.value = true
            val result = async {
                AppPreferences.getAuthToken()?.let {
                    basketUseCase.updateProductQuantity(
                        it,
                        basketId,
                        itemId,
                        addToBasketItem,
                    )
                }
            }.await()
            when (result) {
                is Result2.Success -> {
                    (basketLiveData as? MutableLiveData)?.value = (result.data as BasketEntity).basketResponse
                    (booleanLiveData as? MutableLiveData)?.value = false
                }

                is Result2.Failure -> handleFailure(result)
            }
        }
    }

    /** The basket the shipping address screen works on; basketLiveData then carries the updated one. */
    val currentBasketLiveData: MutableLiveData<BasketResponse> = MutableLiveData()

    fun setBasketId(basketId: String) {
        launch {
            val result = GetBasketCoroutine.GetBasketResultCoroutine(this@BasketViewModel, basketId).invoke()
            if (result is Result2.Success<*>) currentBasketLiveData.value = (result.data as BasketEntity).basketResponse
        }
    }

    /** Hands the basket updated with the shipping address to the activity's shared model. */
    fun basketDataSync(fragment: Fragment) {
        basketLiveData.value?.let {
            ViewModelProvider(fragment.requireActivity())[ShopViewModel::class.java].basketResult.postValue(it)
        }
    }

    /** Loads the site's COD OTP options into codOtpLiveData. */
    fun updateCodPaymentOtp() {
        launch { CodPaymentOtpUpdate(this@BasketViewModel).update() }
    }

    /** Loads the basket's payment methods into paymentMethodsLiveData. */
    fun updatePaymentMethods(basketId: String) {
        launch { PaymentMethodsUpdate(this@BasketViewModel, basketId).update() }
    }

    /** Removes the instruments one after another; the last basket goes to deletePaymentLiveData. */
    fun deletePaymentMethods(instruments: List<PaymentInstrument>) {
        launch { DeletePaymentMethodCoroutine(0, this@BasketViewModel, instruments)() }
    }

    /** Sends the COD code for the shipment; the verified basket goes to codOtpVerifyLiveData. */
    fun verifyPinForCodOrder(shipmentId: String, otp: String, orderNumber: String) {
        val basketId = AppPreferences.getBasketId() ?: return
        launch { CodOtpVerificationCoroutine(this@BasketViewModel, basketId, shipmentId, otp)() }
    }

    /** Sends the gift messages; the basket goes to giftWrapLiveData. */
    fun wrapProductsForGiftCall(products: WrappedProducts) {
        launch { GiftWrapCallCoroutine(this@BasketViewModel, products)(this) }
    }

    fun updateContactLessStatus(status: Boolean) {
        launch { ContactlessStatusUpdateCoroutine(status) }
    }

    /**
     * The placed order used up the basket: a new one is created and its id stored, so the bag
     * starts empty. Called off the main thread; no LiveData is posted.
     */
    suspend fun clearBasket() {
        val result = basketUseCase.createBasket(AppPreferences.getAuthToken())
        if (result is Result2.Success) {
            AppPreferences.putObject(null, "basket_products")
            (result.data as BasketEntity).basketResponse?.basket_id?.let { AppPreferences.setBasketId(it) }
        }
    }
}
