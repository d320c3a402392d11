/*
 * Ignores its string argument and switches the bottom navigation of the fragment's MainActivity to
 * the account graph; the fragment's activity must be a MainActivity.
 */
package app.basket

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.HomeFragment

class AccountNavLambda(private val fragment: HomeFragment) : (String) -> Unit {
        override fun invoke(p1: String) {
            (fragment.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_account
        }
    }
