/*
 * Observes a value and, depending on kind, casts the target to one of three fragments and the
 * value to a nullable Boolean. Apart from the checks those casts perform, it changes no state.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.presentation.view.PasswordChangeFragment
import com.galletra.mandp.presentation.view.cancel.CancelFragment
import com.galletra.mandp.presentation.view.home.account.wallet.CreditDebitCardFragment

class FragmentObserver constructor(
    val target: Fragment,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // Kind 0 expects a PasswordChangeFragment, 1 a CancelFragment and any other number a
        // CreditDebitCardFragment. A target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as PasswordChangeFragment
                val value = o as Boolean?
                if (value != null) {
                    fragment.activity as BaseActivity
                }
            }
            1 -> {
                val fragment = target as CancelFragment
                val value = o as Boolean?
                fragment.activity as BaseActivity
                // Unlike the other kinds, a null value here throws NullPointerException.
                value!!
            }
            else -> {
                val fragment = target as CreditDebitCardFragment
                val value = o as Boolean?
                if (value != null) {
                    fragment.activity as BaseActivity
                }
            }
        }
    }
}
