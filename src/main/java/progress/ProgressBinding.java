package progress;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the small included layouts of which only the root is kept: the progress
 * overlay, the empty states and the plain headers. The data-binding layouts bind them with bind()
 * when the include is present.
 */
public final class ProgressBinding {
    public final ConstraintLayout root;

    public ProgressBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The included view must itself be the ConstraintLayout root of the included layout. */
    public static ProgressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressBinding((ConstraintLayout) rootView);
    }
}
