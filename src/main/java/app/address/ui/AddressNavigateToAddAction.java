package app.address.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.AddressFragment;

import k1.i_2;
import lg.o_2;
import xg.a_2;
import yg.j;
import yg.k_2;

/**
 * Passes the action id from AddressFragment to the add-address destination to navController.n,
 * with no bundle.
 */
public final class AddressNavigateToAddAction extends k_2 implements a_2 {
    public final AddressFragment fragment;

    public AddressNavigateToAddAction(AddressFragment addressFragment) {
        super(0);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke() {
        i_2 navController = fragment.navController;
        // A null navController ends in j.n with the field name, then throw null.
        if (navController != null) {
            navController.n(R.id.action_AddressFragmentto_nav_add_address, null, null);
            return o_2.a;
        }
        j.n("navController");
        throw null;
    }
}
