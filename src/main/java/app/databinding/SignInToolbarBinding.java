package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R.ViewIds;

/**
 * Toolbar binding with no includes: slot 0 is the app bar and slots 1 to 4 come from viewIds.
 */
public final class SignInToolbarBinding extends ToolbarBinding5 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.toolBar, 1);
        viewIds.put(ViewIds.iv_toolbar_close, 2);
        viewIds.put(ViewIds.toolbar_title, 3);
        viewIds.put(ViewIds.tv_sign_in, 4);
    }

    public SignInToolbarBinding(androidx.databinding.b_2 bindingComponent, View view) {
        // 5 is one above the highest slot read, 4. It must rise with any new viewIds entry.
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 5, null, viewIds));
    }
    private SignInToolbarBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dirtyFlags = -1L;
        // The Toolbar is cast but not kept. The cast still fails at once if slot 1 holds another
        // non-null view type.
        @SuppressWarnings("unused") androidx.appcompat.widget.Toolbar toolBar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.appBar.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        r();
    }
    @Override
    public  void m() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public  boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public  void r() {
        synchronized(this) {
            // 1, not 2 as in the bindings with an included toolbar. There is no child binding to
            // reach.
            dirtyFlags = 1;
        }
        u();
    }
}
