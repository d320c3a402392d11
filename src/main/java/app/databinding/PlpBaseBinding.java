/*
 * Holds the views of the product list page for a data-binding subclass, which passes every view
 * and the toolbar include's binding into the constructor. The constructor only stores them in
 * final fields; it sets no visibility on the shimmer, progress indicator or animation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base binding for fragment_plp: the product list with its filter and sort bar, the loading
 * shimmer, the progress indicator and the add-to-bag animation, under the included plp_toolbar.
 */
public abstract class PlpBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationViewPlp;
    public final ConstraintLayout rootLayout;
    /**
     * The toolbar include arrives as its HeaderBaseBinding, so its views are reached through that
     * object.
     */
    public final HeaderBaseBinding toolbar;
    public final CircularProgressIndicator progressLayout;
    public final RecyclerView productRecyclerView;
    public final ShimmerLayout shimmerLayout;
    public final AppCompatTextView tvSortLabel;
    public final AppCompatTextView tvFilterCount;
    /**
     * viewFilter and viewSort are typed as plain View, so without a cast callers get only View
     * members such as click listeners and visibility.
     */
    public final View viewFilter;
    public final View viewSort;

    public PlpBaseBinding(Object _bindingComponent, View _root, LottieAnimationView animationViewPlp,
            ConstraintLayout rootLayout, HeaderBaseBinding toolbar, CircularProgressIndicator progressLayout,
            RecyclerView productRecyclerView, ShimmerLayout shimmerLayout, AppCompatTextView tvSortLabel,
            AppCompatTextView tvFilterCount, View viewFilter, View viewSort) {
        // One slot is reserved for an observable local field tracked by the subclass.
        super(_bindingComponent, _root, 1);
        this.animationViewPlp = animationViewPlp;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.progressLayout = progressLayout;
        this.productRecyclerView = productRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.tvSortLabel = tvSortLabel;
        this.tvFilterCount = tvFilterCount;
        this.viewFilter = viewFilter;
        this.viewSort = viewSort;
    }
}
