/*
 * When invoked, asks the hosting MainActivity to show its help dialog with the fragment's context.
 */
package app.orders.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class OrderDetailsHiltInjector(private val fragment: OrderDetailsFragment) : () -> Unit {
    /**
     * The activity cast throws unless the host is MainActivity; a null context passes through.
     */
    override fun invoke() {
        (fragment.activity as MainActivity).showHelpDialog(
            fragment.context as FragmentContextWrapper?
        )
    }
}
