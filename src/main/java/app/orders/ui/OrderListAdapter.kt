/*
 * Shows one row per order with its number, its price and its creation date converted through
 * Utils.addGmtHours, and reports row taps through onOrderClick. The owner assigns orders and
 * gmtOffset and calls notifyDataSetChanged, because nothing here refreshes on its own.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.di.AppPreferences
import extensions.click
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.order.Result
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency

// The constructor value is not stored; gmtOffset is set together with each new order list.
class OrderListAdapter(offset : Int) : RecyclerView.Adapter<BasicViewHolder2>() {
    var gmtOffset: Int = 0
    var orders: List<Result> = listOf()
    var onOrderClick: ((Result) -> Unit)? = null

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: BasicViewHolder2, position: Int) {
        val item = orders[position]
        // The listener is read when the row binds, so one assigned later reaches existing rows
        // only after they are bound again.
        val clickListener = onOrderClick
        holder.itemView.apply {
            val tv_item_date = findViewById<TextView>(R.id.tv_item_date)
            findViewById<TextView>(R.id.tv_order_no).text = item.order_no
            item.order_total?.toDouble()?.let {
                findViewById<TextView>(R.id.tv_item_price).text = it.toString().priceWithCurrency()
            }
            // In Arabic the date is forced left-to-right so its digits and separators keep their
            // order.
            if(AppPreferences.isArabic()) {
                tv_item_date.setTextDirection(View.TEXT_DIRECTION_LTR)
            }
            tv_item_date.text =
               item.creation_date?.let {
                   Utils.INSTANCE.addGmtHours(it, gmtOffset, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "en")
               }
            findViewById<View>(R.id.root_order_details).click {
                clickListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder2 {
        return BasicViewHolder2(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_order, parent, false)
        )
    }

}
