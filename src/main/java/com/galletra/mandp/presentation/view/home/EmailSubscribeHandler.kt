/*
 * Handles text from the home screen's subscribe field. A fixed sentinel opens the privacy policy
 * in a web screen, and empty, "null" or malformed text shows an error snackbar. A well-formed
 * address hides the keyboard, shows the progress overlay and asks the auth view model to subscribe
 * it.
 */
package com.galletra.mandp.presentation.view.home

import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import kotlin.jvm.internal.Lambda

class EmailSubscribeHandler(
    val me: HomeFragment
) : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(p1: String) {
        val fragment = this.me
        val email = p1
        // The sentinel is checked before any email validation, so it never reaches the
        // subscription call.
        if (p1 == "MNP PRIVACY POLICY REDIRECT") {
            val bundle = bundleOf(
                fragment.getString(R.string.arg_webview_toolbar_title) to
                    fragment.getString(R.string.privacy_policies),
                fragment.getString(R.string.arg_webview_url) to
                    Utils.INSTANCE.getPrivacyPolicyUrl()
            )
            fragment.navController.navigate(R.id.action_homeFragment_to_webActivity, bundle)
            return
        }
        // This covers both an empty field and the literal text "null", which is what a null value
        // gives when turned into a string.
        if (p1 == "null" || (p1.length == 0)) {
            // If the binding is gone, the handler returns silently without showing a snackbar.
            val view = fragment.binding?.container ?: return
            val activity = fragment.activity as MainActivity
            val string = fragment.getString(R.string.val_subscribe_emal)
            var isSuccess = false
            activity.showErrorSnackbar(view, string, isSuccess)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(p1).matches()) {
            val view = fragment.binding?.root ?: return
            val activity = fragment.activity as MainActivity
            val string = fragment.getString(R.string.val_subscribe_emal)
            var isSuccess = false
            activity.showErrorSnackbar(view, string, isSuccess)
        } else {
            fragment.hideKeyboard()
            // The overlay is shown here, and nothing in this handler hides it again.
            fragment.progressLayout?.root?.visibility = View.VISIBLE
            fragment.authViewModel.subscribeEmail(email)
        }
    }
}
