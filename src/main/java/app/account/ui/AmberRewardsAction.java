package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.AccountFragment;

import lg.o_2;
import xg.a_2;
import yg.k_2;

public final class AmberRewardsAction extends k_2 implements a_2 {
    public final AccountFragment accountFragment;

    public AmberRewardsAction(AccountFragment accountFragment) {
        super(0);
        this.accountFragment = accountFragment;
    }

    /**
     * Changes the fragment's shared amberDetails in place, then passes that same object to
     * updateAmberDetails. The "amber" link branch for registered users does the same.
     */
    @Override
    public final Object invoke() {
        this.accountFragment.amberDetails.setC_setAmberRewards(Boolean.TRUE);
        this.accountFragment.getAmberViewModel().updateAmberDetails(this.accountFragment.amberDetails);
        return o_2.a;
    }
}
