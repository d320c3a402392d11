/*
 * Handles the confirm tap on the click-and-collect store bottom sheet. If any store in the adapter
 * is marked selected, it closes the sheet, passes the adapter's selectedStore to the bag fragment,
 * and asks the fragment to remove the product with REMOVE_BASKET_CLICK_COLLECT and false.
 * Otherwise it shows a short toast asking the user to pick a store, and the sheet stays open.
 */
package app.bag

import android.view.View
import android.widget.Toast
import app.pdp.ui.StoreAdapter
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.bag.BagFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClickCollectStoreClickListener(private val pdpStoreAdapter: StoreAdapter, private val bottomSheetDialog: BottomSheetDialog, private val bagFragment: BagFragment, private val product: ProductItem) : View.OnClickListener  {
    override fun onClick(view: View?) {
        // Only a flag equal to true counts, so stores with a null `selected` are treated as
        // unselected.
        if (pdpStoreAdapter.stores.find { it.selected == true } != null) {
            bottomSheetDialog.dismiss()
            // The fragment's selectedStore is assigned before removeProduct runs, so that call
            // sees the chosen store.
            bagFragment.selectedStore = pdpStoreAdapter.selectedStore
            bagFragment.removeProduct(product, BasketApiCallBack.REMOVE_BASKET_CLICK_COLLECT, false)
        } else {
            (bagFragment.activity as MainActivity).run {
                Toast.makeText(
                    bagFragment.requireContext(),
                    bagFragment.getString(R.string.please_select_any_store_to_continue),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

}
