/*
 * Fills recycled tiles from a list whose entries may be null and forwards taps to a listener that
 * is assigned after construction. RecyclerView inflates each tile in onCreateViewHolder. It fills
 * the tile in onBindViewHolder, which also attaches a fresh click handler on every bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.categories.subcategory.Item
import com.galletra.mandp.utils.loadImage

/**
 * Tiles of the global navigation widget (image and title). A tap hands the tile's link type
 * (PDP, PLP, EXTERNAL, GIFTCARD), its link and its position to listener.
 */
class NavigationWidgetAdapter(private val items: List<Item?>) :
    RecyclerView.Adapter<NavigationWidgetAdapter.WidgetViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(appLinkType: String?, appLinkValue: String?, position: Int)
    }

    /**
     * Stays null until a caller assigns it, and while it is null a tap calls nothing. It is read
     * at tap time, so a listener assigned after binding still gets the clicks.
     */
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WidgetViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_navigation_widget, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val item = items[position]
        // A null entry still gets a tile, with an empty title, and loadImage is given null.
        holder.title.text = item?.title ?: ""
        holder.image.loadImage(item?.image)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it follows moves made since binding. It can be
            // RecyclerView.NO_POSITION (-1) once the holder no longer belongs to this adapter.
            listener?.onItemClick(item?.link_type, item?.link, holder.bindingAdapterPosition)
        }
    }

    class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.ivNavigationWidget)
        val title: AppCompatTextView = view.findViewById(R.id.tvNavigationWidget)
    }
}
