package com.galletra.mandp.presentation.view.pdp

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppPreferences
import com.galletra.mandp.AppHost
import com.galletra.mandp.R
import com.galletra.mandp.TestServer
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a returning user does from the launcher: taps, typing and waiting for what the app shows. */
abstract class UserSteps {
    protected val host = AppHost()
    protected lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.get()
        // Animations off, as on a test device: the bag's Lottie overlay loops 100000 times otherwise.
        Settings.Global.putFloat(main0().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit()
        host.launch()
        main = host.runUntilOnTop(MainActivity::class.java, Duration.ofSeconds(30))
    }

    private fun main0() = org.robolectric.RuntimeEnvironment.getApplication()

    fun wait(seconds: Long = 20, cond: () -> Boolean) =
        assertTrue(texts().toString(), host.runUntil(cond, Duration.ofSeconds(seconds)))

    /** The shown windows, top first: an open dialog or sheet, then the activity on top. */
    protected fun roots(): List<View> = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        host.top()?.window?.decorView)

    protected fun find(text: String, root: View? = null): View? = (root?.let { listOf(it) } ?: roots()).firstNotNullOfOrNull { r ->
        if (r.visibility != View.VISIBLE) null
        else if (r is TextView && text.contentEquals(r.text)) r
        else (r as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(text, g.getChildAt(it)) } }
    }

    protected fun shows(text: String) = find(text) != null

    protected fun texts() = roots().flatMap { collect(it) }

    private fun collect(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else (if (v is TextView && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it)) } } ?: emptyList())

    /** Scrolls the lists of a screen down (and the carousels along) a little, as a thumb does. */
    protected fun scrollDown(v: View?) {
        if (v is RecyclerView && v.canScrollVertically(1)) v.scrollBy(0, 300)
        if (v is RecyclerView && v.canScrollHorizontally(1)) v.scrollBy(300, 0)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { scrollDown(g.getChildAt(it)) } }
    }

    /** Taps a view the way a finger does: the nearest view around it that listens takes the click. */
    protected fun tap(view: View) = host.tap(view)

    /** Taps a view that leaves the app; returns the intent the app hands to Android. */
    protected fun tapOut(view: View): Intent {
        view.performClick()
        return shadowOf(main).nextStartedActivity ?: throw AssertionError("nothing was started")
    }

    protected fun tapText(text: String) = tap(find(text) ?: throw AssertionError("no \"$text\" in " + texts()))

    protected fun type(field: EditText, text: String) = field.setText(text)

    /** The fragment on top of the shown tab's navigation host. */
    fun top(): Fragment? = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .firstOrNull { it.isVisible }?.childFragmentManager?.fragments?.lastOrNull()

    protected inline fun <reified T : Fragment> awaitTop(): T {
        wait { top() is T && top()!!.view != null }
        return top() as T
    }

    /** Home → scrolls down to the "New in" carousel → taps the product; the PDP shows it from the server. */
    protected fun openProduct(name: String): PDPFragment {
        wait(30) { shows(name) || scrollDown(top()?.view).let { false } }
        tapText(name)
        val pdp = awaitTop<PDPFragment>()
        wait { pdp.dataBinding.scrollView.visibility == View.VISIBLE && pdp.dataBinding.textView14.text.toString() == name }
        return pdp
    }

    /** Home → "Shop by category" → a category's list → taps the product there. */
    protected fun openFromList(category: String, name: String): PDPFragment {
        wait(30) { shows(category) || scrollDown(top()?.view).let { false } }
        tapText(category)
        wait(30) { shows(name) || scrollDown(top()?.view).let { false } }
        tapText(name)
        val pdp = awaitTop<PDPFragment>()
        wait { pdp.dataBinding.scrollView.visibility == View.VISIBLE && pdp.dataBinding.textView14.text.toString() == name }
        return pdp
    }

    /** "Add to bag" on the product page, then the Bag tab: the bag screen once the server's bag holds it. */
    protected fun addToBagAndOpenBag(pdp: PDPFragment): com.galletra.mandp.presentation.view.bag.BagFragment {
        wait { pdp.dataBinding.primaryButton2.isEnabled }
        tap(pdp.dataBinding.primaryButton2)
        wait { pdp.basketUpdated }
        tapText("Bag")
        return awaitTop()
    }

    /** The sign-in screen on top: types the seed customer's e-mail and password and taps Sign in. */
    protected fun signInHere() {
        val signIn = awaitTop<SignInFragment>()
        type(signIn.fragmentSignInBinding.emailInput, "test.customer@example.com")
        type(signIn.fragmentSignInBinding.passwordInput, "Passw0rd!")
        tap(signIn.fragmentSignInBinding.btnPrimary)
        wait { AppPreferences.isRegisteredUser() && top() !is SignInFragment }
    }

    /** Account tab → sign in with the seed customer through the sign-in screen; back on the account tab. */
    protected fun signIn() {
        tapText("Account")
        wait { main.findViewById<View>(R.id.guest_btn_signin)?.isShown == true }
        tap(main.findViewById<View>(R.id.guest_btn_signin)!!)
        signInHere()
    }
}
