/*
 * Callback for the home screen that takes a string and switches the host activity's bottom
 * navigation to the bag tab.
 */
package app.basket

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.HomeFragment

class NavigateToBagAction(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        (fragment.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_bag
    }
}
