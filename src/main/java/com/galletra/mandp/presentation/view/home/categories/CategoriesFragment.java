/*
 * Shows the categories screen. The constructor sets up a lazily created CategoriesViewModel, and
 * onCreate starts the categories load in that view model's scope. onCreateView inflates and binds
 * the layout. onViewCreated starts the shimmer placeholder, turns the search field into a click
 * target and observes mainCategories for as long as the view lives. The callbacks share the view
 * model through viewModelLazy, whose first getValue in onCreate creates it in the fragment's
 * store. The binding field is kept across view recreations, so later onCreateView calls return the
 * same root view.
 */
package com.galletra.mandp.presentation.view.home.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentCategoriesBinding;

import categories.CategoriesObserver;
import categories.DelayedCategoriesAction;
import app.categories.GetCategoriesCoroutine;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import extensions.FragmentExtensions;

import includes.SearchBarBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.amber.FragmentClickListener;

import app.callbacks.ObserverAdapter;

import androidx.viewbinding.ViewBindings;

public final class CategoriesFragment extends Hilt_CategoriesFragment {


    /**
     * Set by the first onCreateView and never cleared here, so every later lifecycle method reads
     * it through null checks.
     */
    public FragmentCategoriesBinding binding;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves the view model on its first getValue through the store, extras and factory
     * providers, then keeps returning that same instance.
     */
    public final ViewModelLazy viewModelLazy;


    public CategoriesFragment() {
        // The store, extras and factory providers share one lazily resolved store owner
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking, so this relies on the lifecycle callbacks that read it
        // running on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CategoriesViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first access creates the view model, or returns the one already held in the
        // fragment's ViewModelStore.
        CategoriesViewModel viewModel = (CategoriesViewModel) viewModelLazy.getValue();
        // Uses the view model itself as the coroutine scope, and runs again each time the fragment
        // is created.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCategoriesCoroutine(viewModel, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated and bound only once; later calls reuse the binding
        if (binding == null) {
            View rootView = inflater.inflate(R.layout.fragment_categories, container, false);
            // id tracks the view being looked up so a failed lookup can report it; for example, if
            // etSearch is absent, id is still R.id.etSearch when the nested checks fall through.
            int id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout != null) {
                AppBarLayout layoutAppBar = (AppBarLayout) layout;
                id = R.id.etSearch;
                // The search bar views are looked up under the app bar layout, while rvCategories
                // and shimmer_text below are looked up under the root.
                AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(layout, R.id.etSearch);
                if (etSearch != null) {
                    id = R.id.ivSearch;
                    AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.ivSearch);
                    if (ivSearch != null) {
                        id = R.id.ivSearchDismiss;
                        AppCompatImageView ivSearchDismiss = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.ivSearchDismiss);
                        if (ivSearchDismiss != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(layout, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvSearchCancel;
                                AppCompatTextView tvSearchCancel = (AppCompatTextView) ViewBindings.findChildViewById(layout, R.id.tvSearchCancel);
                                if (tvSearchCancel != null) {
                                    SearchBarBinding searchBar = new SearchBarBinding(layoutAppBar, layoutAppBar, etSearch, ivSearch, ivSearchDismiss, toolbar, tvSearchCancel);
                                    id = R.id.rvCategories;
                                    RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvCategories);
                                    if (rvCategories != null) {
                                        id = R.id.shimmer_text;
                                        ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_text);
                                        if (shimmerLayout != null) {
                                            binding = new FragmentCategoriesBinding((ConstraintLayout) rootView, searchBar, rvCategories, shimmerLayout);
                                            FragmentCategoriesBinding binding = this.binding;
                                            return binding != null ? (ConstraintLayout) binding.root : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null; getResourceName turns the tracked id
            // into a readable resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        FragmentCategoriesBinding categoriesBinding = binding;
        return categoriesBinding != null ? (ConstraintLayout) categoriesBinding.root : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentExtensions.applyInsets(view);
        FragmentCategoriesBinding binding = this.binding;
        if (binding != null) {
            ShimmerLayout shimmerLayout = (ShimmerLayout) binding.shimmerText;
            if (shimmerLayout != null) {
                // Starts the shimmer on every view creation, and nothing in this method stops it.
                shimmerLayout.startShimmerAnimation();
            }
        }
        FragmentCategoriesBinding binding1 = this.binding;

        AppCompatEditText search = null;

        AppCompatEditText etSearch = null;


        if (binding1 != null) {
            SearchBarBinding searchBarBinding = (SearchBarBinding) binding1.searchBar;
            if (searchBarBinding != null) {
                etSearch = (AppCompatEditText) searchBarBinding.etSearch;

            }
        }

        if (etSearch != null) {
            // With focus off, tapping the field places no cursor and opens no keyboard, so the tap
            // reaches the click listener set below instead.
            etSearch.setFocusable(false);
        }
        FragmentCategoriesBinding binding2 = this.binding;
        if (binding2 != null) {
            SearchBarBinding searchBarBinding = (SearchBarBinding) binding2.searchBar;
            if (searchBarBinding != null) {
                search = (AppCompatEditText) searchBarBinding.etSearch;
            }

        }
        if (search != null) {
            // Turning off long-click also keeps the text selection and paste actions from showing
            // on the non-editable field.
            search.setLongClickable(false);
        }

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreated views do not stack observers on this LiveData.
        LiveData mainCategories = ((CategoriesViewModel) viewModelLazy.getValue()).mainCategories;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CategoriesObserver observer = new CategoriesObserver(this);

        mainCategories.observe(viewLifecycleOwner, new ObserverAdapter(15, observer));
        FragmentCategoriesBinding binding3 = this.binding;
        if (binding3 != null) {
            SearchBarBinding searchBarBinding = (SearchBarBinding) binding3.searchBar;
            if (searchBarBinding != null) {
                AppCompatEditText etSearch1 = (AppCompatEditText) searchBarBinding.etSearch;
                if (etSearch1 != null) {
                    etSearch1.setOnClickListener(new FragmentClickListener(this, 1));
                }
            }
        }

        // Runs DelayedCategoriesAction through Utils with 200L as the delay, once the observer and
        // click listener are already in place.
        Utils.INSTANCE.getHandlerWithDelay(this, 200L, new DelayedCategoriesAction(this));

    }
}
