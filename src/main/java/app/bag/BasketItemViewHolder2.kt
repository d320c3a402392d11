/*
 * Binds one basket product row: it wires tap callbacks, loads the thumbnail with Glide, fills
 * title, variants, prices and quantity, then sets up the gift checkbox and the delivery-method
 * radios. bindBasketItem is the entry point, and it calls the companion helpers bindGiftOption and
 * bindStoreSummary plus the instance helpers showClickCollectInfo and showHomeDeliveryInfo. Each
 * helper finds its child views by id inside itemView. Because holders are reused, listeners are
 * cleared before checked states are set, and most values are rewritten on every bind. The
 * free-item block runs last and overrides the price, quantity tap, swipe and delivery settings
 * made before it.
 */
package app.bag

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.strikeThrough
import com.galletra.mandp.utils.swipereveallayout.SwipeRevealLayout
import com.bumptech.glide.Glide
import extensions.bindClick

/**
 * Holds no state of its own; all display state lives in itemView's child views, so every reuse
 * needs a new bindBasketItem call.
 */
class BasketItemViewHolder2(view: View) : BasketItemViewHolder<ProductItem>(view) {

    /**
     * isSummary hides the delivery-method section and the gift option. isFree later swaps the
     * price for a free label, removes the quantity tap and locks swiping.
     */
    fun bindBasketItem(
        item: ProductItem,
        actions: BasketItemActions,
        isSummary: Boolean,
        isFree: Boolean
    ) {
        with(itemView) {

            findViewById<View>(R.id.iv_hd_product).bindClick(
                ProductCallbackFunction(
                    actions,
                    item
                )
            )

            // The quantity text doubles as the remove trigger; for free items this listener is
            // removed again further down.
            findViewById<View>(R.id.tv_quantity).bindClick(
                ProductRemoveCallbackFunction(
                    actions,
                    item
                )
            )

            findViewById<View>(R.id.tv_change_store).bindClick(
                ProductEditCallbackFunction(
                    actions,
                    item
                )
            )

            // Walks images.small to the first URL; any null step gives Glide a null model, and the
            // placeholder drawable is set for the load.
            Glide.with(this@BasketItemViewHolder2.itemView.context).load(item.c_images?.small?.firstOrNull()?.url)
                .placeholder(R.drawable.placeholder_image)
                .into(findViewById<ImageView>(R.id.iv_hd_product))

            findViewById<TextView>(R.id.tv_hd_product_title).text = (item.product_name)

            findViewById<TextView>(R.id.tv_variants).text = Utils.INSTANCE.getVariantAttributes(item)

            item.c_price?.listedPrice?.value?.let { listedPrice ->

                findViewById<TextView>(R.id.tv_regular_price).text =
                    listedPrice.toDouble().toString().priceWithCurrency()

            } ?: run { findViewById<TextView>(R.id.tv_regular_price).text = "" }

            // Must run after the listed-price block: it moves the text just written into
            // tv_discounted_price, strikes it through and puts the sale price in tv_regular_price.
            // Example: listed 50 and sale 35 show 35.0 formatted plus a struck-through 50.0. With
            // a sale price but no listed price, the struck-through view is shown with empty text.
            item.c_price?.salePrice?.value?.let { promotionalPrice ->

                findViewById<TextView>(R.id.tv_discounted_price).text =
                    findViewById<TextView>(R.id.tv_regular_price).text
                findViewById<TextView>(R.id.tv_regular_price).text =
                    promotionalPrice.toDouble().toString().priceWithCurrency()

                findViewById<TextView>(R.id.tv_discounted_price)
                    .strikeThrough()

                (findViewById<View>(R.id.tv_discounted_price)).isVisible = true
            } ?: run {
                (findViewById<View>(R.id.tv_discounted_price)).isVisible = false
            }

            // Quantity is shown as the label, a space and the value truncated to an Int, so 2.0
            // shows as 2. A null quantity leaves the previous text in place.
            item.quantity?.let {
                findViewById<TextView>(R.id.tv_quantity).text =
                    this@BasketItemViewHolder2.itemView.context.getString(R.string.quantity_semicolon) + " " + it.toInt()
            }

            // The non-returnable label shows only when the indicator is false; a null indicator
            // leaves its visibility unchanged.
            item.c_returnable_ind?.let {
                (findViewById<View>(R.id.tv_non_returnable)).isVisible = !it
            }

            if (isSummary) {
                // Handle gift option visibility and interactions
                bindGiftOption(
                    this,
                    item,
                    false,
                    actions
                )
                (findViewById<View>(R.id.ll_delivery_method)).isVisible = false
            } else {
                // Handle gift option visibility and interactions
                bindGiftOption(
                    this,
                    item,
                    true,
                    actions
                )
                (findViewById<View>(R.id.ll_delivery_method)).isVisible = true
                // Listeners are removed before isChecked is set below, so these programmatic
                // changes do not fire the listeners of the item previously bound here.
                findViewById<RadioButton>(R.id.rb_click_collect).setOnCheckedChangeListener(null)
                findViewById<RadioButton>(R.id.rb_home_delivery).setOnCheckedChangeListener(null)
                // With both options available, both containers and the selection prompt are shown,
                // the radios mirror the item's selection, and listeners are attached only after
                // that.
                if (item.isHomeDeliveryAndClickCollectAvailable) {
                    findViewById<TextView>(R.id.tv_home_delivery_info).showHomeDeliveryInfo(this@BasketItemViewHolder2.itemView.context)

                    // Handle click and collect option visibility and interactions
                    bindStoreSummary(
                        findViewById<TextView>(R.id.tv_change_store),
                        item.c_stores,
                        this@BasketItemViewHolder2.itemView.context,
                        item.isClickCollectSelected
                    )
                    (findViewById<View>(R.id.cl_click_collect)).isVisible = true

                    // Handle home delivery option visibility and interactions
                    (findViewById<View>(R.id.cl_home_delivery)).isVisible = true
                    (findViewById<View>(R.id.tv_select_delivery_method)).isVisible =
                        true


                    findViewById<RadioButton>(R.id.rb_click_collect).isChecked =
                        item.isClickCollectSelected
                    findViewById<RadioButton>(R.id.rb_home_delivery).isChecked =
                        item.isHomeDeliverySelected

                    // Show click and collect info if selected
                    if (item.isClickCollectSelected) {
                        // The click-and-collect radio label gets the store info only while that
                        // option is selected.
                        this@BasketItemViewHolder2.showClickCollectInfo(
                            this,
                            item
                        )
                    }

                    // Handle checked changed listeners for radio buttons
                    findViewById<RadioButton>(R.id.rb_home_delivery).setOnCheckedChangeListener(
                        DeliveryOptionCheckedListener(
                            this,
                            actions,
                            item
                        )
                    )

                    findViewById<RadioButton>(R.id.rb_click_collect).setOnCheckedChangeListener(
                        ClickCollectCheckedListener(
                            this,
                            actions,
                            item
                        )
                    )
                } else {
                    // Handle case where only one delivery option is available
                    if (item.isClickCollectOnlyAvailable) {
                        // In this branch and the home-delivery-only branch no radio listener is
                        // attached again, so the listeners stay null after the clearing above.
                        findViewById<RadioButton>(R.id.rb_click_collect).isChecked =
                            item.isClickCollectSelected
                        // Show click and collect info
                        this@BasketItemViewHolder2.showClickCollectInfo(
                            this,
                            item
                        )


                        // Hide home delivery option
                        (findViewById<View>(R.id.cl_home_delivery)).isVisible = false

                        bindStoreSummary(
                            findViewById<TextView>(R.id.tv_change_store),
                            item.c_stores,
                            this@BasketItemViewHolder2.itemView.context,
                            item.isClickCollectSelected
                        )
                        (findViewById<View>(R.id.cl_click_collect)).isVisible = true

                    } else {
                        // Home delivery is the only option here: its container is shown with the
                        // in-stock text, and click and collect is hidden.
                        findViewById<RadioButton>(R.id.rb_home_delivery).isChecked =
                            item.isHomeDeliverySelected

                        findViewById<TextView>(R.id.tv_home_delivery_info).showHomeDeliveryInfo(
                            this@BasketItemViewHolder2.itemView.context
                        )

                        (findViewById<View>(R.id.cl_home_delivery)).isVisible = true
                        // Hide click and collect option
                        (findViewById<View>(R.id.cl_click_collect)).isVisible = false
                    }
                    // Hide the delivery method selection TextView
                    (findViewById<View>(R.id.tv_select_delivery_method)).isVisible =
                        false
                }
            }

            // Drag is unlocked on every bind so a reused row that was free earlier becomes
            // swipeable again.
            findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setLockDrag(false)
            // Runs after the delivery setup on purpose, so a free item overrides what the summary
            // or delivery branches set.
            if (isFree) {
                (findViewById<View>(R.id.tv_discounted_price)).isVisible = false
                (findViewById<TextView>(R.id.tv_quantity)).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                // Drops the remove callback bound at the top, so tapping the quantity does nothing
                // for a free item.
                findViewById<View>(R.id.tv_quantity).setOnClickListener(null)
                findViewById<TextView>(R.id.tv_regular_price).text =
                    this@BasketItemViewHolder2.itemView.context.getString(R.string.free)
                findViewById<TextView>(R.id.tv_regular_price).setTextColor(
                    this@BasketItemViewHolder2.itemView.context.getColor(
                        R.color.red
                    )
                )

                // Locks swipe reveal for free rows; the unlock at the start of the next bind
                // undoes this.
                findViewById<SwipeRevealLayout>(R.id.swipe_layout)?.setLockDrag(true)
                // Passes showGiftOption true regardless of isSummary, so a giftable free item
                // shows the gift option even on the summary.
                bindGiftOption(
                    this,
                    item,
                    true,
                    actions
                ) // Handle gift option visibility and interactions
                (findViewById<View>(R.id.ll_delivery_method)).isVisible = false
            }
        }
    }

