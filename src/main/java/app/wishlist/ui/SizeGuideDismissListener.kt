/*
 * Runs when the size sheet closes in size-guide mode. If the sheet's SizeAdapter has a selection
 * with a size value, it resets the size guide dialog: it hides the WebView, fills the age field
 * from the first size-guide category's placeholder, and puts the chosen size in the category
 * field. It then stores the chosen position as the fragment's categoryIndex, sets
 * selectedSizeIndex to -1 and asks the fragment to load the guide content.
 */
package app.wishlist.ui

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.databinding.SortBottomSheetBinding
import app.pdp.ui.SizeAdapter
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class SizeGuideDismissListener(
    private val binding: SortBottomSheetBinding,
    private val fragment: WishlistFragment
) : DialogInterface.OnDismissListener {
    val showSizeGuide : Boolean = true
    override fun onDismiss(p0: DialogInterface?) {
        if (showSizeGuide){
            var selectedSize = (binding.sortOptions.adapter as SizeAdapter).selectedSize
            // A dismissal with no selection, or with a selection whose size is null, leaves the
            // dialog and both indexes unchanged.
            if(selectedSize?.size != null){
                fragment.sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.loadDataWithBaseURL(
                    "", "",
                    "",
                    "",
                    ""
                )

                // Set visibility of the WebView to GONE
                fragment.sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.visibility = View.GONE
                // The age field is blanked first, so a null or empty category list leaves no stale
                // text from an earlier choice.
                fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)?.text = ""

                if(fragment.sizeGuideResponse?.categories?.isNotEmpty() == true){
                    // Only the first category's placeholder is used; a null placeholder falls back
                    // to an empty string.
                    fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)?.text = fragment.sizeGuideResponse?.categories?.firstOrNull()?.placeholder ?: ""
                }
                // Show the selected size as the category value
                fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvCategoryValue)?.let {
                    it.text = (binding.sortOptions.adapter as SizeAdapter).selectedSize?.size
                }
                fragment.selectedSizeIndex = -1
                fragment.categoryIndex = (binding.sortOptions.adapter as SizeAdapter).selectedPosition
                fragment.id
                fragment.loadSizeGuideContent()
            }
        }
    }
}
