/*
 * Always shows the something_went_wrong string in an error snackbar on the wishlist list, whatever
 * message it is given.
 */
package app.wishlist.ui

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class ShowErrorHandler(
    private val fragment: WishlistFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        (fragment.activity as MainActivity).showErrorSnackbar(
            fragment.dataBinding.recyclerView, fragment.getString(R.string.something_went_wrong), true
        )
    }
}
