/*
 * Binds SearchModel entries to item_search_suggestion rows, showing name, else product_name, else
 * an empty text. The adapter edits items itself: the cross first reports the entry to
 * removeClickListener, then deletes it from items and animates that single row out. isRecent
 * decides for the whole list whether the cross shows.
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

/**
 * Rows of the search screen's lists (recent, popular or category suggestions). A row tap goes to
 * itemClickListener; recent searches also show a cross that removes the entry, and the row with it.
 */
class SearchResultsAdapter(
    val items: MutableList<SearchModel>,
    val itemClickListener: (SearchModel) -> Unit,
    val removeClickListener: (SearchModel) -> Unit,
    val isRecent: Boolean
) : RecyclerView.Adapter<SearchResultsAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_suggestion, parent, false)
        )

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.name ?: item.product_name ?: ""
        holder.removeView.visibility = if (isRecent) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { itemClickListener(item) }
        holder.removeView.setOnClickListener {
            removeClickListener(item)
            // The position is looked up again when tapped, because removals shift rows without
            // rebinding them: after row 0 is removed, the item bound at position 2 sits at index
            // 1. indexOf compares with equals, so with equal entries the first one goes.
            val index = items.indexOf(item)
            // After a second tap on the same cross the item is already gone, indexOf gives -1 and
            // nothing more is removed.
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: AppCompatTextView = view.findViewById(R.id.tvSuggestionName)
        val removeView: AppCompatImageView = view.findViewById(R.id.ivRemoveSuggestion)
    }
}
