/*
 * When invoked, leaves the recent orders screen and selects the home tab on MainActivity.
 */
package app.orders.ui

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.RecentOrdersFragment

class RecentOrdersHomeNavigation(private val fragment: RecentOrdersFragment) : () -> Unit {
    override fun invoke() {
        // Pops the back stack before the tab change; the activity cast throws unless the host is
        // MainActivity.
        fragment.navController.popBackStack()
        (fragment.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_home
    }
}
