/*
 * Lets the user pick the app language and store country, keeping both choices in memory until save
 * writes them to AppPreferences and restarts MainActivity. onViewCreated reads the stored language
 * and store code, finds the matching CountryModel in MainActivity's list and fills the labels. The
 * language row toggles languageChoosen. The country row opens SelectCountryBottomSheet, and its
 * result, delivered through the child fragment manager, replaces countryData. countryData may stay
 * uninitialised, so every use checks isInitialized first.
 */
package com.galletra.mandp.presentation.view.home.account

import androidx.navigation.Navigation.findNavController
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.CountryModel
import com.galletra.mandp.presentation.view.MainActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import extensions.click
import androidx.navigation.NavController
import app.di.AppPreferences
import app.databinding.CurrencyPreferencesBaseBinding
import androidx.databinding.DataBindingUtil

@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {

    lateinit var dataBinding: CurrencyPreferencesBaseBinding
    lateinit var navController: NavController
    /**
     * Working language code; the language row flips it and only the save button persists it.
     */
    lateinit var languageChoosen: String
    /**
     * Store code as stored when the screen opened; the picker never changes it, so it serves only
     * as the baseline for the back button.
     */
    lateinit var countryChoosen: String
    lateinit var countryData: CountryModel

    companion object {
        const val DEFAULT_VALUE=0
    }

    /**
     * A chosen row becomes unclickable and gets the bordered background and the selected style.
     * Any other row becomes clickable again and gets background 0, which clears its background.
     */
    fun setOptionSelected(optionView: TextView, isSelected: Boolean) {
        var textApp = R.style.SettingsLanguageDeSelected
        var background = 0
        if (isSelected) {
            optionView.isClickable = false
            textApp = R.style.SettingsLanguageSelected
            background = R.drawable.top_bottom_settings_border
        } else
            optionView.isClickable = true
        optionView.setBackgroundResource(background)
        optionView.setTextAppearance(textApp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_preferences, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController(view)

        languageChoosen = AppPreferences.getDefaultLanguage().toString()
        countryChoosen = AppPreferences.getDefaultAppStore().toString()

        // countryData stays uninitialised when the list is empty or no country code's store part
        // ("AE" of "en_AE") matches (case-insensitively). The country picker, flag views and save then skip it.
        if (MainActivity.getCountryModels().isNotEmpty()) {
            MainActivity.getCountryModels()
                .find { it.countryCode.substringAfter("_").equals(countryChoosen, true) }
                ?.let { countryData = it }
        }

        updateLanguageLabel(languageChoosen)
        updateCountryViews()
        dataBinding.toolbarBinding.toolbarTitle.text = getString(R.string.preferences)
        dataBinding.toolbarBinding.toolbarBackButton.click {
            // Unchanged choices just pop back, while a toggled language finishes the activity
            // without saving. A newly picked country alone still pops back, because the picker
            // does not update countryChoosen.
            if (AppPreferences.getDefaultAppStore() == countryChoosen && languageChoosen == AppPreferences.getDefaultLanguage())
                navController.popBackStack()
            else
                requireActivity().finish()
        }


        dataBinding.actLanguage.click {
            // Toggles between two codes: "en" becomes "ar", and any other value, including "ar",
            // becomes "en".
            val language: String =
                if (languageChoosen == "en") "ar"
                else "en"

            languageChoosen = language
            updateLanguageLabel(languageChoosen)
        }

        dataBinding.actCountry.click {
            if (::countryData.isInitialized) {
                val sheet =
                    SelectCountryBottomSheet.newInstance(languageChoosen, countryData.countryCode)
                sheet.show(childFragmentManager, SelectCountryBottomSheet.TAG)
            }
        }
        // The sheet's pick, also from a sheet recreated with this screen
        childFragmentManager.setFragmentResultListener(SelectCountryBottomSheet.TAG, viewLifecycleOwner) { _, result ->
            MainActivity.getCountryModels().find { it.countryCode == result.getString(SelectCountryBottomSheet.ARG_COUNTRY) }?.let {
                // Only a code that exists in MainActivity's list is taken; an unknown code leaves
                // the current country in place.
                countryData = it
                updateCountryViews()
            }
        }


        dataBinding.btnSave.click {
            // Without a country nothing is written, but the activity is still finished and
            // MainActivity relaunched.
            val saveDefault = ::countryData.isInitialized

            if (saveDefault) {
                // Stores only the part after the underscore, so "en_AE" is saved as "AE"; a code
                // with no underscore is stored whole.
                AppPreferences.setDefaultAppStore(countryData.countryCode.substringAfter("_"))

                AppPreferences.setDefaultLanguage(languageChoosen)
            }
            requireActivity().finish()
            requireActivity().intent.action = Intent.ACTION_SET_WALLPAPER
            if (saveDefault) {
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity
                // instance when it is brought back.
                startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            } else startActivity(
                Intent(
                    requireContext(),
                    MainActivity::class.java
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
        }
    }

    /**
     * Shows the English label only for "en"; every other code shows the Arabic label.
     */
    fun updateLanguageLabel(language: String) {
        val resId =
            if (language == "en") R.string.english_label
            else R.string.arabic_label

        dataBinding.actLanguage.setText(getString(resId))
    }

    fun updateCountryViews() {
        if (::countryData.isInitialized) {
            dataBinding.actCountry.setText(countryData.countryName)
            dataBinding.currency.setText(countryData.currency)

            Glide.with(requireContext())
                .load(countryData.imageFromServer)
                .into(dataBinding.countryFlag)

            // Clears the tint on countryLayout's start icon, so the icon is drawn in its own
            // colours.
            dataBinding.countryLayout.setStartIconTintList(null)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
