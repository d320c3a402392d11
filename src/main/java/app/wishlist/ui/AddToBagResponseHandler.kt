/*
 * Handles a basket response after an add-to-bag on the wishlist screen. It switches the toolbar
 * animation to the finishing one and schedules a UiTask on the main thread one second later. It
 * also refreshes the basket badge and rebuilds the cached "basket_products" list from the new
 * basket. Finally it redraws the wishlist list.
 */
package app.wishlist.ui

import android.os.Handler
import android.os.Looper
import app.di.AppPreferences
import app.usecase.BasketUseCase
import app.cancelreturn.UiTask
import com.airbnb.lottie.LottieAnimationView
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class AddToBagResponseHandler(
    private val fragment: WishlistFragment
) : (BasketResponse) -> Unit {
    override fun invoke(response: BasketResponse) {
        (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).setAnimation(R.raw.add_to_bag_new)
        (fragment.dataBinding.toolbarBinding?.animationView as LottieAnimationView).playAnimation()
        Handler(Looper.getMainLooper()).postDelayed(UiTask(fragment, 2), 1000)
        (fragment.activity as MainActivity).updateBasketBadge(response)
        // The cache is cleared first, so when the response gives no sections it stays empty rather
        // than keeping the old basket.
        AppPreferences.putObject(null, "basket_products")
        fragment.basketViewModel.basketUseCase
        val headers = (fragment.activity as MainActivity).buildBagHeaders()
        val map = BasketUseCase.buildBagSections(response, headers)
        // Entries with a null or empty product_id are dropped before the list is cached; for
        // example, four entries with one blank ID store three.
        if (map.isNotEmpty()) {
            val products =
                map.filter { it.product_id.isNullOrEmpty().not() } as ArrayList<ProductItem>
            products?.let { AppPreferences.putObject(it, "basket_products") }
        }
        fragment.dataBinding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
