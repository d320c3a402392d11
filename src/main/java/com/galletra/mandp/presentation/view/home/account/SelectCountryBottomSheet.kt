package com.galletra.mandp.presentation.view.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.CountryAdapter
import com.galletra.mandp.presentation.view.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The guests' store-country sheet on the preferences screen: the onboarding countries with the
 * current one marked. A tap hands the country's code back as the fragment result [TAG] (which a
 * sheet recreated with its screen, as on a rotation, still reaches) and closes the sheet; nothing
 * is saved here.
 */
class SelectCountryBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val countries = MainActivity.getCountryModels()
        val current = requireArguments().getString(ARG_COUNTRY)
        countries.forEach { it.isSelected = it.countryCode.equals(current, true) }
        val countryAdapter = CountryAdapter(countries)
        countryAdapter.onItemClick = {
            parentFragmentManager.setFragmentResult(TAG, bundleOf(ARG_COUNTRY to it.countryCode))
            dismiss()
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = countryAdapter
        }
    }

    companion object {
        const val TAG = "SelectCountryBottomSheet"
        private const val ARG_LANGUAGE = "ARG_LANGUAGE"
        const val ARG_COUNTRY = "ARG_COUNTRY"

        fun newInstance(language: String, countryCode: String) =
            SelectCountryBottomSheet().apply {
                arguments = bundleOf(ARG_LANGUAGE to language, ARG_COUNTRY to countryCode)
            }
    }
}
