/*
 * Applies the category chosen in the filter sheet when it closes. With an option checked, its
 * label becomes the header text and the selected category, and the fragment filters the list by
 * it. With nothing checked, the header goes back to the all-categories text, the selected category
 * is cleared, and a new unfiltered adapter replaces the list's adapter.
 */
package app.wishlist.ui

import android.content.DialogInterface
import app.databinding.SortBottomSheetBinding
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class WishlistFilterDismissListener(
    private val binding: SortBottomSheetBinding,
    private val fragment: WishlistFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        val adapter = binding.sortOptions.adapter as SortOptionAdapter
        val pos = adapter.getCheckedPos()
        // -1 means no option is checked
        val selectedOption  = if (pos == -1) null else adapter.options[pos]

        if(selectedOption!= null){
            // The label is read again through the same checked position, so it matches
            // selectedOption; with position 2 checked, options[2].label is shown and used.
            fragment.dataBinding.showAllText.text = (binding.sortOptions.adapter as SortOptionAdapter).let {
                val checkedPos = it.getCheckedPos()
                if (checkedPos == -1) null else it.options[checkedPos]
            }?.label
            // selectedCategory is read back from the header text, so filterByCategory receives
            // exactly the label on screen.
            fragment.selectedCategory = fragment.dataBinding.showAllText.text.toString()
            fragment.filterByCategory(fragment.selectedCategory.toString())
        }else {
            fragment.dataBinding.showAllText.text = fragment.getString(R.string.all_categories)
            fragment.selectedCategory = null
            val allItemsAdapter = fragment.buildAdapter(null)
            fragment.dataBinding.recyclerView.adapter = allItemsAdapter

        }
    }
}
