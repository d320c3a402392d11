/*
 * Handles clicks for three different screens, choosing the behaviour by viewId: 0 removes a
 * wishlist row, 1 confirms an address chosen in a bottom sheet opened from OrderDetailsFragment,
 * and any other value does the same for OrderDetailsShipmentFragment. The constructor arguments
 * first, second and pos are untyped and are cast inside each branch, so the caller must pass the
 * types that branch expects or the click throws ClassCastException. Both address branches read the
 * host fragment's addressAdapter selection. They always dismiss the dialog, then either navigate
 * to the cancel screen with a Bundle or show a red snackbar.
 */
package app.wishlist.ui

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.StoreBottomSheetBinding
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.pdp.Data
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.usecase.OrdersUseCase

class ActionClickListener(
    val first: Any?,
    val second: Any?,
    val pos: Any?,
    val viewId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (viewId) {
            0 -> {
                // Branch 0 expects a Data, the owning WishListAdapter, and the row's
                // WishListViewHolder as pos.
                val item: Data = first as Data
                val wishListAdapter: WishListAdapter = second as WishListAdapter
                if (item.id != null) {
                    // The position is read from the holder at click time, not at bind time, so it
                    // stays correct after earlier rows have been removed.
                    val position: Int = (pos as WishListAdapter.WishListViewHolder).adapterPosition
                    wishListAdapter.onDeleteClick(position)
                }
                val adapterPosition = (pos as WishListAdapter.WishListViewHolder).adapterPosition
                val items = wishListAdapter.items

                // Removal from the adapter's shared list happens whether or not item.id is null;
                // only the onDeleteClick callback depends on the id.
                items.removeAt(adapterPosition)
                // A full refresh rebinds every visible row, so each row gets new listeners that
                // hold its current item and holder.
                wishListAdapter.notifyDataSetChanged()
            }
            1 -> {
                val orderDetailsFragment: OrderDetailsFragment =
                    (first as OrderDetailsFragment)
                val bottomSheetDialog1: BottomSheetDialog = second as BottomSheetDialog
                val storeBottomSheetBinding: StoreBottomSheetBinding =
                    (pos as StoreBottomSheetBinding)
                // Get the selected address from the adapter
                val adapter = orderDetailsFragment.addressAdapter
                // A selectedPosition of -1 means nothing has been picked; any other value indexes
                // adapter.addresses directly.
                val selectedPosition = adapter.selectedPosition
                val selectedAddress = if (selectedPosition == -1) {
                    null  // No address selected yet
                } else {
                    adapter.addresses.get(selectedPosition)
                }
                // Both conditions must hold. For example, position 2 with isSelected false still
                // takes the snackbar path.
                if (selectedAddress != null
                    && selectedAddress.isSelected
                ) {
                    // The dialog is dismissed before navigating so the sheet does not stay over
                    // the cancel screen.
                    bottomSheetDialog1.dismiss()
                    // A null returnableItems becomes an empty list before filtering, so the bundle
                    // always carries a list.
                    val savedCancelProducts = OrdersUseCase.filterReturnableItems(orderDetailsFragment.returnableItems.orEmpty())
                    // argCallFromCancellation is always false from this listener.
                    val bundle = bundleOf(
                        "argReturnProducts" to savedCancelProducts,
                        "argOrderNo" to orderDetailsFragment.orderNo,
                        "argName" to orderDetailsFragment.customerFullName,
                        "argAddressId" to selectedAddress.address_id,
                        "argCallFromCancellation" to false,
                        "argCallFromGuestOrder" to orderDetailsFragment.isCallFromGuestOrder
                    )

                    // With a null navController the call is skipped, but the sheet has already
                    // been dismissed.
                    orderDetailsFragment.navController?.navigate(
                        R.id.action_orderDetailsFragment_to_cancelFragment,
                        bundle,
                        null
                    )
                } else {
                    // The snackbar is anchored to the bottom sheet's root view, and the cast
                    // requires the fragment to be attached to a MainActivity.
                    bottomSheetDialog1.dismiss()
                    (orderDetailsFragment.activity as MainActivity).showRedSnackbar(
                        storeBottomSheetBinding.root,
                        orderDetailsFragment.getString(R.string.please_select_any_address_to_continue),
                        false
                    )
                }
            }
            else -> {
                // This branch mirrors branch 1. Only the fragment type, the navigation action and
                // the guest-order property name (callFromGuestOrder) differ.
                val orderDetailsFragment2: OrderDetailsShipmentFragment =
                    (first as OrderDetailsShipmentFragment)
                val bottomSheetDialog12: BottomSheetDialog = second as BottomSheetDialog
                val storeBottomSheetBinding2: StoreBottomSheetBinding =
                    (pos as StoreBottomSheetBinding)
                // Get the selected address from the adapter
                val adapter2 = orderDetailsFragment2.addressAdapter
                val selectedPosition2 = adapter2.selectedPosition
                val selectedAddress2 = if (selectedPosition2 == -1) {
                    null  // No address selected yet
                } else {
                    adapter2.addresses.get(selectedPosition2)
                }
                if (selectedAddress2 != null
                    && selectedAddress2.isSelected
                ) {
                    bottomSheetDialog12.dismiss()
                    val savedCancelProducts = OrdersUseCase.filterReturnableItems(orderDetailsFragment2.returnableItems.orEmpty())
                    val bundle = bundleOf(
                        "argReturnProducts" to savedCancelProducts,
                        "argOrderNo" to orderDetailsFragment2.orderNo,
                        "argName" to orderDetailsFragment2.customerFullName,
                        "argAddressId" to selectedAddress2.address_id,
                        "argCallFromCancellation" to false,
                        "argCallFromGuestOrder" to orderDetailsFragment2.callFromGuestOrder
                    )
                    orderDetailsFragment2.navController?.navigate(
                        R.id.action_orderDetailsShipmentFragment_to_cancelFragment,
                        bundle,
                        null
                    )
                } else {
                    bottomSheetDialog12.dismiss()
                    (orderDetailsFragment2.activity as MainActivity).showRedSnackbar(
                        storeBottomSheetBinding2.root,
                        orderDetailsFragment2.getString(R.string.please_select_any_address_to_continue),
                        false
                    )
                }
            }
        }
    }
}
