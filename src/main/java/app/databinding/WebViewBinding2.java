package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

import progress.ProgressBinding;

/**
 * Concrete binding for an in-app web page. It has four slots, with the custom toolbar included at
 * slot 2.
 */
public final class WebViewBinding2 extends WebPageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        // 4 must match the slot count passed to mapBindings() in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"toolbar_custom_innerlayout",},
                new int[]{2,},
                new int[]{R.layout.toolbar_custom_innerlayout,}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progress_bar, 1);
        VIEWS_WITH_IDS.put(R.id.webview_app, 3);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the mapped views so the progress layout can be bound before the base constructor runs.
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is bound through ProgressBinding only when present; otherwise the base class
        // receives null.
        super(bindingComponent, root,
        bindings[1] != null ? ProgressBinding.bind((View) bindings[1]) : null,
        (ToolbarBinding) bindings[2],
        (WebView) bindings[3]);
         ((ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar include may be null, so it is linked back to this binding only when it is
        // present.
        ViewDataBinding toolbar = this.summaryLayout;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        // This runs last because invalidateAll() dereferences summaryLayout, so it must come after the base
        // constructor has returned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        summaryLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, then forwards to the toolbar binding before calling requestRebind().
            dirtyFlags = 0x2L;
        }
        summaryLayout.invalidateAll();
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
