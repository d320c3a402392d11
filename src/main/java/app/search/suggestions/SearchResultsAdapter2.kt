/*
 * Binds a list of search results to item_search_products rows and reports a tap on a row to the
 * supplied callback. Each row shows a name, the current price, an optional struck-through original
 * price and an image. Nothing here notifies the view of changes, so the list is read as it stands
 * on each bind.
 */
package app.search.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.search.SearchModel
import com.galletra.mandp.utils.loadImage
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.strikeThrough

class SearchResultsAdapter2(
    val products: List<SearchModel>,
    val itemClickListener: (SearchModel) -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter2.SearchResultViewHolder>() {
    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val product: SearchModel = products.get(position)
        // Falls back to product_name when name is null, and to an empty title when both are null.
        val name = if (product.name != null) product.name else product.product_name
        holder.titleView.text = if (name != null) name else ""
        // The two prices are compared after formatting. When they differ, c_price shows struck
        // through as the original price, e.g. 50 against 40 shows 50 crossed out beside 40. When
        // they match, the field is blanked so a recycled row keeps no old text.
        if (product.c_price?.priceWithCurrency() != product.price?.priceWithCurrency()) {
            holder.actualPriceView.text = product.c_price?.priceWithCurrency()
            holder.actualPriceView.strikeThrough()
        } else {
            holder.actualPriceView.text = ""
        }
        holder.priceView.text = product.price?.priceWithCurrency()
        holder.imageView.loadImage(product.c_imageURL)
        holder.itemView.setOnClickListener { itemClickListener(products[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_products, parent, false)
        return SearchResultViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class SearchResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView
        val actualPriceView: AppCompatTextView
        val priceView: AppCompatTextView
        val imageView: AppCompatImageView

        init {
            titleView = view.findViewById<AppCompatTextView>(R.id.tvTitle)
            actualPriceView = view.findViewById<AppCompatTextView>(R.id.tvActualPrice)
            priceView = view.findViewById<AppCompatTextView>(R.id.tvPrice)
            imageView = view.findViewById<AppCompatImageView>(R.id.ivImage)
        }
    }
}
