/*
 * Shows the customer's saved addresses as a paged list, filtered by the default store, the cached
 * cities and the UI language. onViewCreated builds the adapter and asks the view model for the
 * first page at offset "0". Each customerProfileLiveData result either replaces the list (after a
 * reset) or is merged into it. The next page is then requested in steps of 20 while the offset is
 * below the reported total. Any addressLiveData emission restarts paging from zero. The observers
 * are registered in onCreate but fire only once the fragment is started, after onCreateView and
 * onViewCreated have set dataBinding and mAdapter.
 */
package com.galletra.mandp.presentation.view.home.account.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.ui.ShopViewModel
import app.databinding.ContentBaseBinding
import androidx.databinding.DataBindingUtil
import app.usecase.CustomerProfileUseCase
import com.galletra.mandp.domain.model.customerProfile.Addresse
import app.address.ui.AddressAddNavigation
import app.address.ui.AddressListAdapter
import app.address.ui.AddressNavigateBackAction
import app.address.ui.AddressNavigateToAddAction
import app.address.ui.AddressSelectionListener
import app.address.ui.PreferredAddressComparator
import app.address.ui.PreferredAddressOrderComparator
import extensions.bindClick
import app.di.AppPreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment(), AddressSelectionListener {

    /**
     * Kept as a string because getAddress takes it that way, and parsed with toInt when compared
     * against the total.
     */
    private var pageOffset: String = "0"
    lateinit var navController: NavController
    private lateinit var dataBinding: ContentBaseBinding
    private lateinit var appSharedViewModel: ShopViewModel
    val viewModel: CustomerProfileViewModel by viewModels()
    private var selectedCountry: String = ""
    private lateinit var mAdapter: AddressListAdapter
    /**
     * True means the next non-empty page replaces the adapter contents; false means pages are
     * appended to what is already shown.
     */
    private var shouldReset = true


    override fun onAddressSelected(item: Addresse) {
        // The chosen address travels to the edit graph under a key read from a string resource.
        val bundle = bundleOf(getString(R.string.arg_edit_address) to item)
        navController.navigate(
            R.id.action_AddressFragment_to_nav_graph_edit_address,
            bundle,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so citiesResult is the same instance other screens of this activity
        // see.
        appSharedViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        // Paging restarts on every emission, whatever its value, so the list is rebuilt from
        // offset "0" instead of patched.
        viewModel.addressLiveData.observe(this) {
            shouldReset = true
            pageOffset = "0"
            viewModel.getAddress("addresses", pageOffset)
        }

        viewModel.customerProfileLiveData.observe(this) {
            it?.let { response ->
                dataBinding.root.visibility = View.VISIBLE
                val filteredAddresses = CustomerProfileUseCase.filterAddressesByCountry(
                    response.addresses,
                    AppPreferences.getDefaultAppStore(),
                    appSharedViewModel.citiesResult.value,
                    Utils.INSTANCE.isArabicLanguageSelected()
                )
                if (filteredAddresses.isNotEmpty()) {
                    setEmptyState(false)
                    if (shouldReset) {
                        shouldReset = false
                        // Only the first page after a reset goes through
                        // PreferredAddressComparator; later pages use the order comparator after
                        // the merge.
                        val sorted = filteredAddresses.sortedWith(PreferredAddressComparator())
                        mAdapter.selectedCountry = selectedCountry
                        mAdapter.addresses = ArrayList(sorted)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // The adapter's own list is extended in place, then a single preferred
                        // address is enforced across all pages before re-sorting into a fresh
                        // ArrayList.
                        val combined = mAdapter.addresses
                        combined.addAll(filteredAddresses)
                        CustomerProfileUseCase.ensureSinglePreferredAddress(combined)
                        val sorted = combined.sortedWith(PreferredAddressOrderComparator())
                        mAdapter.selectedCountry = selectedCountry
                        mAdapter.addresses = ArrayList(sorted)
                        mAdapter.notifyDataSetChanged()
                    }
                    dataBinding.button.visibility = View.VISIBLE
                    dataBinding.recyclerView.visibility = View.VISIBLE
                    dataBinding.checkboxRow.containerPrimary?.visibility = View.GONE
                } else {
                    // A page that filters down to nothing shows the empty state only if earlier
                    // pages left no rows.
                    if (mAdapter.itemCount == 0) {
                        setEmptyState(true)
                    }
                }

            }
            // Check if we're still below the total
            if (pageOffset.toInt() < (it?.total ?: 0)) {
                // Example with total 45: responses at offsets 0, 20 and 40 each pass the check and
                // request 20, 40 and 60. The response after 60 fails the check, so paging stops. A
                // null response counts as total 0 and stops paging.
                pageOffset = (pageOffset.toInt() + 20).toString()
                viewModel.getAddress("addresses", pageOffset)
            }

        }

        viewModel.booleanLiveData.observe(this) {
            it?.let {
                activity as BaseActivity
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil.inflate<ContentBaseBinding>(inflater, R.layout.fragment_add_address, container, false).also { dataBinding = it }.getRoot()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // Requires the host to be MainActivity, otherwise the cast throws; the country name is
        // handed to the adapter whenever its list is set.
        selectedCountry = (activity as MainActivity).getCountryName()
        // Paging restarts from zero each time the view is recreated, such as on return from the
        // back stack.
        pageOffset = "0"

        dataBinding.toolbar.toolbarTitle.text = getString(R.string.address_book)
        dataBinding.toolbar.toolbarBackButton.bindClick(AddressNavigateBackAction(this))
        val linearLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        mAdapter = AddressListAdapter(this, false)
        dataBinding.recyclerView.adapter = mAdapter


        dataBinding.button.bindClick(AddressAddNavigation(this))

        dataBinding.checkboxRow.buttonAction?.bindClick(AddressNavigateToAddAction(this))

        viewModel.getAddress("addresses", pageOffset)

        viewModel.booleanLiveData.observe(this.viewLifecycleOwner) {
            it?.let {
                activity as BaseActivity
            }
        }
    }

    /**
     * Hides the add button and list and shows the secondary container when true, and the reverse
     * when false; the primary container is handled separately by the observer.
     */
    private fun setEmptyState(isVisible: Boolean) {
        dataBinding.button.visibility = if (isVisible) View.GONE else View.VISIBLE
        dataBinding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
        dataBinding.checkboxRow.containerSecondary?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Addresses without an id are ignored, so no request is sent for them.
     */
    override fun onPreferredChanged(item: Addresse, isPreferred: Boolean) {
        item.address_id?.let { addressId ->
            viewModel.makePrimaryAddress(addressId, isPreferred)
        }
    }

    override fun onStop() {
        super.onStop()
        activity as BaseActivity
    }

    companion object {
        const val INITIAL_PAGE = 0
    }


}
