/*
 * Adapts basket operations between domain models and a remote service. Each override makes one
 * suspend call on ocapiService, turning domain request objects into the data-layer classes of the
 * same names first. Most calls that change the basket hand the raw response to
 * responseWrapper.toBasketEntity. The read calls for shipping methods, customer baskets, payment
 * methods and contactless delivery build their domain results field by field. The two OTP/price
 * reads decode JSON text carried in the response's id field with Gson. The class keeps no state
 * between calls besides its mapper instances, and no method depends on another having run first.
 */
package app.repository

import com.galletra.mandp.data.model.basket.AmberLogoutBasketPayload
import com.galletra.mandp.data.model.basket.Notes
import com.galletra.mandp.data.model.basket.RemoveSoreCredits
import com.galletra.mandp.data.model.basket.ShippingAddressPayload
import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BasketCustomerPayload
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse
import com.galletra.mandp.domain.model.basket.CustomerInfo
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints
import com.galletra.mandp.domain.model.basket.Shipment
import com.galletra.mandp.domain.model.basket.ShippingAddress
import com.galletra.mandp.domain.model.basket.ShippingItem
import com.galletra.mandp.domain.model.basket.ShippingMethod
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.domain.model.basket.WrappedProducts
import com.galletra.mandp.domain.model.basket.customer.Basket
import com.galletra.mandp.domain.model.basket.customer.BasketCustomerResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod
import com.galletra.mandp.domain.model.basket.paymentmethods.Card
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentMethodResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpOptions
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.PriceOptions
import com.galletra.mandp.domain.model.basket.shippingmethods.ApplicableShippingMethod
import com.galletra.mandp.domain.model.basket.shippingmethods.CDeliverySlot
import com.galletra.mandp.domain.model.basket.shippingmethods.CStore
import com.galletra.mandp.domain.model.basket.shippingmethods.SetShippingMethodPayload
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import com.galletra.mandp.domain.model.deliveryoptions.ContactlessDeliveryModel
import com.google.gson.Gson
import app.network.api.BasketApi
import app.usecase.BasketEntity
import app.usecase.BasketCustomerEntity
import app.mapper.HomeDataMapper
import mapping.GiftCardMapper

/**
 * Implements BasketApi over the injected ocapiService. Nothing here catches exceptions, so network
 * or parsing failures from the service reach the caller unchanged. Many request and response
 * classes share simple names across the domain and data layers. That is why data-layer types are
 * written fully qualified inside method bodies while the imported simple names mostly refer to
 * domain types.
 */
