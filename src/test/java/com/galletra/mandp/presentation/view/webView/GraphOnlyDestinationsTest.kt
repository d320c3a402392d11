package com.galletra.mandp.presentation.view.webView

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.galletra.mandp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web destinations that only the graphs name. termsAndCondition is where sign-up's terms
 * link navigates (an activity destination, WebActivity); appWebViewFragment and privacyPolicyFragment
 * are only popBackStack targets of the review screen's links, never on the back stack.
 */
@RunWith(RobolectricTestRunner::class)
class GraphOnlyDestinationsTest {

    /** Stands for the fragment navigator: the screens themselves are not needed here. */
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun controller(graph: Int) = NavController(context).apply {
        navigatorProvider.addNavigator(Screens())
        setGraph(graph)
    }

    @Test
    fun signUpsTermsLinkOpensTheWebPageActivity() {
        val signUp = controller(R.navigation.nav_graph_signup)
        // SignUpFragment: textFourth -> navigate(R.id.action_register_to_to_termsAndCondition)
        signUp.navigate(R.id.action_register_to_to_termsAndCondition)
        val started = shadowOf(context).nextStartedActivity
        assertEquals("com.galletra.mandp.presentation.view.webView.WebActivity", started.component?.className)
        // The link sends no page: WebActivity gets neither URL key.
        assertNull(started.getStringExtra(context.getString(R.string.arg_webview_url)))
        assertNull(started.getStringExtra("webview_url"))
    }

    @Test
    fun reviewOrdersPopTargetsLeaveTheBackStackAsItIs() {
        val bag = controller(R.navigation.nav_graph_bag)
        val before = bag.currentDestination?.id
        // ReviewOrderFragment's terms / privacy spans: popBackStack(<id>, false)
        assertFalse(bag.popBackStack(R.id.appWebViewFragment, false))
        assertFalse(bag.popBackStack(R.id.privacyPolicyFragment, false))
        assertEquals(before, bag.currentDestination?.id)
    }
}
