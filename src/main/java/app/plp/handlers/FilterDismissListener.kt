/*
 * Runs when the filter bottom sheet closes, and either commits the sheet's refinement selections
 * into the fragment's query parameters and reloads the list, or discards them. The commit path
 * starts from the saved params. It assigns each selected attribute either to an existing key whose
 * value already mentions it or to a new refine_N key, counting applied filters in the shared
 * IntRef. It then hands the map to the paging source factory before calling retry. The discard
 * path unchecks every value in the sheet's adapter and resets pendingItems from selectedItems.
 * Both paths clear hasFilters.
 */
package app.plp.handlers

import analytics.AnalyticsTracker
import android.content.DialogInterface
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.Refinement
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.filter.ui.RefinementAdapter
import app.databinding.FilterBaseBinding
import kotlin.jvm.internal.Ref

/**
 * Commits (or rolls back) the filter selection when the bottom sheet closes.
 *
 * If no refresh was pending and filters were applied, this rebuilds the query
 * map from the saved params, merges the current refinement selections into
 * `refine_*` keys, updates [PLPFragment.selectedSummary] and the filter count label,
 * clears the list, logs the event, then retries the paged source. Otherwise it
 * clears the sheet's selections and restores the previously applied items.
 */
class FilterDismissListener(
    val fragment: PLPFragment,
    refinements: ArrayList<Refinement>,
    val appliedCount: Ref.IntRef,
    val binding: FilterBaseBinding
) : DialogInterface.OnDismissListener {
    /**
     * Holds the same ArrayList the caller passed, only typed as a read-only List, so changes the
     * caller makes to it remain visible here.
     */
    val refinements: List<Refinement> = refinements

    override fun onDismiss(dialogInterface: DialogInterface?) {
        // Commits only when no refresh is pending and filters were flagged; any other combination
        // falls through to the discard branch.
        if (!fragment.pendingRefresh && fragment.hasFilters) {
            // Rebuilding from the saved params drops any refine keys added since, so an attribute
            // with nothing selected now keeps only its saved entry, if it has one.
            fragment.queryParams.clear()
            fragment.queryParams.putAll(fragment.savedQueryParams)
            // Keys are made with a pre-increment, so the first generated extra key is refine_3,
            // then refine_4, and this code never creates refine_2.
            var skipCount = 2
            for (refinement in refinements) {
                val attributeId = refinement.attribute_id
                val selectedValues = refinement.values
                // Collects the selected values joined by pipes, for example A and B selected gives
                // "A|B".
                var selectedName = ""

                selectedValues?.let { values ->
                    var flag = false
                    for (value in values) {
                        if (value.is_selected) {
                            if (!flag) {
                                flag = true
                            } else {
                                if (attributeId == "c_availableForInStorePickup") {
                                    appliedCount.element++
                                }
                            }
                            selectedName = if (selectedName.isEmpty()) {
                                "${value.value}"
                            } else {
                                selectedName + "|${value.value}"
                            }
                        }
                    }
                }
                // Attributes with no selected value change nothing in the query map.
                if (selectedName.isNotEmpty()) {
                    var availableKey = ""
                    // Matching is a substring test on the whole stored value, and the last
                    // matching key in iteration order wins.
                    for (key in fragment.queryParams.keys) {
                        if (fragment.queryParams[key]?.contains(attributeId.toString()) == true) {
                            availableKey = key
                        }
                    }

                    // The first new attribute takes refine_1 and is not counted; later new
                    // attributes are counted and get the next generated key.
                    if (availableKey.isEmpty()) {
                        val targetKey = if (fragment.queryParams.containsKey("refine_1")) {
                            appliedCount.element++
                            "refine_${++skipCount}"
                        } else {
                            "refine_1"
                        }
                        fragment.queryParams[targetKey] = "$attributeId=$selectedName"
                    } else {
                        // A price attribute whose isPriceSelected is not true keeps its existing
                        // entry and is not counted.
                        if (attributeId?.contains("price") == true && refinement.isPriceSelected != true) {
                            //nothing happens
                        } else {
                            // Any other attribute already in the map is counted, and its entry is
                            // overwritten with the current selection.
                            appliedCount.element++
                            fragment.queryParams[availableKey] = "$attributeId=$selectedName"
                        }
                    }
                }
            }
            // With a count of 2 the label reads "2" followed by the selected string; zero shows
            // the show-all text instead.
            if (appliedCount.element > 0) {
                fragment.selectedSummary = "${appliedCount.element} ${fragment.getString(R.string.selected)}"
                fragment.getBinding().tvFilterCount?.text = fragment.selectedSummary
            } else {
                fragment.selectedSummary = fragment.getString(R.string.show_all)
                fragment.getBinding().tvFilterCount?.text = fragment.selectedSummary
            }
            // Empties the list before the reload, so rows from the old filter set are not shown
            // next to new results.
            fragment.mAdapter.submitList(null)
            // The merged map must reach the factory before retry below, or the reload would use
            // the old refinements.
            fragment.plpViewModel.dataSourceFactory.refineOptions = fragment.queryParams
            val filterParams = fragment.queryParams.values.toList()
            // Only the map's values are logged, as one list string, without their refine keys.
            AnalyticsTracker.instance.logEvent(
                "product_list_filter",
                hashMapOf(
                    "filter_parameter" to filterParams.toString()
                ),
                null
            )
            fragment.plpViewModel.retry()
            fragment.showShimmer()
            fragment.hasFilters = false
        } else {
            // Discard branch: runs when a refresh is still pending or no filters were applied.
            val rv = binding.rvFilter
            if (rv.adapter != null) {
                val adapter = rv.adapter as RefinementAdapter
                val items = adapter.refinements
                for (selectedRefinement in items) {
                    val values = selectedRefinement.values
                    values?.let { selected ->
                        for (value in selected) {
                            value.is_selected = false
                        }
                    }
                }
                // Redraws every row so the cleared checks show at once.
                adapter.notifyItemRangeChanged(0, items.size)
            }
            // selectedItems holds the last applied set, so pending choices are rolled back to it.
            fragment.pendingItems.clear()
            fragment.pendingItems.addAll(fragment.selectedItems)
            fragment.pendingRefresh = false
            fragment.hasFilters = false
        }
    }
}
