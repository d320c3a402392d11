/*
 * Applies the choice from a bottom sheet whose sortOptions list serves two pickers, chosen by
 * type: 0 is a quantity picker on a PDPFragment, and any other value is a sort picker on a
 * PLPFragment. doneButtonClicked is a shared reference read at dismiss time, so closing the sheet
 * without pressing done changes nothing. A new sort choice empties the list, stores the sort id in
 * the view model's data source factory, retries loading and shows a shimmer. Pressing done with
 * nothing selected falls back to relevance the same way.
 */
package app.pdp.ui

import analytics.AnalyticsTracker
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.databinding.SortBottomSheetBinding
import kotlin.jvm.internal.Ref
import sorting.SortOptionsAdapter

class SelectionDismissListener(
    private val binding: SortBottomSheetBinding,
    private val doneButtonClicked: Ref.BooleanRef,
    private val fragment: Fragment,
    private val type: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val mFragment = fragment as PDPFragment
                val quantityAdapter = binding.sortOptions.adapter!!
                    .let { it as QuantityAdapter }
                // A selectedPosition of -1 means nothing was picked. For example, position 2 takes
                // items[2], whose label becomes the fragment's quantity and textView17's text.
                val selectedIndex = quantityAdapter.selectedPosition
                val selectedOption =
                    if (selectedIndex == -1) null else quantityAdapter.items[selectedIndex]
                if (selectedOption != null && doneButtonClicked.element) {
                    val selectedQuantityAdapter = (binding.sortOptions.adapter!!)
                        .let { it as QuantityAdapter }
                    val selectedQuantity = selectedQuantityAdapter.selectedPosition
                        .let { index -> if (index == -1) null else selectedQuantityAdapter.items[index] }
                    mFragment.quantity = selectedQuantity?.label
                    mFragment.dataBinding.textView17.text = mFragment.quantity
                }
            }

            else -> {
                val mFragment = fragment as PLPFragment
                val selectedOption = binding.sortOptions.adapter!!
                    .let { (it as SortOptionsAdapter).getSelectedOption() }
                if (selectedOption != null && doneButtonClicked.element) {
                    // Picking the label that is already shown returns early, so the list is not
                    // reloaded.
                    if (selectedOption.label == mFragment.getBinding().tvSortLabel?.text)
                        return
                    val sortedId = (binding.sortOptions.adapter!!)
                        .let { (it as SortOptionsAdapter).getSelectedOption() }?.id
                    if (sortedId != null) {
                        // The tracker singleton is created on first use before the sort event is
                        // logged with the chosen label.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                        AnalyticsTracker.instance?.logEvent(
                            "product_list_sort",
                            hashMapOf("sort_parameter" to (binding.sortOptions.adapter!!)
                                .let { (it as SortOptionsAdapter).getSelectedOption() }?.label.toString()
                            ), null)
                        mFragment.subtitle = (binding.sortOptions.adapter!!)
                            .let { (it as SortOptionsAdapter).getSelectedOption() }?.label.toString()
                        mFragment.getBinding().tvSortLabel?.text = mFragment.subtitle
                        // The list is emptied before sortId changes and retry runs, and the
                        // shimmer covers the wait.
                        mFragment.mAdapter.submitList(null)
                        mFragment.plpViewModel.dataSourceFactory.sortId = sortedId
                        mFragment.plpViewModel.retry()
                        mFragment.showShimmer()
                        return
                    }
                } else {
                    // Only a done press with no selection gets past here, and only when the label
                    // is not already relevance.
                    if (!doneButtonClicked.element) return
                    if (mFragment.getBinding().tvSortLabel?.text == mFragment.getString(R.string.relevance)) return
                }
                // Fall back to the default relevance sorting
                mFragment.getBinding().tvSortLabel?.text =
                    mFragment.getString(R.string.relevance)
                // This point is also reached when a selected option has a null id; relevance is
                // stored as an empty sortId.
                mFragment.mAdapter.submitList(null)
                mFragment.plpViewModel.dataSourceFactory.sortId = ""
                mFragment.plpViewModel.retry()
                mFragment.showShimmer()
            }
        }
    }
}
