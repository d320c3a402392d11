/*
 * No-argument function object that sets the rewards flag on the fragment's shared amberDetails and
 * then asks the fragment's amber view model for details, passing that same object. The flag is set
 * first so that the request includes it.
 */
package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmberRewardsAction extends Lambda implements Function0 {
    public final AccountFragment accountFragment;

    public AmberRewardsAction(AccountFragment accountFragment) {
        super(0);
        this.accountFragment = accountFragment;
    }

    @Override
    public final Object invoke() {
        this.accountFragment.amberDetails.setC_setAmberRewards(Boolean.TRUE);
        this.accountFragment.getAmberViewModel().getAmberDetails(this.accountFragment.amberDetails);
        return Unit.INSTANCE;
    }
}
