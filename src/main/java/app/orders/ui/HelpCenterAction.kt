package app.orders.ui

import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment

/**
 * Help icon of the shipment screen's toolbar. The host must be attached to a MainActivity, or the
 * cast throws.
 */
class HelpCenterAction(private val host: OrderDetailsShipmentFragment) : () -> Unit {
    override fun invoke() {
        (host.activity as com.galletra.mandp.presentation.view.MainActivity).showHelpDialog(
            host.context as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?
        )
    }
}
