/*
 * Called with no arguments, it calls showHelpDialog on the host's activity cast to MainActivity,
 * passing the host context cast to Hilt's FragmentContextWrapper.
 */
package app.cancelreturn

import com.galletra.mandp.presentation.view.cancelorder.CancelOrderItemDetailsFragment

class CancelItemDetailsMainAction(private val host: CancelOrderItemDetailsFragment) : () -> Unit {
    override fun invoke() {
        (host.activity as com.galletra.mandp.presentation.view.MainActivity).showHelpDialog(
            host.context as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?
        )
    }
}
