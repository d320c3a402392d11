/*
 * Shows the orders screen as a tabbed pager. onCreateView inflates the layout into dataBinding,
 * and onViewCreated then reads that binding, so the two must run in that order. The first time
 * isViewCreated is false, onViewCreated sets the toolbar title and the back and close actions. It
 * also gives the view pager an adapter and links it to the tab layout through TabLayoutMediator,
 * using two custom text tabs labelled recent orders and history. navController is looked up again
 * on every onViewCreated call, and onStop turns off the host activity's progress indicator.
 */
package com.galletra.mandp.presentation.view.myOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding
import androidx.navigation.findNavController
import androidx.navigation.NavController
import app.orders.ui.MainActivityAttachAction
import app.orders.ui.NavigateBackAction
import app.orders.ui.OrderTabListener
import app.cancelreturn.TabConfigurator
import app.cancelreturn.TabPagerAdapter
import extensions.bindClick

@AndroidEntryPoint
class MyOrdersMainFragment : Hilt_MyOrdersMainFragment() {
    lateinit var dataBinding: TabPagerBinding

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders_main, container, false)
        // The root is passed through getPersistentView before it is returned, and onViewCreated
        // relies on the isViewCreated flag, not on a fresh view, to decide whether to wire
        // everything again.
        return getPersistentView(dataBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        // Views are set up only on the first creation
        if (!isViewCreated) {
            isViewCreated = true
            dataBinding.toolbar.titleView.text = getString(R.string.orders)
            dataBinding.toolbar.backButton.apply {
                bindClick(NavigateBackAction(this@MyOrdersMainFragment))
            }
            val bundle = Bundle(0)
            // The pager keeps up to two pages on each side of the current one alive, instead of
            // creating them on demand.
            dataBinding.viewPager.offscreenPageLimit = 2
            val adapter = TabPagerAdapter(childFragmentManager, lifecycle, bundle, 1)
            dataBinding.viewPager.adapter = adapter
            // With saving disabled, the pager does not write or restore its own state, such as the
            // current page, through the view hierarchy.
            dataBinding.viewPager.isSaveEnabled = false
            val callback = OrderTabListener(this@MyOrdersMainFragment)
            dataBinding.tabLayout.addOnTabSelectedListener(callback)
            // Inflating with a null parent means the layout's root params are not applied, and the
            // bare TextView is handed to TabConfigurator as a tab view.
            val tab1 =
                LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_text_view, null) as TextView
            tab1.text = getString(R.string.recent_orders)
            val tab2 =
                LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_text_view, null) as TextView
            tab2.text = getString(R.string.history)
            TabLayoutMediator(
                dataBinding.tabLayout,
                dataBinding.viewPager,
                TabConfigurator(tab1, tab2, 1)
            ).attach()
            dataBinding.toolbar.closeButton.apply {
                bindClick(MainActivityAttachAction(this@MyOrdersMainFragment))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The cast assumes the host activity is a BaseActivity and throws ClassCastException
     * otherwise.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).showProgress(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
