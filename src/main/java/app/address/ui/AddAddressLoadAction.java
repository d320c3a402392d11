package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import lg.o_2;
import xg.a_2;
import yg.k_2;

/**
 * Calls setupSalutationSpinner on the fragment, then returns o_2.a.
 */
public final class AddAddressLoadAction extends k_2 implements a_2 {
    public final AddAddressFragment fragment;

    public AddAddressLoadAction(AddAddressFragment addAddressFragment) {
        super(0);
        this.fragment = addAddressFragment;
    }

    @Override
    public final Object invoke() {
        fragment.setupSalutationSpinner();
        return o_2.a;
    }
}
