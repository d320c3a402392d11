/*
 * Returns the fragment it was built with; AddPaymentCard uses it to produce the view-model store
 * owner, which is the fragment itself.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
