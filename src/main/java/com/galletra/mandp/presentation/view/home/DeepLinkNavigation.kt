package com.galletra.mandp.presentation.view.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity

/*
 * Where the home screen sends a deep link's action (HomeFragment.onCreate, MainActivity.deepLinkType):
 * to another tab of MainActivity's bottom navigation, or to a screen of the home tab.
 */

private fun Fragment.selectTab(graphId: Int): MainActivity? =
    (activity as? MainActivity)?.apply { bottomNavigation?.selectedItemId = graphId }

/** The bag tab. */
fun getBagNav(fragment: Fragment) {
    fragment.selectTab(R.id.nav_graph_bag)
}

/** The categories tab. */
fun getCategoriesNav(fragment: Fragment) {
    fragment.selectTab(R.id.nav_graph_categories)
}

/** The wishlist tab. */
fun getWishListNav(fragment: Fragment) {
    fragment.selectTab(R.id.nav_graph_wishlist)
}

/** The account tab; the account screen then routes MainActivity.intentPath (AccountNavigationHandler). */
fun getAccountNav(fragment: Fragment) {
    fragment.selectTab(R.id.nav_graph_account)
}

/** The gift card screen of the home tab. */
fun getGiftCardNav(fragment: Fragment) {
    fragment.findNavController().navigate(R.id.home_to_gift_fragment)
}

/** The search screen of the categories tab; it shows MainActivity.searchQuery. */
fun getSearchNav(fragment: Fragment) {
    fragment.selectTab(R.id.nav_graph_categories)?.navController?.value?.navigate(R.id.category_to_search_fragment)
}
