/*
 * Runs the screen where the user enters a code to verify a COD order for one shipment. Four
 * single-character boxes collect the code, and the send button either submits it through
 * BasketViewModel.verifyPinForCodOrder or, once the countdown has ended, asks for a new code.
 * Arguments read in onCreate supply the shipment id and the text naming where the code was sent.
 * LiveData observers react to errors, resent codes and a successful check. A 15-second
 * CountDownTimer keeps the button disabled and shows the remaining time, and the result goes back
 * to the previous navigation entry's SavedStateHandle as a Boolean before this screen pops itself.
 */
package com.galletra.mandp.presentation.view.payment.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.BaseOtpBinding
import androidx.navigation.NavController
import extensions.onClick
import java.text.DecimalFormat
import otp.ResendOtpAction

@AndroidEntryPoint
class CodOTPVerificationFragment : Hilt_CodOTPVerificationFragment() {

    lateinit var dataBinding: BaseOtpBinding
    val viewModel: BasketViewModel by viewModels()
    @JvmField var isOtpResendInProgress = false
    @JvmField var selectedValue = ""
    @JvmField var shipmentId = ""
    @JvmField var otp = ""
    private lateinit var navController: NavController
    private var isCountdownRunning = false


    companion object {
        /**
         * Because this lives in the companion, one timer is shared by every instance. Each
         * onViewCreated replaces it with a timer whose callbacks write to that instance's binding,
         * so onStart, onStop and the resend observer act on whichever timer was created last.
         */
        @JvmField var timer: CountDownTimer? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(getString(R.string.arg_cod_selected_value))) {
                selectedValue = it.getString(getString(R.string.arg_cod_selected_value)) ?: ""
            }
            if (it.containsKey(getString(R.string.arg_shippmentid))) {
                shipmentId = it.getString(getString(R.string.arg_shippmentid)) ?: ""
            }
            if (it.containsKey(getString(R.string.arg_cod_otp))) {
                otp = it.getString(getString(R.string.arg_cod_otp)) ?: ""
            }
        }


        // These observers are owned by the fragment and registered in onCreate. LiveData delivers
        // only once the owner is started, which comes after onCreateView and onViewCreated, so
        // dataBinding and navController are set before any callback here runs.
        viewModel.booleanLiveData.observe(this, { loading ->
            loading?.let {
                activity as BaseActivity
            }
        })

        // While a resend is in progress, any emission, even an empty one, disables the button and
        // replaces the resend hint with the error label. Otherwise only a non-empty message is
        // shown as a snackbar, and null or empty values are ignored.
        viewModel.stringLiveData.observe(this, { errorMessage ->
            if (isOtpResendInProgress) {
                setButtonEnabled(false)
                dataBinding.tvResendHint.visibility = View.GONE
                dataBinding.tvErrorMessage.visibility = View.VISIBLE

            } else if (!errorMessage.isNullOrEmpty()) {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.root,
                    errorMessage,
                    false
                )
            }
        })

        // A new code replaces otp. The timer then starts again from the full 15 seconds, and the
        // button is disabled so it cannot be tapped until onFinish enables it again.
        viewModel.codOtpOptionLiveData.observe(this, { otpResend: BasketResponse ->
            otpResend.otp?.let { otpNumber ->
                otp = otpNumber

            }

            timer?.start()
            setButtonEnabled(false)
        })

        // Any emission counts as success, because the emitted value is never read.
        viewModel.codOtpVerifyLiveData.observe(this, {
            finishWithResult(this, true)
        })
    }

    fun finishWithResult(fragment: CodOTPVerificationFragment, value: Boolean) {
        // The result is written before popping because previousBackStackEntry is the screen
        // beneath this one only while this entry is still on the stack. The previous screen reads
        // the Boolean under the arg_cod_otp_verification_success key.
        fragment.navController.previousBackStackEntry?.savedStateHandle?.set(
            fragment.getString(R.string.arg_cod_otp_verification_success),
            value
        )
        fragment.navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin_verification, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finishWithResult and the toolbar back button both use navController, so neither may run
        // before this line.
        navController = view.findNavController()
        dataBinding.toolbar.toolbarTitle.text = getString(R.string.verification)
        dataBinding.toolbar.toolbarBackButton.onClick {
            navController.popBackStack()
        }

        // The layout has a fifth box. Hiding it leaves four, which matches getEnteredOtp and
        // setOtpBoxesError, as both read only boxes 1 to 4.
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box5).visibility = View.GONE

        dataBinding.tvAttemptsExceeded.visibility = View.GONE
        dataBinding.tvVerificationIdentifier.text = getString(R.string.verification_identifier, selectedValue)
        // Returns false under the same result key, so the previous screen receives a negative
        // result rather than nothing.
        dataBinding.tvTryAnotherWay.onClick {
            finishWithResult(this, false)
        }

        dataBinding.btnSendCode.onClick {
            val enteredOtp = getEnteredOtp()
            // An empty entry is rejected while the countdown runs; once it has ended the button
            // reads "Resend" and asks for a new code. A partly filled entry such as "12" is still
            // sent.
            if (enteredOtp == "") {
                if (isCountdownRunning) setOtpBoxesError(true) else ResendOtpAction(this).invoke()
            } else if (isOtpResendInProgress) {
                viewModel.verifyPinForCodOrder(shipmentId, enteredOtp, "")
            } else {
                viewModel.verifyPinForCodOrder(shipmentId, enteredOtp, "")
            }
        }

        // Each box moves focus forward as soon as it holds exactly one character, so typing 1, 2,
        // 3, 4 fills the boxes in order. The check reads the box's own text rather than the
        // Editable passed in.
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box1)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (dataBinding.contentLayout.findViewById<EditText>(R.id.text_box1).text.toString().length == 1) {     //size as per your requirement
                        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2)
                            .requestFocus()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        // Delete moves focus back to the previous box. Returning false leaves the event
        // unconsumed, so this box still removes its character. The action is not checked, so both
        // the down and up events of the key reach this branch.
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    dataBinding.contentLayout.findViewById<EditText>(R.id.text_box1)
                        .requestFocus()
                }
                return@setOnKeyListener false
            }
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2).text.toString().length == 1) {     //size as per your requirement
                        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box3)
                            .requestFocus()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box3)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2)
                        .requestFocus()
                }
                return@setOnKeyListener false
            }
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box3)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (dataBinding.contentLayout.findViewById<EditText>(R.id.text_box3).text.toString().length == 1) {     //size as per your requirement
                        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box4)
                            .requestFocus()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box4)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (dataBinding.contentLayout.findViewById<EditText>(R.id.text_box4).text.toString().length == 1) {     //size as per your requirement
                        // Filling the fourth box clicks the send button, so a complete entry is
                        // submitted without a tap.
                        dataBinding.btnSendCode.performClick()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        // The countdown runs for 15000 ms in total, with a tick every 500 ms.
        timer = object : CountDownTimer(15000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, with 12400 ms left, minutes = 12400 / 60000 % 60 = 0 and seconds =
                // 12400 / 1000 % 60 = 12, so the label reads the resend text followed by "00:12".
                // With a 15-second timer, minutes is always 0.
                var minutes = millisUntilFinished / (60 * 1000) % 60
                val seconds = millisUntilFinished / 1000 % 60
                // This flag is set on every tick. The send button reads it to choose between
                // flagging an empty entry and requesting a resend, and onStart reads it to decide
                // whether to restart the timer.
                isCountdownRunning = true
                setButtonEnabled(false)
                val timeFormatter = DecimalFormat("00")
                val remainingTime = "${getString(R.string.resend)} ${
                    timeFormatter.format(
                        minutes
                    )
                }:${timeFormatter.format(seconds)}"
                dataBinding.btnSendCode.text = remainingTime
            }

            override fun onFinish() {
                // After this, an empty entry on the enabled button starts ResendOtpAction instead
                // of marking the boxes red.
                isCountdownRunning = false
                dataBinding.btnSendCode.text = getString(R.string.resend)
                setButtonEnabled(true)
            }
        }.start()
    }


    /**
     * The enabled button is tinted neutral_black and the disabled one grey_neutral. If the
     * fragment has no activity, the tint becomes null.
     */
    private fun setButtonEnabled(enabled: Boolean) {
        dataBinding.btnSendCode.isEnabled = enabled
        val color = if (enabled) R.color.neutral_black else R.color.grey_neutral
        val backgroundTint = activity?.let { ContextCompat.getColorStateList(it, color) }
        dataBinding.btnSendCode.backgroundTintList = backgroundTint
    }

    /**
     * Applies the same border to all four visible boxes: red for an error, grey otherwise.
     */
    fun setOtpBoxesError(error: Boolean) {
        val backgroundResId = if (error) R.drawable.red_rounded_border else R.drawable.grey_rounded_border
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box1).setBackgroundResource(backgroundResId)
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box2).setBackgroundResource(backgroundResId)
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box3).setBackgroundResource(backgroundResId)
        dataBinding.contentLayout.findViewById<EditText>(R.id.text_box4).setBackgroundResource(backgroundResId)
    }

    /**
     * Joins boxes 1 to 4 in order, and empty boxes add nothing, so "1", "", "3", "4" gives "134".
     * The hidden fifth box is never read.
     */
    fun getEnteredOtp(): String {
        return (dataBinding.contentLayout.findViewById<View>(R.id.text_box1) as EditText).text.toString() +
                (dataBinding.contentLayout.findViewById<View>(R.id.text_box2) as EditText).text.toString() +
                (dataBinding.contentLayout.findViewById<View>(R.id.text_box3) as EditText).text.toString() +
                (dataBinding.contentLayout.findViewById<View>(R.id.text_box4) as EditText).text.toString()
    }

    override fun onStart() {
        super.onStart()
        // cancel in onStop does not call onFinish, so the flag stays true if the screen is stopped
        // mid-countdown. start() then runs the full 15 seconds again rather than resuming from the
        // remaining time.
        if (isCountdownRunning) {
            timer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelled on stop and started again on start if the countdown had not finished.
        timer?.cancel()
    }
}
