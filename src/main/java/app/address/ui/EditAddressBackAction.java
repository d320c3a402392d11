package app.address.ui;

import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import k1.i_2;
import lg.o_2;
import xg.a_2;
import yg.j;
import yg.k_2;

/**
 * Calls navController.p() with no arguments and returns o_2.a. A null navController ends in j.n,
 * then throw null.
 */
public final class EditAddressBackAction extends k_2 implements a_2 {
    public final EditAddressFragment fragment;

    public EditAddressBackAction(EditAddressFragment editAddressFragment) {
        super(0);
        this.fragment = editAddressFragment;
    }

    @Override
    public final Object invoke() {
        i_2 navController = fragment.navController;
        if (navController != null) {
            navController.p();
            return o_2.a;
        }
        j.n("navController");
        throw null;
    }
}
