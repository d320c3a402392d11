package toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;

/**
 * View binding for the small close-and-title toolbar (layout_toolbar_close): a ConstraintLayout
 * holding the close icon and the title, included by the country, language, country code and
 * secure web screens.
 */
public final class ViewHelper {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbarLayout;
    public final ImageView ivToolbarClose;
    public final TextView tvToolbarTitle;

    public ViewHelper(ConstraintLayout rootView, ConstraintLayout toolbarLayout, ImageView ivToolbarClose,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.ivToolbarClose = ivToolbarClose;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The close icon and the title are required; the first one missing is named. */
    public static ViewHelper bind(View rootView) {
        int missingId = R.id.iv_toolbar_close;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, missingId);
        if (closeIcon != null) {
            missingId = R.id.tv_toolbar_title;
            TextView title = ViewBindings.findChildViewById(rootView, missingId);
            if (title != null) {
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new ViewHelper(layout, layout, closeIcon, title);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
