/*
 * Renders an order confirmation screen as a RecyclerView list in which each entry of orders
 * becomes a header, products, address or payment section, chosen by its viewType. getItemViewType
 * collapses viewType values to four types, onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder fills that layout by looking views up with findViewById on every bind. The
 * header section reads and then clears a guest-email flag in AppPreferences, and it sends button
 * clicks to itemClickListener. The address and payment sections read country names, address-type
 * labels and the GMT offset from maps and values passed into the constructor.
 */
package app.checkout.adapter

import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.OrderConfirmationResponse
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getPaymentMethodHashMap
import com.galletra.mandp.utils.htmlEncoder
import com.galletra.mandp.utils.priceWithCurrency
import com.google.android.material.textfield.TextInputEditText
import app.di.AppPreferences
import extensions.bindClick
import java.util.Locale

/**
 * countryCodes maps a shipping country_code to the text shown at the end of the address.
 * addressTypes is looked up with an upper-cased c_addressType. gmtHours is passed unchanged to
 * each Utils.addGmtHours call.
 */
class OrderConfirmationAdapter(
    val orders: ArrayList<OrderConfirmationResponse>,
    val countryCodes: HashMap<String?, String?>,
    val gmtHours: Int,
    private val itemClickListener: ItemClickListener,
    private val addressTypes: HashMap<String?, String?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Values 0, 1 and 2 pass through unchanged, and any other value, such as 5 or -1, becomes 3,
     * so every unknown entry is drawn as a payment section.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orders[position].viewType) {
            0 -> 0
            1 -> 1
            2 -> 2

            else -> {
                3
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself; the returned holder type must match the cast made for the same type in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_confirmation_header, parent, false
                    )
                )
            }

            1 -> {
                return ProductsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.items_confirm_order_products, parent, false
                    )
                )
            }

            2 -> {
                return AddressViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_confirm_order_address_details, parent, false
                    )
                )
            }

            3 -> {
                return PaymentViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_confirm_order_payment_methods, parent, false
                    )
                )
            }

            else -> {
                // getItemViewType returns only 0 to 3, so this branch is reached only if a type
                // from outside that method is passed in.
                return PaymentViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_confirm_order_payment_methods, parent, false
                    )
                )
            }

        }
    }

    /**
     * The branch is chosen by calling getItemViewType again, so the cast in each branch matches
     * the holder that onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order: OrderConfirmationResponse = orders[position]

        if (0 == getItemViewType(position)) {
            val headerHolder = holder as HeaderViewHolder
            
            // When billing_address or c_email is null, string concatenation renders the missing
            // value as the text "null".
            headerHolder.itemView.findViewById<TextView>(R.id.tvHeaderDescription).text =
                headerHolder.itemView.findViewById<TextView>(R.id.tvHeaderDescription).context.getString(R.string.email_confirm) + " " + order.orderCreateResponse?.billing_address?.c_email
            headerHolder.itemView.findViewById<TextView>(R.id.tvOrderNumber).text =
                headerHolder.itemView.findViewById<TextView>(R.id.tvHeaderDescription).context.getString(
                    R.string.order_no
                ) + " " + order.orderCreateResponse?.order_no
            // The creation date is written only when present; it is passed with input pattern
            // yyyy-MM-dd'T'HH:mm:ss, output pattern yyyy-MM-dd HH:mm:ss and the gmtHours offset.
            order.orderCreateResponse?.creation_date?.let {
                headerHolder.itemView.findViewById<TextView>(R.id.tvRequestedOn).text =
                    headerHolder.itemView.findViewById<TextView>(R.id.tvHeaderDescription).context.getString(
                        R.string.creation_date
                    ) + " " + Utils.INSTANCE.addGmtHours(
                        it,
                        gmtHours,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd HH:mm:ss",
                        "en"
                    )
            }

            // Any exception thrown while parsing dates or converting the day count is printed and
            // swallowed, so binding of the header buttons below still runs.
            try{
                // sortedBy places null delivery times before all others, so shipments[0] is the
                // earliest delivery time unless some shipment has none.
                val shipments = order.orderCreateResponse?.shipments
                    ?.sortedBy { it.c_delivery_time }
                if (!shipments.isNullOrEmpty()) {
                    shipments[0].c_delivery_time?.let {
                        val date = Utils.INSTANCE.addGmtHours(
                            it,
                            gmtHours,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "EE, MMM dd",
                            "en"
                        )
                        date?.let {
                            headerHolder.itemView.findViewById<TextView>(R.id.tvEstimatedDelivery).text =
                                headerHolder.itemView.findViewById<TextView>(R.id.tvEstimatedDelivery).context.getString(
                                    R.string.est_delivery_date
                                ) + " " + date
                        }
                    }
                    // When both a delivery time and an arrival-day count exist, this block runs
                    // second and its date replaces the one written above.
                    shipments[0].shipping_method?.c_estimatedArrivalDaysToAdd?.let {
                        val date = Utils.INSTANCE.addGmtDirectDays(
                            it.toInt(),
                            "EE, MMM dd",
                            "en"
                        )
                        date?.let {
                            headerHolder.itemView.findViewById<TextView>(R.id.tvEstimatedDelivery).text =
                                headerHolder.itemView.findViewById<TextView>(R.id.tvEstimatedDelivery).context.getString(
                                    R.string.est_delivery_date
                                ) + " " + date
                        }
                    }
                } else {
                    // With no shipments, or a null list, the estimated delivery line is hidden
                    // rather than left empty.
                    headerHolder.itemView.findViewById<TextView>(R.id.tvEstimatedDelivery).visibility =
                        View.GONE
                }
            } catch (e : Exception){
                e.printStackTrace()
            }

            // The flag defaults to guestEmailRegisteredFlag.second when the key is absent. It is
            // written back as false straight away, so later binds read false and skip this branch.
            if (!AppPreferences.isRegisteredUser() && AppPreferences.preferences.getBoolean(
                    "is_guest_email_already_registered", AppPreferences.guestEmailRegisteredFlag.second)) {
                AppPreferences.preferences.edit().apply {
                    putBoolean(
                        "is_guest_email_already_registered", false
                    )
                    // apply() writes the preference asynchronously, but the in-memory value
                    // changes at once, so a rebind straight after this sees false.
                    apply()
                }
                val orderInfo = headerHolder.itemView.findViewById<View>(R.id.btnOrderDetails)
                orderInfo.visibility = View.GONE

                val guideline =
                    headerHolder.itemView.findViewById<Guideline>(R.id.guideLineCenter)
                // A percent of 1f puts the guideline at the far end of the parent, at 100 percent
                // of its width.
                guideline.setGuidelinePercent(1f)

                headerHolder.itemView.findViewById<View>(R.id.notLoggedInUser).visibility =
                    View.VISIBLE
                headerHolder.itemView.findViewById<View>(R.id.btn_create_account).visibility =
                    View.VISIBLE

            }


            val orderDetailsBtn = headerHolder.itemView.findViewById<View>(R.id.btnOrderDetails)
            orderDetailsBtn.bindClick { itemClickListener.viewOrder() }



            val createAccountBtn =
                headerHolder.itemView.findViewById<View>(R.id.btn_create_account)
            createAccountBtn.bindClick {
                // The password is read when the button is clicked, not at bind time, so the
                // listener receives what the user has typed; the holder is passed so the listener
                // can reach the header views.
                itemClickListener.createAccount(
                    headerHolder,
                    headerHolder.itemView.findViewById<TextInputEditText>(R.id.tie_password).text.toString()
                )
            }



            val downloadInvoiceBtn =
                headerHolder.itemView.findViewById<View>(R.id.btnDownloadInvoice)
            downloadInvoiceBtn.bindClick { itemClickListener.viewInvoice() }

            headerHolder.itemView.findViewById<TextInputEditText>(R.id.tie_password)
                .addTextChangedListener(object : android.text.TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    // Any edit hides both validation messages and their icons, so feedback shown
                    // for an earlier password clears as soon as the text changes.
                    override fun afterTextChanged(s: Editable?) {

                        headerHolder.itemView.findViewById<TextView>(R.id.tv_password_valid).visibility =
                            View.GONE
                        headerHolder.itemView.findViewById<ImageView>(R.id.iv_password_valid).visibility =
                            View.GONE
                        headerHolder.itemView.findViewById<TextView>(R.id.tv_min_length_valid).visibility =
                            View.GONE
                        headerHolder.itemView.findViewById<ImageView>(R.id.iv_min_length_valid).visibility =
                            View.GONE
                    }
                })
        } else if (1 == getItemViewType(position)) {
            // The layout manager is set on every bind because the holder may be reused.
            val productsViewHolder = holder as ProductsViewHolder
            productsViewHolder.itemView.findViewById<RecyclerView>(R.id.rvProducts).layoutManager =
                LinearLayoutManager(productsViewHolder.itemView.context)
            // order.product_items takes priority, and orderCreateResponse.product_items is used
            // only when it is null. Both are copied into a new ArrayList, and if both are null no
            // adapter is set.
            order.product_items?.let {
                productsViewHolder.itemView.findViewById<RecyclerView>(R.id.rvProducts)
                    .adapter =
                    ClickCollectProductAdapter(
                        ArrayList(it)
                    )
            } ?: order.orderCreateResponse?.product_items?.let {
                productsViewHolder.itemView.findViewById<RecyclerView>(R.id.rvProducts)
                    .adapter =
                    ClickCollectProductAdapter(
                        ArrayList(it)
                    )
            }

            // The count uses order.product_items alone. If that list is null, ?.size gives null
            // and toString() renders it as "null".
            productsViewHolder.itemView.findViewById<TextView>(R.id.tv_header_items_count_product).text =
                order.product_items?.size.toString() + " " + productsViewHolder.itemView.findViewById<TextView>(
                    R.id.tv_header_items_count_product
                ).context.getString(R.string.items)
        } else if (2 == getItemViewType(position)) {
            val addressViewHolder = holder as AddressViewHolder
            val countryCodeHashMap: HashMap<String?, String?> = countryCodes
            val addressTypes: HashMap<String?, String?> = this.addressTypes

            // For a gift card, the recipient name and email of the first product with c_isGiftCard
            // true are shown. Return leaves onBindViewHolder, so the store and shipping-address
            // code below never runs; with no such product, tv_address is left unchanged.
            if (order.isGiftCard) {
                addressViewHolder.itemView.findViewById<TextView>(R.id.tv_header_items_count_address).text =
                    addressViewHolder.itemView.context.getString(R.string.online)
                addressViewHolder.itemView.findViewById<TextView>(R.id.tv_first_address_type).text =
                    addressViewHolder.itemView.context.getString(R.string.online_delivery)
                val giftProduct =
                    order.product_items?.firstOrNull { it.c_isGiftCard == true } ?: return
                addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address).text =
                    giftProduct.c_giftCardRecipientName + " \n" + giftProduct.c_giftCardRecipientEmail
                return
            }

            // Check if order is from a store By using Basket
            order.shipment?.let { shipment ->
                if (shipment.c_fromStoreId != null) {
                    // The store is matched against the basket product's own c_fromStoreId, not the
                    // shipment's. When no basket product or store matches, control falls through
                    // to the shipping address.
                    order.basketResponse?.product_items?.firstOrNull { basketProduct ->
                        basketProduct.c_fromStoreId != null
                    }?.let { matchedProduct ->
                        addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address_header).text =
                            addressViewHolder.itemView.context.getString(R.string.collect_details)
                        matchedProduct.c_stores?.firstOrNull { store ->
                            store?.ID == matchedProduct.c_fromStoreId
                        }?.let { store ->
                            addressViewHolder.itemView.findViewById<TextView>(R.id.tv_header_items_count_address).text =
                                store.localizeName
                            addressViewHolder.itemView.findViewById<TextView>(R.id.tv_first_address_type).text =
                                store.localizeName
                            addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address).text =
                                store.address1 + " \n\n" + store.storeHours?.let {
                                    it.htmlEncoder()
                                }
                            // Returning here keeps the shipping-address code below from
                            // overwriting the store details.
                            return

                        }
                    }
                }
            }


            // Upper-casing with Locale.ROOT keeps the lookup key independent of device language.
            // For example, first "A", last "B" and type "home" with HOME mapped to "Home" give "A
            // B - Home"; a missing key shows as "null".
            addressViewHolder.itemView.findViewById<TextView>(R.id.tv_first_address_type).text =
                order.shipment?.shipping_address?.let { shippingAddress ->
                    shippingAddress.first_name?.plus(" ") + shippingAddress.last_name + " - " +
                            addressTypes[order.shipment?.shipping_address?.c_addressType?.uppercase(
                                Locale.ROOT
                            )]
                }


            // Parts are joined with ", " in a fixed order: optional address2, address1, optional
            // compound, area, city, then optional additional number, postal code, governance and
            // country name. For example, "Flat 3", "12 Main St", area "North", city "Town" and a
            // mapped country "Country" give "Flat 3, 12 Main St, North, Town, Country".
            val sb = StringBuilder()
            order.shipment?.shipping_address?.let { shippingAddress ->
                if (shippingAddress.address2 != null) sb.append(shippingAddress.address2).append(", ")
                sb.append(shippingAddress.address1)
                if (shippingAddress.c_compound != null) {
                    sb.append(", ").append(shippingAddress.c_compound)
                }
                // The display values are preferred; c_area and city are used only when
                // areaToDisplay or cityToDisplay is null.
                sb.append(", ").append(shippingAddress.areaToDisplay ?: shippingAddress.c_area)
                sb.append(", ").append(shippingAddress.cityToDisplay ?: shippingAddress.city)
                if (shippingAddress.c_additionalNumber != null) sb.append(", ").append(shippingAddress.c_additionalNumber)
                if (shippingAddress.postal_code != null) sb.append(", ")
                    .append(shippingAddress.postal_code)
                if (shippingAddress.c_governance != null) sb.append(", ")
                    .append(shippingAddress.c_governance)
                if (shippingAddress.country_code != null) sb.append(", ")
                    .append(countryCodeHashMap[shippingAddress.country_code])

                addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address).text = sb
                shippingAddress.phone?.let {
                    // In Arabic, the phone and address are forced to left-to-right text and end
                    // gravity. This happens only when a phone exists, so without one the address
                    // keeps its default direction.
                    if (AppPreferences.isArabic()) {
                        addressViewHolder.itemView.findViewById<TextView>(R.id.tv_phone).textDirection =
                            View.TEXT_DIRECTION_LTR
                        addressViewHolder.itemView.findViewById<TextView>(R.id.tv_phone).gravity =
                            Gravity.END
                        addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address).textDirection =
                            View.TEXT_DIRECTION_LTR
                        addressViewHolder.itemView.findViewById<TextView>(R.id.tv_address).gravity =
                            Gravity.END
                    }
                    addressViewHolder.itemView.findViewById<TextView>(R.id.tv_phone).text = it
                }
            }

            // The header label shows the same address-type text that the name line uses.
            addressViewHolder.itemView.findViewById<TextView>(R.id.tv_header_items_count_address).text =
                addressTypes[order.shipment?.shipping_address?.c_addressType?.uppercase(Locale.ROOT)]
        } else {
            val paymentViewVH = holder as PaymentViewHolder


            paymentViewVH.itemView.findViewById<RecyclerView>(R.id.rvPayments).layoutManager = LinearLayoutManager(paymentViewVH.itemView.findViewById<RecyclerView>(R.id.rvPayments).context)

            // When payment_instruments is null, the adapter is set to null, which clears any
            // adapter left on a reused holder.
            paymentViewVH.itemView.findViewById<RecyclerView>(R.id.rvPayments).adapter =
                order.payment_instruments?.let {
                    PaymentMethodAdapter(
                        ArrayList(it),
                        paymentViewVH.itemView.context.getPaymentMethodHashMap(),
                        order.orderCreateResponse
                    )
                }


            // The total is converted to a Double and then to text before formatting, so 150
            // becomes "150.0" before priceWithCurrency; when c_grandTotal is null, the label keeps
            // its previous text.
            order.basketResponse?.c_grandTotal?.let {
                paymentViewVH.itemView.findViewById<TextView>(R.id.tv_header_items_count_payments).text =
                    it.toDouble().toString().priceWithCurrency()
            }
        }
    }

    /**
     * Each entry of orders is one row, so the count equals the list size.
     */
    override fun getItemCount() = orders.size
}
