package app.review

import app.dialog.AppDialogFragment
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment

/**
 * This dialog callback switches to the bag tab and dismisses the dialog given at construction.
 */
class SelectBagTabAction(
    private val fragment: ReviewOrderFragment,
    private val dialog: AppDialogFragment,
) : Function1<AppDialogFragment, Unit> {
    override fun invoke(view: AppDialogFragment) {
        (fragment.activity as MainActivity).run {
            // A null bottomNavigation skips the switch, and the dialog is still dismissed.
            this.bottomNavigation?.selectedItemId = R.id.nav_graph_bag
            dialog.dismiss()
        }
    }
}
