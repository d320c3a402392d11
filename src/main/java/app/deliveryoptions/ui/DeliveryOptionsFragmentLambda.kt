/*
 * A callable with no arguments that shows the main activity's help dialog, casting the fragment's
 * activity to MainActivity and its context to FragmentContextWrapper.
 */
package app.deliveryoptions.ui

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.deliveryoptions.DeliveryOptionsFragment

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class DeliveryOptionsFragmentLambda(private val fragment:DeliveryOptionsFragment) : Function0<kotlin.Unit> {
	override fun invoke() {
		(fragment.getActivity() as MainActivity).showHelpDialog(fragment.getContext() as FragmentContextWrapper?)
	}

}
