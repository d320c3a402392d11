/*
 * Builds a new bottom sheet on each tap of the wishlist filter and lists the fragment's
 * wishlistFilters in it as a vertical list. The sheet's close control only dismisses. The dismiss
 * listener carries the choice back to the fragment, so it runs whether the sheet is closed by that
 * control, by back or by an outside tap.
 */
package filter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SortBottomSheetBinding
import app.wishlist.ui.SortOptionAdapter
import app.wishlist.ui.WishlistFilterDismissListener
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The wishlist's filter tap: a sheet listing the category types of the loaded products. Closing it
 * applies the checked category (WishlistFilterDismissListener).
 */
class FilterClickHandler(private val fragment: WishlistFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme)
        val binding = SortBottomSheetBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        dialog.setContentView(binding.root)
        binding.sortOptions.layoutManager = LinearLayoutManager(fragment.requireContext())
        // The adapter receives the fragment's wishlistFilters as they are at the moment of the
        // tap.
        binding.sortOptions.adapter = SortOptionAdapter(fragment.wishlistFilters)
        binding.sortClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener(WishlistFilterDismissListener(binding, fragment))
        dialog.show()
    }
}
