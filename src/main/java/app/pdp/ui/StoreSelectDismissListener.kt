/*
 * When a store sheet is dismissed after its confirm button, decides whether the PDPFragment may
 * take a bag-from-store action for the chosen store. It scans the saved basket for lines matching
 * the fragment's productId. A matching line with no source store sets bagActionPending. A line
 * with a source store sets addingToBag and remembers that store id. The chosen store's name,
 * inventory list id and id are then copied to the fragment. If the size row is visible, the item
 * is added to the bag unless it is already bagged from a different store.
 */
package app.pdp.ui

import android.content.DialogInterface
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import app.databinding.StoreBottomSheetBinding
import app.util.ViewClickBinder
import app.di.AppPreferences
import kotlin.jvm.internal.Ref

class StoreSelectDismissListener(
    private val isConfirmButtonClicked: Ref.BooleanRef,
    private val fragment: PDPFragment,
    private val binding: StoreBottomSheetBinding
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (isConfirmButtonClicked.element) {
            // A null basket counts as empty, so the scan is skipped.
            val isBasketEmpty = AppPreferences.getBasketProducts()?.isEmpty() ?: true
            var bagFromStoreId: String? = ""

            if (!isBasketEmpty) {
                val basketProducts = AppPreferences.getBasketProducts() ?: arrayListOf()
                for (product in basketProducts) {
                    if (product.product_id == fragment.productId) {
                        if (product.c_fromStoreId.isNullOrEmpty()) {
                            fragment.bagActionPending = true
                        } else {
                            // With several matching lines, the last one that has a store id wins.
                            bagFromStoreId = product.c_fromStoreId
                            fragment.addingToBag = true
                        }
                    }
                }
            }

            // A pending bag action after basketUpdated blocks the pick with the val_add_item
            // message before the selected store is read.
            if (fragment.basketUpdated && fragment.bagActionPending) {
                ViewClickBinder.showMessage(fragment, fragment.getString(R.string.val_add_item))
            } else {
                val sellerId = (binding.recyclerView.adapter as StoreAdapter).selectedStore
                fragment.apply {
                    if (sellerId == null) {
                        (activity as MainActivity).showErrorSnackbar(
                            this.dataBinding.root,
                            this.getString(R.string.val_store), false
                        )
                        return
                    } else {
                        dataBinding.textView21.text =
                            (binding.recyclerView.adapter as StoreAdapter).selectedStore?.localizeName
                        this.bagSellerId =
                            (binding.recyclerView.adapter as StoreAdapter).selectedStore?.inventoryListId
                        this.bagStoreId =
                            (binding.recyclerView.adapter as StoreAdapter).selectedStore?.ID

                        if (fragment.sizeRowVisible) {
                            if (fragment.addingToBag && (fragment.bagStoreId != bagFromStoreId)) {
                                ViewClickBinder.showMessage(fragment, fragment.getString(R.string.val_add_item))
                            } else {
                                fragment.sizeRowVisible = false
                                fragment.addToBagFromStore()
                            }
                        }
                    }
                }
            }
        }
    }
}
