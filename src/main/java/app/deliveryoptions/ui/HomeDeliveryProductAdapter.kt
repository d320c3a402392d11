/*
 * Binds home-delivery products to rows of row_do_home_products, one row per list entry. A non-null
 * giftStatus switches the row to gift mode: the gift status line is shown and the quantity field
 * shows the formatted price instead of a quantity. Both branches set their fields on every bind,
 * so recycled rows show only the current product.
 */
package app.deliveryoptions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel
import com.galletra.mandp.utils.priceWithCurrency

import com.bumptech.glide.Glide

import java.util.ArrayList

class HomeDeliveryProductAdapter(private val products: ArrayList<HomeDeliveryProductModel>) :
    RecyclerView.Adapter<EmptyHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyHolder {
        return EmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_do_home_products, parent, false))
    }

    override fun onBindViewHolder(holder: EmptyHolder, position: Int) {
        val data = products[position]

        holder.itemView.run {
            Glide.with(holder.itemView.context)
                .load(data.imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .into(findViewById<ImageView>(R.id.iv_product_image))

            findViewById<TextView>(R.id.tv_product_name).text = data.productName

            findViewById<TextView>(R.id.tv_size_color).text = data.sizeOrColor

            data.giftStatus?.apply {
                findViewById<TextView>(R.id.tv_gift_status).apply {
                    // Only the exact value "ASAP" shows the fixed gift status text; any other
                    // value is appended after the placeholder label and a space.
                    text = if (data.giftStatus == "ASAP") {
                        holder.itemView.context.getString(R.string.gift_card_status)
                    } else {
                        data.giftStatus?.let {
                            holder.itemView.context.getString(R.string.gift_card_status_placeholder) + " " + it
                        } ?: holder.itemView.context.getString(R.string.gift_card_status)
                    }
                    visibility = View.VISIBLE
                }
            } ?: run {
                findViewById<TextView>(R.id.tv_gift_status).visibility = View.GONE
            }

            // This checks the same giftStatus a second time. With a status, the quantity field
            // holds the price; without one, it holds the label, a space and the quantity, for
            // example the label followed by " 3".
            data.giftStatus?.apply {
                data.price.let {
                    findViewById<TextView>(R.id.tv_quantity).text = it.priceWithCurrency()
                }
            } ?: run {
                findViewById<TextView>(R.id.tv_quantity).text =
                    holder.itemView.context.getString(R.string.qty_semicolon) + " " + data.quantity
            }
        }
    }

    override fun getItemCount() = products.size
}
