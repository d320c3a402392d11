package app.cancelreturn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse
import com.galletra.mandp.presentation.view.cancelorder.CancelOrderDetailsFragment
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment
import com.galletra.mandp.presentation.view.dalrerex.DalreRexFragment

// LiveData observer shared by several fragments; [kind] selects the fragment
// and how the emitted value is handled.
class FragmentLiveDataObserver(
    private val fragment: Fragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * The expected type of t depends on kind; a value of any other type makes the cast throw
     * ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            KIND_CANCEL_ORDER_DETAILS -> {
                val value = t as Boolean?
                // Only the host activity type and a non-null value are checked.
                (fragment as CancelOrderDetailsFragment).activity as BaseActivity
                value!!
            }
            KIND_EDIT_ADDRESS -> {
                (fragment as EditAddressFragment)
                // Navigation happens only for a non-null profile; a null emission does nothing.
                if (t as CustomerProfileResponse? != null) {
                    fragment.navController.popBackStack()
                }
            }
            else -> {
                val value = t as Boolean?
                // Only the host activity type and a non-null value are checked.
                (fragment as DalreRexFragment).activity as BaseActivity
                value!!
            }
        }
    }

    /**
     * Any kind other than 0 or 1 takes the else branch, so KIND_PERSONAL_SHOPPING is never matched
     * by name.
     */
    companion object {
        const val KIND_CANCEL_ORDER_DETAILS = 0
        const val KIND_EDIT_ADDRESS = 1
        const val KIND_PERSONAL_SHOPPING = 2
    }
}
