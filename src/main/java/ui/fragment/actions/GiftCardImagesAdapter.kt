/*
 * Each row shows its design from the path. Whether a row shows the mark depends only on
 * selectedPosition at bind time, so the rows must be redrawn after selectedPosition changes for
 * the mark to move.
 */
package ui.fragment.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.bag.SelectableClickListener
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.gift.ImageCarousel
import com.galletra.mandp.utils.loadImage

/**
 * The gift card designs to choose from. A tap selects the design (SelectableClickListener);
 * selectedPosition is -1 until one is chosen, and the chosen one is marked.
 */
class GiftCardImagesAdapter(private val images: List<ImageCarousel>) :
    RecyclerView.Adapter<GiftCardImagesAdapter.ImageViewHolder>() {

    @JvmField
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_image, parent, false)
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.imageView.loadImage(images[position].path)
        // Set on both branches because a recycled holder keeps the visibility from its last row.
        holder.selectedMark.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        // A new listener is made on each bind and carries this row's position, the kind 2 and the
        // adapter.
        holder.itemView.setOnClickListener(SelectableClickListener(position, 2, this))
    }

    override fun getItemCount(): Int = images.size

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.ivGiftCardImage)
        val selectedMark: View = view.findViewById(R.id.ivGiftCardSelected)
    }
}
