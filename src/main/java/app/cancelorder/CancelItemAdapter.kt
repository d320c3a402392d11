/*
 * Binds cancellable order items into rows where the user selects items and picks a quantity and a
 * reason. submitItems replaces the items and the showReasons flag together and redraws the whole
 * list. Each bind reads both and reattaches every row's click and check listeners with that row's
 * position and item. These go to action classes that receive either the external listener or this
 * adapter. Binding also writes back to the item: a single-unit item gets its selected quantity
 * fixed to its cancellable quantity.
 */
package app.cancelorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.di.AppPreferences
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.orderDetails.CancellableItem
import com.galletra.mandp.utils.priceWithCurrency
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList

class CancelItemAdapter(@JvmField val listener: CancelItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until submitItems is called.
     */
    private var items: List<CancellableItem> = emptyList()
    @JvmField var showReasons = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_cancel_item_details, parent, false)
        // Every row uses the same layout and holder type, so the cast to PlaceholderViewHolder in
        // onBindViewHolder always holds.
        return PlaceholderViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as PlaceholderViewHolder
        val currentItem = items[position]
        // Read once per bind, so the ToggleItemAction created below keeps the flag as it was at
        // bind time.
        val isSelectForReason = showReasons
        val itemClickListener = listener
        viewHolder.apply {
            Glide.with(itemView.context)
                .load(currentItem.c_productImageUrl).placeholder(R.drawable.placeholder_image)
                .into(itemView.findViewById<ImageView>(R.id.iv_product_image))
            if (AppPreferences.isArabic()) {
                itemView.findViewById<TextView>(R.id.tv_product_name).setText(currentItem.product_name_ar)
            } else {
                itemView.findViewById<TextView>(R.id.tv_product_name).setText(currentItem.product_name)
            }

            // The size line is hidden when c_size is null; otherwise it shows the size label, a
            // space and the value.
            if (currentItem.c_size != null) {
                itemView.findViewById<TextView>(R.id.tv_size)
                    .setText(viewHolder.itemView.context.getString(R.string.size) + " " + currentItem.c_size)
                itemView.findViewById<TextView>(R.id.tv_size).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_size).visibility = View.GONE
            }

            // The reason hint and option title are set only when reasons are shown; otherwise the
            // layout's own text stays.
            if (isSelectForReason) {
                itemView.findViewById<TextInputLayout>(R.id.til_reason)
                    .setHint(viewHolder.itemView.context.getString(R.string.select_reason_of_cancel))
                itemView.findViewById<TextView>(R.id.tv_cancelation_option)
                    .setText(viewHolder.itemView.context.getString(R.string.cancellation_option))
            }

            itemView.findViewById<TextView>(R.id.tv_product_quantity).setText(
                viewHolder.itemView.context.getString(R.string.qty_semicolon) + " " + currentItem.cancellable_quantity
            )
            // An item with one cancellable unit gets no quantity picker, and its selectedQuantity
            // is set to 1 here, so the payload built from it carries a quantity without user
            // input. With more units the picker appears only for selected items. toInt drops any
            // fraction before the stored quantity is displayed.
            if (currentItem.cancellable_quantity == 1) {
                itemView.findViewById<TextInputLayout>(R.id.til_quantity).visibility = View.GONE
                currentItem.selectedQuantity = currentItem.cancellable_quantity
            } else {
                itemView.findViewById<TextInputLayout>(R.id.til_quantity).visibility =
                    if (currentItem.isSelectedForCancelReturn) View.VISIBLE else View.GONE
                if (currentItem.selectedQuantity != null) {
                    itemView.findViewById<AutoCompleteTextView>(R.id.act_quantity)
                        .setText(currentItem.selectedQuantity!!.toInt().toString())
                }
            }

            if (currentItem.isSelectedForCancelReturn)
                itemView.findViewById<Group>(R.id.group).visibility = View.VISIBLE

            // This assignment decides the group's visibility in both cases, hiding it for
            // unselected rows.
            itemView.findViewById<Group>(R.id.group).visibility =
                if (currentItem.isSelectedForCancelReturn) View.VISIBLE else View.GONE

            // Price and reason text are written only when the item has a value.
            if (currentItem.price != null)
                itemView.findViewById<TextView>(R.id.tv_amount).setText(
                    currentItem.price.toString().priceWithCurrency()
                )

            if (currentItem.reasonToCancel != null) itemView.findViewById<AutoCompleteTextView>(R.id.act_reason).setText(
                currentItem.reasonToCancel
            )

            // Listeners are reattached on each bind, so a recycled row reports the position and
            // item it currently shows. Taps on the quantity and reason wrappers go to the external
            // listener. The check box and the inner fields go through this adapter.
            ViewClickBinder.bind(
                itemView.findViewById<View>(R.id.til_quantity),
                CancelItemAction(itemClickListener, currentItem, position)
            )

            ViewClickBinder.bind(
                itemView.findViewById<View>(R.id.til_reason),
                ToggleItemAction(position, currentItem, itemClickListener, isSelectForReason)
            )

            itemView.findViewById<CheckBox>(R.id.cb_button)
                .setOnCheckedChangeListener(ReasonCheckedListener(position, currentItem, this@CancelItemAdapter))

            ViewClickBinder.bind(
                itemView.findViewById<View>(R.id.act_quantity),
                RemoveItemAction(position, currentItem, this@CancelItemAdapter)
            )

            ViewClickBinder.bind(
                itemView.findViewById<View>(R.id.act_reason),
                SetItemReturnAction(position, currentItem, this@CancelItemAdapter)
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The new list is stored by reference without copying, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun submitItems(currencyAsPerStore: String, items: ArrayList<CancellableItem>, showReasons: Boolean) {
            this@CancelItemAdapter.items = items
            this@CancelItemAdapter.showReasons = showReasons
            notifyDataSetChanged()
    }
}
