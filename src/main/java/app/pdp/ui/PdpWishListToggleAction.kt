/*
 * Adds or removes the shown product from the wishlist. Guests go to the sign-in graph with
 * SignInFragment.wishlistFlow set. A guest from a guest order gets a GUEST_TRACKING callback
 * argument, and any other guest first has the product id saved to
 * MainActivity.pendingWishListProductId. For registered users the comma-separated ids in
 * AppPreferences change first, then the icon, then the wishlist view model is called.
 */
package app.pdp.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.pdp.PDPFragment

class PdpWishListToggleAction(private val fragment: PDPFragment) : () -> Unit {
    override fun invoke() {
        val d = fragment
        // This branch is checked first, so a guest from a guest order gets the GUEST_TRACKING
        // argument and no pending product id.
        if (!AppPreferences.isRegisteredUser() && d.callFromGuestOrder ) {
            SignInFragment.wishlistFlow = true
            d.findNavController().navigate(R.id.nav_graph_signin, Bundle().apply {
                putString(d.getString(R.string.arg_bag_to_sign_in_callback), "GUEST_TRACKING")
            }, (d.activity as MainActivity).navOptions)
            return
        } else {
            // ── Guest user → navigate to sign in ─────────────────────
            if (!AppPreferences.isRegisteredUser()) {
                // Saved on MainActivity before leaving for sign-in; unlike the branch above, no
                // navigation arguments are passed.
                MainActivity.pendingWishListProductId = d.productId
                SignInFragment.wishlistFlow = true
                d.findNavController().navigate(
                    R.id.nav_graph_signin, null, (d.activity as MainActivity).navOptions
                )
                return
            }
        }
        d.dataBinding.priceSection.root.visibility = View.VISIBLE

        // ── Toggle wishlist state ─────────────────────────────────────
        val wishListIds = AppPreferences.getWishlistIds()
            ?.split(",") ?: emptyList()

        // A null preference gives an empty list. For example, stored "12,34" with product "34"
        // takes this branch and saves "12", while stored "12" with product "56" goes to the add
        // branch and saves "12,56".
        if (wishListIds.contains(d.productId)) {
            // Remove from wishlist
            AppPreferences.setWishlistIds(TextUtils.join(",", wishListIds.toMutableList().apply {
                remove(d.productId)
            }))

            var productWishId = ""
            (d.activity as MainActivity).wishListItems.forEach {
                if (it.product_id == d.productId) {
                    // When several wishlist items share the product id, the last one wins; with no
                    // match the id stays empty.
                    productWishId = it.id.orEmpty()
                }
            }

            d.dataBinding.imageView.setImageDrawable(
                d.context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.ic_pdp_favourite
                    )
                }
            )
            (d.activity as MainActivity).wishListId?.let {
                // Skipped when MainActivity holds no wishlist id, though the stored ids and icon
                // have already changed.
                d.wishListViewModel.removeFromWishList(
                    it, productWishId
                )
            }
            if (productWishId.isNotEmpty() && productWishId != "") {
                // The tracker is created on first use and then reused; the event is logged only
                // when a wishlist item id was found.
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
                AnalyticsTracker.instance!!.logEvent("remove_from_wishlist", hashMapOf("product_id" to productWishId), null)
            }

        } else {
            // Add to wishlist
            if (d.productId != null) {
                d.logProductEvent(false)

                AppPreferences.setWishlistIds(
                    TextUtils.join(",",
                        wishListIds.toMutableList().apply { add(d.productId!!) })
                )
                d.setFavouriteEnabled()
                d.wishListViewModel.addToWishList(
                    AddToWishListRequest(
                        product_id = d.productId
                    )
                )

            }
        }
    }
}
