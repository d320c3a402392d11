/*
 * Adapts the fragment's static submitAddress call into a Kotlin Function0 so it can be stored and
 * run later.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the static submitAddress with the held fragment, then returns Unit.INSTANCE.
 */
public final class AddAddressShowAction extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressShowAction(AddAddressFragment addAddressFragment) {
        // Arity 0 for the Lambda base.
        super(0);
        this.fragment = addAddressFragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is passed in because submitAddress is static; the Unit result satisfies
        // Function0.
        AddAddressFragment.submitAddress(fragment);
        return Unit.INSTANCE;
    }
}
