/*
 * Fills RecyclerView rows inflated from adapter_item_order_details with ProductItem data. Glide
 * loads each image with a placeholder, then the name is set, and size, quantity and price are set
 * only when they are non-null. Callers assign items and may set the click listener. Each row's
 * click is handed to ViewClickBinder with a ProductItemClick built for that row's item.
 */
package app.cancelreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.canceldetails.ProductItem
import com.galletra.mandp.utils.priceWithCurrency
import com.bumptech.glide.Glide
import app.util.ViewClickBinder

class OrderItemAdapter(dummy: Int) :
    RecyclerView.Adapter<ReturnItemViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh the
     * RecyclerView itself.
     */
    var items: List<ProductItem> = emptyList()

    @JvmField var itemClickListener: ((ProductItem) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_order_details, parent, false)
        return ReturnItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReturnItemViewHolder, position: Int) {
        val item = items[position]

        holder.itemView.apply {
            Glide.with(context)
                .load(item.image_url)
                .placeholder(com.galletra.mandp.R.drawable.placeholder_image)
                .into(findViewById<ImageView>(com.galletra.mandp.R.id.iv_product_image))

            findViewById<TextView>(com.galletra.mandp.R.id.tv_product_name).text = item.name
            // A null size, quantity or price leaves that view's existing text in place.
            item.size?.let {
                findViewById<TextView>(com.galletra.mandp.R.id.tv_size).text = "${context.getString(com.galletra.mandp.R.string.size)} $it"
            }
            item.quantity?.let {
                findViewById<TextView>(com.galletra.mandp.R.id.tv_product_quantity).text =
                    "${context.getString(com.galletra.mandp.R.string.qty_semicolon)} ${it.toInt()}"
            }
            item.price?.let {
                // The price goes to Double and then to its string form before priceWithCurrency
                // formats it, so 15 becomes the string 15.0.
                val priceStr =   it.toDouble().toString().priceWithCurrency()
                findViewById<TextView>(com.galletra.mandp.R.id.tv_amount).text =priceStr
            }

            ViewClickBinder.bind(this, ProductItemClick(this@OrderItemAdapter, item))
        }
    }

}
