/*
 * Abstract holder for a list screen: a RecyclerView with its content Group, an included
 * EmptyCartBinding, a show-all text, a filter view, and three optional nested bindings. The
 * nullable fields hold null when the subclass found no matching view, so callers must check them
 * before use.
 */
package app.databinding;

import progress.ProgressBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @Nullable
    public final LottieAnimationBinding toolbarBinding;

    @NonNull
    public final EmptyCartBinding emptyCartBinding;

    @NonNull
    public final Group contentGroup;

    @Nullable
    public final ProgressBinding progressLayoutBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public final SectionViews toolbarGuestBinding;

    @NonNull
    public final AppCompatTextView showAllText;

    @NonNull
    public final View filterView;

    /**
     * Parameter and field names differ: lottieAnimationBinding lands in toolbarBinding,
     * progressBinding in progressLayoutBinding and sectionViews in toolbarGuestBinding; 1 reserves
     * one observable field slot.
     */
    public RecyclerLayoutBinding(Object o, View view, LottieAnimationBinding lottieAnimationBinding, EmptyCartBinding emptyCartBinding, Group group, ProgressBinding progressBinding, RecyclerView recyclerView, SectionViews sectionViews, AppCompatTextView appCompatTextView, View filterView) {
        super(o, view, 1);
        this.toolbarBinding = lottieAnimationBinding;
        this.emptyCartBinding = emptyCartBinding;
        this.contentGroup = group;
        this.progressLayoutBinding = progressBinding;
        this.recyclerView = recyclerView;
        this.toolbarGuestBinding = sectionViews;
        this.showAllText = appCompatTextView;
        this.filterView = filterView;
    }
}
