/*
 * Lists the customer's appointments that are over, using the same observer chain as
 * DalreRexFragment on its own fragment-scoped view model. When cookiesData changes, the token
 * request is launched. The token in messageData starts fetchAppointments, and the list is filtered
 * with DalreRexFragment.isUpcoming negated. An appointment with no end time or an unparseable one
 * therefore appears here. Loading is shown as BaseActivity's progress, and onViewCreated ends by
 * invoking HistoryRefreshAction.
 */
package com.galletra.mandp.presentation.view.dalrerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FragmentResultObserver
import app.callbacks.FragmentValueObserver
import app.databinding.AbstractIncludedListBinding
import app.di.AppPreferences
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.AppConstants
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.AppointmentsAdapter
import dalrerex.GetAuthTokenCoroutine
import dalrerex.HistoryItemSelectedAction
import dalrerex.HistoryRefreshAction
import kotlinx.coroutines.launch

/**
 * Past personal shopping appointments, the second tab of DalreRexMainFragment: the same session,
 * token and list requests as the upcoming tab, keeping the appointments that are over.
 */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * A separate instance from the upcoming tab's, so this tab issues its own requests and keeps
     * its own results.
     */
    val viewModel: DalreRexViewModel by viewModels()

    lateinit var binding: AbstractIncludedListBinding

    lateinit var navController: NavController

    val adapter = AppointmentsAdapter(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.cookiesData.observe(this, FragmentResultObserver(21) {
            viewModel.launch {
                GetAuthTokenCoroutine(viewModel, Utils.INSTANCE.getDalreRex(AppConstants.PERSONAL_SHOPPING_AUTH_STRING))
            }
        })
        viewModel.messageData.observe(this, FragmentValueObserver(20) { token ->
            viewModel.fetchAppointments(
                token as String,
                AppPreferences.getDefaultLanguage(),
                AppPreferences.getDefaultAppStore(),
                Utils.INSTANCE.getDalreRexAppointments(
                    AppConstants.PERSONAL_SHOPPPING_EMAIL_STRING,
                    AppPreferences.getCustomerEmail(),
                    AppConstants.PERSONAL_SHOPPING_DATE_STRING
                )
            )
        })
        // A null list becomes empty. For example, items ending yesterday, ending in an hour and
        // with no end time leave two history rows.
        viewModel.appointmentsData.observe(this) { list ->
            val history = list.orEmpty().filterNot { DalreRexFragment.isUpcoming(it) }
            // Skipped while no view has been inflated, since binding is lateinit.
            if (::binding.isInitialized) {
                adapter.items = history
                // Unlike the upcoming tab, colorStatus is not set here.
                adapter.dateOffset = MainActivity.getPriceDecimals()
                // The list is replaced as a whole, so every row is redrawn.
                adapter.notifyDataSetChanged()
                setEmptyState(history.isEmpty())
            }
        }
        // Assumes the host activity is MainActivity; the cast fails in any other host.
        viewModel.stringLiveData.observe(this) { message ->
            if (::binding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(binding.getRoot(), message, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This tab sits in the parent's pager, so the NavController comes from the parent's view;
        // requireParentFragment throws without a parent.
        navController = requireParentFragment().requireView().findNavController()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { HistoryItemSelectedAction(this).invoke(it) }
        // A null value counts as not loading. The cast assumes the host extends BaseActivity.
        viewModel.booleanLiveData.observe(viewLifecycleOwner) { loading ->
            (activity as BaseActivity).showProgress(loading == true)
        }
        // Runs on every onViewCreated, so a recreated view asks for the list again.
        HistoryRefreshAction(this).invoke()
    }

    /**
     * True shows the empty layout and hides the list; false does the reverse.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        // Without the included header, only the list's visibility changes.
        binding.includedHeader?.getRoot()?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
