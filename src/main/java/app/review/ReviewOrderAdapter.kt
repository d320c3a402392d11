/*
 * Renders the review-order screen as a RecyclerView list in which each ReviewOrderModel picks one
 * of four row layouts through its itemViewType. getItemViewType maps that value to a row type,
 * onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder casts the
 * holder back to that class and fills it from the model's shipping, delivery, payment or summary
 * fields. Each change or price control is bound through ViewClickBinder to a handler object, and
 * every handler receives the ReviewOrderFragment. The payment row takes its icon and label from
 * paymentMethodMap, keyed by payment method id, and the summary row hosts a nested list.
 */
package app.review

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.util.ViewClickBinder
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.revieworder.ReviewOrderModel
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment
import com.galletra.mandp.utils.priceWithCurrency

/**
 * orderModels is read by position on every call, and the fragment passed as itemClickListener is
 * handed on to each click handler.
 */
class ReviewOrderAdapter(
    val orderModels: ArrayList<ReviewOrderModel>,
    private val itemClickListener: ReviewOrderFragment,
    private val paymentMethodMap: HashMap<String, OrderPaymentMethod>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row type is read again through getItemViewType, so each branch's cast matches the holder
     * that onCreateViewHolder created for the same type; a mismatch would throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val orderModel=orderModels[position]
        when (getItemViewType(position)) {
            0 -> {
                val summaryViewHolder = holder as ReviewOrderSummaryViewHolder
                // With no shipping address, the name and address views keep the text they already
                // had, but the change link below is still bound.
                orderModel.shippingAddress?.let { shippingAddress ->
                    summaryViewHolder.itemView.findViewById<TextView>(R.id.tv_name).text = shippingAddress.name
                    summaryViewHolder.itemView.findViewById<TextView>(R.id.tv_address).text = shippingAddress.address

                    // Only when Arabic is active is the address text direction forced to LTR and
                    // its gravity set to END; other locales keep the layout's values.
                    if (AppPreferences.isArabic()) {
                        summaryViewHolder.itemView.findViewById<TextView>(R.id.tv_address).textDirection = View.TEXT_DIRECTION_LTR
                        summaryViewHolder.itemView.findViewById<TextView>(R.id.tv_address).gravity =Gravity.END
                    }
                }
                val changeShipping =summaryViewHolder.itemView.findViewById<TextView>(R.id.tv_change_shipping)
                ViewClickBinder.bind(changeShipping, ShippingAddressClickAction(itemClickListener))
            }
            2 -> {
                val paymentMethodViewHolder = holder as StyledTextViewHolder
                // Without a payment method, nothing in this row is bound, not even the change
                // link.
                orderModel.paymentMethod?.let {
                    // The lookup by paymentMethodId supplies the icon and label; an id missing
                    // from the map leaves both views as they were.
                    paymentMethodMap[it.paymentMethodId]?.let {paymentMethod->
                       paymentMethodViewHolder.itemView.findViewById<ImageView>(R.id.iv_payment).setImageResource(paymentMethod.paymentMethodDrawable)
                       paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment_method_name).text = paymentMethod.paymentMethodValue
                    }
                    // This runs after the map lookup, so a saved card replaces the label: cardType
                    // "Visa" with cardNumber "1234" gives "Visa " + ending_placeholder + " 1234",
                    // and a null cardType drops the prefix and its space.
                    it.cardNumber?.let { cardNumber ->
                        paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment_method_name).text = "${it.cardType?.plus(" ") ?: ""}${paymentMethodViewHolder.itemView.context.getString(R.string.ending_placeholder)} $cardNumber"
                    }
                    val changeView=paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment_method_change)
                    ViewClickBinder.bind(changeView, PaymentClickHandler(itemClickListener))
                    //knet failure model
                    it.kNetFailureModel?.run {
                        // A failure model shows the failure block and forces the change link
                        // visible; each detail label below is shown only when its field is
                        // non-null and hidden otherwise.
                        paymentMethodViewHolder.itemView.findViewById<View>(R.id.ll_knet_failure).visibility= View.VISIBLE
                        paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment_method_change).visibility= View.VISIBLE
                       this.transactionDate?.let {
                           paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_failure).setText(StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.knet_transaction),it), TextView.BufferType.SPANNABLE)
                           paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_failure).visibility= View.VISIBLE
                       } ?: kotlin.run {
                           paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_failure).visibility= View.GONE
                       }
                        //amount
                        this.amount?.let {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_amount).text=StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.knet_amount),it.toDouble().toString().priceWithCurrency())
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_amount).visibility= View.VISIBLE
                        } ?: kotlin.run {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_amount).visibility= View.GONE
                        }
                        //payment
                        this.paymentId?.let {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).text=StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.knet_payment),it)
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).visibility= View.VISIBLE
                        } ?: kotlin.run {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).visibility= View.GONE
                        }
                        //transactionId
                        this.transactionId?.let {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_id).text=StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.knet_transcation_id),it)
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility= View.VISIBLE
                        } ?: kotlin.run {
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility= View.GONE
                        }
                        //qpay failure model
                        this.cQpayPun?.run {
                            // This runs after the paymentId and transactionId blocks, so a PUN
                            // overwrites both labels: tv_payment shows the PUN and
                            // tv_trasaction_id shows the declined status instead of the
                            // transaction id.
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).text=StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.pun),this)
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).visibility= View.VISIBLE
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_id).text=StyledTextViewHolder.buildStyledLabel(paymentMethodViewHolder.itemView.context.getString(R.string.transaction_status),paymentMethodViewHolder.itemView.context.getString(R.string.payment_declined))
                            paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility= View.VISIBLE
                        } ?: kotlin.run {
                            // Without a PUN, tv_payment is hidden only when paymentId is also
                            // null, so a payment label set above stays visible.
                            if (this.paymentId == null) paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_payment).visibility= View.GONE
                        }
                        // The error text is set to the same QPay message whenever a failure model
                        // is present, whatever the other fields hold.
                        paymentMethodViewHolder.itemView.findViewById<TextView>(R.id.tv_code).text=paymentMethodViewHolder.itemView.context.getString(R.string.payment_method_error_qpay)
                    } ?: kotlin.run {
                        // Without a failure model, only the block is hidden; the change link keeps
                        // its current visibility.
                        paymentMethodViewHolder.itemView.findViewById<View>(R.id.ll_knet_failure).visibility= View.GONE
                    }

                }
            }
            1 -> {
                val deliveryTypeViewHolder = holder as SimpleViewHolder
                // Each delivery section is made visible only when its item count is non-null.
                orderModel.deliveryModel?.run {
                    this.homeDeliveryItemsCount?.let {
                        // items_placeholder is used as a format string with the count as its
                        // argument.
                        val countText =String.format(deliveryTypeViewHolder.itemView.context.getString(R.string.items_placeholder),it)
                        deliveryTypeViewHolder.itemView.findViewById<View>(R.id.ll_home_delivery).visibility=View.VISIBLE
                        deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_home_delivery_items).text=countText
                    }
                    this.homeDeliveryFee?.let {
                        // A fee that parses to 0.0 shows the free-delivery text; any other fee,
                        // such as 1.5, becomes "1.5" through priceWithCurrency and is inserted
                        // into fee_placeholder.
                        val itemsPriceText =if (it.toDouble() ==0.0) deliveryTypeViewHolder.itemView.context.getString(R.string.free_delivery) else String.format(deliveryTypeViewHolder.itemView.context.getString(R.string.fee_placeholder), it.toDouble().toString().priceWithCurrency())

                        deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_home_delivery_price).text=itemsPriceText
                    }
                    this.clickCollectItemsCount?.let {
                        val countText =String.format(deliveryTypeViewHolder.itemView.context.getString(R.string.items_placeholder),it)
                        deliveryTypeViewHolder.itemView.findViewById<View>(R.id.ll_click_collect).visibility=View.VISIBLE
                        deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_click_collect_items).text=countText
                    }
                    this.onlineDeliveryItemsCount?.let {
                        val countText =String.format(deliveryTypeViewHolder.itemView.context.getString(R.string.items_placeholder),it)
                        deliveryTypeViewHolder.itemView.findViewById<View>(R.id.ll_online_delivery).visibility=View.VISIBLE
                        deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_online_delivery_items).text=countText
                    }
                }
                // The three click targets are bound even when deliveryModel is null, each to its
                // own handler with the fragment as listener.
                val clickDePriceText=deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_click_collect_price)
                ViewClickBinder.bind(clickDePriceText, DeliveryClickHandlerOne(itemClickListener))

                val onlineDeliveryChange=deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_online_delivery_change)
                ViewClickBinder.bind(onlineDeliveryChange,DeliveryClickHandlerTwo(itemClickListener))

                val homeDeliveryPriceText=deliveryTypeViewHolder.itemView.findViewById<TextView>(R.id.tv_home_delivery_price)
                ViewClickBinder.bind(homeDeliveryPriceText,DeliveryClickHandlerThree(itemClickListener))
            }
            3 -> {

                val placeholderViewHolder = holder as PlaceholderViewHolder
                placeholderViewHolder.run {
                    // The nested summary list gets a new LinearLayoutManager and
                    // OrderSummaryAdapter on each bind; a null or empty list leaves the inner
                    // RecyclerView as it was.
                    orderModel.orderSummaryList?.let {
                        if (it.isNotEmpty()){
                            val itemsAdapter = OrderSummaryAdapter(it)
                            itemView.findViewById<RecyclerView>(R.id.tv_order_summary).layoutManager=LinearLayoutManager(holder.itemView.context)
                            itemView.findViewById<RecyclerView>(R.id.tv_order_summary).adapter=itemsAdapter
                        }
                    }

                }
            }

        }
    }



    /**
     * Each layout pairs with exactly one holder class, and the pairs must match the casts in
     * onBindViewHolder: 0 shipping, 1 delivery, 2 payment, 3 summary.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_shipping_address, parent, false)

                return ReviewOrderSummaryViewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_review_order_payment, parent, false)
                return StyledTextViewHolder(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_delivery_method, parent, false)
                return SimpleViewHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_order_summary_root, parent, false)
                return PlaceholderViewHolder(view)
            }
            else -> {
                // Any other type inflates the payment layout, which matches the fallback in
                // getItemViewType.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_review_order_payment, parent, false)
                return StyledTextViewHolder(view)
            }

        }
    }

    override fun getItemCount(): Int = orderModels.size

    // View types: 0 shipping address, 1 delivery method, 2 payment method (also any unknown type), 3 order summary
    override fun getItemViewType(position: Int): Int {
        // For example, a model with itemViewType 7 reports type 2, so it is inflated and bound as
        // a payment row.
        return when (orderModels[position].itemViewType) {
            0 -> {
                0
            }
            2 -> {
                2
            }
            1 -> {
                1
            }
            3 -> {
                3
            }
            else -> {
                2
            }
        }
    }


}
