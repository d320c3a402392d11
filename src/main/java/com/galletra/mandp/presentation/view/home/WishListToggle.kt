/*
 * Toggles a product on the wish list when the home screen reports a tap. It logs an
 * add_to_wishlist event first, then sends guests to sign-in with the product id remembered. For
 * registered users it flips the id in the comma-separated list kept in AppPreferences. A removal
 * finds the matching customer item id and asks the wish list view model to delete it when a wish
 * list id is known. An addition asks the view model to add the product.
 */
package com.galletra.mandp.presentation.view.home

import analytics.AnalyticsTracker
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.utils.getProductEventBundle
import kotlin.jvm.internal.Lambda

class WishListToggle(
    val me: HomeFragment
) : Lambda<Unit>(1),
    (DataX) -> Unit {
    override fun invoke(p1: DataX) {
        val model = p1
        val fragment = me
        val productEventBundle = getProductEventBundle(
            model.id,
            model.name,
            model.c_primaryCategory,
            null,
            null,
            model.brand,
            model.price?.toDouble() ?: 0.0,
            null
        )
        // The event bundle always carries a quantity of 1.
        productEventBundle.putInt("quantity", 1)
        val params = hashMapOf(
            "currency" to model.currency.toString(),
            "value" to model.price.toString()
        )
        // Creates the shared tracker on first use, so the non-null assertion below holds.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker()
        }
        AnalyticsTracker.instance!!.logEvent("add_to_wishlist", params, arrayOf<Parcelable>(productEventBundle))
        if (!AppPreferences.isRegisteredUser()) {
            SignInFragment.wishlistFlow = true
            // The id is stored with toString, so a null id would be saved as the text "null".
            MainActivity.pendingWishListProductId = model.id.toString()
            fragment.findNavController().navigate(R.id.actionHomeFragmentToSignInFragment)
            return
        }
        val id = model.id ?: return
        val savedIds = AppPreferences.getWishlistIds()
        // A null preference yields an empty list, so the id counts as absent and gets added.
        val savedIdList = savedIds?.split(",") ?: arrayListOf()
        if (savedIdList.contains(id)) {
            // Example: with the saved value "a,,b" and id b, dropping empty pieces gives [a, b],
            // removing b gives [a], and "a" is stored.
            val ids = savedIdList.filter { it.isNotEmpty() }.toMutableList()
            ids.remove(id)
            AppPreferences.setWishlistIds(TextUtils.join(",", ids))
            // The last entry matching the product decides the wish list item id
            var itemId = ""
            for (item in fragment.customerProductItems) {
                if (item.product_id == id) {
                    itemId = item.id ?: ""
                }
            }
            val wishListId = fragment.wishListId
            // Without a wish list id, the local list is still updated but no removal request is
            // sent.
            if (wishListId != null) {
                fragment.progressLayout?.root?.visibility = View.VISIBLE
                fragment.wishListViewModel.removeFromWishList(wishListId, itemId)
                if (itemId.length > 0 && itemId != "") {
                    AnalyticsTracker.logUxCamEvent("product_id", itemId, "remove_from_wishlist")
                }
            }
            return
        }
        val ids = savedIdList.filter { it.isNotEmpty() }.toMutableList()
        ids.add(id)
        AppPreferences.setWishlistIds(TextUtils.join(",", ids))
        fragment.progressLayout?.root?.visibility = View.VISIBLE
        fragment.wishListViewModel.addToWishList(AddToWishListRequest(product_id = id))
    }
}
