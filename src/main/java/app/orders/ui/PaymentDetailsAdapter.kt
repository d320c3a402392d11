/*
 * Lists payment lines with a title and an amount, where flags on each item turn the amount into a
 * red negative value or make text bold. Callers assign payments and notify the adapter themselves.
 */
package app.orders.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.orderDetails.PaymentDetails
import com.galletra.mandp.utils.priceWithCurrency
import android.widget.TextView

class PaymentDetailsAdapter : RecyclerView.Adapter<BasicViewHolder>() {
    var payments: List<PaymentDetails> = listOf()

    override fun getItemCount(): Int {
        return payments.size
    }

    override fun onBindViewHolder(holder: BasicViewHolder, position: Int) {
        val item = payments[position]
        holder.itemView.apply {
            val tv_amount = findViewById<TextView>(R.id.tv_amount)
            val tv_title = findViewById<TextView>(R.id.tv_title)
           // A flagged item with amount 5.0 shows "-" followed by the formatted price, in red.
           if (item.isColorChange == true) {
                    tv_amount.text = "-${item.amount?.toString()?.priceWithCurrency()}"
                    // The view's original colours are saved in its tag the first time it turns
                    // red, so a recycled view later bound to an unflagged item gets them back.
                    if (tv_amount.tag == null) tv_amount.tag = tv_amount.textColors
                    tv_amount.setTextColor(holder.itemView.context.getColor(R.color.red))
                } else {
                    (tv_amount.tag as? ColorStateList)?.let { tv_amount.setTextColor(it) }
                    item.amount?.toDouble()?.let {
                        tv_amount.text = it.toString().priceWithCurrency()
                    }
                }


            if (item.isFontChangeAmount == true) {
                tv_amount.setTypeface(null, Typeface.BOLD)
            }
            // The title flag bolds both views, and the amount flag bolds the amount alone.
            if (item.isFontChangeTitle == true) {
                tv_amount.setTypeface(null, Typeface.BOLD)
                tv_title.setTypeface(null, Typeface.BOLD)
            }
            tv_title.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder {
        return BasicViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_payment_details, parent, false)
        )
    }

}
