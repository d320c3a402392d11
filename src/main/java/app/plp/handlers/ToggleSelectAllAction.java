/*
 * Handler for the select-all/clear-all label in a filter panel. It selects or deselects every
 * option of a refinement through the panel's SubFilterAdapter and keeps the label's text and tag
 * in step. Nothing happens if the list has no adapter yet.
 */
package app.plp.handlers;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.Refinement;
import com.galletra.mandp.presentation.view.plp.PLPFragment;

import app.filter.ui.SubFilterAdapter;

import app.databinding.FilterBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleSelectAllAction extends Lambda implements Function0 {

    public final FilterBaseBinding $binding;
    public final Refinement $refinement;
    public final PLPFragment this$0;

    public ToggleSelectAllAction(FilterBaseBinding filterBaseBinding, Refinement refinement, PLPFragment pLPFragment) {
        super(0);
        this.$binding = filterBaseBinding;
        this.$refinement = refinement;
        this.this$0 = pLPFragment;
    }

    @Override
    public final Object invoke() {
        RecyclerView.Adapter adapter = this.$binding.rvFilter.getAdapter();
        if (adapter != null) {
            SubFilterAdapter subFilterAdapter = (SubFilterAdapter) adapter;
            // Refinements with attribute id "cgid" never toggle: each tap deselects all and shows
            // the clear-all text, leaving the tag untouched.
            boolean areEqual = Intrinsics.areEqual(this.$refinement.getAttribute_id(), "cgid");
            FilterBaseBinding filterBaseBinding = this.$binding;
            PLPFragment pLPFragment = this.this$0;
            AppCompatTextView appCompatTextView = filterBaseBinding.tvClearAll;
            if (areEqual) {
                appCompatTextView.setText(pLPFragment.getString(R.string.clear_all));
                subFilterAdapter.setAllSelected(false);
            } else if (Intrinsics.areEqual(appCompatTextView.getTag(), "SELECT_ALL")) {
                subFilterAdapter.setAllSelected(true);
                appCompatTextView.setText(pLPFragment.getString(R.string.clear_all));
                appCompatTextView.setTag("CLEAR_ALL");
            } else {
                subFilterAdapter.setAllSelected(false);
                appCompatTextView.setText(pLPFragment.getString(R.string.all));
                appCompatTextView.setTag("SELECT_ALL");
            }
        }
        return Unit.INSTANCE;
    }
}
