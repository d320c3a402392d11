/*
 * Shows a list of orders backed by OrdersViewModel. onCreate schedules a token-renewal call three
 * seconds later and subscribes to the orders and message streams for the fragment's whole
 * lifetime. onViewCreated sets up the RecyclerView, the empty-layout button, the order-click route
 * and a view-scoped observer that toggles the activity's progress indicator. showEmptyLayout
 * switches visibility between the toolbar root and the list. Navigation uses the parent fragment's
 * view, so this fragment must be nested inside another fragment.
 */
package com.galletra.mandp.presentation.view.myOrders

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrdersBaseBinding
import androidx.navigation.findNavController
import androidx.navigation.NavController
import app.orders.ui.OrderFragmentHomeNavigation
import app.orders.ui.OrderListAdapter
import app.orders.ui.CallbackDispatcher
import app.orders.ui.RouteToOrderDetailsAction
import extensions.bindClick

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {

    val viewModel: OrdersViewModel by viewModels()

    lateinit var ordersBinding: OrdersBaseBinding

    lateinit var navController: NavController

    /**
     * The adapter is created once per fragment instance and attached to each new RecyclerView, so
     * it outlives view recreation.
     */
    val adapter = OrderListAdapter(0)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The renewal call is posted to the main looper and runs 3000 ms after onCreate.
        Handler(Looper.getMainLooper()).postDelayed({ viewModel.orderRenewToken(OrderCallType.ORDERS) }, 3000L)
        // Bound to the fragment lifecycle, so results can arrive while no view exists.
        viewModel.ordersLiveData.observe(this, CallbackDispatcher(this, 0))
        viewModel.stringLiveData.observe(this) {
            // Messages can arrive before onCreateView assigns ordersBinding, and the isInitialized
            // check drops those, along with null messages, instead of throwing
            // UninitializedPropertyAccessException.
            if (::ordersBinding.isInitialized && it != null) {
                (activity as MainActivity).showWarningSnackbar(
                    ordersBinding.rootOrdersLayout,
                    it,
                    false
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ordersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false)
        return ordersBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        // requireParentFragment throws if this fragment is not nested, and requireView throws if
        // the parent has no view yet.
        navController = requireParentFragment().requireView().findNavController()
        ordersBinding.rvOrders.layoutManager =
            LinearLayoutManager(context,RecyclerView.VERTICAL,  false)
        ordersBinding.rvOrders.adapter = adapter
        // The toolbar is nullable in the binding, so if it or the button is missing, the click
        // binding is skipped.
        ordersBinding.toolbar?.root?.findViewById<View>(R.id.btn_empty_layout_orders)?.apply {
            bindClick(OrderFragmentHomeNavigation(this@OrderFragment))
        }
        adapter.onOrderClick = { RouteToOrderDetailsAction(this).invoke(it) }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.booleanLiveData.observe(viewLifecycleOwner) { isEmptyScreenVisible ->
            (activity as BaseActivity).showProgress(isEmptyScreenVisible)
        }
    }

    /**
     * true shows the toolbar root and hides the list, and false does the reverse; ordersBinding
     * must already be initialized.
     */
    fun showEmptyLayout(isShown: Boolean) {
        ordersBinding.toolbar?.root?.visibility = if (isShown) View.VISIBLE else View.GONE
        ordersBinding.rvOrders.visibility = if (isShown) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
