/*
 * Binds each basket product into a row of the checkout product list, inflating one row layout per
 * holder and filling it when a position is bound. Each bind sets the image, name, recipient email,
 * a quantity and variant line, and the price pair from the product at that position, then applies
 * a free-item override for bonus lines. The price steps depend on running in order, because the
 * sale step reads the text that the regular-price step has just written.
 */
package app.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.strikeThrough
import com.galletra.mandp.utils.Utils
import com.bumptech.glide.Glide

import java.util.ArrayList

class ClickCollectProductAdapter(
    private val products: ArrayList<ProductItem>
) : RecyclerView.Adapter<ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_click_collect_product,
            parent,
            false
        )
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val itemView = holder.itemView

        // A gift card template takes precedence over the first small image URL. If both are null,
        // Glide loads nothing and the placeholder stays.
        Glide.with(itemView.context)
            .load(product.c_giftCardTemplate ?: product.c_images?.small?.firstOrNull()?.url)
            .placeholder(R.drawable.placeholder_image)
            .into(itemView.findViewById<ImageView>(R.id.iv_product_image))

        itemView.findViewById<TextView>(R.id.tv_product_name).text = product.product_name

        // The email view is explicitly hidden in the else branch so a recycled row does not keep a
        // previous gift card's email.
        product.c_giftCardRecipientEmail?.let { email ->
            itemView.findViewById<TextView>(R.id.tv_email).apply {
                text = email
                visibility = View.VISIBLE
            }
        } ?: run {
            itemView.findViewById<TextView>(R.id.tv_email).visibility = View.GONE
        }

        val sb = StringBuilder()

        // The quantity is truncated by toInt, so a quantity of 2.0 gives the label, then " 2 ",
        // before the variant text.
        product.quantity?.toInt()?.let { quantity ->
            sb.append(itemView.findViewById<TextView>(R.id.tv_size_color).context.getString(R.string.qty_semicolon))
            sb.append(" ")
            sb.append(quantity)
            sb.append(" ")
        }

        // Add color and size
        if (product.c_isGiftCard == null || product.c_isGiftCard == false) {
            sb.append(Utils.INSTANCE.getVariantAttributes(product))
        }

        itemView.findViewById<TextView>(R.id.tv_size_color).text = sb.toString()

        product.c_price?.listedPrice?.value?.toDouble()?.let { price ->
            itemView.findViewById<TextView>(R.id.tv_regular_price).text =
                price.toString().priceWithCurrency()
        } ?: run {
            itemView.findViewById<TextView>(R.id.tv_regular_price).text = ""
        }

        // The sale price must run after the listed-price step. The listed text is copied into the
        // struck-through view first, and then the main view is overwritten. For listed 20 and sale
        // 15, the struck view shows the formatted 20.0 and the main view shows the formatted 15.0.
        product.c_price?.salePrice?.value?.toDouble()?.let { salePrice ->
            itemView.findViewById<TextView>(R.id.tv_discounted_price)
                .text = itemView.findViewById<TextView>(R.id.tv_regular_price).text
            itemView.findViewById<TextView>(R.id.tv_regular_price).text =
                salePrice.toString().priceWithCurrency()
            itemView.findViewById<TextView>(R.id.tv_discounted_price).strikeThrough()
            itemView.findViewById<TextView>(R.id.tv_discounted_price).visibility = View.VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.tv_discounted_price).visibility = View.GONE
        }

        // This overrides the price views set above: a bonus line with a discounted price of
        // exactly 0.0 shows the free text in red and hides the struck price.
        if (product.bonus_product_line_item == true && product.price_after_item_discount == 0.0) {
            itemView.findViewById<TextView>(R.id.tv_discounted_price).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_regular_price).text = holder.itemView.context.getText(R.string.free)
            itemView.findViewById<TextView>(R.id.tv_regular_price).setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
        }
    }
}
