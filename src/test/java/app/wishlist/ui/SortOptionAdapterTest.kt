/*
 * Drives the wishlist's SortOptionAdapter through real row clicks and reads getCheckedPos after
 * each click.
 */
package app.wishlist.ui

import android.widget.FrameLayout
import com.galletra.mandp.domain.model.wishList.WishListFilerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The category sheet keeps at most one category checked; none checked means "show all". */
@RunWith(RobolectricTestRunner::class)
class SortOptionAdapterTest {

    @Test
    fun tappingACategoryChecksOnlyItAndTappingItAgainClearsIt() {
        val adapter = SortOptionAdapter(arrayListOf(WishListFilerModel(false, "Shoes"), WishListFilerModel(false, "Bags")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each row is bound so that its click listener is set; performClick then runs the listener
        // at once.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals(-1, adapter.getCheckedPos())

        // Trace: starts at -1. Tapping row 1 gives 1, tapping row 0 moves it to 0, and tapping row
        // 0 again clears it back to -1.
        rows[1].itemView.performClick()
        assertEquals(1, adapter.getCheckedPos())
        rows[0].itemView.performClick()
        assertEquals(0, adapter.getCheckedPos())
        rows[0].itemView.performClick()
        assertEquals(-1, adapter.getCheckedPos())
    }
}
