/*
 * Dialog callback that ignores its argument, switches MainActivity's bottom navigation to
 * nav_graph_bag when that view exists, then dismisses the dialog captured at construction.
 */
package app.review

import dialog.AppAlertDialog
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment

class SelectBagTabAction(
    private val fragment: ReviewOrderFragment,
    private val dialog: AppAlertDialog,
) : Function1<AppAlertDialog, Unit> {
    override fun invoke(view: AppAlertDialog) {
        (fragment.activity as MainActivity).run {
            this.bottomNavigation?.selectedItemId = R.id.nav_graph_bag
            dialog.dismiss()
        }
    }
}
