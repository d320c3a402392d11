/*
 * Shows a non-empty message in a snackbar on the wishlist root view, with the flag set to false; a
 * null or empty message shows nothing.
 */
package app.wishlist.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment

class ShowMessageHandler(
    private val fragment: WishlistFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) {
            (fragment.activity as MainActivity).showErrorSnackbar(fragment.dataBinding.root, message, false)
        }
    }
}
