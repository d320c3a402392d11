package deliveryoptions

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.giftOptions.GiftOptionsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager

/** Help tap of the gift options toolbar: shows the app's need-help sheet. */
class GiftOptionsHelpAction(private val fragment: GiftOptionsFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as MainActivity).showHelpDialog(
            fragment.context as ViewComponentManager.FragmentContextWrapper?
        )
    }
}
