/*
 * Keeps references to a list screen's views: two groups, the root layout, two nested bindings,
 * three recycler views and seven text views. A subclass passes them in, and the constructor stores
 * each one in a final field, in the same order as the parameters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class ListSectionBinding extends ViewDataBinding {

    public final Group contentGroup;
    public final ConstraintLayout rootLayout;
    public final Group errorGroup;
    /**
     * headerBinding and toolbarBinding are nested bindings held as given; toolbarBinding is typed
     * as ProgressBinding.
     */
    public final EditFieldBinding headerBinding;
    public final ProgressBinding toolbarBinding;
    public final RecyclerView listView;
    public final RecyclerView historyList;
    public final RecyclerView filterList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView totalText;

    /**
     * The seven text parameters carry other names than their fields but map in order, e.g.
     * headerTitleText becomes titleText, historyTitleText becomes subtitleText and cartTextView
     * becomes priceText.
     */
    public ListSectionBinding(Object _bindingComponent, View _root,
            Group contentGroup, ConstraintLayout rootLayout,
            Group errorGroup, EditFieldBinding headerBinding,
            ProgressBinding toolbarBinding, RecyclerView listView,
            RecyclerView historyList, RecyclerView filterList,
            AppCompatTextView headerTitleText,
            AppCompatTextView historyTitleText,
            AppCompatTextView historyDateText,
            AppCompatTextView historyAmountText,
            AppCompatTextView historyStatusText,
            AppCompatTextView cartTextView,
            AppCompatTextView totalTextView) {
        // No observed fields, so the base class tracks no local field slots.
        super(_bindingComponent, _root, 0);
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
        this.errorGroup = errorGroup;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.listView = listView;
        this.historyList = historyList;
        this.filterList = filterList;
        this.titleText = headerTitleText;
        this.subtitleText = historyTitleText;
        this.dateText = historyDateText;
        this.amountText = historyAmountText;
        this.statusText = historyStatusText;
        this.priceText = cartTextView;
        this.totalText = totalTextView;
    }
}
