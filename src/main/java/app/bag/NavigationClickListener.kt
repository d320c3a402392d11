/*
 * Handles clicks for several screens with one listener class: kind chooses the action, and target
 * is cast to the type that action needs. Kind 0 dismisses a bottom sheet, 1 forwards a fixed tag
 * to the email-subscribe row's callback, and 2 opens the privacy policy in a web view from
 * sign-up. Any other kind treats target as the product page and runs its notify-me flow. If kind
 * and target do not match, the cast throws at click time.
 */
package app.bag

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import com.galletra.mandp.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.basket.HomeWidgetAdapter
import app.di.AppPreferences
import app.products.jobs.NotifiableUpdater
import kotlinx.coroutines.launch

class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    // kind tells which screen built this listener and what type target has
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                (target as BottomSheetDialog).dismiss()
            }
            1 -> {
                (target as HomeWidgetAdapter.EmailSubscribeViewHolder).itemSubscribeEmailClickListener("MNP PRIVACY POLICY REDIRECT")
            }
            // Sends the toolbar title and URL to the web activity as a bundle keyed by string
            // resources.
            2 -> {
                (target as SignUpFragment).navController.navigate(
                    R.id.actionSignUpFragmentToWebActivity, bundleOf(
                        Pair(
                            target.getString(R.string.arg_webview_toolbar_title),
                            target.getString(R.string.privacy_policies)
                        ),
                        Pair(
                            target.getString(R.string.arg_webview_url),
                            Utils.INSTANCE.privacyPolicyUrl
                        )
                    ), null
                )
            }
            else -> {
                (target as PDPFragment).apply {
                    // A registered user's request is loaded by NotifiableUpdater, launched with
                    // productsViewModel acting as the coroutine scope.
                    if (AppPreferences.isRegisteredUser()) {
                        productsViewModel.let { model ->
                            model.launch { NotifiableUpdater(model, productId).load() }
                        }
                    } else {
                        // Remember the click and send the user to sign in first
                        notifyMeAfterLogin = true
                        // Both flags are set before navigating. The sign-in graph gets the bottom
                        // navigation's selected item id as its destination argument, which is null
                        // when the bar is null.
                        SignInFragment.wishlistFlow = true
                        target.findNavController().navigate(
                            R.id.nav_graph_signin, bundleOf(
                                Pair(
                                    target.getString(R.string.arg_destionation_id),
                                    (target.activity as MainActivity).bottomNavigation?.selectedItemId
                                )
                            ), (target.activity as MainActivity).navOptions
                        )
                    }
                }
            }
        }
    }
}
