/*
 * Binds a toolbar layout whose root is an AppBarLayout. mapBindings fills a four-slot array from
 * VIEW_IDS, and slots 0, 2 and 3 go to AppBarBinding as the app bar, the close icon and the title.
 * It holds no variables, so its dirty flag only tracks whether a rebind is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding3 extends AppBarBinding {

	public static final SparseIntArray VIEW_IDS;

	/**
	 * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.toolBar, 1);
		VIEW_IDS.put(R.id.iv_toolbar_close, 2);
		VIEW_IDS.put(R.id.toolbar_title, 3);
	}

	public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
		// Four slots cover index 0 for the root plus the three mapped ids, 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}

	private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(AppBarLayout) bindings[0],
				(AppCompatImageView) bindings[2],
				(AppCompatTextView) bindings[3]);
		// Clears appBar's tag, then stores this binding on the root under R.id.dataBinding before
		// the first invalidation.
		appBar.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Setting 1 rather than -1 still counts as pending, since hasPendingBindings only
			// tests for non-zero.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
