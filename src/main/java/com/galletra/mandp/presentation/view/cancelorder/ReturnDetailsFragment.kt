/*
 * Shows a list of returns and refunds, loaded through OrdersViewModel. onCreate starts the RETURNS
 * request, takes the status color maps from MainActivity and observes the view model, all before
 * any view exists. onCreateView and onViewCreated then inflate the binding and attach the adapter,
 * its click handler and the booleanLiveData observer. When return details arrive, the screen
 * switches between an empty-state view and the list, and booleanLiveData is reset to false.
 */
package com.galletra.mandp.presentation.view.cancelorder

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cancelreturn.OrderLiveDataObserver
import app.cancelreturn.RefundAdapter
import app.cancelreturn.RefundDetailsClick
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrderCallType
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBaseBinding

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class ReturnDetailsFragment : Hilt_ReturnDetailsFragment() {
    private val ordersViewModel: OrdersViewModel by viewModels()

    lateinit var navController: NavController
    private lateinit var dataBinding: ToolbarBaseBinding
    private var returnColorHashMap = HashMap<String, Int>()
    private var returnTextColorHashMap = HashMap<String, Int>()

    /**
     * Created once per fragment instance, so it outlives view recreation and is refilled through
     * initialize rather than rebuilt.
     */
    private val adapter = RefundAdapter(0)

    companion object
    {
        const val DEFAULT_COUNT = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so the response can arrive before onCreateView has inflated the
        // binding.
        ordersViewModel.orderRenewToken(OrderCallType.RETURNS)

        (activity as MainActivity).buildReturnStepTitles()
        // Both maps must be set before the first response, because the observer passes them to the
        // adapter.
        returnColorHashMap = (activity as MainActivity).buildReturnStatusBackgroundColors()
        returnTextColorHashMap = (activity as MainActivity).buildReturnStatusTextColors()

        ordersViewModel.returnDetailsLiveData.observe(this) { returnDetailsOrderResponse ->
            if (::dataBinding.isInitialized) {
                // Only a null refund_result counts as empty; a non-null result shows the list.
                if (returnDetailsOrderResponse.refund_result == null)
                    setEmptyState(true)

                else {
                    setEmptyState(false)
                    adapter.initialize(
                        returnDetailsOrderResponse.refund_result,
                        returnColorHashMap,
                        returnTextColorHashMap,
                        MainActivity.getPriceDecimals())
                    adapter.notifyDataSetChanged()
                }
            }

            // Runs whether or not the view was updated, so booleanLiveData is reset after every
            // response.
            ordersViewModel.booleanLiveData.value = false
        }

        // A null message is ignored, so no snackbar is shown for it.
        ordersViewModel.stringLiveData.observe(this) { message ->
            message?.let {
                (activity as MainActivity).showWarningSnackbar(dataBinding.layout, it, false)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_details, container, false)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws unless this fragment is nested in another fragment, whose
        // view must hold the NavController.
        navController = requireParentFragment().requireView().findNavController()

        with (dataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@ReturnDetailsFragment.context)
            adapter = this@ReturnDetailsFragment.adapter
        }

        adapter.onItemClick = { RefundDetailsClick(this).invoke(it) }
        ordersViewModel.booleanLiveData.observe(
            viewLifecycleOwner,
            OrderLiveDataObserver(this, 0)
        )
    }

    /**
     * true shows the empty-state toolbar view and hides the list, false does the reverse, so
     * exactly one of them is visible.
     */
    private fun setEmptyState(defaultCount: Boolean) {
        (dataBinding.toolbar.mFirstArgument as View).visibility = if (defaultCount)
            View.VISIBLE
        else
            View.GONE
        dataBinding.recyclerView.visibility = if (defaultCount)
            View.GONE
        else
            View.VISIBLE
    }
}
