/*
 * Shows the customer's saved shipping addresses as a paged list, keeps one of them marked
 * preferred, and writes that address into the current basket before moving on to delivery options.
 * onViewCreated builds the adapter and requests the first page at offset "0". Each
 * customerProfileLiveData emission filters its page by store country and either replaces or
 * extends the adapter list with the preferred address on top. It then requests the next page in
 * steps of 20 until the profile total is passed. A basket emission starts a background sync and
 * moves to delivery options, and back navigation depends on an argument.
 */
package com.galletra.mandp.presentation.view.shippingaddress

import app.address.ui.AddressListAdapter
import app.address.ui.AddressSelectionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressBaseBinding
import extensions.bindClick
import app.usecase.CustomerProfileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.AppPreferences
import app.ui.ShopViewModel

/**
 * Acts as the adapter's AddressSelectionListener, so row taps open the edit screen and preferred
 * toggles go to the profile view model.
 */
@AndroidEntryPoint
class ShippingAddressFragment : Hilt_ShippingAddressFragment(), AddressSelectionListener {

    /**
     * Inflated in onCreateView, yet the observers registered in onCreate write to it, so they rely
     * on LiveData delivering only once the fragment is started.
     */
    lateinit var binding: AddressBaseBinding
    /**
     * Activity-scoped, so it is shared with other screens; its citiesResult feeds the country
     * filter and its errorResult receives the chosen address id.
     */
    private lateinit var appSharedViewModel: ShopViewModel

    private lateinit var shippingAddressAdapter: AddressListAdapter
    private lateinit var navController: NavController

    /**
     * Read from the arguments in onCreate, with false when the argument is absent; it decides what
     * navigateBack does.
     */
    var callBackToBag: Boolean = false

    private val basketViewModel: BasketViewModel by viewModels()

    private val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    /**
     * Kept as a String because getAddress takes it that way; paging parses it with toInt and adds
     * 20.
     */
    private var pageOffset = "0"

    /**
     * While true, the next profile emission replaces the adapter list instead of appending to it.
     */
    private var isFirstPage = true

    /**
     * Turned false when the first page arrives with no preferred address; the continue button then
     * also posts the chosen id into errorResult.
     */
    private var autoSelectPreferred = true
    private var selectedStoreCountry: String = ""


    // Handle item click from the adapter
    override fun onAddressSelected(item: Addresse) {
        // Passes the tapped address under the arg_edit_address key.
        navController.navigate(
            R.id.action_shippingAddressFragment_to_editAddressFragment,
            bundleOf(getString(R.string.arg_edit_address) to item)
        )
    }

