package app.cancelorder

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.cancel.CancellationSubmissionFragment

class NavigateBackAction2(private val fragment: CancellationSubmissionFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Coming from a guest order (opened from the account tab), this reselects that tab. Otherwise it pops back to
        // myOrdersMainFragment and keeps that destination on the stack.
        if (fragment.callFromGuestOrder) {
            (fragment.activity as MainActivity).bottomNavigation?.setSelectedItemId(R.id.nav_graph_account)
        } else {
            (fragment.navController?.popBackStack(
                R.id.myOrdersMainFragment,
                false
            ))
        }
    }
}
