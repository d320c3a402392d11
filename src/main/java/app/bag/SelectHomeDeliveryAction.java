/*
 * Zero-argument action on a BagFragment's binding that checks rbPhone and unchecks rbEmail in the
 * summary bar's selectContactView. It mirrors the action that selects email. The binding is
 * fetched before each write, and a null binding at either point throws
 * UninitializedPropertyAccessException naming dataBinding.
 */
package app.bag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.AbstractCartBinding;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectHomeDeliveryAction extends Lambda<Unit> implements Function0<Unit> {
    public final BagFragment fragment;

    public SelectHomeDeliveryAction(BagFragment bagFragment) {
        super(0);
        this.fragment = bagFragment;
    }

    @Override
    public final Unit invoke() {
        BagFragment bagFragment = this.fragment;
        AbstractCartBinding abstractCartBinding = bagFragment.dataBinding;
        if (abstractCartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Phone is set first. If the second binding read fails, rbPhone is already checked while
        // rbEmail keeps its old state.
        abstractCartBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbPhone.setChecked(true);
        AbstractCartBinding abstractCartBinding2 = bagFragment.dataBinding;
        if (abstractCartBinding2 != null) {
            abstractCartBinding2.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbEmail.setChecked(false);
            // Unit is returned only after both buttons are set, so a normal return always leaves
            // phone on and email off.
            return Unit.INSTANCE;
        }
        // Only reached when the binding is null at the second read; the Intrinsics call always
        // throws.
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
