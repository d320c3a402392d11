/*
 * Hosts the two appointment tabs in a ViewPager2 whose pages come from TabPagerAdapter under the
 * child fragment manager. TabLayoutMediator labels the pages with the two TextViews through
 * CompositeCallback, and DalreRexTabListener reacts to tab changes. The fragment keeps its own
 * DalreRexViewModel, separate from those of the tabs, and invokes MainRefreshAction on each view
 * creation. That view model's cookiesData is read only when the Book button is tapped.
 */
package com.galletra.mandp.presentation.view.dalrerex

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractDalreRexBinding
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.webView.WebActivity
import com.galletra.mandp.utils.Utils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dalrerex.CompositeCallback
import dalrerex.DalreRexTabListener
import dalrerex.MainNavigateBackAction
import dalrerex.MainRefreshAction
import dalrerex.TabPagerAdapter
import extensions.bindClick

/**
 * Personal shopping: two tabs over one pager, the upcoming appointments (DalreRexFragment) and the
 * history (HistoryFragment). Opening the screen asks for a booking session, which the Book button
 * hands to the storefront's booking page.
 */
@AndroidEntryPoint
class DalreRexMainFragment : Hilt_DalreRexMainFragment() {

    lateinit var binding: AbstractDalreRexBinding
    lateinit var navController: NavController
    /**
     * Kept as the Lazy itself and read through .value, which creates or returns this fragment's
     * view model on first use.
     */
    val viewModelLazy = viewModels<DalreRexViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_shopping_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        binding.toolbarInclude.toolbarTitle.text = getString(R.string.personal_shopping)
        binding.toolbarInclude.toolbarBackButton bindClick MainNavigateBackAction(this)
        // The child fragment manager makes the tab fragments children of this one, which their
        // requireParentFragment lookups rely on. The view lifecycle ties the pages to this view
        // rather than to the fragment.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, Bundle())
        val ordersTab = TextView(requireContext()).apply { text = getString(R.string.upcoming_appointments) }
        val historyTab = TextView(requireContext()).apply { text = getString(R.string.appointment_history) }
        // attach() needs the pager's adapter already set, so it must stay after the adapter
        // assignment; TabLayoutMediator throws otherwise.
        TabLayoutMediator(binding.tabs, binding.viewPager, CompositeCallback(ordersTab, historyTab)).attach()
        binding.tabs.addOnTabSelectedListener(DalreRexTabListener(this))
        // Invoked on every onViewCreated, so returning to this screen repeats the refresh.
        MainRefreshAction(this).invoke()
        // Book: the storefront's personal-shopping page in the web view, with the session's cookies.
        (binding.dalreRexBtnLayout?.bitmapTransformation as? View)?.bindClick {
            startActivity(
                Intent(requireContext(), WebActivity::class.java)
                    .putExtra(getString(R.string.arg_webview_url), Utils.INSTANCE.dalreRexUrl)
                    .putExtra(getString(R.string.arg_webview_toolbar_title), getString(R.string.personal_shopping))
                    .putExtra("ARG_COOKIES", viewModelLazy.value.cookiesData.value)
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
