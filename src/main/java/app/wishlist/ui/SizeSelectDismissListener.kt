/*
 * When the size sheet closes with a size chosen, it copies the adapter's selected position into
 * the fragment's selectedSizeIndex and reloads the size guide content. A dismissal with no
 * selected size, or with a size value of null, changes nothing.
 */
package app.wishlist.ui

import android.content.DialogInterface
import app.databinding.SortBottomSheetBinding
import app.pdp.ui.SizeAdapter
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class SizeSelectDismissListener( private val binding: SortBottomSheetBinding,
                                 private val fragment: WishlistFragment): DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        var selectedSize = (binding.sortOptions.adapter as SizeAdapter).selectedSize
        if(selectedSize?.size != null){
            fragment.selectedSizeIndex = (binding.sortOptions.adapter as SizeAdapter).selectedPosition
            fragment.id
            fragment.loadSizeGuideContent()
        }
    }
}
