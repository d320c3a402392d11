/*
 * Opens the main activity's help dialog for the shipment fragment, and the activity cast throws if
 * the fragment is detached or hosted by another activity.
 */
package app.orders.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

fun ShipmentFragmentInjector(fragment: OrderDetailsShipmentFragment) {
    (fragment.activity as MainActivity).showHelpDialog(fragment.context as FragmentContextWrapper?)
}
