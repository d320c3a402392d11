/*
 * Shows a bottom sheet with two language options and applies the chosen one from the settings
 * screen. The option click handlers and the confirm handler share the local language variable. The
 * option handlers set it and restyle both options. The confirm handler saves it, re-wraps the
 * locale, resets navigation and restarts the activity with its own intent.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ActionFooterBinding
import app.di.AppPreferences
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import localization.LocaleWrapper

class LanguageSheetAction(private val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {
        // This stays empty until an option is tapped; confirming then leaves the saved language
        // unchanged, but it is still re-applied and the activity still restarts.
        var language: String = ""

        val dialogLayoutBinder = DataBindingUtil.inflate<ActionFooterBinding>(
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_settings_language_change,
            null,
            false
        )
        BottomSheetDialog(fragment.requireContext()).apply {
            setContentView(dialogLayoutBinder.root)
            dialogLayoutBinder.footer.run {
                tvToolbarTitle.text = fragment.getString(R.string.select_your_language)
            }
            show()
            // The highlight starts on the saved language: subtitleView stands for "en" and
            // titleView for any other value, and true is passed for the highlighted option.
            if (AppPreferences.getDefaultLanguage() == "en") {
                fragment.setLanguageOptionStyle(dialogLayoutBinder.titleView, false)
                fragment.setLanguageOptionStyle(dialogLayoutBinder.subtitleView, true)
            } else {
                fragment.setLanguageOptionStyle(dialogLayoutBinder.titleView, true)
                fragment.setLanguageOptionStyle(dialogLayoutBinder.subtitleView, false)
            }
            ViewClickBinder.bind(dialogLayoutBinder.footer.ivToolbarClose) {
                dismiss()
            }
            ViewClickBinder.bind(dialogLayoutBinder.button) {
                // The language is saved and applied (LocaleWrapper reads it) before the nav graph
                // is reset, so the rebuilt screens use the new language.
                if (language.isNotEmpty()) AppPreferences.setDefaultLanguage(language)
                LocaleWrapper.wrap(fragment.requireContext())
                (fragment.requireActivity() as MainActivity).resetNavGraph()
                dismiss()
                // Finishing and restarting the activity with the same intent rebuilds the whole
                // activity under the newly applied locale.
                fragment.activity?.finish()
                fragment.activity?.startActivity(fragment.activity?.intent)
            }
            ViewClickBinder.bind(dialogLayoutBinder.subtitleView) {
                language = "en"
                fragment.setLanguageOptionStyle(dialogLayoutBinder.titleView, false)
                fragment.setLanguageOptionStyle(dialogLayoutBinder.subtitleView, true)
            }
            ViewClickBinder.bind(dialogLayoutBinder.titleView) {
                language = "ar"
                fragment.setLanguageOptionStyle(dialogLayoutBinder.titleView, true)
                fragment.setLanguageOptionStyle(dialogLayoutBinder.subtitleView, false)
            }
        }
    }

}
