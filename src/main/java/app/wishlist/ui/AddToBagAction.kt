/*
 * Runs when the user confirms a store in the wishlist's store bottom sheet. It reads the store
 * chosen in the sheet's StoreAdapter, and if none is chosen it shows a prompt and stops, leaving
 * the sheet open. With a store chosen, a saved basket ID and a known product, it builds a
 * StoreProductAddToBag request, starts a looping cart animation in the toolbar and asks the
 * fragment's basket view model to add the item. AddToBagResponseHandler later swaps that animation
 * when a basket response is handled. Once the request step is passed or skipped, any open variants
 * dialog and the bottom sheet are closed.
 */
package app.wishlist.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StoreBottomSheetBinding
import app.pdp.ui.StoreAdapter
import app.di.AppPreferences
import app.util.ViewClickBinder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddToBagAction(
    private val binding: StoreBottomSheetBinding,
    private val fragment: WishlistFragment,
    private val productId: String?,
    private val bottomSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // The cast requires the sheet's list to hold a StoreAdapter; any other adapter throws
        // ClassCastException here.
        val adapter = binding.recyclerView.adapter as StoreAdapter
        val selectedStore = adapter.selectedStore

        // Returning early skips the dismiss calls at the end, so the user stays in the sheet to
        // pick a store.
        if (selectedStore == null) {
            ViewClickBinder.showMessage(fragment, fragment.getString(R.string.val_store))
            return
        }

        // ID and inventoryListId are turned into text with toString, so the request carries both
        // as strings.
        val storeId = (binding.recyclerView.adapter as StoreAdapter).selectedStore?.ID.toString()
        val variantId =
            (binding.recyclerView.adapter as StoreAdapter).selectedStore?.inventoryListId.toString()
        val quantity = "1".toInt()
        val basketId = AppPreferences.getBasketId()

        // If either value is null, no request is sent and no animation starts, but the dialogs
        // below still close.
        if (basketId != null && productId != null) {
            val data = StoreProductAddToBag(storeId, variantId, productId, quantity)
            (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).cancelAnimation()
            (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).setAnimation(R.raw.add_to_bag_start) // cart animation
            (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).repeatMode =
                LottieDrawable.RESTART
            (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).repeatCount = 100000
            (fragment.dataBinding.toolbarBinding?.rootView as ConstraintLayout).visibility = View.VISIBLE
            (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).playAnimation()

            fragment.basketViewModel.addStoreProductToBasket(basketId, data)
        }

        if (fragment.variantsDialog?.isShowing == true) {
            fragment.variantsDialog?.dismiss()
        }
        bottomSheet.dismiss()
    }
}
