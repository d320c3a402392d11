/*
 * Checks types on each observed value: the kind picks which fragment type is expected, the value
 * must be a nullable Boolean, and the host activity must be a BaseActivity. Any mismatch ends in
 * an exception.
 */
package account.signin.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.presentation.view.home.account.signIn.ResetPasswordFragment
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment

class FragmentObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 means ResetPasswordFragment, and every other kind means
        // OrderDetailsShipmentFragment.
        when (kind) {
            0 -> {
                fragment as ResetPasswordFragment
                val isSuccess = value as Boolean?

                if (isSuccess != null) {
                    // The host activity must be a BaseActivity
                    fragment.activity as BaseActivity
                }
            }
            else -> {
                fragment as OrderDetailsShipmentFragment
                val isSuccess = value as Boolean?

                fragment.activity as BaseActivity
                // Unlike kind 0, a null value throws NullPointerException here.
                isSuccess!!
            }
        }
    }
}