    override fun onPreferredChanged(item: Addresse, isPreferred: Boolean) {
        // Addresses without an id are ignored.
        item.address_id?.let { addressId ->
            customerProfileViewModel.makePrimaryAddress(addressId, isPreferred)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)

        activity?.let { activity ->
            appSharedViewModel =
                ViewModelProvider(activity)[ShopViewModel::class.java]
        }

        try {
            callBackToBag = arguments?.getBoolean(getString(R.string.arg_call_back_to_bag)) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppPreferences.getBasketId()?.let { basketViewModel.setBasketId(it) }

        // Any emission restarts paging from offset 0, so the next profile emission rebuilds the
        // list from scratch.
        customerProfileViewModel.addressLiveData.observe(this) {
            // Refresh the list from the server
            isFirstPage = true
            pageOffset = "0"
            customerProfileViewModel.getAddress("addresses", pageOffset)
        }

        customerProfileViewModel.customerProfileLiveData.observe(this) { profile ->
            if (profile != null) {
                // UI Visibility control
                binding.toolbarBinding.root.visibility = View.GONE

                // Filter addresses by the selected store country
                val filteredList = CustomerProfileUseCase.filterAddressesByCountry(
                    profile.addresses,
                    AppPreferences.getDefaultAppStore(),
                    appSharedViewModel.citiesResult.value,
                    Utils.INSTANCE.isArabicLanguageSelected()
                )

                // Mark the first address as preferred when none is
                if (isFirstPage && filteredList.find { it.c_preferredAddress } == null) {
                    // The inner check repeats the outer one, so only an empty list stops the flag
                    // from being set; for a page [A, B] with neither preferred, A becomes
                    // preferred.
                    autoSelectPreferred = false
                    if (filteredList.find { it.c_preferredAddress } == null && filteredList.isNotEmpty()) {
                        filteredList[0].c_preferredAddress = true
                    }
                }

                if (filteredList.isNotEmpty()) {
                    if (isFirstPage) {
                        isFirstPage = false
                        // true sorts above false, so the preferred address comes first; the sort
                        // is stable, so the others keep their server order.
                        val adapterList = filteredList.sortedByDescending { it.c_preferredAddress }
                        shippingAddressAdapter.apply {
                            this.selectedCountry = selectedStoreCountry
                            this.addresses = ArrayList(adapterList)
                            this.notifyDataSetChanged()
                        }
                    } else {
                        // This is the adapter's own list, extended in place before a sorted copy
                        // replaces it.
                        val combinedList = shippingAddressAdapter.addresses
                        combinedList.addAll(filteredList)

                        // Ensure only ONE is preferred across merged pages
                        CustomerProfileUseCase.ensureSinglePreferredAddress(combinedList)

                        val adapterList = combinedList.sortedByDescending { it.c_preferredAddress }
                        shippingAddressAdapter.apply {
                            this.selectedCountry = selectedStoreCountry
                            this.addresses = ArrayList(adapterList)
                            this.notifyDataSetChanged()
                        }
                    }
                    // Show the continue button and the list once data exists
                    binding.secondButton.visibility = View.VISIBLE
                    binding.addressList.visibility = View.VISIBLE
                } else if (shippingAddressAdapter.itemCount == 0) {
                    binding.secondButton.isEnabled = false
                    binding.secondButton.background = activity?.let {
                        ContextCompat.getDrawable(it, R.drawable.button_disabled_grey)
                    }
                }
            }

            // Pagination
            if (pageOffset.toInt() < (profile?.total ?: 0)) {
                pageOffset = (pageOffset.toInt() + 20).toString()
                customerProfileViewModel.getAddress("addresses", pageOffset)
            }
        }

        basketViewModel.basketLiveData.observe(this) { _ ->
            binding.toolbarBinding.root.visibility = View.GONE
            try {
                // The sync runs on the IO dispatcher while the navigation below runs at once, so
                // it does not wait for the sync to finish.
                basketViewModel.launch(Dispatchers.IO) { basketViewModel.basketDataSync(this@ShippingAddressFragment) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            navController.navigate(R.id.action_navBag_to_deliveryOptionsFragment,null)
        }

        // An observer with no body keeps this LiveData active for the fragment's lifecycle; the
        // continue button reads its value.
        basketViewModel.currentBasketLiveData.observe(this) { _ -> }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.root.visibility = View.VISIBLE

        navController = view.findNavController()
        // Reset here as well, since the view can be recreated while the fragment instance
        // survives.
        pageOffset = "0"

        binding.innerToolbar.toolbarTitle.text = getString(R.string.shipping_address)
        binding.innerToolbar.toolbarBackButton.bindClick {
            navigateBack()
        }

        (activity as MainActivity).also {
            selectedStoreCountry = it.getCountryName()
        }

        binding.addressList.layoutManager = LinearLayoutManager(requireContext())

        // The adapter exists only from this point, so the profile observer must not receive data
        // before onViewCreated.
        shippingAddressAdapter = AddressListAdapter(this, true)

        binding.addressList.adapter = shippingAddressAdapter

        customerProfileViewModel.getAddress("addresses", pageOffset)

        binding.firstButton.bindClick {
            navController.navigate(R.id.action_shippingAddressFragment_to_addAddressFragment)
        }

        binding.secondButton.bindClick {
            // Proceeds only when some row is flagged preferred; otherwise a warning snackbar asks
            // the user to choose one.
            if (shippingAddressAdapter.addresses.find { it.c_preferredAddress }?.c_preferredAddress == true) {
                binding.toolbarBinding.root.visibility = View.VISIBLE

                // Set the selected shipping address in the basket view model
                val selectedAddress = shippingAddressAdapter.addresses.find { it.c_preferredAddress }
                // Without a current basket or a selection, the click does nothing further.
                if (basketViewModel.currentBasketLiveData.value != null && selectedAddress !=null) {
                    if(!autoSelectPreferred) {
                        appSharedViewModel.errorResult.value = selectedAddress.address_id
                    }

                    basketViewModel.setShippingAddress(
                        basketViewModel.currentBasketLiveData.value,
                        selectedAddress
                    )
                }
            } else {
                (activity as MainActivity).showWarningSnackbar(
                        binding.rootLayout, getString(R.string.choose_shipping_address), false
                    )
            }
        }

        // Routes the system back press through the same logic as the toolbar back button.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        activity as MainActivity
    }

    /**
     * When opened with the call-back-to-bag flag, selecting the bag tab in the bottom navigation
     * replaces a normal navigateUp.
     */
    private fun navigateBack() {
        if (callBackToBag) {
            val mainActivity = (activity as MainActivity)
            mainActivity.bottomNavigation?.setSelectedItemId(R.id.nav_graph_bag)
        } else {
            navController.navigateUp()
        }
    }

    companion object {
        // Read by the shared click and observer classes
        const val DEFAULT_START_INDEX = 0
    }
}
