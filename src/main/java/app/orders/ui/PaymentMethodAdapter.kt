/*
 * Binds a list of payment methods to rows of adapter_payment_method, each showing an icon, a label
 * and, when a PUN is present, a block of transaction details. Callers set items, and the
 * RecyclerView pulls rows through getItemCount and onBindViewHolder, so items is the only state
 * those calls share.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency

class PaymentMethodAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is a plain property with no setter hook, so after assigning a new list the caller must
     * notify the adapter itself for rows to refresh.
     */
    var items: List<PaymentMethodOrder> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_payment_method, parent, false)
        return BasicViewHolder(view)
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as BasicViewHolder).itemView.apply {
            item.data?.paymentMethodDrawable?.let {
                findViewById<ImageView>(R.id.icon).setImageResource(it)
            }
            // Without last digits the label is the method name alone; with digits "1234" it
            // becomes the name, the ending_in text, then 1234.
            if(item.number_last_digits.isNullOrEmpty())
            {
                item.data?.paymentMethodValue?.let {
                    findViewById<TextView>(R.id.tv_payment_method).text = it
                } }
            else {
                findViewById<TextView>(R.id.tv_payment_method).text = "${item.data?.paymentMethodValue} ${ context.getString(R.string.ending_in)} ${item.number_last_digits}"
            }
            // The detail block is shown only when both data and its pun exist. Both fallbacks set
            // it to GONE explicitly because a recycled row may still show a previous item's block.
            item.data?.let { data ->
                data.pun?.let { pun ->
                    findViewById<LinearLayout>(R.id.ll_knet).visibility = View.VISIBLE
                    data.dateTime?.let {dt->
                        findViewById<TextView>(R.id.tv_trasaction_date).text = "${ context.getString(R.string.knet_transaction)} "+     Utils.INSTANCE.convertDateFormatWithoutUTC(dt,"dd/MM/yyyy HH:mm:ss","dd/MM/yyyy HH:mma")
                    }
                    data.amount?.let {ammount ->
                        findViewById<TextView>(R.id.tv_amount).text = "${ context.getString(R.string.knet_amount)} "+  ammount.priceWithCurrency()
                    }
                    findViewById<TextView>(R.id.tv_payment).text = "${ context.getString(R.string.transaction_status)} " +   "${ context.getString(R.string.complete)}"
                    findViewById<TextView>(R.id.tv_trasaction_id).text = "${ context.getString(R.string.pun)} "+ pun

                } ?: kotlin.run { findViewById<LinearLayout>(R.id.ll_knet).visibility = View.GONE }
            } ?: kotlin.run { findViewById<LinearLayout>(R.id.ll_knet).visibility = View.GONE }
        }
    }
}
