/*
 * Zero-argument callback that casts the fragment's host activity to MainActivity and calls
 * showHelpDialog, passing the fragment's context cast to FragmentContextWrapper, or null.
 */
package app.review

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class InjectComponentAction(
    private val fragment: ReviewOrderFragment,
) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as MainActivity).run {
            this.showHelpDialog(fragment.context as FragmentContextWrapper?)
        }

    }
}
