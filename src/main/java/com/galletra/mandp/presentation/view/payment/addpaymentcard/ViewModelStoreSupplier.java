package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import androidx.activity.result.d_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store from the shared owner lazy, so the store, extras and factory all
 * come from one owner.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return d_2.d(this.$ownerProducer$delegate, "owner.viewModelStore");
    }
}
