package com.galletra.mandp.presentation.view.myOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cancelreturn.OrderLiveDataObserver
import app.databinding.RecentOrdersBinding2
import app.orders.ui.OrderListAdapter
import app.orders.ui.RecentOrdersHomeNavigation
import app.orders.ui.RouteToRecentOrderDetailsAction
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick

/**
 * First tab of the orders screen: the five most recent orders, from the same order list the
 * history tab shows. OrderLiveDataObserver fills the list and the empty state.
 */
@AndroidEntryPoint
class RecentOrdersFragment : Hilt_RecentOrdersFragment() {

    val viewModel: OrdersViewModel by viewModels()

    /** Null until onCreateView; the list observer skips its view work while it is null. */
    var binding: RecentOrdersBinding2? = null

    lateinit var navController: NavController

    val adapter = OrderListAdapter(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.orderRenewToken(OrderCallType.ORDERS)
        viewModel.ordersLiveData.observe(this, OrderLiveDataObserver(this, OrderLiveDataObserver.KIND_RECENT_ORDERS))
        viewModel.stringLiveData.observe(this) {
            if (binding != null && it != null) {
                (activity as MainActivity).showWarningSnackbar(binding!!.rootRecentOrdersLayout, it, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: RecentOrdersBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recent_orders, container, false)
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab sits in the orders screen's pager, so navigation uses the parent's controller.
        navController = requireParentFragment().requireView().findNavController()
        binding?.let {
            it.rvOrders.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.rvOrders.adapter = adapter
            it.emptyLayoutBinding.root.findViewById<View>(R.id.btn_empty_layout_orders)
                .bindClick(RecentOrdersHomeNavigation(this))
        }
        adapter.onOrderClick = { RouteToRecentOrderDetailsAction(this).invoke(it) }
        viewModel.booleanLiveData.observe(viewLifecycleOwner) { loading ->
            (activity as BaseActivity).showProgress(loading == true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows exactly one of the empty state and the list. */
    fun setEmptyStateVisible(visible: Boolean) {
        binding?.let {
            it.emptyLayoutBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
            it.rvOrders.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }
}
