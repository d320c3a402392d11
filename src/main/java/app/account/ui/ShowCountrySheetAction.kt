/*
 * Builds and shows a bottom sheet listing the countries from MainActivity.getCountryModels. One
 * ObjectRef is given to both the item-click handler and the confirm action, so any code either one
 * stores there is what the other sees. The close icon dismisses the sheet through
 * BottomSheetDismissAction.
 */
package app.account.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CountryListBaseBinding
import app.util.ViewClickBinder
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.domain.model.CountryModel
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.PreferencesFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref.ObjectRef

class ShowCountrySheetAction(
    private val fragment: PreferencesFragment
) : () -> Unit {

    override fun invoke() {
        val fragment = this.fragment

        // Country chosen in the sheet, "AE" until the user picks one
        val sheetCountryCode = ObjectRef<String>()
        // The ref holds "AE" until something writes to it.
        sheetCountryCode.element = "AE"

        // Inflate sheet layout
        val inflater =
            fragment.requireContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent because setContentView below supplies the dialog as the parent.
        val sheetBinding = DataBindingUtil.inflate<CountryListBaseBinding>(inflater, R.layout.layout_settings_store_change, null, false)

        val bottomSheet =
            BottomSheetDialog(fragment.requireContext())

        bottomSheet.setContentView(sheetBinding.root)

        sheetBinding.toolbarFilters?.tvToolbarTitle?.text =
            fragment.getString(R.string.select_your_country)

        // The sheet is shown before its listeners and adapter are set, but all of this runs in one
        // main-thread call, so they are in place before any touch is handled.
        bottomSheet.show()

        // Close
        sheetBinding.toolbarFilters?.ivToolbarClose?.let { close ->
            ViewClickBinder.bind(
                close,
                BottomSheetDismissAction(bottomSheet)
            )
        }

        // RecyclerView setup
        val layoutManager =
            LinearLayoutManager(fragment.context)

        // The sheet is only shown from MainActivity
        fragment.activity as MainActivity

        val adapter =
            CountryAdapter(MainActivity.getCountryModels())

        sheetBinding.rvCountry.run {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // The cast checks only that the handler is a function of one argument; the argument type
        // is erased and is not checked until it is called.
        adapter.onItemClick =
            CountrySelectedHandler(fragment, sheetCountryCode) as (CountryModel) -> Unit

        // Confirm
        sheetBinding.btnChangeCountry.let { btn ->
            ViewClickBinder.bind(
                btn,
                CountryConfirmAction(
                    fragment,
                    bottomSheet,
                    sheetCountryCode
                )
            )
        }
    }
}
