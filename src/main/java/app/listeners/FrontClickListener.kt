package app.listeners

import android.view.View
import app.wishlist.ui.WishListAdapter
import com.galletra.mandp.domain.model.pdp.Data

/**
 * Tap on the front of a list row; the mode picks the casts. 3: a wishlist row (Data, WishListAdapter),
 * which opens the product through the adapter's onSelectionChanged with its id and name.
 */
class FrontClickListener(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            3 -> {
                val item = first as Data
                val adapter = second as WishListAdapter
                item.id?.let { adapter.onSelectionChanged(it, item.name ?: "") }
            }
        }
    }
}
