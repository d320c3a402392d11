/*
 * Drives the Amber login screen, where the customer enters an identifier and AmberViewModel looks
 * it up. The back button, the text field, the join link and the submit button are wired to helper
 * objects that each receive this fragment. The answer arrives on amberLoginLiveData: if
 * AmberUseCase.hasMaskedContact accepts it, the fragment moves to the confirmation screen;
 * otherwise it shows an error. dataBinding is set in onCreateView and navController in
 * onViewCreated, so neither may be used before those run.
 */
package com.galletra.mandp.presentation.view.amber

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.galletra.mandp.BaseActivity
import app.usecase.AmberUseCase
import extensions.bindClick
import com.galletra.mandp.R
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneVerifyBinding
import extensions.click
import app.amber.LoginInputWatcher
import app.amber.LoginNavigateUpAction
import app.amber.OpenAmberWebViewAction
import app.amber.SubmitLoginAction

@AndroidEntryPoint
class AmberLoginFragment : Hilt_AmberLoginFragment() {

    lateinit var dataBinding: PhoneVerifyBinding
    lateinit var navController: NavController
    val viewModel by viewModels<AmberViewModel>()
    @JvmField var cachedText: String? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This observer is tied to the fragment's lifecycle, not the view's, so it stays attached
        // when the view is recreated. LiveData only delivers while the fragment is at least
        // started, which comes after onViewCreated has set navController.
        viewModel.amberLoginLiveData.observe(this) {
            // Ignores the response if no view has been inflated yet, because the error branch
            // writes into the binding.
            if (::dataBinding.isInitialized) {
                // A response without a masked contact counts as a failed lookup, so the input
                // turns red and the error message appears instead of navigating.
                if (!AmberUseCase.hasMaskedContact(it)) {
                    updateInputErrorState(true)
                    showErrorMessage()
                }else {
                    navController.navigate(R.id.action_amberLoginFragment_to_amberConfirmationFragment, bundleOf("ARG_AMBER_LOGIN_DETAILS " to it))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amber_login, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cannot be set in onCreate because the controller is found from the view. Both the
        // login observer and the error link navigate through it.
        navController = Navigation.findNavController(view)

        dataBinding.toolbarInclude.toolbarTitle.text = getString(R.string.my_amber)

        dataBinding.toolbarInclude.toolbarBackButton bindClick LoginNavigateUpAction(this)

        val amberTextWatcher = LoginInputWatcher(this)

        dataBinding.codeInput.addTextChangedListener(amberTextWatcher)

        dataBinding.resendText bindClick OpenAmberWebViewAction(this)

        dataBinding.submitButton bindClick SubmitLoginAction(this)

        val content = SpannableString(requireContext().getString(R.string.join_amber))
        // Underlines the whole join text, from index 0 to its length, so it reads as a link. The
        // click itself comes from OpenAmberWebViewAction, bound above.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        dataBinding.resendText?.text = content

        // The view model sets this flag to true as each request starts. amberVerification and
        // getAmberDetails set it back to false on both success and error, so the header view shows
        // only while a request is pending.
        viewModel.booleanLiveData.observe(viewLifecycleOwner) {
            // The host activity must be a BaseActivity
            activity as BaseActivity
            (dataBinding.header.root as ConstraintLayout).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passing true colours the hint and the box stroke red for the error state; passing false
     * colours both colorPrimary. If the fragment has no context, for example after it is detached,
     * the call does nothing.
     */
    fun updateInputErrorState(enable: Boolean) {
        context?.let {
            val color: Int
            if (enable) {
                color = R.color.red
                val colorState = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.red))
                dataBinding.codeLayout.defaultHintTextColor = colorState
            } else {
                color = R.color.colorPrimary
                val colorState =
                    ColorStateList.valueOf(ContextCompat.getColor(it, R.color.colorPrimary))
                dataBinding.codeLayout.defaultHintTextColor = colorState

            }
            dataBinding.codeLayout.boxStrokeColor = ContextCompat.getColor(it, color)
        }
    }

    /**
     * Builds the message as the plain amber_error_1 text followed by the amber_assistant text. The
     * second part is underlined by Utils, then made bold, red and clickable, and a click opens the
     * web activity with the amber title and the loyalty URL. Call this only while the view exists,
     * since it uses the binding and requireContext.
     */
    fun showErrorMessage() {
        val errorSpan = SpannableStringBuilder()
        val errorText = getString(R.string.amber_error_1)
        errorSpan.append(errorText)
        val newString = getString(R.string.amber_assistant)
        val underLineText = Utils.INSTANCE.getUnderlineText(newString)
        val contentText = SpannableString(underLineText)
        contentText.setSpan(StyleSpan(Typeface.BOLD), 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navController.navigate(R.id.action_amberLoginFragment_to_webActivity, bundleOf(
                    getString(
                        R.string.arg_webview_toolbar_title
                    ) to getString(R.string.amber),
                    getString(R.string.arg_webview_url) to Utils.INSTANCE.getLoyalityUrl()
                ))
            }
        }
        // Each span covers the whole assistant part, from 0 to its length, and is set before
        // appending, so the plain error text before it stays unstyled.
        contentText.setSpan(clickableSpan, 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = ContextCompat.getColor(requireContext(), R.color.red)
        contentText.setSpan(ForegroundColorSpan(color), 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        errorSpan.append(contentText)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the link would not respond.
        dataBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.messageText.text = errorSpan
        dataBinding.messageText.isVisible = true
    }
}
