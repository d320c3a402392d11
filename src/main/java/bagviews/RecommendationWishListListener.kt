package bagviews

import app.di.AppPreferences
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.bag.BagFragment

/** A wishlist tap on a bag recommendation adds it to the wishlist; guests go to sign-in. */
class RecommendationWishListListener(private val fragment: BagFragment) : (DataX) -> Unit {
    override fun invoke(data: DataX) {
        if (AppPreferences.isRegisteredUser()) {
            fragment.wishListViewModel.addWishlist(AddToWishListRequest(product_id = data.id))
        } else {
            fragment.showLoginPrompt()
        }
    }
}
