/*
 * When invoked, leaves the orders screen and selects the home tab on MainActivity.
 */
package app.orders.ui

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrderFragment

class OrderFragmentHomeNavigation(private val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        // Pops the back stack first, then switches the bottom navigation to home.
        fragment.navController.popBackStack()
        (fragment.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_home
    }
}
