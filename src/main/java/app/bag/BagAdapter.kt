/*
 * Shows the bag as a RecyclerView list with five row kinds, chosen by each ProductItem's viewType
 * code. getItemViewType maps known codes to themselves and folds every other value into CLICK.
 * onCreateViewHolder then inflates a header row, a gift row, or the shared home-delivery row,
 * which HOME, LINK and CLICK all use. For every row kind except the header, onBindViewHolder does
 * three things: it ties the row's SwipeRevealLayout to the shared viewBinderHelper by item_id,
 * picks the drag edge from the app language, and wires the delete and wishlist areas to listeners.
 * Those listeners are built from this adapter and the row position, so they act on `items` by the
 * position captured at bind time.
 */
package app.bag

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.swipereveallayout.SwipeRevealLayout
import com.galletra.mandp.utils.swipereveallayout.ViewBinderHelper
import com.bumptech.glide.Glide
import app.di.AppPreferences
import app.util.ViewClickBinder

/**
 * `items` is the list that positions index into, and `listener` receives basket-item actions from
 * the row binders. Both are plain JVM fields.
 */
class BagAdapter(
    @JvmField val items: ArrayList<ProductItem>,
    @JvmField val listener: BasketItemActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One helper serves all rows, keyed by item_id, so swipe layouts across the whole list are
     * bound through the same instance.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * The view type alone picks the layout. Every type other than HEADER and GIFT gets
     * bag_homedelivery_row and BasketItemViewHolder2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> BagItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bag_header_row,
                    parent,
                    false
                )
            )

            GIFT -> SavedItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bag_gift_row,
                    parent,
                    false
                )
            )

            else -> BasketItemViewHolder2(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bag_homedelivery_row,
                    parent,
                    false
                )
            )

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unknown codes fall through to CLICK. For example, a viewType of 7 returns 3 and is bound
     * exactly like a CLICK row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            HEADER -> HEADER
            GIFT -> GIFT
            HOME -> HOME
            LINK -> LINK
            else -> CLICK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ProductItem = items[position]
        // The bonus-discount flag is true only when the line item is marked as a bonus product and
        // has an after-discount price. It is passed to every bindBasketItem call below.
        val hasBonusDisc =
            item.bonus_product_line_item == true && item.price_after_item_discount != null
        if (getItemViewType(position) == HEADER) {
            val headerViewHolder = holder as BagItemViewHolder
            with(headerViewHolder.itemView) {
                val payload = item.bagHeader
                // When bagHeader is null, nothing in the header row is written.
                payload?.let { it ->
                    headerViewHolder.itemView.findViewById<TextView>(R.id.tv_header).text = it.title
                    // headerType 5 gets the grey_neutral background, and every other header type
                    // gets aquahaze.
                    headerViewHolder.itemView.rootView.setBackgroundColor(
                        ContextCompat.getColor(
                            headerViewHolder.itemView.context,
                            when (payload.headerType) {
                                5 -> R.color.grey_neutral
                                else -> R.color.aquahaze
                            }
                        )
                    )
                    it.drawableIcon?.let { drawable ->
                        findViewById<ImageView>(R.id.iv_header).setImageResource(drawable)
                    } ?: run {
                        // Resource 0 clears the image, so a recycled header row without a drawable
                        // shows no icon.
                        findViewById<ImageView>(R.id.iv_header).setImageResource(0)
                    }
                }
            }

        } else if (getItemViewType(position) == GIFT) {
            // Out-of-range positions return before any view is touched. The same guard opens the
            // HOME, LINK and CLICK branches.
            if (position !in 0 until items.size) return
            val data = items[position]
            val giftViewHolder = holder as SavedItemViewHolder
            viewBinderHelper.bind(
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipelayout),
                data.item_id
            )

            // Arabic uses one drag-edge constant and every other language uses the other. The same
            // choice is repeated in each swipeable branch.
            if (AppPreferences.getDefaultLanguage() == "ar") {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipelayout)?.setDragEdge(
                    1
                )
            } else {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipelayout)?.setDragEdge(
                    2
                )
            }
            with(giftViewHolder.itemView) {
                // A tap on the gift row's root goes through ProductRemovalAction with the basket
                // listener and this row's item.
                val itemClickListener = (ProductRemovalAction(listener, item))
                ViewClickBinder.bind(findViewById(R.id.cl_root_gift_layout), itemClickListener)
                Glide.with(giftViewHolder.itemView.context).load(item.c_giftCardTemplate)
                    .placeholder(R.drawable.placeholder_image)
                    .into(findViewById(R.id.iv_gift_product))
                findViewById<TextView>(R.id.tv_gift_title).text = item.product_name
                findViewById<TextView>(R.id.tv_recipient_details).text =
                    buildString {
                        context?.let {
                            append(context.getString(R.string.recipient_title))
                            append(" ")
                            append(item.c_giftCardRecipientName)
                            append("\n(")
                            append(item.c_giftCardRecipientEmail)
                            append(")")
                        }
                    }
                // A status of "ASAP" or null shows the gift_card_status string. Any other status
                // is appended after the placeholder string with a space, for example placeholder +
                // " " + "Tomorrow".
                val statusText =
                    if (item.giftStatus == "ASAP" || item.giftStatus == null) giftViewHolder.itemView.context.getString(
                        R.string.gift_card_status
                    ) else giftViewHolder.itemView.context.getString(R.string.gift_card_status_placeholder) + " " + item.giftStatus
                findViewById<TextView>(R.id.tv_gift_card_status).text = statusText
                // A null price leaves the price text untouched. Otherwise the price is formatted
                // via its Double text, so "50" becomes "50.0" before priceWithCurrency.
                item.price?.let {
                    findViewById<TextView>(R.id.tv_gift_card_price).text =
                        it.toDouble().toString().priceWithCurrency()
                }
            }
            // Gift rows use BasketItemRemoveListener with mode 0 for delete. CLICK rows use the
            // same class with mode 1 for their wishlist area.
            holder.itemView.findViewById<ConstraintLayout>(R.id.delete_layout)
                .setOnClickListener(
                    BasketItemRemoveListener(this@BagAdapter, position, 0)
                )
        } else if (getItemViewType(position) == HOME) {
            if (position !in 0 until items.size) return
            val data = items[position]
            viewBinderHelper.bind(holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout),
                data.item_id
            )

            if (AppPreferences.getDefaultLanguage() == "ar") {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    1
                )
            } else {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    2
                )
            }
            (holder as BasketItemViewHolder2).bindBasketItem(item, listener, false, hasBonusDisc)
            // HOME rows route delete to HomeWidgetClickListener and wishlist to
            // ListItemClickListener, both with the bound position and 0.
            holder.itemView.findViewById<ConstraintLayout>(R.id.delete_layout)
                .setOnClickListener(
                    HomeWidgetClickListener(position, 0, this@BagAdapter)
                )
            holder.itemView.findViewById<ConstraintLayout>(R.id.wishlist_layout)
                .setOnClickListener(
                    ListItemClickListener(this, position, 0)
                )
        } else if (getItemViewType(position) == LINK) {
            if (position !in 0 until items.size) return
            val data = items[position]
            viewBinderHelper.bind(
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout),
                data.item_id
            )
            (holder as BasketItemViewHolder2).bindBasketItem(item, listener, false, hasBonusDisc)

            if (AppPreferences.getDefaultLanguage() == "ar") {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    1
                )
            } else {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    2
                )
            }
            // LINK rows route delete to MainItemLinkClickListener and wishlist to
            // SelectableClickListener.
            holder.itemView.findViewById<ConstraintLayout>(R.id.delete_layout)
                .setOnClickListener(
                    MainItemLinkClickListener(position, 0, this@BagAdapter)
                )
            holder.itemView.findViewById<ConstraintLayout>(R.id.wishlist_layout)
                .setOnClickListener(
                    SelectableClickListener(position, 0, this@BagAdapter)
                )

        } else if (getItemViewType(position) == CLICK) {
            // CLICK rows are the only ones that pass true as bindBasketItem's third argument. HOME
            // and LINK pass false.
            if (position !in 0 until items.size) return
            val data = items[position]
            viewBinderHelper.bind(
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout),
                data.item_id
            )

            if (AppPreferences.getDefaultLanguage() == "ar") {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    1
                )
            } else {
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setDragEdge(
                    2
                )
            }
            (holder as BasketItemViewHolder2).bindBasketItem(item, listener, true, hasBonusDisc)
            // CLICK rows use RemoveProductClickListener for delete, and their wishlist area reuses
            // BasketItemRemoveListener with mode 1.
            holder.itemView.findViewById<ConstraintLayout>(R.id.delete_layout)
                .setOnClickListener(
                    RemoveProductClickListener(this@BagAdapter, position)
                )
            holder.itemView.findViewById<ConstraintLayout>(R.id.wishlist_layout)
                .setOnClickListener(
                    BasketItemRemoveListener(this@BagAdapter, position, 1)
                )

        }
    }

    /**
     * These codes are compared directly with ProductItem.viewType, so the values must stay in step
     * with how items are built. Any code outside 0 to 4 is treated as CLICK.
     */
    companion object {
        const val HEADER = 4
        const val LINK = 2
        const val HOME = 1
        const val GIFT = 0
        const val CLICK = 3
    }
}
