/*
 * Shows the customer's store credit, with the balance as a title and each credit as a row in a
 * list. The load is started once in onCreate, before any view exists. onViewCreated then observes
 * two view-model streams: a loading flag that drives the host activity's loader, and the API
 * response that fills in the layout. The back button in the toolbar goes through the activity's
 * back-press dispatcher.
 */
package com.galletra.mandp.presentation.view.home.account.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.onClick
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.databinding.ProfileListBinding
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.utils.priceWithCurrency
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreCreditFragment : Hilt_StoreCreditFragment() {
    private val storeCreditViewModel: StoreCreditViewModel by viewModels()

    private lateinit var storeBinding: ProfileListBinding
    lateinit var viewState: NavController

    /**
     * Starting the load here rather than in onViewCreated runs it once per fragment instance; a
     * view rebuilt from the back stack re-observes the LiveData and receives the last response
     * without a new request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeCreditViewModel.loadStoreCredits()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later step reads this binding, so it must be assigned before onViewCreated runs.
        storeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_credit, container, false)
        return storeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewState = view.findNavController()
        storeBinding.toolbar.toolbarTitle.text = getString(R.string.online_credits)
        storeBinding.toolbar.toolbarBackButton.onClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The host activity must be a BaseActivity; true shows its loader and false hides it.
        storeCreditViewModel.booleanLiveData.observe(viewLifecycleOwner) {
            (activity as BaseActivity).updateLoaderUI(it)
        }

        // The group becomes visible as soon as any response arrives, before the code checks
        // whether credit details are present.
        storeCreditViewModel.storeCreditsLiveData.observe(viewLifecycleOwner) { creditCards ->
            storeBinding.group.visibility = View.VISIBLE
            creditCards?.let {
                // With no detail object, nothing below runs. A null balance or amount leaves the
                // title text as it was; otherwise the amount's string form is formatted by
                // priceWithCurrency.
                creditCards.c_storeCreditDetail?.let { detail ->
                    detail.balance?.amount?.toString()?.let { amount ->
                        storeBinding.titleView.text = amount.priceWithCurrency()
                    }
                    // The divider decoration below takes its orientation from this manager, so
                    // separators fall between the rows of the vertical list.
                    val layoutManager =
                        LinearLayoutManager(context)
                    storeBinding.recyclerView.layoutManager = layoutManager
                    context?.let {
                        val dividerItemDecoration =
                            DividerItemDecoration(context, layoutManager.getOrientation())
                        // If the drawable can't be loaded, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(it, R.drawable.list_separator)?.let { divider ->
                            dividerItemDecoration.setDrawable(divider)
                        }
                        storeBinding.recyclerView.addItemDecoration(dividerItemDecoration)
                    }
                    // Each emission installs a new adapter, and the list is made visible only when
                    // storeCredits is non-null.
                    detail.storeCredits?.let { storeCreditList ->

                        storeBinding.recyclerView.adapter = StoreCreditAdapter(storeCreditList)
                        storeBinding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
