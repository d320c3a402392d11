package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups four views of one row into final fields, with no data binding behaviour. The constructor
 * takes a ConstraintLayout root but exposes it as a plain ViewGroup.
 */
public final class RowViews {
    public final ViewGroup        root;
    public final View             separator;
    public final TextView         titleView;
    public final TextView         subtitleView;

    /**
     * Nothing is inflated or looked up here; the caller must supply all four views.
     */
    public RowViews(@NonNull ConstraintLayout rootView,
            @NonNull View separatorView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        root         = rootView;
        separator    = separatorView;
        this.titleView    = titleView;
        this.subtitleView = subtitleView;
    }
}
