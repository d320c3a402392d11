/*
 * Observes paged product results for the product list fragment and updates the screen for each
 * delivered list. It first turns a pending sort key into the matching sorting option label, then
 * clears the key so the lookup runs once per sort change. Next it submits the list and writes the
 * total and title from the repository's latest response. For a non-empty list it republishes
 * refinements to the shared view model, resets pendingItems and selectedItems to them, and
 * refreshes the filter dialog if it is open. An empty list shows a no-results snackbar, except on
 * the first load, which returns while the shimmer is still running.
 */
package app.plp.handlers

import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.filter.ui.RefinementAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main product-list callback invoked whenever the PLP paged data changes.
 *
 * Syncs the active sorting-option label, submits the page into the adapter,
 * updates the item count / category title, starts background work for the page,
 * mirrors the refinements into shared + sheet state, and finally refreshes an
 * open filter sheet or shows an empty-results message before hiding the shimmer.
 */
class ProductListCallback(
    val fragment: PLPFragment
) : Function1<PagedList<DataX>?, Unit> {
    override fun invoke(pagedList: PagedList<DataX>?) {
        // A detached fragment has no context for getString, so updates are skipped.
        if (!fragment.isAdded) return
        if ((fragment.plpViewModel.repository.plpResponse?.sorting_options ?: emptyList()).isNotEmpty()
            && fragment.sortKey?.isNotEmpty() == true
        ) {

            val subtitle =
                fragment.plpViewModel.repository.plpResponse?.sorting_options
                    ?.firstOrNull { opt -> opt.id == fragment.sortKey }

            // When no option matches, or its label is empty, the previous sort label stays on
            // screen.
            if (subtitle != null) {
                fragment.subtitle = subtitle.label ?: ""
                if (fragment.subtitle.isNotEmpty()) {
                    fragment.getBinding().tvSortLabel?.text = fragment.subtitle
                }
            }
            // The key is cleared even when no option matched.
            fragment.sortKey = ""
        }

        fragment.mAdapter.submitList(pagedList)
        // A missing total shows as 0.
        fragment.getBinding().toolbar?.tvTitle?.text =
            "${fragment.plpViewModel.repository.plpResponse?.total ?: 0} ${
                fragment.getString(
                    R.string.items
                )
            }"
        val categoryName = fragment.plpViewModel.repository.plpResponse?.title ?: ""
        if (categoryName.isNotEmpty()) {
            fragment.getBinding().toolbar?.tvCount?.text =
                fragment.plpViewModel.repository.plpResponse?.title ?: ""
            fragment.getBinding().toolbar?.tvCount?.visibility = View.VISIBLE
        } else {
            fragment.getBinding().toolbar?.tvCount?.visibility = View.VISIBLE
        }
        // The try covers only starting the coroutine; onProductsLoaded itself runs later on an IO
        // thread.
        try {
            fragment.plpViewModel.launch(Dispatchers.IO) {
                fragment.onProductsLoaded(pagedList)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        if (pagedList!!.isNotEmpty()) {
            fragment.sharedPLPViewModel.refinements.postValue(
                fragment.plpViewModel.filterRefinements()
            )
            // Both lists are cleared and refilled from the same refinements, so pending and
            // applied selections start out identical after each load.
            fragment.pendingItems.clear()
            fragment.selectedItems.clear()
            val refinements = fragment.plpViewModel.filterRefinements()
            fragment.pendingItems.addAll(refinements)
            fragment.selectedItems.addAll(refinements)
            // Only an open filter dialog is refreshed: its progress view is hidden and its list
            // gets a new RefinementAdapter.
            if (fragment.mBottomSheetDialogFilter?.isShowing == true) {
                val filterRefinements = fragment.plpViewModel.filterRefinements()

                fragment.mBottomSheetDialogFilter
                    ?.findViewById<View>(R.id.clProgress)
                    ?.visibility = View.GONE
                fragment.mBottomSheetDialogFilter
                    ?.findViewById<RecyclerView>(R.id.rvFilter)
                    ?.adapter =
                    RefinementAdapter(
                        filterRefinements,
                        FilterSheetLauncher(fragment)
                    )
                // Clearing this lets the dismiss listener commit the next selection instead of
                // discarding it.
                fragment.pendingRefresh = false
            }
        } else {
            // The first empty result is consumed silently, and the shimmer stays visible for the
            // next load.
            if (fragment.isFirstLoad) {
                // the first empty load leaves the shimmer running
                fragment.isFirstLoad = false
                return
            }
            // The snackbar needs a root view; without one, nothing is shown.
            fragment.getBinding().rootLayout?.rootView?.let {
                (fragment.activity as MainActivity).showErrorSnackbar(
                    it,
                    fragment.getString(R.string.no_search_results), false
                )
            }
        }
        // Reached for every list except the first empty load and a detached fragment.
        fragment.getBinding().shimmerLayout?.stopShimmerAnimation()
        fragment.getBinding().shimmerLayout?.visibility = View.GONE
    }
}
