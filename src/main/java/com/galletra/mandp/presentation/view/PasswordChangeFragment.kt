/*
 * Shows a change-password form and reacts to the outcome reported by the view model. onCreate
 * registers the LiveData observers, but they use dataBinding and navController, which are only set
 * in onCreateView and onViewCreated, so values must not arrive before the view exists. Input
 * filtering, the back button, the update button and the loading state are handed to shared
 * watcher, action and observer classes that receive this fragment. Whatever status arrives on
 * changePasswordStatus, the three fields are cleared and unfocused and the screen is popped from
 * the back stack.
 */
package com.galletra.mandp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.callbacks.FragmentObserver
import app.callbacks.PasswordChangeNavigateAction
import app.callbacks.PasswordHtmlStripWatcher
import app.callbacks.PasswordTextStripWatcher
import app.callbacks.HtmlTagStripWatcher
import app.callbacks.PasswordChangeAction
import app.databinding.PasswordChangeFragmentBinding
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.customerProfile.ChangePassword
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick

@AndroidEntryPoint
class PasswordChangeFragment : Hilt_PasswordChangeFragment() {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and is not shared
     * with other screens.
     */
    val viewModel: CustomerProfileViewModel by viewModels()

    lateinit var dataBinding: PasswordChangeFragmentBinding
    lateinit var navController: NavController
    val changePasswordRequest = ChangePassword()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so it outlives view recreation; null messages are
        // skipped and show no snackbar.
        viewModel.statusMessageLiveData.observe(this) {
            it?.let {
                (activity as MainActivity).showRedSnackbar(dataBinding.mainLayout, it, false)
            }
        }

        viewModel.changePasswordStatus.observe(this) {
            // Only this exact status string shows the success snackbar; any other value still runs
            // the reset and back navigation below.
            if (it == "Password Change Successful Status") {
                (activity as MainActivity).showSuccessSnackbar(dataBinding.mainLayout, getString(R.string.password_change_success_message))
            }
            dataBinding.newPasswordInput.setText("")
            dataBinding.confirmPasswordInput.setText("")
            dataBinding.currentPasswordInput.setText("")

            dataBinding.newPasswordInput.clearFocus()
            dataBinding.confirmPasswordInput.clearFocus()
            dataBinding.currentPasswordInput.clearFocus()


            // Runs for every status value, so both success and failure leave this screen.
            navController.popBackStack()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_change, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController(view)
        dataBinding.toolbar.toolbarTitle.text = getString(R.string.change_password)

        dataBinding.toolbar.toolbarBackButton.bindClick(PasswordChangeNavigateAction(this))

        dataBinding.currentPasswordInput.addTextChangedListener(PasswordTextStripWatcher(this))

        dataBinding.newPasswordInput.addTextChangedListener(PasswordHtmlStripWatcher(this))

        dataBinding.confirmPasswordInput.addTextChangedListener(HtmlTagStripWatcher(this))

        dataBinding.btnUpdate.bindClick(PasswordChangeAction(this))

        // Tied to the view lifecycle, so loading updates stop when the view is destroyed.
        viewModel.booleanLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    }

    companion object {
        // Read by the shared click and observer classes
        const val INITIAL_STATE = 0
    }
}