    /**
     * Sets the radio label to the click-and-collect string, a space and the item's store info.
     */
    fun showClickCollectInfo(view: View, item: ProductItem) {
        view.findViewById<RadioButton>(R.id.rb_click_collect).text =
            itemView.context.getString(R.string.click_collect) + " " + item.clickCollectStoreInfo
    }

    /**
     * Colours the whole in-stock string with colorAccent, then appends ", " and the
     * included-home-delivery text. The colour comes from itemView's context, and the strings come
     * from the passed context.
     */
    fun TextView.showHomeDeliveryInfo(context: Context) {
        SpannableString(context.getString(R.string.in_stock)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorAccent
                    )
                ),
                0,
                length,
                0
            )
        }.let { spannableString ->
            SpannableStringBuilder().append(spannableString)
                .append(", ")
                .append(context.getString(R.string.included_home_delivery))
                .also { this@showHomeDeliveryInfo.text = it }
        }
    }

    companion object {

        /**
         * The listener is cleared before isChecked is set so restoring item.gift does not call
         * back. ProductCheckedListener is attached only when c_giftable is true; false or null
         * hides ll_gift and leaves the checkbox without a listener.
         */
        fun bindGiftOption(
            view: View,
            item: ProductItem,
            showGiftOption: Boolean,
            actions: BasketItemActions
        ) {
            if (showGiftOption) {
                view.findViewById<CheckBox>(R.id.iv_gift_checkbox).setOnCheckedChangeListener(null)
                view.findViewById<CheckBox>(R.id.iv_gift_checkbox).isChecked = item.gift
                item.c_giftable?.let {
                    if (it) {
                        view.findViewById<CheckBox>(R.id.iv_gift_checkbox)
                            .setOnCheckedChangeListener(ProductCheckedListener(actions, item))
                        view.findViewById<View>(R.id.ll_gift).isVisible = true
                    } else {
                        view.findViewById<View>(R.id.ll_gift).isVisible = false
                    }
                } ?: run {
                    (view.findViewById<View>(R.id.ll_gift)).isVisible = false
                }
            } else {
                view.findViewById<View>(R.id.ll_gift).isVisible = false
            }
        }

        /**
         * Does nothing when the view or the store list is null. It picks the select-store format,
         * or the change-store format when click and collect is chosen, and fills in the store
         * count. Example: 3 stores with isClickCollect false format the select-store string with
         * 3, and an empty list formats it with 0.
         */
        fun bindStoreSummary(
            view: TextView?,
            storeList: List<CStore>?,
            context: Context,
            isClickCollect: Boolean
        ) {
            view?.let { tvStoreInfo ->
                storeList?.let { store ->
                    var description: String =
                        context.getString(R.string.select_store_placeholder)
                    if (isClickCollect) {
                        description = context.getString(R.string.change_store_placeholder)
                    }


                    tvStoreInfo.text = String.format(
                        description,
                        store.size
                    )
                }
            }
        }
    }

}
