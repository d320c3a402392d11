/*
 * Binds a toolbar layout with no includes to ToolbarBinding5, casting the app bar root and three
 * child views from a five-slot array. It keeps one dirty flag: invalidateAll sets it to 1 and
 * requests a rebind. executeBindings only clears it, since no expressions are bound.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SignInToolbarBinding extends ToolbarBinding5 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.iv_toolbar_close, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.tv_sign_in, 4);
    }

    public SignInToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }
    private SignInToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is the app bar; slot 1, the Toolbar, is not passed to the base.
        super(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dirtyFlags = -1L;
        @SuppressWarnings("unused") androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) bindings[1];
        // Clears the binding tag on the app bar the base stores.
        this.appBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public  void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, only this flag decides whether a rebind is pending.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value are accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
