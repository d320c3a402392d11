/*
 * Routes one click to one of four screen actions, chosen by the integer given at construction, so
 * a single listener class serves the Amber, categories, gift-card and PLP fragments. The fragment
 * must be the type its action expects, or the cast in onClick throws ClassCastException.
 */
package app.amber

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberFragment
import com.galletra.mandp.presentation.view.home.categories.CategoriesFragment
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment

// Shared click listener; action picks which fragment's handler runs
class FragmentClickListener(val fragment: Fragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Both branches pop the back stack; when amberCallback is false the user is also
                // moved to the account tab of the bottom navigation.
                if ((fragment as AmberFragment).amberCallback) {
                    fragment.navController.popBackStack()
                } else {
                    fragment.navController.popBackStack()
                    (fragment.activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_account
                }
            }

            1 -> {
                NavHostFragment.findNavController(fragment as CategoriesFragment).navigate(R.id.category_to_search_fragment, null, null)
            }

            2 -> {
                (fragment as GiftCardFragment).apply {
                    // Skips the picker when the fragment is detached and has no context.
                    if (context != null) {
                        datePickerDialog?.show()
                    }
                }
            }

            else -> {
                // Any action other than 0, 1 or 2 lands here, for example 3 or -1.
                NavHostFragment.findNavController(fragment as PLPFragment).popBackStack()
            }
        }
    }
}
