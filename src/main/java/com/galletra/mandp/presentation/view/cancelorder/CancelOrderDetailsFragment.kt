/*
 * Lists the items of cancelled orders inside a fragment nested in a parent screen. onCreate
 * registers observers on OrdersViewModel and schedules a token renewal for the CANCELLED call type
 * three seconds later. Each details emission then shows either the loading view or the filled
 * adapter, and then posts false to booleanLiveData. Messages from the view model appear as warning
 * snackbars.
 */
package com.galletra.mandp.presentation.view.cancelorder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.cancelreturn.CancelItemAdapter
import app.cancelreturn.CancelOrderClick
import app.cancelreturn.FragmentLiveDataObserver
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerToolbarBinding
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.myOrders.OrderCallType

@AndroidEntryPoint
class CancelOrderDetailsFragment : Hilt_CancelOrderDetailsFragment() {
    @JvmField var navController: NavController? = null

    companion object {
        const val defaultIndex = 0
        /**
         * Shows the toolbar's mFirstArgument view and hides the list while loading, and does the
         * reverse otherwise, so only one of the two is visible at a time.
         */
        fun setLoadingVisibility(fragment: CancelOrderDetailsFragment, show: Boolean) {
            (fragment.dataBinding.toolbar.mFirstArgument as View).isVisible = show
            fragment.dataBinding.recyclerView.isVisible = show.not()
        }
    }

    lateinit var dataBinding: RecyclerToolbarBinding
    private val adapter = CancelItemAdapter(0)
    val viewModel: OrdersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_order_details, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the parent fragment's view, so navigation uses the parent's controller.
        navController = requireParentFragment().requireView().findNavController()
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CancelOrderDetailsFragment.adapter
        }
        // Each tap is handled by a new CancelOrderClick bound to this fragment, given the clicked
        // item.
        adapter.onItemClick = { CancelOrderClick(this).invoke(it) }
        viewModel.booleanLiveData.observe(
            viewLifecycleOwner,
            FragmentLiveDataObserver(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on the main thread 3000 ms after creation, whatever state the fragment is in by
        // then.
        Handler(Looper.getMainLooper()).postDelayed(
            { viewModel.orderRenewToken(OrderCallType.CANCELLED) },
            3000
        )

        // Observed with the fragment as owner, so emissions can arrive before onCreateView. The
        // isInitialized check skips the UI work until the binding exists, but false is still
        // posted either way.
        viewModel.cancelDetailsLiveData.observe(this) {
            if (::dataBinding.isInitialized) {
                // A null cancel_result means the data is not ready yet, so the loading view stays
                // up.
                if (it.cancel_result == null) {
                    setLoadingVisibility(this, true)
                } else {
                    setLoadingVisibility(this, false)
                    val items = it.cancel_result
                    // The host is required to be MainActivity here
                    val mainActivity = activity as MainActivity
                    adapter.items = items
                    adapter.gmtHours = MainActivity.getPriceDecimals()
                    // Redraws the whole list, since the items were replaced all at once.
                    adapter.notifyDataSetChanged()
                }
            }
            // Posted after every details emission, ready or not, to the observer registered in
            // onViewCreated.
            viewModel.booleanLiveData.postValue(false)
        }
        viewModel.stringLiveData.observe(this) {
            // Null messages are ignored; any other message is shown as a warning snackbar in the
            // container.
            if (it != null) {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.container,
                    it, false
                )
            }
        }
    }

}
