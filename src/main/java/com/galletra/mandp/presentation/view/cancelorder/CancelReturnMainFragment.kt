/*
 * Hosts the orders pager, whose first tab is labelled returns and every other tab cancellations.
 * onCreate reads the ARG_CANCEL_POSITION flag. onViewCreated builds the toolbar, pager adapter,
 * tab styling and custom tab labels once per instance, then posts a UiTask to the pager when the
 * flag is true. onStop casts the host activity to BaseActivity.
 */
package com.galletra.mandp.presentation.view.cancelorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cancelreturn.CancelReturnBackAction
import app.cancelreturn.TabPagerAdapter
import app.cancelreturn.TabTextStyleListener
import app.cancelreturn.UiTask
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.myOrders.MyOrdersBaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.OrdersTabsBinding
import androidx.navigation.NavController
import app.util.ViewClickBinder

class CancelReturnMainFragment : MyOrdersBaseFragment() {
    lateinit var dataBinding: OrdersTabsBinding
    lateinit var navController: NavController

    /**
     * Defaults to false and is set only from the arguments. It decides whether a UiTask is posted
     * after the tabs are built.
     */
    private var cancelPosition = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<OrdersTabsBinding>(inflater, R.layout.fragment_cancel_return_main, container, false).apply {
        dataBinding = this
    }.root.let { getPersistentView(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // The base-class flag gates all setup. Once set here, later onViewCreated passes on this
        // instance skip the block, so listeners and the mediator are not attached twice.
        if (!isViewCreated) {
            isViewCreated = true
            dataBinding.layoutToolbar.titleView.text = getString(R.string.orders)

            ViewClickBinder.bind(
                dataBinding.layoutToolbar.backButton,
                CancelReturnBackAction(
                    this
                )
            )

            val bundle = Bundle(0)

            // ViewPager2 keeps up to two pages on each side of the current one alive instead of
            // recreating them on swipe.
            dataBinding.viewpagerMyOrders.offscreenPageLimit = 2
            dataBinding.viewpagerMyOrders.adapter =
                TabPagerAdapter(childFragmentManager, lifecycle, bundle, 0)
            // The pager does not save or restore its own state, so each new adapter starts from
            // its first page.
            dataBinding.viewpagerMyOrders.isSaveEnabled = false

            dataBinding.tabsMyOrders.addOnTabSelectedListener(
                TabTextStyleListener(
                    this
                )
            )

            // Inflated with no parent so the TextView stands alone and can be handed to a tab as
            // its custom view.
            val tvTabTextRefund =
                (LayoutInflater.from(context)
                    .inflate(R.layout.custom_tab_text_view, null) as TextView).apply {
                    this.text = getString(R.string.returns)
                }
            val tvTabTextCancellation =
                (LayoutInflater.from(context)
                    .inflate(R.layout.custom_tab_text_view, null) as TextView).apply {
                    this.text = getString(R.string.cancellations)
                }

            val mediator = TabLayoutMediator(
                dataBinding.tabsMyOrders, dataBinding.viewpagerMyOrders
            ) { tab, position ->
                if (position == DEFAULT_POSITION) tab.setCustomView(tvTabTextRefund)
                else tab.setCustomView(tvTabTextCancellation)
            }
            // The mediator must be attached after the pager has its adapter, because
            // TabLayoutMediator throws when attaching without one.
            mediator.attach()

            if (cancelPosition)
                // Posting defers the task until the pager's message queue runs, after the tabs and
                // pages set up above are in place.
                dataBinding.viewpagerMyOrders.post(UiTask(this@CancelReturnMainFragment, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            arguments?.let {
                if (it.containsKey("ARG_CANCEL_POSITION"))
                    // A non-Boolean value throws ClassCastException, which is caught below and
                    // leaves cancelPosition false.
                    cancelPosition = it.get("ARG_CANCEL_POSITION") as Boolean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Fails fast if the host is not a BaseActivity
        activity as BaseActivity
        BaseActivity.DEFAULT_FLAGS
    }

}
