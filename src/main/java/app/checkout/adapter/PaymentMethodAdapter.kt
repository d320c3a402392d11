/*
 * Binds each payment instrument of an order into a payment row. The icon and label come from a map
 * of display methods keyed by payment method id, and card payments are keyed by their card type
 * instead. For KNET or QPAY instruments, a details block is filled from the order creation
 * response: date, amount, payment reference and transaction reference. The separator and the
 * details block are switched in opposite directions on every bind, so recycled rows reset.
 */
package app.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.Utils

import java.util.ArrayList
import java.util.HashMap

class PaymentMethodAdapter(
    private val paymentInstruments: ArrayList<PaymentInstrument>,
    private val paymentMethodHashMap: HashMap<String, OrderPaymentMethod>,
    private val orderCreateResponse: OrderCreateResponse?
) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_payment_method, parent, false)
        return PaymentMethodViewHolder(view)
    }

    override fun getItemCount(): Int = paymentInstruments.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentInstrument = paymentInstruments[position]
        val itemView = holder.itemView

        // When the map has no entry for this id, this step leaves the icon and label untouched.
        var orderPaymentMethod = paymentMethodHashMap[paymentInstrument.payment_method_id]
        // Credit cards are looked up again by their card type
        if (orderPaymentMethod?.paymentMethodKey == "CREDIT_CARD") {
            val cardType = paymentInstrument.payment_card?.card_type
            // A card type of "Visa" is looked up as "VISA". If that key is absent, the method
            // becomes null, and the icon and label are not set.
            orderPaymentMethod = paymentMethodHashMap[cardType?.uppercase()]
        }

        orderPaymentMethod?.let { paymentMethod ->
            itemView.findViewById<ImageView>(R.id.icon).setImageResource(paymentMethod.paymentMethodDrawable)
            itemView.findViewById<TextView>(R.id.tv_payment_method).text = paymentMethod.paymentMethodValue
        }

        if (paymentInstrument.payment_card != null) {
            val cardNumber = paymentInstrument.payment_card?.number_last_digits

            // When the last digits exist, the label set above is replaced. For example, card type
            // Visa and digits 1234 give "Visa ", the ending text, then " 1234".
            cardNumber?.let { number ->
                val view = itemView.findViewById<TextView>(R.id.tv_payment_method)
                val text = "${paymentInstrument.payment_card?.card_type?.plus(" ")}" +
                        "${holder.itemView.context.getString(R.string.ending_placeholder)} $number"
                view.text = text
            }
        }

        if (paymentInstrument.payment_method_id == "KNET" ||
            paymentInstrument.payment_method_id == "QPAY") {

            // The details come from the first KNET or QPAY instrument in the order response, not
            // from a match with this row's instrument. A null response or list gives no match and
            // takes the fallback branch.
            val knetPaymentInstrument = orderCreateResponse?.payment_instruments?.firstOrNull {
                it.payment_method_id == "KNET" || it.payment_method_id == "QPAY"
            }

            knetPaymentInstrument?.let {
                // The creation date is reformatted from the ISO-like pattern to day/month/year
                // with time. If the date is null, the date text is not set in this bind.
                orderCreateResponse?.creation_date?.let { date ->
                    itemView.findViewById<TextView>(R.id.tv_trasaction_date).text =
                        holder.itemView.context.getString(R.string.knet_transaction) + " " +
                                Utils.INSTANCE.convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mma")
                }

                knetPaymentInstrument.amount?.toDouble()?.let { amount ->
                    itemView.findViewById<TextView>(R.id.tv_amount).text =
                        holder.itemView.context.getString(R.string.knet_amount) + " " + amount.toString().priceWithCurrency()
                    itemView.findViewById<TextView>(R.id.tv_amount).visibility = View.VISIBLE
                } ?: run {
                    itemView.findViewById<TextView>(R.id.tv_amount).visibility = View.GONE
                }

                // The payment line prefers a KNET payment id. Without one, the presence of a QPAY
                // PUN shows a completed status instead. With neither, the line is hidden.
                val paymentId = knetPaymentInstrument.c_knetPaymentId
                if (paymentId != null) {
                    itemView.findViewById<TextView>(R.id.tv_payment).text =
                        holder.itemView.context.getString(R.string.knet_payment) + " ${paymentId}"
                    itemView.findViewById<TextView>(R.id.tv_payment).visibility = View.VISIBLE
                } else {
                    val qpayPUN = knetPaymentInstrument.c_qpayPun
                    if (qpayPUN != null) {
                        itemView.findViewById<TextView>(R.id.tv_payment).text =
                            holder.itemView.context.getString(R.string.transaction_status) + " " +
                                    holder.itemView.context.getString(R.string.complete)
                        itemView.findViewById<TextView>(R.id.tv_payment).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_payment).visibility = View.GONE
                    }
                }

                // The transaction line prefers a KNET transaction id and otherwise shows the PUN
                // value itself. It uses the same fallback order as the payment line above.
                val transactionId = knetPaymentInstrument.c_knetTransactionId
                if (transactionId != null) {
                    itemView.findViewById<TextView>(R.id.tv_trasaction_id).text =
                        holder.itemView.context.getString(R.string.knet_transcation_id) + " ${transactionId}"
                    itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility = View.VISIBLE
                } else {
                    val qpayPUN = knetPaymentInstrument.c_qpayPun
                    if (qpayPUN != null) {
                        itemView.findViewById<TextView>(R.id.tv_trasaction_id).text =
                            holder.itemView.context.getString(R.string.pun) + " ${qpayPUN}"
                        itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_trasaction_id).visibility = View.GONE
                    }
                }

                // While the details block is shown, the separator is hidden. Both other branches
                // do the reverse, so every bind sets both views.
                itemView.findViewById<View>(R.id.separator).visibility = View.GONE
                itemView.findViewById<View>(R.id.ll_knet).visibility = View.VISIBLE
            } ?: run {
                itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.ll_knet).visibility = View.GONE
            }
        } else {
            itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.ll_knet).visibility = View.GONE
        }
    }
}
