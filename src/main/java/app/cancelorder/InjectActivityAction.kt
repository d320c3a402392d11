/*
 * Opens the activity's help dialog, passing the fragment's context cast to Hilt's fragment context
 * wrapper, whenever the action is invoked.
 */
package app.cancelorder

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.cancel.CancelFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

    class InjectActivityAction(private val fragment: CancelFragment) :
        Function0<Unit> {
        override  fun invoke() {
           (fragment.activity as MainActivity).showHelpDialog(fragment.context as FragmentContextWrapper?)
        }
    }
