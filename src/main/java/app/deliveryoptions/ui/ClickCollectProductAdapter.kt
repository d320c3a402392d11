/*
 * Binds a list of click-and-collect products to rows of row_click_collect_product, one row per
 * list entry, using BaseDeliveryViewHolder only to hold the inflated view. Each bind loads the
 * image with Glide and fills in the name, quantity and prices. It also sets the struck-through
 * price field's visibility on every call, so a recycled row never keeps an earlier row's state.
 */
package app.deliveryoptions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.deliveryoptions.ClickCollectProduct
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.strikeThrough

import com.bumptech.glide.Glide

import java.util.ArrayList

class ClickCollectProductAdapter(private val products: ArrayList<ClickCollectProduct>) :
    RecyclerView.Adapter<BaseDeliveryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder {
        return BaseDeliveryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_click_collect_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseDeliveryViewHolder, position: Int) {
        val data = products[position]

        holder.itemView.run {
            Glide.with(holder.itemView.context)
                .load(data.imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .into(findViewById<ImageView>(R.id.iv_product_image))

            findViewById<TextView>(R.id.tv_product_name).text = data.productName

            // Joins the label, the quantity and the size or colour with single spaces, so quantity
            // 2 and "Red" give the label followed by " 2 Red".
            findViewById<TextView>(R.id.tv_size_color).text =
                holder.itemView.context.getString(R.string.qty_semicolon) + " " + data.quantity + " " + data.sizeOrColor

            // A null listed price sets this field's text to null, so it shows nothing.
            findViewById<TextView>(R.id.tv_regular_price).apply {
                text = data.listedPrice?.let { it.priceWithCurrency() }
            }
            // With a sale price, the listed price moves to the struck-through field
            data.salePrice?.let { salePrice ->
                findViewById<TextView>(R.id.tv_discounted_price).text =
                    findViewById<TextView>(R.id.tv_regular_price).text
                // This must run after the copy above, which reads this field's listed-price text;
                // reversing the order would copy the sale price instead. With a listed price of 40
                // and a sale price of 30, this field shows 30 and the struck field shows 40.
                findViewById<TextView>(R.id.tv_regular_price).text = salePrice.let { it.priceWithCurrency() }

                findViewById<TextView>(R.id.tv_discounted_price).apply {
                    strikeThrough()
                    visibility = View.VISIBLE
                }
            } ?: run {
                findViewById<TextView>(R.id.tv_discounted_price).visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = products.size
}
