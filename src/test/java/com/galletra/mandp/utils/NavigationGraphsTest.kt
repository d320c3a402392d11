/*
 * Inflates each tab's navigation graph the way a nav host would, with graph, activity and
 * placeholder fragment navigators registered, and resolves actions without a NavController. node
 * finds a destination anywhere in a graph's nested graphs; target looks up an action on a source
 * screen and searches for its destination from the source's graph outward through its parents. The
 * tests compare the resolved destination ids with the screens each action is meant to reach, and
 * check that an action from another tab resolves to nothing.
 */
package com.galletra.mandp.utils

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.galletra.mandp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The five tab graphs and their nested graphs, as MainActivity's nav hosts inflate them: each
 * action the code navigates by resolves, from the screen that uses it, to a destination the
 * controller can find (its own graph or a parent, as NavController searches).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    /** Stands for the fragment navigator: only the graph's structure is read here. */
    @Navigator.Name("fragment")
    class FragmentDestinations : Navigator<NavDestination>() {
        /**
         * A bare NavDestination keeps the id and actions the inflater reads, so no fragment class
         * is needed.
         */
        override fun createDestination() = NavDestination(this)
    }

    private fun inflate(graph: Int): NavGraph {
        val context = RuntimeEnvironment.getApplication()
        // Every navigator name used in the XML needs a registered navigator or inflation fails;
        // the placeholder registers under the name "fragment".
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(context))
        provider.addNavigator(FragmentDestinations())
        return NavInflater(context, provider).inflate(graph)
    }

    /**
     * findNode looks only at this graph's children and its parents, so nested graphs are searched
     * by recursion, taking the first match; null when no graph holds the id.
     */
    private fun NavGraph.node(id: Int): NavDestination? =
        findNode(id) ?: nodes.let { n ->
            (0 until n.size()).map { n.valueAt(it) }.filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.node(id) }
        }

    /** The destination an action leads to from the given screen, found as NavController finds it. */
    private fun NavGraph.target(from: Int, action: Int): NavDestination? {
        // A missing source screen fails with its resource name instead of a bare number.
        val source = node(from) ?: error("no screen ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(from)}")
        // getAction looks at the destination's own actions and then its parents', so a graph-level
        // action resolves from any screen inside; an unknown action returns null.
        val destId = source.getAction(action)?.destinationId ?: return null
        // A nested graph used as the source starts the search at itself.
        var graph: NavGraph? = if (source is NavGraph) source else source.parent
        while (graph != null) {
            // Each level checks its direct children first, then whether the graph itself is the
            // target, which lets an action lead to an enclosing graph.
            graph.nodes.get(destId)?.let { return it }
            if (graph.id == destId) return graph
            graph = graph.parent
        }
        return null
    }

    @Test
    fun eachTabStartsAtItsScreen() {
        assertEquals(R.id.homeFragment, inflate(R.navigation.nav_graph_home).startDestinationId)
        assertEquals(R.id.categoriesFragment, inflate(R.navigation.nav_graph_categories).startDestinationId)
        assertEquals(R.id.navBag, inflate(R.navigation.nav_graph_bag).startDestinationId)
        assertEquals(R.id.wishlistFragment, inflate(R.navigation.nav_graph_wishlist).startDestinationId)
        assertEquals(R.id.accountFragment, inflate(R.navigation.nav_graph_account).startDestinationId)
        // The account graph's own id is its nav_graph_account id, as well as starting at
        // accountFragment.
        assertEquals(R.id.nav_graph_account, inflate(R.navigation.nav_graph_account).id)
    }

    @Test
    fun actionsReachTheirScreens() {
        val home = inflate(R.navigation.nav_graph_home)
        assertEquals(R.id.pdpFragment, home.target(R.id.homeFragment, R.id.home_to_pdp_fragment)?.id)
        // The same action from pdpFragment must also resolve, so it is reachable from pdpFragment
        // itself or one of its enclosing graphs.
        assertEquals(R.id.pdpFragment, home.target(R.id.pdpFragment, R.id.home_to_pdp_fragment)?.id)
        assertEquals(R.id.nav_graph_signin, home.target(R.id.homeFragment, R.id.actionHomeFragmentToSignInFragment)?.id)
        assertEquals(R.id.webActivity, home.target(R.id.homeFragment, R.id.action_homeFragment_to_webActivity)?.id)
        val bag = inflate(R.navigation.nav_graph_bag)
        // An action named for navBag still resolves from addAddressFragment, through the action
        // lookup in the enclosing graph.
        assertEquals(R.id.deliveryOptionsFragment, bag.target(R.id.addAddressFragment, R.id.action_navBag_to_deliveryOptionsFragment)?.id)
        assertEquals(R.id.reviewOrderFragment, bag.target(R.id.paymentOptionsFragment, R.id.action_paymentOptionsFragment_to_reviewOrderFragment)?.id)
        val account = inflate(R.navigation.nav_graph_account)
        assertEquals(R.id.orderDetailsFragment, account.target(R.id.myOrdersMainFragment, R.id.action_myOrdersMainFragment_to_orderDetailsFragment)?.id)
        assertEquals(R.id.orderDetailsShipmentFragment, account.target(R.id.guestOrderTrackingFragment, R.id.action_guestOrderTrackingFragment_to_orderDetailsShipmentFragment)?.id)
        assertEquals(R.id.nav_graph_signup, account.target(R.id.orderDetailsFragment, R.id.action_orderDetailsFragment_to_navGraphSignUp)?.id)
        assertEquals(R.id.nav_graph_edit_address, account.target(R.id.AddressFragment, R.id.action_AddressFragment_to_nav_graph_edit_address)?.id)
        assertEquals(R.id.dalreRexDetailsFragment, account.target(R.id.dalreRexMainFragment, R.id.action_dalreRexMainFragment_to_dalreRexDetailsFragment)?.id)
    }

    @Test
    fun anActionOfAnotherTabIsNotFound() {
        // The bag's checkout actions do not exist on the wishlist tab.
        val wishlist = inflate(R.navigation.nav_graph_wishlist)
        // The wishlist graph holds no such action anywhere, so target answers null, while its own
        // action to the product page resolves.
        assertNull(wishlist.target(R.id.wishlistFragment, R.id.action_navBag_to_shippingAddressFragment))
        assertNotNull(wishlist.target(R.id.wishlistFragment, R.id.wishlist_to_pdp_fragment))
    }

    @Test
    fun webPagesAreActivityDestinations() {
        // The cast fails the test if webActivity is not an activity destination.
        val dest = inflate(R.navigation.nav_graph_account).node(R.id.webActivity) as ActivityNavigator.Destination
        assertEquals("com.galletra.mandp.presentation.view.webView.WebActivity", dest.component?.className)
    }
}
