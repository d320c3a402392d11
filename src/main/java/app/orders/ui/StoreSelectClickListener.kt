/*
 * Handles the confirm tap in a store-picking bottom sheet. It reads the adapter's selected store
 * and opens the store details screen, or it shows a red snackbar when nothing is picked. mode
 * decides which order screen the fragment is and which navigation action applies.
 */
package app.orders.ui

import android.view.View
import androidx.core.os.bundleOf
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.MyOrdersBaseFragment
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.StoreBottomSheetBinding

class StoreSelectClickListener(
    val storeAdapter : StoreSelectionAdapter,
    val bottomSheet : BottomSheetDialog,
    val fragment : MyOrdersBaseFragment,
    val binding : StoreBottomSheetBinding,
    val mode : Int
) : View.OnClickListener
{
    override fun onClick(v: View?) {
        // Mode 0 expects an OrderDetailsFragment and any other value an
        // OrderDetailsShipmentFragment; a mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                // A selectedPosition of -1 means nothing was picked. A selectedPosition of 2
                // passes stores[2] under argStoreDetails, which must be a type that bundleOf
                // accepts.
                storeAdapter.selectedPosition.takeIf { it != -1 }?.let { pos -> storeAdapter.stores[pos] }?.run {
                    bottomSheet.dismiss()
                    (fragment as OrderDetailsFragment).navController!!.navigate(
                        R.id.action_orderDetailsFragment_to_storeDetailsFragment,
                        bundleOf("argStoreDetails" to this),
                        null
                    )
                } ?: run {
                    // With no selection the sheet still closes, and the prompt goes through the
                    // host activity, so that activity must be a MainActivity.
                    bottomSheet.dismiss()
                    (fragment.activity as MainActivity).showRedSnackbar(
                        binding.root,
                        fragment.getString(R.string.please_select_any_store_to_continue),
                        false
                    )
                }
            }
            else -> {
                // This uses the same selection rule as mode 0 but navigates from the shipment
                // screen instead.
                storeAdapter.selectedPosition.takeIf { it != -1 }?.let { pos -> storeAdapter.stores[pos] }?.run {
                    bottomSheet.dismiss()
                    (fragment as OrderDetailsShipmentFragment).navController!!.navigate(
                        R.id.action_orderDetailsShipmentFragment_to_storeDetailsFragment,
                        bundleOf("argStoreDetails" to this),
                        null
                    )
                } ?: run {
                    bottomSheet.dismiss()
                    (fragment.activity as MainActivity).showRedSnackbar(
                        binding.root,
                        fragment.getString(R.string.please_select_any_store_to_continue),
                        false
                    )
                }
            }
        }
    }
}
