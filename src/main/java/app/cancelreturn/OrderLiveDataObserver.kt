package app.cancelreturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.domain.model.order.Orders
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.cancelorder.ReturnDetailsFragment
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment
import com.galletra.mandp.presentation.view.myOrders.RecentOrdersFragment
import com.galletra.mandp.presentation.view.dalrerex.DalreRexDetailsFragment

// LiveData observer shared by several order-related fragments; [kind] selects
// the fragment and how the emitted value is handled.
class OrderLiveDataObserver(
    private val fragment: Fragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            KIND_RETURN_DETAILS -> {
                val value = t as Boolean?
                // Only the host activity type and a non-null value are checked.
                (fragment as ReturnDetailsFragment).activity as BaseActivity
                value!!
            }
            KIND_ORDER_DETAILS_SHIPMENT -> {
                val value = t as Boolean?
                // Only the host activity type and a non-null value are checked.
                (fragment as OrderDetailsShipmentFragment).activity as BaseActivity
                value!!
            }
            KIND_RECENT_ORDERS -> {
                (fragment as RecentOrdersFragment)
                val orders = t as Orders?

                if (fragment.binding != null) {
                    // Null orders and null or empty results both show the empty state.
                    if (orders != null && !orders.results.isNullOrEmpty()) {
                        fragment.setEmptyStateVisible(false)
                        // Only the five most recent orders are shown.
                        val displayOrders = orders.results.take(5)
                        // The value comes from MainActivity.getPriceDecimals().
                        val gmtOffset =
                            MainActivity.getPriceDecimals()
                        fragment.adapter.orders = displayOrders
                        fragment.adapter.gmtOffset = gmtOffset
                        // The whole list is replaced, so the adapter is refreshed in full.
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.setEmptyStateVisible(true)
                    }
                }
                // Runs for every emission, including null data and a missing binding, so loading
                // is always turned off.
                fragment.viewModel.booleanLiveData.setValue(false)
            }
            else -> {
                val value = t as Boolean?
                // Only the host activity type and a non-null value are checked.
                (fragment as DalreRexDetailsFragment).activity as BaseActivity
                value!!
            }
        }
    }

    /**
     * Any kind other than 0, 1 or 2 takes the else branch, so KIND_PERSONAL_SHOPPING_DETAILS is
     * never matched by name.
     */
    companion object {
        const val KIND_RETURN_DETAILS = 0
        const val KIND_ORDER_DETAILS_SHIPMENT = 1
        const val KIND_RECENT_ORDERS = 2
        const val KIND_PERSONAL_SHOPPING_DETAILS = 3
    }
}
