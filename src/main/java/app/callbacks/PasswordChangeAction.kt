/*
 * Checks the fragment's three password fields in a fixed order and shows the first failing check
 * as a field error or a snackbar. Only when every check passes does it launch
 * ChangePasswordCoroutine on the fragment's view model with the fragment's shared request. The
 * request is filled in as checks pass, so after a failed attempt it can hold partial values.
 */
package app.callbacks

import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.PasswordChangeFragment
import com.galletra.mandp.utils.hideKeyboard
import app.account.ui.ChangePasswordAction as ChangePasswordCoroutine
import kotlinx.coroutines.launch

class PasswordChangeAction constructor(
    private val fragment: PasswordChangeFragment
) : () -> Unit {
    override fun invoke() {

        fragment.hideKeyboard()
        val cpassword = fragment.dataBinding.newPasswordInput.text.toString()
        val ncpassword = fragment.dataBinding.confirmPasswordInput.text.toString()
        val currentPassword = fragment.dataBinding.currentPasswordInput.text.toString()
        val currentEmpty = fragment.dataBinding.currentPasswordInput.text.isNullOrEmpty()
        val request = fragment.changePasswordRequest
        var isValid = false

        /** check for current password */
        if (currentEmpty) {
            fragment.dataBinding.currentPasswordLayout.error = fragment.getString(R.string.error_current_password)
        } else {
            request.current_password = fragment.dataBinding.currentPasswordInput.text.toString()
            // Only one error is set per call: first the new field, then the confirmation, then
            // whether the two match.
            if (fragment.dataBinding.newPasswordInput.text.isNullOrEmpty()) {
                fragment.dataBinding.newPasswordLayout.error = fragment.getString(R.string.error_new_password)
            } else if (fragment.dataBinding.confirmPasswordInput.text.isNullOrEmpty()) {
                fragment.dataBinding.confirmPasswordLayout.error = fragment.getString(R.string.error_new_password)
            } else if (cpassword != ncpassword) {
                fragment.dataBinding.confirmPasswordLayout.error = fragment.getString(R.string.error_password_mismatch)
            } else {
                // The password is written to the request before the length checks, so a pair that
                // is too short still lands in it.
                request.password = fragment.dataBinding.confirmPasswordInput.text.toString()
                // The minimum length is 6: "abc12" has 5 characters and stops here with
                // error_password.
                if (fragment.dataBinding.newPasswordInput.text.toString().length < 6) {
                    fragment.dataBinding.newPasswordLayout.error = fragment.getString(R.string.error_password)
                    fragment.dataBinding.newPasswordInput.requestFocus()
                } else if (fragment.dataBinding.confirmPasswordInput.text.toString().length < 6) {
                    fragment.dataBinding.confirmPasswordLayout.error = fragment.getString(R.string.error_password)
                    fragment.dataBinding.confirmPasswordLayout.requestFocus()
                } else if (currentPassword != cpassword) {
                    isValid = true
                } else {
                    (fragment.activity as MainActivity).showWarningSnackbar(
                        fragment.dataBinding.root,
                        fragment.getString(R.string.password_same_error),
                        false
                    )
                }
            }
        }

        if (isValid) {
            val viewModel = fragment.viewModel
            // The launched block receives its coroutine scope as this and hands it to execute.
            viewModel.launch { ChangePasswordCoroutine(viewModel, request).execute(this) }
        }
    }
}
