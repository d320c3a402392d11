/*
 * Builds and shows a bottom sheet for entering a child's name, birth date and gender, then
 * attaches its text watchers and click actions. Every view is reached through the fragment's
 * secondaryBinding, so that field must be assigned before any listener is attached.
 */
package app.signup

import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import app.util.ViewClickBinder
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ChildDetailsBinding
import java.util.Calendar

internal class AddChildDialogLambda(
    private val signUpFragment: SignUpFragment,
) : () -> Unit {
    // Shows the add-child bottom sheet and wires up its fields and buttons
    override fun invoke() {
        val calendar = Calendar.getInstance()

        val layoutInflater = signUpFragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Overwrites any binding from an earlier call, so each invocation wires the newly inflated
        // views.
        signUpFragment.secondaryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_child, null, false)
        val bottomSheetDialog =
            signUpFragment.context?.let {
            BottomSheetDialog(
                it ,
                R.style.AppBottomSheetDialogTheme
            )
        }
        bottomSheetDialog?.setContentView(signUpFragment.secondaryBinding.root)
        bottomSheetDialog?.show()


        val doneIcon = signUpFragment.secondaryBinding.ivDone
        // The done icon only dismisses the sheet, so it saves nothing.
        ViewClickBinder.bind(doneIcon) { bottomSheetDialog?.dismiss() }

        val options = signUpFragment.requireContext().resources.getStringArray(R.array.pref_array_baby)
        signUpFragment.secondaryBinding.actGender.setAdapter(ArrayAdapter(
            signUpFragment.requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            options
        ))

        signUpFragment.secondaryBinding.actChildname.addTextChangedListener(EmailErrorClearWatcher(signUpFragment))

        signUpFragment.secondaryBinding.actCalender.addTextChangedListener(FirstFieldResetWatcher(signUpFragment))

        signUpFragment.secondaryBinding.actGender.addTextChangedListener(SecondFieldResetWatcher(signUpFragment))

        // The same Calendar goes to both the listener and the picker action, so they share one
        // date.
        val birthDateListener = ChildBirthDateListener(calendar, signUpFragment)


        ViewClickBinder.bind(
            signUpFragment.secondaryBinding.actCalender,
            ShowDatePickerAction(signUpFragment, birthDateListener, calendar)
        )

        // The save action gets the dialog, which is null when the fragment has no context.
        ViewClickBinder.bind(
            signUpFragment.secondaryBinding.btnSaveChild,
            AddChildSubmitAction(signUpFragment, bottomSheetDialog)
        )
    }
}
