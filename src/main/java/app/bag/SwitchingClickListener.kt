/*
 * Dispatches clicks for several unrelated screens through one listener. An integer code picks the
 * action, and an untyped target is cast to the class that action needs. Codes 0 to 4 cover these
 * actions: removing store credits in the bag, submitting a subscribe email, opening the wishlist
 * filter sheet, going back from the zoom activity, and closing the PLP filter sheet. Any other
 * code clears colour selections in a refinement colour row. Callers must pair each code with a
 * target of the matching class, or the cast in that branch throws when the view is clicked.
 */
package app.bag

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.HomeWidgetAdapter
import app.databinding.SortBottomSheetBinding
import app.filter.ui.ColorFilterAdapter
import app.filter.ui.RefinementAdapter
import app.wishlist.ui.SortOptionAdapter
import app.wishlist.ui.WishlistFilterDismissListener
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.wishList.WishListFilerModel
import com.galletra.mandp.presentation.view.bag.BagFragment
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment
import com.galletra.mandp.presentation.view.pdp.ZoomableImageViewActivity
import com.galletra.mandp.presentation.view.plp.PLPFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class SwitchingClickListener (
    private val target: Any,
    private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Passing false to applyStoreCredits, with the "removed successfully" notification,
            // takes the credits back off the bag.
            0 -> (target as BagFragment).applyStoreCredits(
                false,
                BagNotificationEnum.STORE_CREDITS_REMOVED_SUCCESSFULLY
            )
            // The subscribe callback receives whatever text is in the holder's etEmail field at
            // click time, including an empty string.
            1 -> (target as HomeWidgetAdapter.EmailSubscribeViewHolder).itemSubscribeEmailClickListener.invoke(
                    target.itemView.findViewById<EditText>(R.id.etEmail).text.toString()
                )
            2 -> {
                // A null or empty filter list makes the tap do nothing. Otherwise a new dialog and
                // binding are built on every tap.
                if (!(target as WishlistFragment).wishlistFilters.isNullOrEmpty()) {
                    val sheetDialog = BottomSheetDialog(target.requireContext(), R.style.AppBottomSheetDialogTheme)
                    val binding = SortBottomSheetBinding.inflate(
                        LayoutInflater.from(target.requireContext())
                    )
                    sheetDialog.setContentView(binding.root)

                    // The sort sheet layout is reused for filtering. Its sortClose text becomes
                    // the "filter by" label, and a tap on sortTitle dismisses the sheet through
                    // BottomSheetDismissClickListener with mode 1.
                    binding.sortClose.text = target.getString(R.string.filter_by)
                    binding.sortTitle.setOnClickListener(BottomSheetDismissClickListener(sheetDialog, 1))
                    // Dismissing the sheet hands the binding and the fragment to
                    // WishlistFilterDismissListener.
                    sheetDialog.setOnDismissListener(WishlistFilterDismissListener(binding, target))
                    val options: ArrayList<WishListFilerModel> = arrayListOf()


                    // An unselected "all categories" option always sits at index 0, ahead of the
                    // fragment's filters. For example, three filters give four rows.
                    options.add(
                        WishListFilerModel(
                            false,
                            target.getString(R.string.all_categories)
                        )
                    )
                    options.addAll(target.wishlistFilters as ArrayList<WishListFilerModel>)
                    binding.sortOptions.layoutManager = LinearLayoutManager(target.activity)
                    binding.sortOptions.adapter = SortOptionAdapter(options)

                    sheetDialog.show()

                }

            }
            3 -> {
                (target as ZoomableImageViewActivity).onBackPressed()
            }
            // dismiss the filter BottomSheetDialog from pLPFragment
            4 -> (target as PLPFragment).filterBottomSheetDialog.dismiss()
            else -> {
                // Every colour in the row's nested adapter is deselected, and then all of its rows
                // are refreshed. For example, six colours refresh positions 0 through 5.
                val item = (target as RefinementAdapter.ColorHolder).itemView.findViewById<RecyclerView>(R.id.rvColor)?.adapter as ColorFilterAdapter
                item.colors.forEach { color ->
                    color.is_selected = false
                }
                item.notifyItemRangeChanged(0, item.colors.size)
            }
        }
    }
}
