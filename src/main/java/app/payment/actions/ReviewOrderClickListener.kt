/*
 * Opens MainActivity's help dialog when invoked, passing the fragment's context cast to Hilt's
 * fragment context wrapper, so both casts depend on how the fragment is hosted.
 */
package app.payment.actions

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager

internal class ReviewOrderClickListener(val fragment: PaymentMethodsFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as MainActivity).showHelpDialog(
            fragment.context as ViewComponentManager.FragmentContextWrapper?
        )
    }
}
