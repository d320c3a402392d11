package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ui.CountryAdapter
import app.databinding.CountryListBaseBinding
import app.di.AppPreferences
import app.views.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet for choosing the store country. A row tap only records the code. Preferences change
 * only when the change button is pressed.
 */
class CountrySheetAction(private val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {

        // Used as the country when no row is tapped before pressing the change button.
        var selectedCountry: String = "AE"

        val dialogLayoutBinder = DataBindingUtil.inflate<CountryListBaseBinding>(
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_settings_store_change,
            null,
            false
        )
        BottomSheetDialog(fragment.requireContext()).apply {
            setContentView(dialogLayoutBinder.root)
            dialogLayoutBinder.toolbarFilters.run {
                title.text = fragment.getString(R.string.select_your_country)
            }
            show()


            ViewClickBinder.setOnClick(dialogLayoutBinder.toolbarFilters.ivToolbarClose) {
                dismiss()
            }
            val linearLayoutManager = LinearLayoutManager(fragment.context)
            dialogLayoutBinder.rvCountry.apply {
                layoutManager = linearLayoutManager
                val countryAdapter = CountryAdapter((fragment.activity as MainActivity).getCountryModels())
                adapter = countryAdapter
                countryAdapter.onItemClick = { countryCode ->
                    selectedCountry = countryCode
                }
            }


            ViewClickBinder.setOnClick(dialogLayoutBinder.btnChangeCountry) {
                // This re-applies the saved language rather than changing it. Only the country and
                // currency differ.
                LocaleHelper.setLocale(fragment.requireContext(), AppPreferences.getDefaultLanguage(), changeLocal = true)
                // The currency is derived from the selected country and stored before the country
                // code itself.
                AppPreferences.setGlobalCurrencyCode(fragment.requireContext(), fragment.getCurrencyForCode(selectedCountry))
                AppPreferences.setGlobalCountryCode(fragment.requireContext(), selectedCountry)
                (fragment.requireActivity() as MainActivity).resetNavGraph()
                // Unlike the language sheet, the activity is not restarted. Only the nav graph is
                // reset.
                dismiss()
            }
        }
    }

}
