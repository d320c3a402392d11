package com.galletra.mandp.presentation.view.dalrerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShippingBinding
import app.di.AppPreferences
import com.galletra.mandp.R
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.AppointmentsAdapter
import dalrerex.GetAuthTokenCoroutine
import dalrerex.OpenDetailsAction
import kotlinx.coroutines.launch

/**
 * The personal shopping tab of coming appointments. It asks the booking service for a token for the
 * signed-in customer's e-mail, then for the upcoming appointments; a tap opens the details.
 */
@AndroidEntryPoint
class DalreRexFragment : Hilt_DalreRexFragment() {

    lateinit var binding: ShippingBinding
    lateinit var navController: NavController
    val viewModel: DalreRexViewModel by viewModels()
    private val adapter = AppointmentsAdapter(initialIndex)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopping, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        adapter.colorStatus = true
        adapter.onItemClick = { OpenDetailsAction(this).invoke(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.messageData.observe(viewLifecycleOwner) { token ->
            viewModel.fetchAppointments(
                token, AppPreferences.getDefaultLanguage() ?: "en", AppPreferences.getDefaultAppStore() ?: "AE",
                Utils.INSTANCE.getDalreRexAppointments("bookings/", "upcoming", "")
            )
        }
        viewModel.appointmentsData.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            adapter.notifyDataSetChanged()
            binding.toolbarBinding?.root?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.launch {
            GetAuthTokenCoroutine(
                viewModel, Utils.INSTANCE.getDalreRex("auth-token?email=" + (AppPreferences.getCustomerEmail() ?: "")), null
            ).invoke(this)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
