package productlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import app.basket.ClickHandler
import app.plp.handlers.ProductViewHolder
import com.bumptech.glide.Glide
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.utils.strikeThrough

/**
 * The product list's tiles, one page at a time: image, name, sale price, the list price struck
 * through when there is one, and the heart. A tap on the tile goes to productClick with the product;
 * a tap on the heart goes to app.basket.ClickHandler (kind 1).
 */
class ProductPagedAdapter(
    private val productClick: (Any?) -> Any?,
    val wishlistClick: (String) -> Unit
) : PagedListAdapter<DataX, ProductViewHolder>(ProductViewHolder.ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plp_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position) ?: return
        val view = holder.itemView
        val image = view.findViewById<ImageView>(R.id.ivProduct)
        Glide.with(view).load(product.image?.link ?: product.c_images?.firstOrNull()?.url).into(image)
        view.findViewById<TextView>(R.id.tvName).text = product.product_name ?: product.name
        view.findViewById<TextView>(R.id.tvPrice).text = product.c_price?.sale_price ?: product.price
        val listPrice = view.findViewById<TextView>(R.id.tvActualPrice)
        if (product.c_price?.list_price.isNullOrEmpty()) {
            listPrice.visibility = View.GONE
        } else {
            listPrice.visibility = View.VISIBLE
            listPrice.text = product.c_price?.list_price
            listPrice.strikeThrough()
        }
        val favourite = view.findViewById<ImageView>(R.id.ivProductFavourite)
        favourite.setImageResource(
            if (product.isFavorite == true) R.drawable.ic_pdp_favourite_enabled else R.drawable.ic_pdp_favourite
        )
        view.setOnClickListener { productClick(product) }
        // The heart logs add_to_wishlist, hands the id to wishlistClick and flips only for a registered customer.
        favourite.setOnClickListener(ClickHandler(product, holder.bindingAdapterPosition, 1, this))
    }
}
