/*
 * Lists the customer's appointments whose end time is still ahead, through a chain of observers on
 * a view model owned by this fragment. All observers except the loading one are registered in
 * onCreate. When cookiesData changes, the token request is launched. The token arrives in
 * messageData and is passed to fetchAppointments. appointmentsData is then filtered with
 * isUpcoming into the adapter. onViewCreated attaches the adapter and the loading observer, then
 * invokes ReloadAction. HistoryFragment reuses isUpcoming and keeps the complement, so every
 * appointment lands in exactly one of the two tabs.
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
import app.callbacks.ObserverAdapter
import app.cancelreturn.FragmentLiveDataObserver
import app.databinding.ShippingBinding
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.utils.AppConstants
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.AppointmentsAdapter
import dalrerex.GetAuthTokenCoroutine
import dalrerex.OpenDetailsAction
import dalrerex.ReloadAction
import kotlinx.coroutines.launch

/**
 * Upcoming personal shopping appointments, the first tab of DalreRexMainFragment. A booking session
 * is asked for first; then the booking service's token, then the customer's appointments, of which
 * the ones not yet over are listed.
 */
@AndroidEntryPoint
class DalreRexFragment : Hilt_DalreRexFragment() {

    /**
     * viewModels() scopes this view model to this fragment, so the history tab and the parent
     * screen each hold separate instances and make their own session, token and list requests.
     */
    val viewModel: DalreRexViewModel by viewModels()

    lateinit var binding: ShippingBinding

    lateinit var navController: NavController

    /**
     * Created once per fragment instance, so the adapter and its items survive a recreated view;
     * onViewCreated attaches it to each new RecyclerView.
     */
    val adapter = AppointmentsAdapter(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Session ready: ask the booking service for its token.
        viewModel.cookiesData.observe(this, FragmentResultObserver(22) {
            // The token request runs as a coroutine launched on the view model rather than on this
            // fragment.
            viewModel.launch {
                GetAuthTokenCoroutine(viewModel, Utils.INSTANCE.getDalreRex(AppConstants.PERSONAL_SHOPPING_AUTH_STRING))
            }
        })
        // The token arrives in messageData: list the signed-in customer's appointments.
        viewModel.messageData.observe(this, FragmentValueObserver(21) { token ->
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
        // A null list becomes empty through orEmpty and shows the empty layout. For example, items
        // ending in an hour, ending yesterday and with no end time leave one upcoming row.
        viewModel.appointmentsData.observe(this, ObserverAdapter(23) { list ->
            @Suppress("UNCHECKED_CAST")
            val upcoming = (list as ArrayList<DalreRexAppointmentsItem>?).orEmpty().filter { isUpcoming(it) }
            // Updates are skipped while no view has been inflated, since binding is lateinit.
            if (::binding.isInitialized) {
                adapter.items = upcoming
                adapter.dateOffset = MainActivity.getPriceDecimals()
                adapter.colorStatus = true
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()
                setEmptyState(upcoming.isEmpty())
            }
        })
        // Assumes the host activity is MainActivity; the cast fails in any other host.
        viewModel.stringLiveData.observe(this) { message ->
            if (::binding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(binding.getRoot(), message, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopping, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This tab is a child inside the parent's pager, so the NavController is found from the
        // parent's view. requireParentFragment throws if the fragment was added without a parent.
        navController = requireParentFragment().requireView().findNavController()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.onItemClick = { OpenDetailsAction(this).invoke(it) }
        // Observed with viewLifecycleOwner, so this observer is removed with the view and re-added
        // on each onViewCreated without piling up.
        viewModel.booleanLiveData.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, FragmentLiveDataObserver.KIND_PERSONAL_SHOPPING))
        ReloadAction(this).invoke()
    }

    /**
     * True shows the empty layout and hides the list; false does the reverse.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        // When the layout has no such include, the safe call leaves only the list's visibility
        // changing.
        binding.toolbarBinding?.getRoot()?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    companion object {
        const val initialIndex = 0

        /**
         * An appointment is upcoming while its end ("yyyy-MM-dd HH:mm:ss", the booking service's
         * UTC time) lies ahead; one without an end time counts as past.
         */
        fun isUpcoming(item: DalreRexAppointmentsItem): Boolean {
            // A missing data, booking or end time makes the item past.
            val end = item._data?.booking?.endTime ?: return false
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The English locale keeps parsing independent of the device language.
            val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
            format.timeZone = java.util.TimeZone.getTimeZone("UTC")
            // An end time that fails to parse also counts as past, so it shows in the history tab.
            val endDate = try { format.parse(end) } catch (e: java.text.ParseException) { null } ?: return false
            // Date.after is strict, so an appointment ending at this very moment is already past.
            return endDate.after(java.util.Date())
        }
    }
}
