/*
 * Implements OrderApi by making one remote call per method and turning the data-layer reply into
 * domain models. Reads of order details, cancel details, return details and the store list go to
 * kreatureService and are mapped field by field inline. When a nullable list or nested object is
 * null in the reply, it stays null in the result. The other calls go to ocapiService, and most of
 * their replies pass through the shared GiftCardMapper. The cancel and return submissions first
 * rebuild the domain payload as a data-layer payload, then branch on the HTTP outcome. They return
 * either a fully copied response or one that holds only errorMessage. The class keeps no mutable
 * state of its own besides the two services and the mapper.
 */
package app.repository

import mapping.GiftCardMapper
import app.network.api.OrderApi
import com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload
import com.galletra.mandp.data.model.cancel.CancelReasonOmsResponse
import com.galletra.mandp.data.model.order.OrderConfirm
import com.galletra.mandp.data.model.order.OrderCreatePayload
import com.galletra.mandp.data.model.order.RevertOrder
import com.galletra.mandp.data.model.order.Token
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload
import com.galletra.mandp.domain.model.cancel.CancelOrderResponse
import com.galletra.mandp.domain.model.canceldetails.CancelOrderDetails
import com.galletra.mandp.domain.model.canceldetails.CancelResult
import com.galletra.mandp.domain.model.canceldetails.ProductItem
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.order.OrderResponse
import com.galletra.mandp.domain.model.orderDetails.Arguments
import com.galletra.mandp.domain.model.orderDetails.CancellableReason
import com.galletra.mandp.domain.model.orderDetails.CouponDetails
import com.galletra.mandp.domain.model.orderDetails.Fault
import com.galletra.mandp.domain.model.orderDetails.OrderDetailsResponse
import com.galletra.mandp.domain.model.orderDetails.PaymentCard
import com.galletra.mandp.domain.model.orderDetails.PaymentMethod
import com.galletra.mandp.domain.model.orderDetails.PurchasedItem
import com.galletra.mandp.domain.model.orderDetails.ReturnableItem
import com.galletra.mandp.domain.model.orderDetails.ServiceFee
import com.galletra.mandp.domain.model.orderDetails.Shipment
import com.galletra.mandp.domain.model.orderDetails.ShipmentStatuse
import com.galletra.mandp.domain.model.orderDetails.ShippingAddress
import com.galletra.mandp.domain.model.orderDetails.ShippingMethod
import com.galletra.mandp.domain.model.orderDetails.Store
import com.galletra.mandp.domain.model.returns.PaymentInstrument
import com.galletra.mandp.domain.model.returns.PickupAddress
import com.galletra.mandp.domain.model.returns.RefundResult
import com.galletra.mandp.domain.model.returns.ReturnDetailsOrderResponse
import com.galletra.mandp.domain.model.returns.ReturnOrderPayload
import com.galletra.mandp.domain.model.returns.ReturnsOrderResponse
import com.galletra.mandp.domain.model.returns.Statu
import com.galletra.mandp.domain.model.stores.StoreList
import com.google.gson.Gson

/**
 * Both services are injected through the constructor. Each override is a suspend function that
 * makes exactly one service call and catches no exceptions, so network or parsing errors thrown by
 * the services reach the caller unchanged. The exception is a non-2xx reply in createReturn and
 * cancelOrder, which those methods turn into an error-only result instead.
 */
