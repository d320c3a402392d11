/*
 * Builds the search screen binding from an inflated layout. mapBindings collects the views into a
 * 20-slot array using VIEW_IDS, the private constructor casts each slot and hands it to
 * ListSectionBinding, and the top bar and progress includes are bound by hand. No variables are
 * bound. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags2 under the
 * instance lock.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.google.android.material.appbar.AppBarLayout;

import progress.ProgressBinding;

public final class SearchResultsBinding extends ListSectionBinding {

	/**
	 * Maps each view id to its slot in the bindings array, here slots 2 to 19. Slots 0 and 1 are
	 * not listed, and the constructor clears their tags after reading them.
	 */
	public static final SparseIntArray VIEW_IDS;

	/**
	 * Starts with every bit set, so hasPendingBindings() reports pending changes until executeBindings() clears it.
	 */
	public long dirtyFlags2 = -1L;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.layoutTop, 2);
		VIEW_IDS.put(R.id.progress, 3);
		VIEW_IDS.put(R.id.tvTitle, 4);
		VIEW_IDS.put(R.id.tvClearAll, 5);
		VIEW_IDS.put(R.id.tvViewAll, 6);
		VIEW_IDS.put(R.id.rvSearchResult, 7);
		VIEW_IDS.put(R.id.tvCategories, 8);
		VIEW_IDS.put(R.id.tvClearAllCategories, 9);
		VIEW_IDS.put(R.id.rvSearchCategories, 10);
		VIEW_IDS.put(R.id.tvEmptyTextTitle, 11);
		VIEW_IDS.put(R.id.viewUnderLine, 12);
		VIEW_IDS.put(R.id.tvEmptyTextDescription, 13);
		VIEW_IDS.put(R.id.tvPopularSearch, 14);
		VIEW_IDS.put(R.id.emptySearchView, 15);
		VIEW_IDS.put(R.id.tvRecommendations, 16);
		VIEW_IDS.put(R.id.viewUnderLineRecommendations, 17);
		VIEW_IDS.put(R.id.rvRecommendations, 18);
		VIEW_IDS.put(R.id.gRecommendations, 19);
	}

	public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
		// The count 20 must exceed the largest slot, 19, or that view would not fit in the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
	}

	private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 may be null, and then no ProgressBinding is created. Slot 2 goes through
		// bindSearchBar, which also yields null when the top layout is absent.
		super(bindingComponent, root,
				(Group) bindings[15],
				(ConstraintLayout) bindings[0],
				(Group) bindings[19],
				bindSearchBar(bindings[2]),
				bindings[3] != null ? ProgressBinding.bind((View) bindings[3]) : null,
				(RecyclerView) bindings[18],
				(RecyclerView) bindings[10],
				(RecyclerView) bindings[7],
				(AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[9],
				(AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[14],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[6]);
		// Clears the tags on the root layout and on the slot 1 view once mapping has read them.
		rootLayout.setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		// Storing this binding under R.id.dataBinding on the root lets later lookups from the view
		// find it.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	// Binds the search bar views inside the included top layout, or null when it is absent
	private static EditFieldBinding bindSearchBar(Object layoutTop) {
		if (layoutTop == null) {
			return null;
		}
		View topView = (View) layoutTop;
		// The top view must be an AppBarLayout, or this cast throws ClassCastException before any
		// child is checked.
		AppBarLayout appBarLayout = (AppBarLayout) topView;
		// id is updated before each lookup, so a failure names the first missing child in the
		// order etSearch, ivSearch, ivSearchDismiss, toolbar, tvSearchCancel. All five must exist,
		// though only three go into the EditFieldBinding.
		int id = R.id.etSearch;
		AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(topView, R.id.etSearch);
		if (etSearch != null) {
			id = R.id.ivSearch;
			if ((AppCompatImageView) ViewBindings.findChildViewById(topView, R.id.ivSearch) != null) {
				id = R.id.ivSearchDismiss;
				AppCompatImageView ivSearchDismiss = (AppCompatImageView) ViewBindings.findChildViewById(topView, R.id.ivSearchDismiss);
				if (ivSearchDismiss != null) {
					id = R.id.toolbar;
					if ((Toolbar) ViewBindings.findChildViewById(topView, R.id.toolbar) != null) {
						id = R.id.tvSearchCancel;
						AppCompatTextView tvSearchCancel = (AppCompatTextView) ViewBindings.findChildViewById(topView, R.id.tvSearchCancel);
						if (tvSearchCancel != null) {
							return new EditFieldBinding(etSearch, ivSearchDismiss, tvSearchCancel);
						}
					}
				}
			}
		}
		String resourceName = topView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// With no variables to apply, executing only resets the flag.
			dirtyFlags2 = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value counts as pending, including the initial -1 and the 1 set by
			// invalidateAll.
			if (dirtyFlags2 != 0L) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Marks the binding dirty under the lock, then calls requestRebind() after releasing it.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags2 = 1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value, so no call here changes
        // a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never marks this binding dirty.
        return false;
    }
}
