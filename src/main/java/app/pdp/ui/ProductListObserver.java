/*
 * Observes product list responses for the product detail screen and shows each non-empty list as a
 * horizontal carousel in one of two slots. The response's position picks the slot, the adapter
 * type and the callbacks; the fragment is wrapped in navigation and wish-list lambdas so taps
 * inside the adapters route back to it. Every accepted response installs a fresh
 * LinearLayoutManager and a fresh adapter, replacing what that RecyclerView showed before.
 * Responses are ignored while the fragment is not added or when data is null or empty, and a null
 * response throws on the first getter.
 */
package app.pdp.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.ProductAdapter;
import decorations.HorizontalSpaceDecoration;

import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import app.databinding.ProductDetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListObserver<T> implements Observer<ProductListResponse> {
    public final PDPFragment fragment;

    public ProductListObserver(PDPFragment pDPFragment) {
        this.fragment = pDPFragment;
    }

    @Override
    public final void onChanged(ProductListResponse productListResponse) {
        RecyclerView.Adapter productAdapter;
        RecyclerView recyclerView;
        ProductListResponse response = productListResponse;
        // The added check comes first because requireContext() below throws when the fragment has
        // no context.
        if (this.fragment.isAdded() && response.getData() != null && (!response.getData().isEmpty())) {
            // Position 1 fills group1/recyclerView with a ProductCardAdapter. Any other position,
            // including null, fills group3/recyclerView6 with a ProductAdapter.
            if (response.getPosition() != null && response.getPosition().intValue() == 1) {
                ProductDetailBaseBinding groupBinding = this.fragment.dataBinding;
                if (groupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                groupBinding.group1.setVisibility(View.VISIBLE);
                ProductDetailBaseBinding listBinding = this.fragment.dataBinding;
                if (listBinding != null) {
                    PDPFragment pDPFragment = this.fragment;
                    // Orientation 0 is horizontal; false keeps items in normal, non-reversed
                    // order.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(pDPFragment.requireContext(), 0, false);
                    listBinding.recyclerView.setLayoutManager(layoutManager);
                    // Card taps navigate to that product, and the second lambda toggles the
                    // product's wish-list state by id.
                    productAdapter = new ProductCardAdapter(response.getData(), new NavigateToPdpLambda(pDPFragment), new ShowProductLambda(pDPFragment));
                    recyclerView = listBinding.recyclerView;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            } else {
                // Second-slot responses are added to pendingProductResponses only while
                // recommendationsPending is false; when it is true the list is still shown but not
                // queued, and each queued response is kept even if an equal one was added earlier.
                if (!this.fragment.recommendationsPending) {
                    this.fragment.pendingProductResponses.add(response);
                }
                ProductDetailBaseBinding groupBinding = this.fragment.dataBinding;
                if (groupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                // Only group3 is made visible here; group1 is left as it was, so both slots can be
                // visible after responses for each.
                groupBinding.group3.setVisibility(View.VISIBLE);
                ProductDetailBaseBinding listBinding = this.fragment.dataBinding;
                if (listBinding != null) {
                    PDPFragment pDPFragment2 = this.fragment;
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(pDPFragment2.requireContext(), 0, false);
                    listBinding.recyclerView6.setLayoutManager(layoutManager2);
                    // Runs only while recyclerView6 has no item decoration, so repeated responses
                    // do not pass in another HorizontalSpaceDecoration.
                    if (listBinding.recyclerView6.getItemDecorationCount() == 0) {
                        Context requireContext = pDPFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        listBinding.recyclerView6.addItemDecoration(new HorizontalSpaceDecoration(requireContext));
                    }
                    // The second slot gets ProductAdapter with its own navigation and wish-list
                    // lambdas, unlike the card adapter used for position 1.
                    productAdapter = new ProductAdapter(response.getData(), new NavigateToPdpFragmentLambda(pDPFragment2), new ShowProductFromListLambda(pDPFragment2));
                    recyclerView = listBinding.recyclerView6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
            // Both branches end here; the new adapter replaces any adapter an earlier response set
            // on the same RecyclerView.
            recyclerView.setAdapter(productAdapter);
        }
    }
}
