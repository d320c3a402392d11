/*
 * Runs a five-box code-entry screen for Amber and reacts to the view model's results. onCreate
 * reads the verification identifier from the arguments and subscribes to two results. A code
 * response with a false status shows its fault message. A details response either opens the Amber
 * screen with the details, or clears the boxes, shows an error and counts a wrong attempt.
 * onViewCreated wires listeners to the boxes and buttons, starts a 15-second resend countdown and
 * shows a progress overlay while the view model reports busy. The view must be inflated in
 * onCreateView before onViewCreated reads binding.
 */
package com.galletra.mandp.presentation.view.amber

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.callbacks.FragmentResultObserver
import androidx.navigation.findNavController
import app.usecase.AmberUseCase
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.OtpResponse
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseOtpBinding
import app.amber.OtpBoxTextWatcher
import app.amber.OtpFirstBoxKeyListener
import app.amber.OtpFirstBoxTextWatcher
import app.amber.OtpFourthBoxKeyListener
import app.amber.OtpSecondBoxKeyListener
import app.amber.OtpThirdBoxKeyListener
import app.amber.PinFieldWatcher35
import app.amber.PinFieldWatcher45
import app.amber.PinNavigateUpAction
import app.amber.PinSubmitWatcher
import app.amber.PopBackStackAction
import app.amber.PopBackStackRetryAction
import app.amber.ResendVerificationAction
import java.text.DecimalFormat
import java.text.NumberFormat
import app.util.ViewClickBinder

@AndroidEntryPoint
class PinVerificationFragment: Hilt_PinVerificationFragment() {
    val viewModel: AmberViewModel by viewModels()

    lateinit var navController: NavController

    /**
     * Assigned only when the arguments contain the key exactly as spelled below. onViewCreated
     * reads it unconditionally, so a caller that omits the argument makes that read throw.
     */
    lateinit var verificationIdentifier: String

     /**
      * Lives on the fragment rather than the view, so the count survives view recreation. It
      * starts at INITIAL_ATTEMPTS and goes up by one per details response that fails the linked
      * check.
      */
     @JvmField var wrongAttemptCount = INITIAL_ATTEMPTS
    @JvmField val verifyPayload: AmberVerifyPayload = AmberVerifyPayload()

    lateinit var binding: BaseOtpBinding

