/*
 * Renders wishlist products in a RecyclerView, with a swipe-to-reveal delete area on each row. The
 * adapter keeps the caller's mutable list in items. ActionClickListener (viewId 0) removes entries
 * from that list and refreshes the adapter. Because rows are recycled, each bind first resets
 * every text and colour it may change later, then applies the item's state. The button label comes
 * from a priority chain: basket contents read from AppPreferences, then store-pickup availability,
 * then orderable variants. Click handling is passed to listener objects that receive the item, the
 * holder and this adapter. The constructor callbacks are exposed as properties for those
 * listeners.
 */
package app.wishlist.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppPreferences
import app.listeners.FrontClickListener
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.pdp.CImage
import com.galletra.mandp.domain.model.pdp.Data
import com.galletra.mandp.utils.loadImage
import com.galletra.mandp.utils.strikeThrough
import com.galletra.mandp.utils.swipereveallayout.SwipeRevealLayout
import com.galletra.mandp.utils.swipereveallayout.ViewBinderHelper
import android.content.Context

class WishListAdapter(
    context: Context,
    dataSet: MutableList<Data>,
    val onDeleteClick: (Int) -> Unit,
    val onVariantSelected: (Int, String) -> Unit,
    val onSelectionChanged: (String, String) -> Unit,
    val onItemClick: (Data) -> Unit,

    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list instance the caller passed in, so removals made here also show up in
     * the caller's list.
     */
    var items: MutableList<Data> = dataSet
    /**
     * One helper serves all rows. Each swipe layout is bound under its item's id.
     */
    val viewBinderHelper = ViewBinderHelper()
    val inflater: LayoutInflater = LayoutInflater.from(context)
    inner class WishListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swipeLayout: SwipeRevealLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        val frontLayout: View = itemView.findViewById(R.id.front_layout)
        val deleteLayout: View = itemView.findViewById(R.id.delete_layout)

        val titleView: TextView = itemView.findViewById<View>(R.id.tvTitle) as TextView
        val priceView: TextView = itemView.findViewById<View>(R.id.tvPrice) as TextView
        val actualPriceView: TextView = itemView.findViewById<View>(R.id.tvActualPrice) as TextView
        val sizeView: TextView = itemView.findViewById<View>(R.id.tvSize) as TextView
        val quantityView: TextView = itemView.findViewById<View>(R.id.tvQuantity) as TextView
        // The layout's original size colours are captured once per holder, so a bind can undo the
        // dark grey "select size" styling left by an earlier item.
        val sizeDefaultColors = sizeView.textColors
        // The inflated quantity text is kept so a recycled row can drop a previous "out of stock"
        // label.
        val quantityDefaultText: CharSequence? = quantityView.text
        val imageView: ImageView = itemView.findViewById<View>(R.id.ivImage) as ImageView
        // @JvmField exposes the button as a plain field to Java callers.
        @JvmField val viewItemsButton: Button = itemView.findViewById<View>(R.id.btViewItems) as Button

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WishListViewHolder
        items?.let { itemsList ->
            if (position >= 0 && position < itemsList.size) {
                val item = itemsList[position]
                viewBinderHelper.bind(viewHolder.swipeLayout, item.id)
                // Arabic uses drag edge 1 and every other language uses 2.
                if (AppPreferences.getDefaultLanguage() == "ar") {
                    viewHolder.swipeLayout?.setDragEdge(1)
                } else {
                    viewHolder.swipeLayout?.setDragEdge(2)
                }
                // The holder is passed as pos so ActionClickListener can read the live
                // adapterPosition when the user clicks.
                viewHolder.deleteLayout.setOnClickListener(
                    ActionClickListener(item,this, viewHolder,0)
                )
                viewHolder.sizeView.setOnClickListener(
                    AddToBagClickListener(item,viewHolder, this)
                )

                viewHolder.titleView.text = item.name
                // getOrNull(0) gives null for an empty or missing image list, and that null is
                // passed on to loadImage.
                val image: CImage? = item.c_images?.getOrNull(0)
                val imageUrl = image?.url
                viewHolder.imageView.loadImage(imageUrl)
                viewHolder.priceView.text = item.c_price?.sale_price
                viewHolder.actualPriceView.text = item.c_price?.list_price
                viewHolder.actualPriceView.strikeThrough()
                //size
                viewHolder.sizeView.text = ""
                viewHolder.sizeView.setTextColor(viewHolder.sizeDefaultColors)
                // A size shows only if the variant whose product_id equals item.id has a size
                // attribute with the same product_id. For example, id "P1" with size "M" and no
                // country-of-origin size gives the size label followed by " M".
                item.variants?.find { variant ->
                    variant.product_id == item.id
                }?.size_attribute?.find { it.product_id == item.id }?.let {
                    viewHolder.sizeView.text = viewHolder.itemView.context.getString(R.string.size) + " " + (it.size_with_country_of_origin?: it.size)
                }
                //in stock text color
                viewHolder.quantityView.text = viewHolder.quantityDefaultText
                viewHolder.quantityView.setTextColor(viewHolder.quantityView.context.getColor(R.color.neutral_black))

                viewHolder.frontLayout.setOnClickListener(
                    FrontClickListener(3,item, this)
                )

                // These default button colours and label are reset on every bind. The store-pickup
                // branch below changes only the background, so it keeps the white text set here.
                viewHolder.viewItemsButton.setBackgroundColor(viewHolder.viewItemsButton.context.getColor(R.color.colorPrimary))
                viewHolder.viewItemsButton.setTextColor(viewHolder.viewItemsButton.context.getColor(R.color.white))
                viewHolder.viewItemsButton.text = viewHolder.itemView.context.getString(R.string.add_to_bag)

                // The result is true only if the stored basket is non-empty and has an entry whose
                // product_id equals item.id. A null basket gives false.
                val bool: Boolean? = AppPreferences.getBasketProducts()?.isNotEmpty()?.and(AppPreferences.getBasketProducts()?.find { it.product_id == item.id }?.let { true } ?: false)?:false
                // The flag is written back to the Data object, so listeners that read
                // item.isInYourBag see the state from the latest bind.
                item.isInYourBag = bool
                val orderableVariants = item.variants?.filter { variants ->
                    variants.orderable == true
                }

                when {
                    // Only the first matching case applies, so a product already in the bag shows
                    // "in your bag" even if it is out of stock.
                    item.isInYourBag == true -> {
                        viewHolder.viewItemsButton.text =
                            viewHolder.viewItemsButton.context.getString(R.string.in_your_bag)
                        viewHolder.viewItemsButton.setBackgroundColor(
                            viewHolder.viewItemsButton.context.getColor(
                                R.color.lightGrey
                            )
                        )
                        viewHolder.viewItemsButton.setTextColor(
                            viewHolder.viewItemsButton.context.getColor(
                                R.color.neutral_black
                            )
                        )
                    }

                    // The pickup flag must be exactly true or exactly false in these two cases. A
                    // null flag falls through to the variant checks below.
                    item.c_availableForInStorePickupOnly == true && item.c_availability?.available == true -> {
                        viewHolder.viewItemsButton.text =
                            viewHolder.itemView.context.getString(R.string.collect_from_store)

                        viewHolder.viewItemsButton.setBackgroundColor(
                            viewHolder.itemView.context.getColor(
                                R.color.neutral_black
                            )
                        )
                    }

                    item.c_availableForInStorePickupOnly == false && item.c_availability?.available == true -> {
                        viewHolder.viewItemsButton.text =
                            viewHolder.itemView.context.getString(R.string.add_to_bag)
                    }

                    // This case is reached only when the product is not in the bag and not marked
                    // available, and no variant is orderable (or variants is null). The inner find
                    // repeats that test.
                    orderableVariants.isNullOrEmpty() -> {
                        if (item.variants?.find { it.orderable == true } == null) {
                            // Notifiable products say the user will be notified; others show out
                            // of stock on both the button and the quantity line.
                            viewHolder.viewItemsButton.text = if (item.c_productNotifiable == true) {
                                viewHolder.itemView.context.getString(R.string.you_will_be_notified)
                            } else {
                                viewHolder.itemView.context.getString(R.string.out_of_stock)
                            }
                            viewHolder.quantityView.text =
                                viewHolder.itemView.context.getString(R.string.out_of_stock)
                            viewHolder.quantityView.setTextColor(
                                viewHolder.itemView.context.getColor(
                                    R.color.red
                                )
                            )
                            viewHolder.viewItemsButton.setTextColor(
                                viewHolder.itemView.context.getColor(
                                    R.color.neutral_black
                                )
                            )
                            viewHolder.viewItemsButton.setBackgroundColor(
                                viewHolder.itemView.context.getColor(
                                    R.color.lightGrey
                                )
                            )
                        }
                    }

                    else -> {
                        // This covers a product that is not in the bag and not matched above but
                        // has at least one orderable variant. For example, available false with
                        // one orderable variant gives "add to bag".
                        viewHolder.viewItemsButton.text =
                            viewHolder.itemView.context.getString(R.string.add_to_bag)
                    }
                }

                // A "select size" prompt replaces the empty size text only when the first variant
                // has size attributes. Items with no sizes leave the text blank.
                if (viewHolder.sizeView.text.isNullOrEmpty() && item.variants?.isNotEmpty() == true && item.variants?.get(0)?.size_attribute?.isNotEmpty() == true) {
                    viewHolder.sizeView.text =
                        viewHolder.sizeView.context.getString(R.string.select_size)
                    viewHolder.sizeView.setTextColor(
                        viewHolder.sizeView.context.getColor(
                            R.color.dark_grey
                        )
                    )
                }

                // The button listener is set last, after the item's isInYourBag flag has been
                // updated.
                viewHolder.viewItemsButton.setOnClickListener(
                    QuickAddToBagClickListener(item,viewHolder, this)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching it, since RecyclerView attaches it itself.
        val view = inflater.inflate(R.layout.item_wishlist, parent, false)
        return WishListViewHolder(view)
    }

    override fun getItemCount(): Int {
        // items has a non-null type, so this is always the list size.
        return items?.size ?: 0
    }
}
