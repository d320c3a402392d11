/*
 * Gives the view-model machinery the ViewModelStore of the lazily resolved owner, so
 * BasketViewModel lives in AddPaymentCard's own store and is scoped to this fragment.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $ownerProducer$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Reading the lazy resolves the owner on first use; later calls reuse the same owner.
        return ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
    }
}
