/*
 * The selection lives on the selected flag of each SortingOptions in the caller's list, which the
 * adapter changes in place. Binding only draws a row from its flag, and a tap rewrites the flags
 * and redraws every row.
 */
package sorting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.SortingOptions

/**
 * The product list's sort options, one row each, drawn like the wishlist's sort sheet. A tap makes
 * that option the only selected one; getSelectedOption gives it (null while none is selected).
 */
class SortOptionsAdapter(val options: ArrayList<SortingOptions>) :
    RecyclerView.Adapter<SortOptionsAdapter.SortOptionViewHolder>() {

    @JvmField var selectedPosition = -1

    class SortOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SortOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plp_sort, parent, false))

    override fun onBindViewHolder(holder: SortOptionViewHolder, position: Int) {
        val option = options[position]
        val context = holder.itemView.context
        // A null flag counts as unselected.
        val selected = option.selected == true
        holder.label.background = ContextCompat.getDrawable(
            context, if (selected) R.drawable.bg_selected_sort_option else R.drawable.bg_un_selected_sort_option
        )
        holder.label.setTextColor(ContextCompat.getColor(context, if (selected) R.color.neutral_black else R.color.neutral_grey))
        holder.label.text = option.label
        holder.itemView.setOnClickListener {
            // Every flag is cleared before the tapped one is set, so at most one stays true.
            // Tapping the selected row again leaves it selected.
            options.forEach { it.selected = false }
            option.selected = true
            // The whole range is redrawn because the row that lost its selection may be anywhere.
            // For example, with option 3 selected, a tap on option 0 changes rows 0 and 3.
            notifyItemRangeChanged(0, options.size)
        }
    }

    override fun getItemCount() = options.size

    /**
     * If several flags were already true in the list passed in, the earliest one wins until the
     * first tap.
     */
    fun getSelectedOption(): SortingOptions? = options.firstOrNull { it.selected == true }
}