class OrderRepositoryImpl(
    private val kreatureService: KreatureService,
    private val ocapiService: OcapiService
) : OrderApi {
/**
 * One mapper instance is created per repository and shared by every method. It supplies the
 * conversions for order responses, order-create responses, billing addresses and cancellable
 * items. Changes to those domain shapes therefore belong in the mapper rather than in the inline
 * mappings here.
 */
private val converter =GiftCardMapper()
    /**
     * Forwards orderId, customerId and emailId, in that order, to
     * ocapiService.deletePaymentInstrumentId and returns nothing. Most other methods pass
     * customerId first, so keep this argument order aligned with the service signature when
     * editing.
     */
    override suspend fun trackOrder(
        orderId: String,
        customerId: String,
        emailId: String
    ) {
        ocapiService.deletePaymentInstrumentId(orderId, customerId, emailId)
    }

    /**
     * Fetches cancellation records from kreatureService and copies them into domain types by
     * position. The argument order in CancelResult and ProductItem must therefore match their
     * constructor declarations exactly; swapping two fields of the same type would compile but
     * silently mix up values. A null cancel_result or product_items list stays null rather than
     * becoming empty, and an empty list maps to an empty list.
     */
    override suspend fun getCancelDetails(customerId: String, orderId: String): CancelOrderDetails {
        val cancelDetailsResponse = kreatureService.getCancelledOrderDetails(customerId, orderId)
        // The fault object is always built, even when the reply has none; in that case both its
        // type and message are null. Callers cannot test fault for null to detect an error and
        // must look at its fields instead.
        return CancelOrderDetails(
            cancel_result =
            cancelDetailsResponse.cancel_result?.let {
                // Each cancellation record becomes one CancelResult in the same order, so two
                // records in give two results out, with the first still first.
                it.map { item ->
                    CancelResult(
                        item.cancellation_amount,
                        item.cancellation_date,
                        item.cancellation_id,
                        item.cod_fee,
                        item.count,
                        item.credit_note_url,
                        item.order_id,
                        item.product_items?.let {
                            // The product list is mapped only inside the null check. A record
                            // without products gets null for product_items, while a present list
                            // is converted item by item, keeping brand, image, size and the c_
                            // prefixed fields in declaration order.
                            item.product_items.map { subItem ->
                                ProductItem(
                                    subItem.brand,
                                    subItem.image_url,
                                    subItem.name,
                                    subItem.price,
                                    subItem.product_id,
                                    subItem.quantity,
                                    subItem.size,
                                    subItem.product_name,
                                    subItem.c_productImageUrl,
                                    subItem.c_size
                                )
                            }
                        },
                        item.refund_amount,
                        item.shipping_fee,
                        item.sub_total
                    )
                }
            },
            total = cancelDetailsResponse.total,
            fault = com.galletra.mandp.domain.model.canceldetails.Fault(
                cancelDetailsResponse.fault?.type,
                cancelDetailsResponse.fault?.message
            )
        )
    }


    /**
     * Sends a Token payload, built with its single argument set to true, to
     * ocapiService.renewToken for this customer and order. The reply is then converted with the
     * mapper's toOrderResponse, the same conversion getOrderSummary uses.
     */
    override suspend fun getOrder(customerId: String, orderId: String): OrderResponse {
        val payload = Token(true)
        return converter.toOrderResponse(ocapiService.renewToken(customerId, orderId, payload))
    }


    /**
     * Translates the domain return request into the data-layer payload and submits it with the
     * customer id and email. It returns a domain response whose contents depend on whether the
     * HTTP call succeeded.
     */
    override suspend fun createReturn(
        customerId: String,
        returnOrderPayload: ReturnOrderPayload,
        emailId: String
    ): ReturnsOrderResponse {
        // Fields are copied positionally: pickup address id first, then the products, then the
        // returned-products value. Each product keeps productId, quantity, reason and shipmentId
        // in that order. A null product list stays null instead of becoming an empty list.
        val payload = com.galletra.mandp.data.model.returns.ReturnOrderPayload(
            returnOrderPayload.c_pickupAddressId,
            returnOrderPayload.c_products?.map { com.galletra.mandp.data.model.returns.CProduct(it.productId,it.quantity, it.reason, it.shipmentId) },
            returnOrderPayload.c_returnProducts
        )
        // The raw HTTP response is kept rather than just a parsed body, so that the failure branch
        // can still read the error text.
        val response = ocapiService.returnOrder(customerId, payload, emailId)
        // isSuccessful is true only for status codes 200 through 299, so a redirect, client error
        // or server error reply takes the else branch.
        return if (response.isSuccessful) {
            // The parsed body is read as the data-layer return response, whose fields are then
            // copied one by one into the domain type of the same simple name.
            val result = response.body() as com.galletra.mandp.data.model.returns.ReturnsOrderResponse
            // Every field is passed by name, so adding a field to either type needs a matching
            // line here. errorMessage is not passed and is left at its default, which callers read
            // as success.
            ReturnsOrderResponse(
                _resource_state = result._resource_state,
                _type = result._type,
                _v = result._v,
                adjusted_merchandize_total_tax = result.adjusted_merchandize_total_tax,
                adjusted_shipping_total_tax = result.adjusted_shipping_total_tax,
                c_gtmIsPurchasePushed = result.c_gtmIsPurchasePushed,
                c_invoiceUrl = result.c_invoiceUrl,
                c_isInvoiceCreated = result.c_isInvoiceCreated,
                c_lastPaymentStatus = result.c_lastPaymentStatus,
                c_locale = result.c_locale,
                c_source = result.c_source,
                c_sscSyncStatus = result.c_sscSyncStatus,
                c_sscid = result.c_sscid,
                channel_type = result.channel_type,
                confirmation_status = result.confirmation_status,
                created_by = result.created_by,
                creation_date = result.creation_date,
                currency = result.currency,
                customer_name = result.customer_name,
                export_status = result.export_status,
                last_modified = result.last_modified,
                merchandize_total_tax = result.merchandize_total_tax,
                order_no = result.order_no,
                order_token = result.order_token,
                order_total = result.order_total,
                payment_status = result.payment_status,
                product_sub_total = result.product_sub_total,
                product_total = result.product_total,
                shipping_status = result.shipping_status,
                shipping_total = result.shipping_total,
                shipping_total_tax = result.shipping_total_tax,
                site_id = result.site_id,
                status = result.status,
                tax_total = result.tax_total,
                taxation = result.taxation
            )
        } else {
            // On failure only errorMessage is set, holding the raw error body text, and every
            // other field keeps its default. Callers detect failure by errorMessage being
            // non-null. The error body can be read only once, so it is read here and nowhere else.
            ReturnsOrderResponse(
                errorMessage = response.errorBody()?.string(),
            )
        }

    }


    /**
     * Calls ocapiService.getOrderReturnCancelReasons with the email and order id, then parses the
     * reply's c_value into CancelReasonOmsResponse. Nothing else from the reply is used.
     */
    override suspend fun downloadInvoice(emailId: String, orderId: String): CancelReasonOmsResponse {
        val response = ocapiService.getOrderReturnCancelReasons(emailId, orderId)
        // The reasons arrive as a JSON string inside c_value
        val tempData = response.c_value
        // A new Gson instance parses the string by reflection, matching JSON keys to field names
        // and ignoring keys that have no matching field. Malformed JSON throws a
        // JsonSyntaxException, which is not caught here and reaches the caller.
        val result = Gson().fromJson(tempData, CancelReasonOmsResponse::class.java)
        return result as CancelReasonOmsResponse
    }

    /**
     * Sends the create payload unchanged to ocapiService.createOrderNo for this customer and
     * converts the reply with toOrderCreateResponse. reorder, placeOrder and both
     * payment-instrument updates use the same conversion, so a change to that mapping affects all
     * five methods.
     */
    override suspend fun createOrder(
        customerId: String,
        orderCreatePayload: OrderCreatePayload
    ): OrderCreateResponse {
        return converter.toOrderCreateResponse(
            ocapiService.createOrderNo(
                customerId,
                orderCreatePayload
            )
        )
    }

    /**
     * Follows the same pattern as createReturn. It rebuilds the payload and submits it, then
     * copies either the successful body or only the error text into the domain response.
     */
    override suspend fun cancelOrder(
        customerId: String,
        cancelOrderPayload: CancelOrderPayload,
        emailId: String
    ): CancelOrderResponse {
        // Copied positionally: the cancel-products value comes first, then the product list. Each
        // product is built with cancelQuantity before productId, whereas the return payload puts
        // productId first. The order must follow the data-layer cancel CProduct constructor, and a
        // null product list stays null.
        val payload = com.galletra.mandp.data.model.cancel.CancelOrderPayload(
            cancelOrderPayload.c_cancelProducts,
            cancelOrderPayload.c_products?.map { com.galletra.mandp.data.model.cancel.CProduct(it.cancelQuantity,it.productId, it.reason, it.shipmentId) },
        )
        // Passes customerId, the rebuilt payload and emailId in that order, the same order
        // createReturn uses.
        val response = ocapiService.cancelOrder(customerId, payload, emailId)
        // As in createReturn, only status codes 200 through 299 count as success; every other code
        // produces an error-only response.
        return if (response.isSuccessful) {
            // The successful body is read as the data-layer cancel response and copied field by
            // field. This includes the device, mobile and amber fields, which the return response
            // does not carry. errorMessage is again left at its default.
            val result = response.body() as com.galletra.mandp.data.model.cancel.CancelOrderResponse
            CancelOrderResponse(
                _resource_state = result._resource_state,
                _type = result._type,
                _v = result._v,
                adjusted_merchandize_total_tax = result.adjusted_merchandize_total_tax,
                adjusted_shipping_total_tax = result.adjusted_shipping_total_tax,
                c_deviceId = result.c_deviceId,
                c_isMobile = result.c_isMobile,
                c_amberCardNo = result.c_amberCardNo,
                c_amberPointRewards = result.c_amberPointRewards,
                c_amberStoreConfirm = result.c_amberStoreConfirm,
                c_amberStoreEnd = result.c_amberStoreEnd,
                c_lastPaymentStatus = result.c_lastPaymentStatus,
                c_source = result.c_source,
                created_by = result.created_by,
                creation_date = result.creation_date,
                currency = result.currency,
                confirmation_status = result.confirmation_status,
                customer_name = result.customer_name,
                export_status = result.export_status,
                order_no = result.order_no,
                order_token = result.order_token,
                order_total = result.order_total
            )
        } else {
            // Only errorMessage is filled, from the error body text, so callers must check
            // errorMessage before reading any order field.
            CancelOrderResponse(
                errorMessage = response.errorBody()?.string(),
            )
        }


    }

    /**
     * Loads one order's details from kreatureService and rebuilds them as domain objects with the
     * same structure. Order-level fields come first, then a list of shipments, each with its own
     * item lists, addresses, method and store. The billing address and both cancellable-item lists
     * go through the mapper, while everything else is mapped inline. Any nullable list or nested
     * object that is null in the reply stays null in the result.
     */
    override suspend fun getOrderDetails(customerId: String, orderId: String): OrderDetailsResponse {
        val orderDetailsResponse = kreatureService.getOrderDetails(customerId, orderId)
        return OrderDetailsResponse(
            billing_address = converter.toBillingAddress(orderDetailsResponse.billing_address),
            c_invoiceUrl = orderDetailsResponse.c_invoiceUrl,
            cancel_time = orderDetailsResponse.cancel_time,
            cancellable_reason = orderDetailsResponse.cancellable_reason?.let {
                // Each cancel reason keeps its label and value pair, and the list keeps the order
                // the service sent.
                orderDetailsResponse.cancellable_reason.map {item ->
                    CancellableReason(
                        label = item.label,
                        value = item.value
                    )
                }
            },
            creation_date = orderDetailsResponse.creation_date,
            customer_email = orderDetailsResponse.customer_email,
            customer_id = orderDetailsResponse.customer_id,
            fault = orderDetailsResponse.fault?.let {
                // A fault is built only when the reply has one. Its arguments object is likewise
                // null when absent, so a present fault may still carry null arguments. This
                // differs from getCancelDetails and getReturnDetailsOrder, which always build
                // their fault.
                Fault(
                    arguments = orderDetailsResponse.fault.arguments?.let {
                        orderDetailsResponse.fault.arguments.let {
                            Arguments(
                                extensionPoint = orderDetailsResponse.fault.arguments.extensionPoint,
                                statusCode = orderDetailsResponse.fault.arguments.statusCode,
                                statusMessage = orderDetailsResponse.fault.arguments.statusMessage
                            )
                        }
                    },
                    message = orderDetailsResponse.fault.message,
                    type = orderDetailsResponse.fault.type
                )
            },
            order_no = orderDetailsResponse.order_no,
            payment_method = orderDetailsResponse.payment_method?.let {
                // Produces one PaymentMethod per payment entry, in reply order. Card details are
                // nested and copied only when the entry has a payment card, so payments without a
                // card keep payment_card null.
                orderDetailsResponse.payment_method.map {item->
                    PaymentMethod(
                        amount = item.amount,
                        _type = item._type,
                        c_authcode = item.c_authcode,
                        c_authorization_time = item.c_authorization_time,
                        c_knetPaymentId = item.c_knetPaymentId,
                        c_knetTransactionId = item.c_knetTransactionId,
                        c_transactionId = item.c_transactionId,
                        image = item.image,
                        paymentMethodName = item.paymentMethodName,
                        payment_card = item.payment_card?.let {
                            PaymentCard(
                                card_type = item.payment_card.card_type,
                                credit_card_token = item.payment_card.credit_card_token,
                                expiration_month = item.payment_card.expiration_month,
                                expiration_year = item.payment_card.expiration_year,
                                holder = item.payment_card.holder,
                                masked_number = item.payment_card.masked_number,
                                number_last_digits = item.payment_card.number_last_digits
                            )
                        },
                        payment_instrument_id = item.payment_instrument_id,
                        payment_method_id = item.payment_method_id,
                        c_qpayPun = item.c_qpayPun,
                        c_qpayTransactionTimestamp = item.c_qpayTransactionTimestamp
                    )
                }
            },
            service_fee = orderDetailsResponse.service_fee?.let {
                // Each service fee entry keeps its fee and text exactly as given, with no defaults
                // applied.
                orderDetailsResponse.service_fee.map {item ->
                    ServiceFee(
                        fee = item.fee,
                        text = item.text
                    )
                }
            },
            shipments = orderDetailsResponse.shipments?.let {
                // Each shipment is converted on its own. Its cancellable items use the same mapper
                // call as the order-level list, while its returnable and purchased items are
                // mapped inline.
                orderDetailsResponse.shipments.map { item ->
                    Shipment(
                        c_delivery_time = item.c_delivery_time,
                        cancellable = item.cancellable,
                        cancellable_item = converter.toCancellableItems(item.cancellable_item),
                        returnable_item = item.returnable_item?.let {
                            // A null returnable_quantity is replaced by 0, so an item whose
                            // quantity is not reported reads as having zero units left to return.
                            // All other nullable fields are passed through unchanged.
                            item.returnable_item.map { subItem ->
                                ReturnableItem(
                                    bonus_product = subItem.bonus_product,
                                    c_productImageUrl = subItem.c_productImageUrl,
                                    c_productUrl = subItem.c_productUrl,
                                    c_size = subItem.c_size,
                                    item_id = subItem.item_id,
                                    price = subItem.price,
                                    product_id = subItem.product_id,
                                    product_name = subItem.product_name,
                                    product_name_ar = subItem.product_name_ar,
                                    returnable = subItem.returnable,
                                    returnable_quantity = subItem.returnable_quantity ?: 0,
                                    shipment_id = subItem.shipment_id,
                                    strike_price = subItem.strike_price,
                                    c_isfurniture = subItem.c_isfurniture
                                )
                            }
                        },
                        exchangeable = item.exchangeable,
                        is_giftcard_item = item.is_giftcard_item,
                        purchased_items = item.purchased_items?.let {
                            // Purchased items keep quantity and cancellable_quantity as given,
                            // with no default applied, unlike returnable_quantity above; a null
                            // quantity stays null.
                            item.purchased_items.map { subItem ->
                                PurchasedItem(
                                    bonus_product = subItem.bonus_product,
                                    c_productImageUrl = subItem.c_productImageUrl,
                                    c_productUrl = subItem.c_productUrl,
                                    c_size = subItem.c_size,
                                    cancellable = subItem.cancellable,
                                    cancellable_quantity = subItem.cancellable_quantity,
                                    exchangeable = subItem.exchangeable,
                                    item_id = subItem.item_id,
                                    price = subItem.price,
                                    product_id = subItem.product_id,
                                    product_name = subItem.product_name,
                                    product_name_ar = subItem.product_name_ar,
                                    quantity = subItem.quantity,
                                    returnable = subItem.returnable,
                                    shipment_id = subItem.shipment_id,
                                    strike_price = subItem.strike_price,
                                    c_isfurniture = subItem.c_isfurniture
                                )
                            }
                        },
                        returnable = item.returnable,
                        shipment_status = item.shipment_status,
                        shipment_status_code = item.shipment_status_code,
                        shipment_statuses = item.shipment_statuses?.let {
                            // Status history entries are copied in reply order, and each keeps its
                            // selected flag, date and message.
                            item.shipment_statuses.map { subItem ->
                                ShipmentStatuse(
                                    date = subItem.date,
                                    message = subItem.message,
                                    selected = subItem.selected,
                                    status = subItem.status
                                )
                            }
                        },
                        shipping_address = item.shipping_address?.let {
                            // Built only when the shipment has an address; every listed field is
                            // copied as it is, so no formatting or validation happens here.
                            ShippingAddress(
                                address1 = item.shipping_address.address1,
                                address2 = item.shipping_address.address2,
                                address4 = item.shipping_address.address4,
                                c_addressType = item.shipping_address.c_addressType,
                                c_area = item.shipping_address.c_area,
                                c_isSmsVerified = item.shipping_address.c_isSmsVerified,
                                city = item.shipping_address.city,
                                country_code = item.shipping_address.country_code,
                                first_name = item.shipping_address.first_name,
                                full_name = item.shipping_address.full_name,
                                last_name = item.shipping_address.last_name,
                                phone = item.shipping_address.phone,
                                salutation = item.shipping_address.salutation,
                                state_code = item.shipping_address.state_code,
                                c_additionalNumber=item.shipping_address.c_additionalNumber,
                                postal_code = item.shipping_address.postal_code,
                                c_governance = item.shipping_address.c_governance,
                                c_compound = item.shipping_address.c_compound
                            )
                        },
                        shipping_fee = item.shipping_fee,
                        shipping_method = item.shipping_method?.let {
                            // Built only when the shipment has a shipping method, with its id,
                            // name, type, slot and arrival fields copied directly.
                            ShippingMethod(
                                c_contactlessEnabled = item.shipping_method.c_contactlessEnabled,
                                c_defaultSlotId = item.shipping_method.c_defaultSlotId,
                                c_estimatedArrivalTime = item.shipping_method.c_estimatedArrivalTime,
                                c_shipping_type = item.shipping_method.c_shipping_type,
                                id = item.shipping_method.id,
                                name = item.shipping_method.name
                            )
                        },
                        store = item.store?.let {
                            // Uses the order-details Store type, built only when the shipment
                            // names a store, with its coordinates and hours copied as they are.
                            Store(
                                ID = item.store.ID,
                                address1 = item.store.address1,
                                city = item.store.city,
                                collectInHour = item.store.collectInHour,
                                countryCode = item.store.countryCode,
                                googleMapLink = item.store.googleMapLink,
                                inventoryListId = item.store.inventoryListId,
                                latitude = item.store.latitude,
                                localizeName = item.store.localizeName,
                                longitude = item.store.longitude,
                                name = item.store.name,
                                phone = item.store.phone,
                                postalCode = item.store.postalCode,
                                stateCode = item.store.stateCode,
                                storeHours = item.store.storeHours
                            )
                        },
                        store_name = item.store_name,
                        total = item.total,
                        sub_total = item.sub_total,
                        c_fromStoreId = item.c_fromStoreId,
                        c_tracking_link = item.c_tracking_link
                    )
                }
            },
            couponDetails = orderDetailsResponse.coupon_details?.let {
                // CouponDetails is built positionally, fee first and then code, so its constructor
                // order must match. It stays null when the reply has no coupon details.
                orderDetailsResponse.coupon_details.let {
                    CouponDetails(
                        orderDetailsResponse.coupon_details.fee,
                        orderDetailsResponse.coupon_details.code
                    )
                }
            },
            sub_total = orderDetailsResponse.sub_total,
            total = orderDetailsResponse.total,
            cancellable_item = converter.toCancellableItems(orderDetailsResponse.cancellable_item),
            returnable_item = orderDetailsResponse.returnable_item?.let {
                // Order-level returnable items get the same default of 0 for a null
                // returnable_quantity as the items inside each shipment.
                orderDetailsResponse.returnable_item.map { item ->
                    ReturnableItem(
                        bonus_product = item.bonus_product,
                        c_productImageUrl = item.c_productImageUrl,
                        c_productUrl = item.c_productUrl,
                        c_size = item.c_size,
                        item_id = item.item_id,
                        price = item.price,
                        product_id = item.product_id,
                        product_name = item.product_name,
                        product_name_ar = item.product_name_ar,
                        returnable = item.returnable,
                        returnable_quantity = item.returnable_quantity ?: 0,
                        shipment_id = item.shipment_id,
                        strike_price = item.strike_price
                    )
                }
            }
        )
    }

    /**
     * Loads return and refund records for an order from kreatureService. Each record is mapped
     * into a RefundResult together with its pickup address, products, payment instruments and
     * status history.
     */
    override suspend fun getReturnDetailsOrder(
        customerId: String,
        orderId: String
    ): ReturnDetailsOrderResponse {
        val orderDetailsResponse = kreatureService.getReturnDetailsOrder(customerId, orderId)
        // The fault wrapper and its arguments are always created. When the reply has no fault, or
        // the fault has no arguments, both argument fields are null, so a non-null fault does not
        // by itself signal an error.
        return ReturnDetailsOrderResponse(
            fault = com.galletra.mandp.domain.model.returns.Fault(
                com.galletra.mandp.domain.model.returns.Arguments(
                    orderDetailsResponse.fault?.arguments?.type,
                    orderDetailsResponse.fault?.arguments?.message
                )
            ),
            refund_result = orderDetailsResponse.refund_result?.let {
                // Each refund record becomes one RefundResult in reply order; a null refund_result
                // list gives a null list in the result.
                orderDetailsResponse.refund_result.map { item ->
                    RefundResult(
                        order_id = item.order_id,
                        pickup_address = item.pickup_address?.let {
                            // The pickup address is built only when present, and each of its
                            // fields is copied as it is.
                            PickupAddress(
                                address1 = item.pickup_address.address1,
                                address2 = item.pickup_address.address2,
                                c_addressType = item.pickup_address.c_addressType,
                                c_area = item.pickup_address.c_area,
                                c_email = item.pickup_address.c_email,
                                city = item.pickup_address.city,
                                country_code = item.pickup_address.country_code,
                                first_name = item.pickup_address.first_name,
                                full_name = item.pickup_address.full_name,
                                id = item.pickup_address.id,
                                phone = item.pickup_address.phone,
                                state_code = item.pickup_address.state_code,
                                c_governance = item.pickup_address.c_governance,
                                c_additionalNumber = item.pickup_address.c_additionalNumber,
                                postal_code = item.pickup_address.postal_code,
                                c_compound = item.pickup_address.c_compound
                            )
                        },
                        product_items = item.product_items?.let {
                            // Only six product fields are copied. This ProductItem is the
                            // returns-package type, distinct from the cancel-details ProductItem
                            // of the same simple name, hence the full name.
                            item.product_items.map { subItem ->
                                com.galletra.mandp.domain.model.returns.ProductItem(
                                    image_url = subItem.image_url,
                                    name = subItem.name,
                                    price = subItem.price,
                                    product_id = subItem.product_id,
                                    quantity = subItem.quantity,
                                    size = subItem.size
                                )
                            }
                        },
                        payment_instrument = item.payment_instrument?.let {
                            // Each payment instrument keeps its amount, method and status. It
                            // carries a nested card only when the source entry has one.
                            item.payment_instrument.map { subItem ->
                                PaymentInstrument(
                                    amount = subItem.amount,
                                    c_authorization_time = subItem.c_authorization_time,
                                    image = subItem.image,
                                    paymentMethodName = subItem.paymentMethodName,
                                    payment_card = subItem.payment_card?.let {
                                        // Uses the returns-package PaymentCard, not the
                                        // order-details one imported above, although both are
                                        // built from the same seven card fields.
                                        com.galletra.mandp.domain.model.returns.PaymentCard(
                                            card_type = subItem.payment_card.card_type,
                                            credit_card_token = subItem.payment_card.credit_card_token,
                                            expiration_month = subItem.payment_card.expiration_month,
                                            expiration_year = subItem.payment_card.expiration_year,
                                            holder = subItem.payment_card.holder,
                                            masked_number = subItem.payment_card.masked_number,
                                            number_last_digits = subItem.payment_card.number_last_digits
                                        )
                                    },
                                    payment_instrument_id = subItem.payment_instrument_id,
                                    payment_method_id = subItem.payment_method_id,
                                    status = subItem.status
                                )
                            }
                        },
                        refund_request_date = item.refund_request_date,
                        refund_status = item.refund_status,
                        request_id = item.request_id,
                        creditnote_url = item.creditnote_url,
                        status = item.status?.let {
                            // Status entries become Statu objects in reply order, and each keeps
                            // its date, message, selected flag and status.
                            item.status.map { subItem ->
                                Statu(
                                    date = subItem.date,
                                    message = subItem.message,
                                    selected = subItem.selected,
                                    status = subItem.status
                                )
                            }
                        },
                        track_url = item.track_url
                    )
                }
            }
        )
    }

    /**
     * Fetches the store list from kreatureService and maps it into the stores-package Store type,
     * which differs from the order-details Store used for shipments. A null stores list gives a
     * StoreList whose stores is null.
     */
    override suspend fun getStoreList(): StoreList {
        val storesResponse = kreatureService.getStoreList()
        return StoreList(
            stores = storesResponse.stores?.let {
                storesResponse.stores.map {
                    // The full name avoids a clash with the imported order-details Store, and each
                    // store is copied field by field.
                    com.galletra.mandp.domain.model.stores.Store(
                        address1 = it.address1,
                        address2 = it.address2,
                        c_googleMapLink = it.c_googleMapLink,
                        city = it.city,
                        image = it.image,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        name = it.name,
                        phone = it.phone,
                        store_hours = it.store_hours
                    )
                }
            }
        )
    }

    /**
     * Sends an OrderConfirm payload, built with its argument set to true, to
     * ocapiService.confirmOrder for this customer and order. The reply is converted with the
     * shared order-create conversion.
     */
    override suspend fun reorder(customerId: String, orderId: String): OrderCreateResponse {
        val payload = OrderConfirm(true)
        return converter.toOrderCreateResponse(
            ocapiService.confirmOrder(customerId, orderId, payload)
        )
    }

    /**
     * Wraps the caller's revertToBasket flag in a RevertOrder payload and sends it to
     * ocapiService.revertOrderToBasket. The flag is sent exactly as given, so both true and false
     * reach the service.
     */
    override suspend fun placeOrder(
        customerId: String,
        orderId: String,
        revertToBasket: Boolean
    ): OrderCreateResponse {
        val payload = RevertOrder(revertToBasket)
        return converter.toOrderCreateResponse(
             ocapiService.revertOrderToBasket(
                customerId,
                orderId,
                payload
            )
        )

    }

    /**
     * Calls ocapiService.getOrdersList with the customer id, the order id and a fixed third
     * argument of true. The reply is converted with toOrderResponse, as in getOrder.
     */
    override suspend fun getOrderSummary(customerId: String, orderId: String): OrderResponse {
        return converter.toOrderResponse(
            ocapiService.getOrdersList(
                customerId,
                orderId,
                true
            )
        )
    }

    /**
     * Forwards all five arguments unchanged, including the override flag and the review payload,
     * and converts the reply the same way createOrder does.
     */
    override suspend fun updateOrderPaymentInstrument(
        customerId: String,
        orderId: String,
        instrumentId: String,
        override: Boolean,
        reviewOrderPayload: ReviewOrderPayload
    ): OrderCreateResponse {
        return converter.toOrderCreateResponse(
            ocapiService.updateOrderPaymentInstrument(
                customerId,
                orderId,
                instrumentId,
                override,
                reviewOrderPayload
            )
        )
    }

    /**
     * Works like the method above but without an instrument id or override flag, calling the
     * saved-card service endpoint and converting its reply with the same order-create conversion.
     */
    override suspend fun updateSavedCardOrderPaymentInstrument(
        customerId: String,
        orderId: String,
        reviewOrderPayload: ReviewOrderPayload
    ): OrderCreateResponse {
        return converter.toOrderCreateResponse(
            ocapiService.updateSavedCardOrderPaymentInstrument(
                customerId,
                orderId,
                reviewOrderPayload
            )
        )
    }

}
