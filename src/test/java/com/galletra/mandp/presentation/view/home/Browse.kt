package com.galletra.mandp.presentation.view.home

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.AppPreferences
import com.galletra.mandp.AppHost
import com.galletra.mandp.R
import com.galletra.mandp.TestServer
import com.galletra.mandp.presentation.view.MainActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a user does in the browse tests: start the app as a returning user, tap tabs, texts and views,
 * type, and wait for what the screen shows. Taps go to the tapped view or, when it has no listener,
 * to the nearest ancestor that has one (a list row).
 */
class Browse {
    val host = AppHost()
    lateinit var main: MainActivity

    fun start(): Browse {
        TestServer.get()
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit()
        // The clock moves only as the host runs the app, a step at a time. Robolectric's Choreographer otherwise moves it a
        // frame at a time for as long as an animation runs (the home page's shimmering placeholders), so a snackbar's
        // seconds could pass within one step, before the test looked.
        ShadowChoreographer.setPaused(true)
        host.launch()
        main = host.runUntilOnTop(MainActivity::class.java, Duration.ofSeconds(30))
        until("home is not shown") { find("Shop dresses", main.window.decorView) != null }
        // The host looks rooted to the app (RootBeer); its warning stays in force and the user acknowledges it.
        if (find(main.getString(R.string.device_is_rooted_desc)) != null) tap("OK")
        return this
    }

    /** The fragment on top of the shown tab's NavHost. */
    fun screen(): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    fun <T : Fragment> waitScreen(type: Class<T>, seconds: Long = 20): T {
        until("expected ${type.simpleName}", seconds) { type.isInstance(screen()) && screen()!!.view != null }
        return type.cast(screen())!!
    }

    fun until(message: String, seconds: Long = 20, condition: () -> Boolean) {
        if (!host.runUntil({ condition() }, Duration.ofSeconds(seconds))) throw AssertionError("$message; on ${screen()?.javaClass?.simpleName}: ${texts()}")
    }

    /** The top window: the last shown dialog (sheet) if one is showing, else the activity's. */
    fun root(): View = (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as Dialog?)?.window?.decorView
        ?: main.window.decorView

    fun texts(view: View = root()): List<String> {
        val out = ArrayList<String>()
        walk(view) { if (it is TextView && it.text.isNotBlank()) out.add(it.text.toString()) ; false }
        return out
    }

    fun find(text: String, view: View = root()): View? {
        var found: View? = null
        walk(view) { if (it is TextView && it.text.toString().trim() == text) { found = it; true } else false }
        return found
    }

    fun waitText(text: String, seconds: Long = 20): View {
        var view: View? = null
        until("'$text' is not shown", seconds) { view = find(text); view != null }
        return view!!
    }

    fun tap(text: String) = tap(waitText(text))

    fun tap(view: View) = host.tap(view)

    fun tab(id: Int) = tap(main.findViewById<View>(R.id.bottom_navigation).findViewById<View>(id))

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
    }

    /** Signs in on the sign-in screen the app shows, with the stand-in server's seed customer. */
    fun signInOnScreen() {
        until("the sign-in form is not shown") { root().findViewById<View>(R.id.tie_email_address)?.isShown == true }
        type(root().findViewById(R.id.tie_email_address), "test.customer@example.com")
        type(root().findViewById(R.id.tie_password), "Passw0rd!")
        tap(root().findViewById<View>(R.id.btn_sign_in))
        until("not signed in", 30) { AppPreferences.isRegisteredUser() && !AppPreferences.getWishlistId().isNullOrEmpty() }
    }

    /** A guest signs in where the app asks for it: the wishlist tab sends a guest to the sign-in screen. */
    fun signIn() {
        tab(R.id.nav_graph_wishlist)
        signInOnScreen()
    }

    /** The list row (a RecyclerView's child) that shows the text; side-scrolling lists (carousels) are swiped until it shows. */
    fun rowOf(text: String): View {
        var found: View? = null
        until("'$text' is not in any list") {
            found = find(text)
            if (found == null) walk(root()) {
                if (it is RecyclerView && it.parent !is ViewPager2 && it.canScrollHorizontally(1)) it.scrollBy(it.width / 2, 0)
                false
            }
            found != null
        }
        var v = found!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Signed in, on home: the heart of a carousel product puts it in the wishlist. A product already there
     * (the server keeps lists for the run; a guest's heart leaves its product pending) is taken out by the
     * tap, so a second tap puts it back.
     */
    fun wish(name: String) {
        val added = main.getString(R.string.added_to_wishlist)
        tap(rowOf(name).findViewById<View>(R.id.ivProductFavourite))
        until("the heart did nothing", 30) { find(added) != null || find(main.getString(R.string.removed_from_wishlist)) != null }
        if (find(added) == null) tap(rowOf(name).findViewById<View>(R.id.ivProductFavourite))
        waitText(added, 30)
        until("the snackbar stays") { find(added) == null }
    }

    private fun walk(view: View, visit: (View) -> Boolean): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (visit(view)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (walk(view.getChildAt(i), visit)) return true
        return false
    }
}
