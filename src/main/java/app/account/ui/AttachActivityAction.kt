/*
 * Invoked as a no-argument function, this passes the fragment's context, cast to Hilt's
 * FragmentContextWrapper, to MainActivity.showHelpDialog.
 */
package app.account.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.AccountFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Passes the fragment's Hilt context wrapper to MainActivity.
 */
class AttachActivityAction(
    private val fragment: AccountFragment
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity as MainActivity

        // With the nullable cast, a null context is passed on as null, while a context of any
        // other type throws.
        val contextWrapper = fragment.context as FragmentContextWrapper?

        activity.showHelpDialog(contextWrapper)
    }
}
