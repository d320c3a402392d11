/*
 * Runs the reset-password screen by inflating its layout, titling the toolbar, and giving the back
 * button, code input and apply button to handler objects that receive this fragment. Results
 * arrive through the view model's LiveData and are shown as snackbars on the host MainActivity.
 * The observers set up in onCreate read dataBinding, which is only assigned in onCreateView.
 */
package com.galletra.mandp.presentation.view.home.account.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PromoCodeBaseBinding
import account.signin.handlers.FragmentObserver
import account.signin.handlers.ResetPasswordBackAction
import account.signin.handlers.ResetPasswordSubmitAction
import account.signin.handlers.ResetPasswordTextWatcher
import app.util.ViewClickBinder

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var dataBinding: PromoCodeBaseBinding

    /**
     * Set in onViewCreated, so navigation through it works only after the view exists.
     */
    lateinit var navController: NavController

    /**
     * Scoped to this fragment, so it outlives view recreation.
     */
    val viewModel by viewModels<CustomerProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment lifecycle rather than the view's, and only that exact status string
        // shows the success snackbar.
        viewModel.changePasswordStatus.observe(this) { status ->

            if(status == "Password Change Successful Status"){
                (activity as MainActivity).showSuccessSnackbar(dataBinding.root, getString(R.string.reset_link_sent))
            }

        }

        // Null messages are skipped, and any other text becomes a warning snackbar.
        viewModel.stringLiveData
            .observe(this) { message ->
                message?.let { (activity as MainActivity).showWarningSnackbar(dataBinding.rootCoordinator, message, false) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this.dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.navController = view.findNavController()

        dataBinding.includedToolbar.toolbarTitle.setText(getString(R.string.reset_password))

        ViewClickBinder.bind(dataBinding.includedToolbar.toolbarBackButton, ResetPasswordBackAction(this))

        dataBinding.codeInput.addTextChangedListener(ResetPasswordTextWatcher(this))

        ViewClickBinder.bind(dataBinding.applyButton, ResetPasswordSubmitAction(this))

        // Uses viewLifecycleOwner, so a recreated view does not add a second observer.
        viewModel.booleanLiveData.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 0)
        )
    }

    companion object {
        // Read by the shared click and observer classes
        const val DEFAULT_VALUE = 0
    }
}
