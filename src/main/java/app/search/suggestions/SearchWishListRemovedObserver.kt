/*
 * Observes wishlist remove results and shows the removed snackbar on the search fragment's root
 * layout for each change. The response value itself is ignored, so a null still shows the message.
 */
package app.search.suggestions

import androidx.lifecycle.Observer
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.search.SearchFragment

class SearchWishListRemovedObserver<T>(private val fragment: SearchFragment) : Observer<T?> {
    override fun onChanged(response: T?) {
        val mainActivity: MainActivity = fragment.activity as MainActivity
        mainActivity.showSuccessSnackbar(
            fragment.dataBinding.rootLayout,
            fragment.getString(R.string.removed_from_wishlist)
        )
    }
}
