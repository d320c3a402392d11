/*
 * Shows purchased order items in a RecyclerView, one adapter_item_order_details row for each entry
 * in items. Each bind loads the product image with Glide, picks the Arabic or default name from
 * AppPreferences, and fills the size, quantity and price rows. Bonus items show a red "free" label
 * in place of the price, and a row click sends its item to onItemClick.
 */
package app.orders.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.orderDetails.PurchasedItem
import com.galletra.mandp.utils.priceWithCurrency
import com.bumptech.glide.Glide
import app.di.AppPreferences
import android.widget.ImageView
import android.widget.TextView
import extensions.onClick

class OrderItemAdapter : RecyclerView.Adapter<PlainViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView.
     */
    var items = listOf<PurchasedItem>()
    /**
     * When true, the size row is hidden for every item, whatever its c_size.
     */
    var sizeHidden = false
    @JvmField var onItemClick: ((PurchasedItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = PlainViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.adapter_item_order_details, parent, false
    ))

    override fun onBindViewHolder(holder: PlainViewHolder, position: Int) {
        val item = items[position]
        val hideSize = sizeHidden

        holder.itemView.apply {
            val tv_size = findViewById<TextView>(R.id.tv_size)
            val tv_amount = findViewById<TextView>(R.id.tv_amount)
            Glide.with(context).load(item.c_productImageUrl)
                .placeholder(R.drawable.placeholder_image).into(findViewById<ImageView>(R.id.iv_product_image))
            findViewById<TextView>(R.id.tv_product_name).text = if (AppPreferences.isArabic()) {
                item.product_name_ar
            } else {
                item.product_name
            }
            // Size shows only when sizeHidden is false and c_size is non-empty; otherwise the row
            // is GONE.
            if (!hideSize) {
                if (!item.c_size.isNullOrEmpty()) {
                    tv_size.text = holder.itemView.context.getString(R.string.size) + " " + item.c_size
                    tv_size.visibility = View.VISIBLE
                } else {
                    tv_size.visibility = View.GONE
                }
            } else {
                tv_size.visibility = View.GONE
            }
            item.quantity?.toInt()?.also {
                findViewById<TextView>(R.id.tv_product_quantity).text = holder.itemView.context.getString(R.string.qty_semicolon) + " " + it
            }
            // The price passes through Double before formatting, so a price of 12 becomes "12.0"
            // before priceWithCurrency runs.
            item.price?.toDouble()?.also {
                tv_amount.text = it.toString().priceWithCurrency()
            }
            // The tag keeps the view's first text colors, so a recycled row that was painted red
            // for a bonus item goes back to its normal color.
            if (tv_amount.tag == null) tv_amount.tag = tv_amount.textColors
            (tv_amount.tag as? ColorStateList)?.let { tv_amount.setTextColor(it) }
            // Bonus items replace the formatted price with the "free" string in red.
            if (item.bonus_product == true) {
                tv_amount.text = holder.itemView.context.getString(R.string.free)
                tv_amount.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }

        // The click reads onItemClick only when a click happens, so a listener assigned later
        // applies without rebinding.
        holder.itemView.onClick {
            onItemClick?.invoke(item)
        }

    }

    override fun getItemCount() = items.size

}
