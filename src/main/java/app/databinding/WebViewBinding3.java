package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class WebViewBinding3 extends ToolbarIncludeBaseBinding {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	public static final SparseIntArray VIEW_IDS;

	public long dirtyFlags = -1L;

	static {
		// Three slots: the root at 0, the included toolbar at 1 and the web view at 2. The entry
		// places slot 1 inside root slot 0 as toolbar_custom_innerlayout.
		INCLUDES = new ViewDataBinding.IncludedLayouts(3);
		INCLUDES.setIncludes(
			0,
			new String[] { "toolbar_custom_innerlayout" },
			new int[] { 1 },
			new int[] { R.layout.toolbar_custom_innerlayout });
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.webview_app, 2);
	}

	public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ToolbarBinding) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		ViewDataBinding toolbar = this.toolbarSection;
		// The include may be absent, so the link is set only when it exists.
		if (toolbar != null) {
			setContainedBinding(toolbar);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		toolbarSection.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// The toolbar is queried after this lock is released, so the two locks are never held
		// together.
		if (toolbarSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		toolbarSection.invalidateAll();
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
