/*
 * Wraps the fragment's salutation-spinner setup in a no-argument Kotlin function so it can be
 * handed to code that expects a Function0.
 */
package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls setupSalutationSpinner on the fragment, then returns Unit.INSTANCE.
 */
public final class AddAddressLoadAction extends Lambda implements Function0 {
    public final AddAddressFragment fragment;

    public AddAddressLoadAction(AddAddressFragment addAddressFragment) {
        // Arity 0 matches Function0; invoke takes no arguments.
        super(0);
        this.fragment = addAddressFragment;
    }

    @Override
    public final Object invoke() {
        fragment.setupSalutationSpinner();
        return Unit.INSTANCE;
    }
}
