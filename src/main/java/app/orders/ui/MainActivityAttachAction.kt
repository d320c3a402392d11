/*
 * Wraps a help-dialog request as a no-argument function; invoking it needs the fragment hosted by
 * MainActivity under a Hilt fragment context wrapper, or the casts throw.
 */
package app.orders.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.MyOrdersMainFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class MainActivityAttachAction(private val fragment: MyOrdersMainFragment) :
    () -> Unit {
    override fun invoke() {
        (fragment.activity as MainActivity).showHelpDialog(fragment.context as FragmentContextWrapper)
    }
}
