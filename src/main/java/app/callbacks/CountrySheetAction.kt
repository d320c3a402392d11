/*
 * Shows a bottom sheet for picking the store country from the settings screen and applies the
 * choice. Calling the object inflates the sheet and fills its list from
 * MainActivity.getCountryModels(). The row handler and the confirm handler share a local store
 * code. Confirming saves that code to AppPreferences, re-wraps the locale and resets the main
 * activity's navigation graph, so the app reloads with the new store.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ui.CountryAdapter
import app.databinding.CountryListBaseBinding
import app.di.AppPreferences
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import localization.LocaleWrapper

class CountrySheetAction(private val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {

        // This store is saved if confirm is pressed before any row is tapped; each row tap
        // overwrites it.
        var selectedCountry: String = "AE"

        val dialogLayoutBinder = DataBindingUtil.inflate<CountryListBaseBinding>(
            fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_settings_store_change,
            null,
            false
        )
        BottomSheetDialog(fragment.requireContext()).apply {
            setContentView(dialogLayoutBinder.root)
            // The toolbar binding is nullable, so the title and the close handler are set only
            // when it is present.
            dialogLayoutBinder.toolbarFilters?.run {
                tvToolbarTitle.text = fragment.getString(R.string.select_your_country)
            }
            show()


            dialogLayoutBinder.toolbarFilters?.ivToolbarClose?.let {
                ViewClickBinder.bind(it) {
                    dismiss()
                }
            }
            val linearLayoutManager = LinearLayoutManager(fragment.context)
            dialogLayoutBinder.rvCountry.apply {
                layoutManager = linearLayoutManager
                val countryAdapter = CountryAdapter(MainActivity.getCountryModels())
                adapter = countryAdapter
                // A row's code reads language_store, e.g. "en_AE"; the store part is kept.
                countryAdapter.onItemClick = { country ->
                    selectedCountry = country.countryCode.split("_").last()
                }
            }


            ViewClickBinder.bind(dialogLayoutBinder.btnChangeCountry) {
                // The store is saved and the saved language re-applied with it; the currency
                // follows the store (priceWithCurrency).
                AppPreferences.setDefaultAppStore(selectedCountry)
                LocaleWrapper.wrap(fragment.requireContext())
                (fragment.requireActivity() as MainActivity).resetNavGraph()
                dismiss()
            }
        }
    }

}
