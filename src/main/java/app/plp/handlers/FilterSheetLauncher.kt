/*
 * Builds a full-height bottom sheet listing one refinement's values, wires its header and
 * view-items button, and shows it. The clear-all label and its tag both follow whether the
 * repository reports every value as selected. The cgid attribute always shows the clear-all text,
 * while its tag still follows the selection state. Only values with a positive hit count reach the
 * SubFilterAdapter. A refinement with null values gets no adapter at all.
 */
package app.plp.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ListingSheetClickHandler
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.Refinement
import com.galletra.mandp.domain.model.home.Value
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.filter.ui.SubFilterAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FilterBaseBinding
import app.orders.ui.DismissSheetClickListener

/** Inflates and shows the filter bottom sheet for a single refinement group. */
class FilterSheetLauncher(
    val fragment: PLPFragment
) : Function1<Refinement, Unit> {
    /**
     * Each call creates a new dialog and binding; nothing is reused between invocations.
     */
    override fun invoke(refinement: Refinement) {
        val filterBottomSheetDialog =
            BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme)
        val sheetBinding: FilterBaseBinding =
            FilterBaseBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        filterBottomSheetDialog.setContentView(sheetBinding.root)
        // allSelected is asked twice, once for the label here and once for the tag below, so both
        // reflect the same values list.
        val clearAllText =
            if (fragment.plpViewModel.repository.allSelected(refinement.values)) fragment.getString(
                R.string.clear_all
            ) else fragment.getString(R.string.all)
        with(sheetBinding) {
            tvClearAll.text = clearAllText
            // The tag stores the label's mode as a plain string, so a click handler can tell
            // clear-all from select-all without comparing localized text.
            tvClearAll.tag =
                if (fragment.plpViewModel.repository.allSelected(refinement.values)) "CLEAR_ALL" else "SELECT_ALL"
            tvTitle.text = refinement.label
            // Only the text is overridden for cgid; the tag set above is left as it was.
            if (refinement.attribute_id == "cgid") {
                tvClearAll.text = fragment.getString(R.string.clear_all)
            }
        }
        sheetBinding.ivBack.setOnClickListener(
            DismissSheetClickListener(
                filterBottomSheetDialog, 2
            )
        )
        sheetBinding.ivBack.setOnClickListener(
            DismissSheetClickListener(
                filterBottomSheetDialog, 1
            )
        )
        ViewClickBinder.bind(
            sheetBinding.tvClearAll,
            ToggleSelectAllAction(
                sheetBinding,
                refinement,
                fragment
            )
        )
        sheetBinding.btViewItems.setOnClickListener(
            ListingSheetClickHandler(
                3,
                fragment,
                filterBottomSheetDialog
            )
        )
        // The root has a parent only after setContentView above, so this lookup must stay after
        // it.
        val parent = sheetBinding.root.parent as View
        val params = (parent.layoutParams as CoordinatorLayout.LayoutParams)
        val behavior = params.behavior
        // Resizing happens only when the parent's behavior is a BottomSheetBehavior; otherwise the
        // sheet keeps its default height and drag.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            val bottomSheetInternal = filterBottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            )
            bottomSheetInternal?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // MATCH_PARENT together with STATE_EXPANDED opens the sheet at full height, and
                // turning off dragging keeps it from being swiped down.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.isDraggable = false
            }
        }
        filterBottomSheetDialog.setOnDismissListener(FilterDismissListener2(fragment))
        val values = refinement.values
        var refinements: ArrayList<Value>? = null
        // A null hit_count counts as 0, so such values are left out along with zero-hit ones.
        if (values != null) {
            refinements = ArrayList()
            for (value in values) {
                if ((value.hit_count ?: 0) > 0) {
                    refinements.add(value)
                }
            }
        }
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(fragment.activity)
        sheetBinding.rvFilter.layoutManager = linearLayoutManager
        // The adapter is told whether this refinement is the cgid attribute; with null values the
        // list gets no adapter.
        val adapter = if (refinements != null) {
            SubFilterAdapter(refinements, refinement.attribute_id == "cgid")
        } else {
            null
        }
        sheetBinding.rvFilter.adapter = adapter
        // The divider is added only when the fragment has a context; if the drawable cannot be
        // loaded, the decoration keeps its default divider.
        fragment.context?.let {
            sheetBinding.rvFilter.addItemDecoration(
                DividerItemDecoration(it, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(it, R.drawable.line_divider)?.let { line -> setDrawable(line) }
                }
            )
        }
        // Shown last, after the content, listeners and size are all in place.
        filterBottomSheetDialog.show()
    }
}