    /**
     * Kept so onDestroyView can cancel the countdown, whose callbacks write to binding.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If reading the arguments fails, the exception is wrapped and dropped, which leaves
        // verificationIdentifier unassigned.
        try {
            arguments?.let {
                if (it.containsKey("ARG_AMBER_VERIFICATION_IDENTIFIER ")) {
                    verificationIdentifier =
                        it.getString("ARG_AMBER_VERIFICATION_IDENTIFIER ").toString()
                }
            }
        } catch (e: Exception) {
            Result2.Error<Any>(e)
        }

        // Registered against the fragment's lifecycle, not the view's, so it can fire while no
        // view exists. That is why the body checks that binding is initialized before touching the
        // UI.
        viewModel.otpLiveData.observe(
            this,
            FragmentResultObserver(3) {
                (it as OtpResponse).apply {
                    if (this@PinVerificationFragment::binding.isInitialized) {
                        // Only an explicit false shows the fault; a null status shows nothing.
                        if (otpStatus == false) {
                            fault?.apply {
                                ViewClickBinder.showMessage(
                                    this@PinVerificationFragment,
                                    this.message.toString()
                                )
                            }
                        }
                    }
                }
            })

        viewModel.amberDetailsLiveData.observe(
            this,
            FragmentResultObserver(4) {
                (it as AmberDetailResponse).apply {
                    if (this@PinVerificationFragment::binding.isInitialized) {
                        // Navigation needs both checks to pass; the whole response travels to the
                        // next screen under "ARG_AMBER_DETAILS".
                        if (AmberUseCase.hasCardAndPhone(this) && AmberUseCase.isLinked(this)) {
                            val bundle = bundleOf(
                                "ARG_AMBER_DETAILS" to this
                            )
                            navController.navigate(R.id.action_pinVerificationFragment_to_amberFragment,bundle, null)
                        } else {
                            // Starting from 0, the third failed response brings the count to 3.
                            // From then on every failure also shows the attempts-exceeded text and
                            // the try-another-way button, and hides the resend controls.
                            wrongAttemptCount++
                            binding.contentLayout.findViewById<EditText>(R.id.text_box1).setText("")
                            binding.contentLayout.findViewById<EditText>(R.id.text_box2).setText("")
                            binding.contentLayout.findViewById<EditText>(R.id.text_box3).setText("")
                            binding.contentLayout.findViewById<EditText>(R.id.text_box4).setText("")
                            binding.contentLayout.findViewById<EditText>(R.id.text_box5).setText("")
                            // Focus goes back to the first box after all five are cleared, so the
                            // next entry starts from the beginning.
                            binding.contentLayout.findViewById<EditText>(R.id.text_box1).requestFocus()
                            binding.tvErrorMessage.text = statusMessage
                            binding.tvErrorMessage.visibility = View.VISIBLE
                            if (wrongAttemptCount >= 3) {
                                binding.tvAttemptsExceeded.visibility = View.VISIBLE
                                binding.btnTryAnotherWay.visibility = View.VISIBLE
                                binding.btnSendCode.visibility = View.GONE
                                binding.tvResendHint.visibility = View.GONE
                                binding.tvTryAnotherWay.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pin_verification,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks UXCam to mask every text field in its recordings, which covers the code digits
        // typed below.
        UXCam.occludeAllTextFields(true)

        binding.toolbar.toolbarTitle.text = getString(R.string.my_amber)

        // Each click handler is given this fragment so it can act on the fragment's navigation and
        // view model.
        ViewClickBinder.bind(binding.toolbar.toolbarBackButton, PinNavigateUpAction(this))

        binding.tvVerificationIdentifier.text =
            getString(R.string.verification_identifier, verificationIdentifier)

        ViewClickBinder.bind(binding.tvTryAnotherWay,PopBackStackAction(this))

        ViewClickBinder.bind(binding.btnTryAnotherWay,PopBackStackRetryAction(this))

        ViewClickBinder.bind(binding.btnSendCode,ResendVerificationAction(this))

        // Box 1 gets only a text watcher, box 5 gets the watcher named for submission, and boxes
        // 2–5 also get key listeners. Each listener object is built with this fragment.
        binding.contentLayout.findViewById<EditText>(R.id.text_box1)
            .addTextChangedListener(OtpFirstBoxTextWatcher(this))

        binding.contentLayout.findViewById<EditText>(R.id.text_box2)
            .setOnKeyListener(OtpFirstBoxKeyListener(this, 0))
        binding.contentLayout.findViewById<EditText>(R.id.text_box2)
            .addTextChangedListener(OtpBoxTextWatcher(this))

        binding.contentLayout.findViewById<EditText>(R.id.text_box3)
            .setOnKeyListener(OtpSecondBoxKeyListener(this, 0))
        binding.contentLayout.findViewById<EditText>(R.id.text_box3)
            .addTextChangedListener(PinFieldWatcher45(this))

        binding.contentLayout.findViewById<EditText>(R.id.text_box4)
            .addTextChangedListener(PinFieldWatcher35(this))
        binding.contentLayout.findViewById<EditText>(R.id.text_box4)
            .setOnKeyListener(OtpThirdBoxKeyListener(this))

        binding.contentLayout.findViewById<EditText>(R.id.text_box5)
            .setOnKeyListener(OtpFourthBoxKeyListener(this))

        binding.contentLayout.findViewById<EditText>(R.id.text_box5)
            .addTextChangedListener(PinSubmitWatcher(this))

        // The details observer registered in onCreate navigates with this controller, so it must
        // be assigned here before a successful response is handled.
        navController = view.findNavController()

        // Keeps the resend button disabled for 15 seconds, showing the remaining time
        resendTimer = object : CountDownTimer(15000, 500) {
            // Fires every 500 ms. With 12,300 ms left, min = 12300 / 60000 % 60 = 0 and sec =
            // 12300 / 1000 % 60 = 12, so the button reads the resend text followed by "00:12". The
            // button is disabled again on every tick.
            override fun onTick(millisUntilFinished: Long) {
                val f: NumberFormat = DecimalFormat("00")
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                setSendCodeEnabled(false)
                val resendCodeText =
                    getString(R.string.resend) + " " + f.format(min) + ":" + f.format(sec)
                binding.btnSendCode.text = resendCodeText
            }

            // When the countdown ends, the button's label loses the time, the button is enabled,
            // and it gets a black tint on top of the enabled background.
            override fun onFinish() {
                val resendCodeText = getString(R.string.resend)
                binding.btnSendCode.text = resendCodeText
                setSendCodeEnabled(true)
                binding.btnSendCode.backgroundTintList =
                    activity?.let { ContextCompat.getColorStateList(it, R.color.neutral_black) }
            }
        }.start()


        // Tied to viewLifecycleOwner, so this observer is removed with the view and never touches
        // a stale binding.
        viewModel.booleanLiveData.observe(
            viewLifecycleOwner,
            FragmentResultObserver(4) { result ->
                // The host activity must be a BaseActivity
                activity as BaseActivity
                val isBusy: Boolean = result as Boolean
                // True shows the progress overlay and false hides it; any other result type fails
                // the Boolean cast.
                binding.progressLayout.root.visibility = if (isBusy) View.VISIBLE else View.GONE
            })
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops pending ticks from writing to a destroyed
        // binding. Clearing the field lets the next view start a fresh timer.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    /**
     * The enabled flag and the background drawable always change together, so the button's look
     * matches whether it accepts clicks.
     */
    private fun setSendCodeEnabled(enabled: Boolean) {
        binding.btnSendCode.isEnabled = enabled
        binding.btnSendCode.setBackgroundResource(if (enabled) R.drawable.button_black_background_drawable else R.drawable.button_disabled_grey)
    }

    companion object {
        /**
         * The starting value for wrongAttemptCount; the three-failure threshold is counted from
         * here.
         */
        const val INITIAL_ATTEMPTS = 0
    }
}