class BasketRepositoryImpl(private val ocapiService: OcapiService) :
    BasketApi {
    /**
     * The HomeDataMapper whose toBasketEntity converts every basket-shaped service response in
     * this class into a BasketEntity. All mutating methods share this one instance, so a change to
     * that mapping changes the result of each of them at once.
     */
    private val responseWrapper = HomeDataMapper()
    private val customerWrapper = GiftCardMapper()

    /**
     * Rebuilds the domain ReviewOrderPayload as the data-layer ReviewOrderPayload. The arguments
     * are positional: amount, stored instrument id, card, method id, default flag and stored
     * payment UUID, so their order must follow that constructor's parameter order.
     */
    override suspend fun setPaymentMethod(
        token: String,
        basketId: String,
        payload: ReviewOrderPayload
    ): BasketEntity = responseWrapper.toBasketEntity(
        ocapiService.setPaymentMethod(
            token, basketId, com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload(
                payload.amount,
                payload.customer_payment_instrument_id,
                payload.payment_card?.let {
                    // A null payment_card yields a null card in the request. Otherwise all six
                    // card fields, including number and security code, are copied one to one with
                    // no checks.
                    com.galletra.mandp.data.model.basket.revieworder.PaymentCard(
                        card_type = it.card_type,
                        expiration_month = it.expiration_month,
                        expiration_year = it.expiration_year,
                        holder = it.holder,
                        number = it.number,
                        security_code = it.security_code
                    )
                },
                payload.payment_method_id,
                payload.c_makeDefaultFlag,
                payload.c_storedPaymentUUID
            )
        )
    )

    /**
     * The map is forwarded exactly as given, and the repository neither validates nor adds keys.
     * Whatever keys the caller puts in updatePinShipment are what the service receives.
     */
    override suspend fun addGiftCard(
        giftCardNumber: String,
        token: String,
        updatePinShipment: HashMap<String, Any>
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.addGiftCard(
                giftCardNumber,
                token,
                updatePinShipment
            )
        )
    }

    /**
     * Converts the domain address through convertShippingAddress and then wraps it in
     * ShippingAddressPayload. setBasketBillingAddress sends the converted address without that
     * wrapper, so the two requests are not interchangeable.
     */
    override suspend fun setBasketShippingAddress(
        basketID: String,
        shipmentID: String,
        token: String,
        shippingAddress: ShippingAddress
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.setBasketShippingAddress(
                basketID,
                shipmentID,
                token,
                ShippingAddressPayload(convertShippingAddress(shippingAddress))
            )
        )
    }

    /**
     * Only the basket id, shipment id, method string and token carry information here. The body
     * object has no fields. codOTPVerification takes the same four arguments and the same kind of
     * body, but calls a different service endpoint.
     */
    override suspend fun sendCodOtpOption(
        basketID: String,
        shipmentID: String,
        method: String,
        token: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.sendCodOtpOption(
                basketID,
                shipmentID,
                method,
                token,
                // empty request body
                Any()
            )
        )
    }

    /**
     * The list is already made of data-layer CreateGiftCardRequest objects, so it is passed on
     * without conversion. methodId goes first and token second, the same order the service call
     * takes.
     */
    override suspend fun createGiftCard(
        methodId: String,
        token: String,
        deleteGiftCard: List<CreateGiftCardRequest>
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.createGiftCard(
                methodId,
                token,
                deleteGiftCard
            )
        )
    }

    /**
     * Copies the domain customer payload into the data-layer BasketCustomerPayload by position:
     * customer_id, then email, then customer_no. Swapping fields in either class's constructor
     * would silently send values under the wrong names.
     */
    override suspend fun setCustomerBasket(
        basketId: String,
        token: String,
        payload: BasketCustomerPayload
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.setCustomerBasket(
                basketId, token,
                com.galletra.mandp.data.model.basket.BasketCustomerPayload(
                    payload.customer_id,
                    payload.email,
                    payload.customer_no
                )
            )
        )
    }

    /**
     * Forwards the three identifiers in the order received. The result is mapped like every other
     * basket mutation.
     */
    override suspend fun deletePaymentMethod(
        basketID: String,
        shipmentID: String,
        token: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.deletePaymentMethod(
                basketID, shipmentID, token
            )
        )
    }

    /**
     * Takes no token, unlike addToBasket. The one domain item is copied into a data-layer
     * StoreProductAddToBag by position (store id, inventory id, product id, quantity) and wrapped
     * in a one-element list, because the service call takes a list.
     */
    override suspend fun addStoreProductToBasket(
        basketId: String,
        shipmentId: String,
        payload: StoreProductAddToBag
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.addStoreProductToBasket(
                basketId,
                shipmentId,
                arrayListOf(
                    com.galletra.mandp.data.model.basket.StoreProductAddToBag(
                        payload.c_fromStoreId,
                        payload.inventory_id,
                        payload.product_id,
                        payload.quantity,
                    )
                )
            )
        )
    }

    /**
     * The optedIn flag becomes the only field of an AmberLogoutBasketPayload, which is the whole
     * request body.
     */
    override suspend fun removeRedeemedAmberPoints(
        basketId: String,
        token: String,
        optedIn: Boolean
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.removeRedeemedAmberPoints(
                basketId,
                token,
                AmberLogoutBasketPayload(optedIn)
            )
        )
    }


    /**
     * Copies the slot, slot key and location type straight across. The nested shipping method is
     * rebuilt from its id alone, so only the id reaches the service.
     */
    override suspend fun setShippingMethod(
        basketId: String,
        shipmentId: String,
        token: String,
        payload: SetShippingMethodPayload
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.setShippingMethod(
                basketId,
                shipmentId,
                token,
                com.galletra.mandp.data.model.basket.shippingmethods.SetShippingMethodPayload(
                    c_delivery_slot = payload.c_delivery_slot,
                    c_delivery_slot_key = payload.c_delivery_slot_key,
                    c_location_type = payload.c_location_type,
                    shipping_method = payload.shipping_method?.let {
                        // When the domain payload has no shipping method, the request carries null
                        // for it rather than an empty object.
                        com.galletra.mandp.data.model.basket.ShippingMethod(
                            id = it.id
                        )
                    }
                )
            )
        )
    }

    /**
     * Takes the token first and the basket id second, the same order the service call uses.
     * Callers that swap them get no compile error, since both are Strings.
     */
    override suspend fun getBasket(token: String, basketId: String): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.getBasket(
                token, basketId
            )
        )
    }

    /**
     * Maps the service response to the domain ShippingMethodsResponse with no defaults, so nulls
     * pass through as nulls. A method whose c_deliverySlots is null keeps a null list, while one
     * with two slots gets two CDeliverySlot objects in the same order. This differs from
     * getCustomerBasket, which substitutes empty lists and zeros.
     */
    override suspend fun getBasketShippingMethod(
        basketId: String,
        shipmentId: String,
        token: String
    ): ShippingMethodsResponse {
        val response = ocapiService.getBasketShippingMethod(
            basketId, shipmentId, token
        )


        // Each applicable method keeps its position in the list. c_store is copied only when
        // present and otherwise stays null. The whole method list is null when the response has
        // none.
        return ShippingMethodsResponse(
            _type = response._type,
            _v = response._v,
            applicable_shipping_methods = response.applicable_shipping_methods?.map { method ->
                ApplicableShippingMethod(
                    _type = method._type,
                    c_defaultSlotId = method.c_defaultSlotId,
                    c_deliverySlotKey = method.c_deliverySlotKey,
                    c_deliverySlots = method.c_deliverySlots?.map { slot ->
                        CDeliverySlot(
                            capacity = slot.capacity,
                            endTime = slot.endTime,
                            key = slot.key,
                            label = slot.label,
                            name = slot.name,
                            omsCode = slot.omsCode,
                            remainingCapacity = slot.remainingCapacity,
                            selected = slot.selected,
                            startTime = slot.startTime
                        )
                    },
                    c_estimatedArrivalDaysToAdd = method.c_estimatedArrivalDaysToAdd,
                    c_estimatedArrivalTime = method.c_estimatedArrivalTime,
                    c_shipping_type = method.c_shipping_type,
                    c_store = method.c_store?.let { store ->
                        CStore(
                            ID = store.ID,
                            address1 = store.address1,
                            address2 = store.address2,
                            city = store.city,
                            countryCode = store.countryCode,
                            googleMapLink = store.googleMapLink,
                            imageUrl = store.imageUrl,
                            inventoryListId = store.inventoryListId,
                            latitude = store.latitude,
                            localizeName = store.localizeName,
                            longitude = store.longitude,
                            name = store.name,
                            phone = store.phone,
                            postalCode = store.postalCode,
                            stateCode = store.stateCode,
                            storeHours = store.storeHours
                        )
                    },
                    c_storePickupEnabled = method.c_storePickupEnabled,
                    c_useWithDeliverySlots = method.c_useWithDeliverySlots,
                    c_location_type = method.c_location_type,
                    id = method.id,
                    name = method.name,
                    price = method.price
                )
            },
            default_shipping_method_id = response.default_shipping_method_id
        )

    }

    /**
     * Builds the domain response from six fields of the service result, passed by position: type,
     * version, id, name, status and timezone.
     */
    override suspend fun getContactLessDelivery(id: String): ContactlessDeliveryResponse? =
        ocapiService.getContactLessDelivery(id).let {
            ContactlessDeliveryResponse(
                it._type, it._v, it.id, it.name, it.status, it.timezone
            )
        }

    /**
     * Turns the customer-basket response into a fully defaulted domain object. Missing strings
     * become "", numbers become 0.0 or 0, booleans become false, item collections become empty
     * lists and customer info becomes CustomerInfo().
     */
    override suspend fun getCustomerBasket(token: String, customerId: String): BasketCustomerEntity {
        val response = ocapiService.getCustomerBasket(token, customerId)
        // The baskets list itself is not defaulted, so a null baskets field stays null. A null
        // entry inside the list still becomes a Basket, because every read goes through basket?.
        // and falls back. For example, a null entry gives basket_id "", order_total 0.0 and empty
        // product_items. Shipping items keep their string fields nullable, unlike product items.
        // total defaults to 0.
        return BasketCustomerEntity(
            BasketCustomerResponse(
                _type = response._type ?: "",
                _v = response._v ?: "",
                baskets = response.baskets?.map { basket ->
                    Basket(
                        _resource_state = basket?._resource_state ?: "",
                        _type = basket?._type ?: "",
                        adjusted_merchandize_total_tax = basket?.adjusted_merchandize_total_tax ?: 0.0,
                        adjusted_shipping_total_tax = basket?.adjusted_shipping_total_tax ?: 0.0,
                        agent_basket = basket?.agent_basket ?: false,
                        basket_id = basket?.basket_id ?: "",
                        c_amberPointsAmount = basket?.c_amberPointsAmount ?: 0.0,
                        c_grandTotal = basket?.c_grandTotal ?: 0.0,
                        c_isPurchasable = basket?.c_isPurchasable ?: false,
                        c_fastTrackCheckout = basket?.c_fastTrackCheckout ?: false,
                        channel_type = basket?.channel_type ?: "",
                        creation_date = basket?.creation_date ?: "",
                        currency = basket?.currency ?: "",
                        customer_info = basket?.customer_info?.let { info ->
                            CustomerInfo(
                                _type = info._type ?: "",
                                customer_id = info.customer_id ?: ""
                            )
                        } ?: CustomerInfo(),
                        last_modified = basket?.last_modified ?: "",
                        merchandize_total_tax = basket?.merchandize_total_tax ?: 0.0,
                        // The response notes are read but not carried over; the basket always gets empty notes.
                        notes = basket?.notes?.let { notes ->
                            Notes(
                                _type = notes._type,
                                link = notes.link
                            )
                        }.let { com.galletra.mandp.domain.model.basket.Notes() },
                        order_total = basket?.order_total ?: 0.0,
                        product_items = basket?.product_items?.map { item ->
                            ProductItem(
                                _type = item?._type ?: "",
                                adjusted_tax = item?.adjusted_tax ?: 0.0,
                                base_price = item?.base_price ?: 0.0,
                                bonus_product_line_item = item?.bonus_product_line_item ?: false,
                                c_cancellable_ind = item?.c_cancellable_ind ?: false,
                                c_exchangeable_ind = item?.c_exchangeable_ind ?: false,
                                c_isfurniture = item?.c_isfurniture ?: false,
                                c_regular_price = item?.c_regular_price ?: 0.0,
                                c_returnable_ind = item?.c_returnable_ind ?: false,
                                gift = item?.gift ?: false,
                                c_giftWrapUUID = item?.c_giftWrapUUID ?: "",
                                item_id = item?.item_id ?: "",
                                item_text = item?.item_text ?: "",
                                price = item?.price ?: 0.0,
                                price_after_item_discount = item?.price_after_item_discount ?: 0.0,
                                price_after_order_discount = item?.price_after_order_discount ?: 0.0,
                                product_id = item?.product_id ?: "",
                                product_name = item?.product_name ?: "",
                                quantity = item?.quantity ?: 0,
                                shipment_id = item?.shipment_id ?: "",
                                tax = item?.tax ?: 0.0,
                                tax_basis = item?.tax_basis ?: 0.0,
                                tax_class_id = item?.tax_class_id ?: "",
                                tax_rate = item?.tax_rate ?: 0.0
                            )
                        } ?: emptyList(),
                        product_sub_total = basket?.product_sub_total ?: 0.0,
                        product_total = basket?.product_total ?: 0.0,
                        shipments = basket?.shipments?.map { shipment ->
                            Shipment(
                                _type = shipment?._type ?: "",
                                adjusted_merchandize_total_tax = shipment?.adjusted_merchandize_total_tax ?: 0.0,
                                adjusted_shipping_total_tax = shipment?.adjusted_shipping_total_tax ?: 0.0,
                                shipment?._type ?: "",
                                shipment?._type ?: "",
                                c_source_location = shipment?.c_source_location ?: 0,
                                gift = shipment?.gift ?: false,
                                merchandize_total_tax = shipment?.merchandize_total_tax ?: 0.0,
                                product_sub_total = shipment?.product_sub_total ?: 0.0,
                                product_total = shipment?.product_total ?: 0.0,
                                shipment_id = shipment?.shipment_id ?: "",
                                shipment_total = shipment?.shipment_total ?: 0.0,
                                shipping_method = shipment?.shipping_method?.let {
                                    // The domain shipment's shipping method is rebuilt from the id
                                    // alone. A missing shipping method stays null here, even
                                    // though the surrounding fields are defaulted.
                                    ShippingMethod(id = it.id)
                                },
                                shipping_status = shipment?.shipping_status ?: "",
                                shipping_total = shipment?.shipping_total ?: 0.0,
                                shipping_total_tax = shipment?.shipping_total_tax ?: 0.0,
                                tax_total = shipment?.tax_total ?: 0.0
                            )
                        } ?: emptyList(),
                        shipping_items = basket?.shipping_items?.map { item ->
                            ShippingItem(
                                _type = item?._type,
                                adjusted_tax = item?.adjusted_tax ?: 0.0,
                                base_price = item?.base_price ?: 0.0,
                                item_id = item?.item_id,
                                item_text = item?.item_text,
                                price = item?.price ?: 0.0,
                                price_after_item_discount = item?.price_after_item_discount ?: 0.0,
                                shipment_id = item?.shipment_id,
                                tax = item?.tax ?: 0.0,
                                tax_basis = item?.tax_basis ?: 0.0,
                                tax_class_id = item?.tax_class_id,
                                tax_rate = item?.tax_rate ?: 0.0
                            )
                        } ?: emptyList(),
                        shipping_total = basket?.shipping_total ?: 0.0,
                        shipping_total_tax = basket?.shipping_total_tax ?: 0.0,
                        tax_total = basket?.tax_total ?: 0.0,
                        taxation = basket?.taxation ?: ""
                    )
                },
                total = response.total ?: 0
            )
        )

    }

    /**
     * Copies applicable payment methods and their cards field by field with no defaults. A null
     * method list or card list stays null, and each entry keeps its position.
     */
    override suspend fun getPaymentMethods(token: String, basketId: String): PaymentMethodResponse? {
        val response = ocapiService.getPaymentMethods(token, basketId)
        return PaymentMethodResponse(
            _type = response._type,
            _v = response._v,
            applicable_payment_methods = response.applicable_payment_methods?.map { method ->
                ApplicablePaymentMethod(
                    _type = method?._type,
                    c_note = method?.c_note,
                    cards = method?.cards?.map { card ->
                        Card(
                            _type = card?._type,
                            card_type = card?.card_type,
                            checksum_verification_enabled = card?.checksum_verification_enabled,
                            image = card?.image,
                            name = card?.name,
                            number_lengths = card?.number_lengths,
                            number_prefixes = card?.number_prefixes,
                            security_code_length = card?.security_code_length
                        )
                    },
                    id = method?.id,
                    image = method?.image,
                    name = method?.name,
                    payment_processor_id = method?.payment_processor_id,
                    c_serviceFee = method?.c_serviceFee,
                    c_serviceFeeProductId = method?.c_serviceFeeProductId,
                    c_canBeDefaultPaymentMethod = method.c_canBeDefaultPaymentMethod
                )
            }
        )
    }

    /**
     * categoryId must be non-null: the !! throws NullPointerException before any network call. The
     * response's id field carries JSON text, which Gson decodes into PriceOptions. A null id gives
     * null priceOptions. Malformed text makes Gson throw instead of returning a partial object.
     */
    override suspend fun getPricePLP(categoryId: String?): OtpResponse {
        val response = ocapiService.getPricePLP(categoryId!!)
        return OtpResponse(
            priceOptions = response.id?.let {
                // A new Gson instance is built on each call. The id text must be a JSON object
                // matching PriceOptions for decoding to succeed.
                Gson().fromJson(
                    it,
                    PriceOptions::class.java
                )
            }
        )
    }

    /**
     * Takes the same four identifiers and the same kind of empty body as sendCodOtpOption, but
     * calls the verification endpoint. The updated basket comes back through the shared mapper.
     */
    override suspend fun codOTPVerification(
        basketId: String,
        shipmentId: String,
        method: String,
        token: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.codOTPVerification(
                basketId,
                shipmentId,
                method,
                token,
                // empty request body
                Any()
            )
        )
    }

    /**
     * Calls the service's addGiftCoupon with the attribute map unchanged. The keys in
     * basketAttribute are not checked here.
     */
    override suspend fun addCoupon(
        basketId: String,
        token: String,
        basketAttribute: HashMap<String, String>
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.addGiftCoupon(
                basketId,
                token,
                basketAttribute
            )
        )
    }

    /**
     * The token!! throws NullPointerException when the token is null, before any request is made.
     * The response of createBasketId goes through the same basket mapping as the mutation calls.
     */
    override suspend fun createBasket(token: String?): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.createBasketId(token!!)
        )
    }

    /**
     * Sends no token. saveCard becomes the single field of the ApplyAssemblyFee body, and the
     * basket id and payment method id travel as separate arguments.
     */
    override suspend fun applyAssemblyFee(
        basketID: String,
        paymentMethodId: String,
        saveCard: Boolean
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.applyAssemblyFee(
                basketID,
                paymentMethodId,
                com.galletra.mandp.data.model.basket.ApplyAssemblyFee(saveCard)
            )
        )
    }

    /**
     * Sends no token. The body is a RemoveSoreCredits chosen by guestCheckout, and the basket and
     * payment method ids are passed alongside it.
     */
    override suspend fun applyStoreCredit(
        basketID: String,
        paymentMethodId: String,
        guestCheckout: Boolean
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.applyStoreCredit(
                basketID,
                paymentMethodId,
                if (guestCheckout) RemoveSoreCredits(c_applyStoreCredits = true) else RemoveSoreCredits(true)
            )
        )
    }

    /**
     * Converts quantity with toInt(), so the request carries an Int. The single item is wrapped in
     * a one-element list because the service call takes a list of items.
     */
    override suspend fun addToBasket(
        bearerToken: String,
        basketId: String,
        addToBasketItem: AddToBasketItem
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.addToBasket(
                bearerToken,
                basketId,
                arrayListOf(
                    com.galletra.mandp.data.model.basket.AddToBasketItem(
                        product_id = addToBasketItem.product_id,
                        quantity = addToBasketItem.quantity.toInt()
                    )
                )
            )
        )
    }

    /**
     * Uses the same product id and toInt() quantity conversion as addToBasket. Here the item is
     * sent alone, not in a list, and the line is addressed by itemId.
     */
    override suspend fun updateQuantity(
        token: String,
        basketId: String,
        itemId: String,
        addToBasketItem: AddToBasketItem
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.updateQuantityInBasket(
                token,
                basketId,
                itemId,
                com.galletra.mandp.data.model.basket.AddToBasketItem(
                    product_id = addToBasketItem.product_id,
                    quantity = addToBasketItem.quantity.toInt()
                )
            )
        )
    }

    /**
     * Decodes the response's id text into OtpOptions the same way getPricePLP decodes
     * PriceOptions. The response carries null options when id is null, and Gson throws on
     * malformed text.
     */
    override suspend fun getCODPaymentOtpOptions(bearerToken: String): OtpResponse {
        return ocapiService.getPaymentOTPOptions(bearerToken).run {
            OtpResponse(
                otpOptions = id?.let {
                    Gson().fromJson(
                        it,
                        OtpOptions::class.java
                    )
                }
            )
        }
    }

    /**
     * Only gift and quantity are copied into the data-layer GiftCard. Any other state of the
     * domain object does not reach the service.
     */
    override suspend fun applyGiftWrapStatus(
        basketId: String,
        itemId: String,
        bearerToken: String,
        giftCardRequestPayload: GiftCard
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.applyGiftStatus(
                basketId,
                itemId,
                bearerToken,
                com.galletra.mandp.data.model.basket.giftCard.GiftCard(
                    gift = giftCardRequestPayload.gift,
                    quantity = giftCardRequestPayload.quantity
                )
            )
        )
    }

    /**
     * Sends no token. The Boolean argument byteArray becomes c_contactless in a
     * ContactlessDeliveryModel body.
     */
    override suspend fun updateContactlessStatus(
        basketId: String,
        itemId: String,
        byteArray: Boolean
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.updateContactlessStatus(
                basketId,
                itemId,
                ContactlessDeliveryModel(c_contactless = byteArray)
            )
        )
    }

    /**
     * Delegates to the service's removeGiftCoupon, passing itemId through unchanged.
     */
    override suspend fun removeCoupon(
        basketId: String,
        itemId: String,
        bearerToken: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.removeGiftCoupon(
                basketId,
                itemId,
                bearerToken
            )
        )
    }

    /**
     * Forwards the basket id, item id and token in the same order. The basket returned after
     * removal is mapped through the shared mapper.
     */
    override suspend fun removeFromBasket(
        basketId: String,
        itemId: String,
        bearerToken: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.removeFromBasket(
                basketId,
                itemId,
                bearerToken
            )
        )
    }

    /**
     * Forwards the three arguments in order. The paymentMethodId is passed to the service as
     * given.
     */
    override suspend fun removeGiftCard(
        basketID: String,
        paymentMethodId: String,
        token: String
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.removeGiftCard(
                basketID,
                paymentMethodId,
                token
            )
        )
    }

    /**
     * Reuses convertShippingAddress for the billing address, so both addresses are built from the
     * same domain ShippingAddress type. Unlike setBasketShippingAddress, the converted address is
     * sent without a ShippingAddressPayload wrapper.
     */
    override suspend fun setBasketBillingAddress(
        basketID: String,
        token: String,
        shippingAddress: ShippingAddress
    ): BasketEntity {
        val shippingAddressValue = convertShippingAddress(shippingAddress)
        return responseWrapper.toBasketEntity(
            ocapiService.setBasketBillingAddress(
                basketID,
                token,
                shippingAddressValue
            )
        )
    }

    /**
     * Copies the amount and the two flags into the data-layer RedeemAmberPoints.
     */
    override suspend fun redeemAmberPoints(
        basketID: String,
        token: String,
        redeemAmber: RedeemAmberPoints
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.redeemAmberPoints(
                basketID,
                token,
                com.galletra.mandp.data.model.basket.RedeemAmberPoints(
                    c_amount = redeemAmber.c_amount,
                    c_applyAmber = redeemAmber.c_applyAmber,
                    c_useAllPoints = redeemAmber.c_useAllPoints
                )
            )
        )
    }

    /**
     * The domain WrappedProducts object is sent as it is, with no conversion to a data-layer type.
     */
    override suspend fun updateGiftWrapMessages(
        basketId: String,
        token: String,
        wrappedProducts: WrappedProducts
    ): BasketEntity {
        return responseWrapper.toBasketEntity(
            ocapiService.updateGiftWrapMessages(
                basketId,
                token,
                wrappedProducts
            )
        )
    }

    /**
     * Copies a domain address field by field into the data-layer address, with no defaults or
     * validation. Both shipping and billing requests use it. A field added to either address class
     * has to be added here too, or it will never be sent.
     */
    private fun convertShippingAddress(shippingAddress: ShippingAddress): com.galletra.mandp.data.model.basket.ShippingAddress {
        return com.galletra.mandp.data.model.basket.ShippingAddress(
            address1 = shippingAddress.address1,
            address2 = shippingAddress.address2,
            c_addressType = shippingAddress.c_addressType,
            c_area = shippingAddress.c_area,
            c_email = shippingAddress.c_email,
            city = shippingAddress.city,
            country_code = shippingAddress.country_code,
            first_name = shippingAddress.first_name,
            full_name = shippingAddress.full_name,
            last_name = shippingAddress.last_name,
            phone = shippingAddress.phone,
            salutation = shippingAddress.salutation,
            state_code = shippingAddress.state_code,
            c_isSmsVerified = shippingAddress.c_isSmsVerified,
            c_consent = shippingAddress.c_consent,
            c_customerAddressId = shippingAddress.c_customerAddressId,
            c_customAddressDetails = shippingAddress.c_customAddressDetails,
            postal_code = shippingAddress.postal_code,
            c_additionalNumber = shippingAddress.c_additionalNumber,
            c_compound = shippingAddress.c_compound,
            c_governance = shippingAddress.c_governance
        )
    }
}
