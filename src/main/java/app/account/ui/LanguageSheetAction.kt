/*
 * Shows a bottom sheet for choosing the app language whenever the fragment runs this object as a
 * function. It inflates the sheet layout and highlights the stored language's option. It then
 * wires the clicks: close dismisses the dialog, each option writes into one shared holder, and the
 * confirm button reads that same holder.
 */
package app.account.ui

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ActionFooterBinding
import app.di.AppPreferences
import app.util.ViewClickBinder
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.account.PreferencesFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref.ObjectRef

class LanguageSheetAction(private val fragment: PreferencesFragment) : () -> Unit {

    override fun invoke() {

        val defaultValue = ""
        // Shared with the click actions, which update the chosen language
        val selected = ObjectRef<String>()
        // The holder starts at defaultValue rather than the stored language, so confirming before
        // clicking any option passes that starting value.
        selected.element = defaultValue

        val inflater =
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater

        // A null parent and false attach are used because the dialog, through setContentView,
        // becomes the view's parent.
        val binding = DataBindingUtil.inflate<ActionFooterBinding>(inflater, R.layout.layout_settings_language_change, null, false)

        val dialog = BottomSheetDialog(fragment.requireContext())

        dialog.setContentView(binding.root)

        binding.footer.tvToolbarTitle.text =
            fragment.getString(R.string.select_your_language)

        dialog.show()

        // Any value other than "en", including null, takes the else branch, so titleView is
        // highlighted for every other language.
        val isEnglish = AppPreferences.getDefaultLanguage() == "en"

        if (isEnglish) {

            // subtitleView is the English option and titleView the Arabic one, matching the click
            // bindings below.
            fragment.setOptionSelected(binding.titleView, false)
            fragment.setOptionSelected(binding.subtitleView, true)

        } else {

            fragment.setOptionSelected(binding.titleView, true)
            fragment.setOptionSelected(binding.subtitleView, false)

        }

        ViewClickBinder.bind(binding.footer.ivToolbarClose, SheetDismissAction(dialog))

        ViewClickBinder.bind(
            binding.button,
            LanguageConfirmAction(fragment, dialog, selected)
        )

        ViewClickBinder.bind(
            binding.subtitleView,
            EnglishLanguageSelectAction(selected, fragment, binding)
        )

        ViewClickBinder.bind(
            binding.titleView,
            ArabicLanguageSelectAction(selected, fragment, binding)
        )
    }
}
