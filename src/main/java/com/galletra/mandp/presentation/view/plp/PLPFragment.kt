/*
 * Builds a product list screen: onCreate turns the fragment arguments and the filters held on
 * MainActivity into a refinement map, hands it to PLPViewModel's data source factory and starts
 * the paged list. It also subscribes to paging status and wishlist results. onCreateView inflates
 * the binding once and keeps it, and onViewCreated wires the toolbar and sort and filter clicks,
 * sets up the grid and observes the paged list. The filter sheet helpers work only after
 * filterBottomSheetDialog has been assigned, and reloadProducts resets the adapter before asking
 * the view model to retry.
 */
package com.galletra.mandp.presentation.view.plp

import ui.fragment.actions.FragmentClickHandler
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import productlist.ProductPagedAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickActionRouter
import app.callbacks.FragmentResultObserver
import app.callbacks.FragmentValueObserver
import app.callbacks.ObserverAdapter
import app.amber.FragmentClickListener
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.domain.model.wishList.WishListResponse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.utils.AppConstants
import com.galletra.mandp.utils.SpacingItemDecorator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlpBaseBinding
import app.plp.paging.PagingStatus
import app.filter.ui.RefinementAdapter
import app.plp.handlers.ListItemAccessor
import app.plp.handlers.ProductClickHandler
import app.plp.handlers.ProductListCallback
import androidx.paging.PagedList
import app.plp.handlers.ItemListEventCollector
import com.galletra.mandp.domain.model.home.DataX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.plp.handlers.WishlistToggle
import app.ui.ShopViewModel
import viewmodel.SharedViewModel

@AndroidEntryPoint
class PLPFragment : Hilt_PLPFragment() {
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it is assigned
     * in onCreate before anything else reads it.
     */
    lateinit var sharedPLPViewModel: SharedViewModel
    var pendingRefresh = false
    var hasFilters = false
    private lateinit var binding: PlpBaseBinding
    lateinit var mAdapter: ProductPagedAdapter
    val pendingItems = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()
    var isFirstLoad = true
    /**
     * Starts true so that the first RUNNING status seen after the shimmer is hidden does not show
     * the loading animation.
     */
    private var skipNextLoading = true
    /**
     * resetClearAllButton and hasActiveFilters read this directly and throw if no sheet has been
     * assigned yet.
     */
    lateinit var filterBottomSheetDialog: BottomSheetDialog
    /** The filter sheet once the filter button has made one, else null (read when a page arrives). */
    val mBottomSheetDialogFilter: BottomSheetDialog? get() = if (::filterBottomSheetDialog.isInitialized) filterBottomSheetDialog else null
    private var title: String? = ""
    private var categoryId: String? = ""
    /**
     * The live refinement map: onCreate writes into it through the plpRefinements alias, and
     * hasActiveFilters searches its values.
     */
    val queryParams = HashMap<String, String>()
    /**
     * A separate copy of the refinements taken at the end of onCreate, so later edits to
     * queryParams do not change it.
     */
    val savedQueryParams = HashMap<String, String>()
    /**
     * First holds the key of the refinement entry that carried the sorting option, then the sort
     * value taken from that entry.
     */
    var sortKey: String = ""
    /**
     * Label such as "2 Selected" for the filter count; it is shown in onViewCreated only when it
     * is not empty.
     */
    var selectedSummary: String? = ""
    var subtitle: String = ""

    val plpViewModel by viewModels<PLPViewModel>()
    val wishListViewModel by viewModels<WishListViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stores the customer's wishlist items on MainActivity; when the response has no data, an
        // empty list is stored.
        wishListViewModel.wishList.observe(this, FragmentResultObserver(23) { result ->
            val response = result as WishListResponse
            (activity as MainActivity).handleWishListResponse(response)
            val wishListItems = response.data?.firstOrNull()?.customer_product_list_items ?: arrayListOf()
            (activity as MainActivity).wishListItems = wishListItems
        })

        // On any wishlist error the progress overlay is hidden so the screen is not left blocked.
        wishListViewModel.errorMessage.observe(this, FragmentResultObserver(23) { error ->
            getBinding().progressLayout?.visibility = View.GONE
        })
        sharedPLPViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        val clickHandler = ProductClickHandler(this)
        mAdapter =
            ProductPagedAdapter(clickHandler, WishlistToggle(this))

        val bundle = arguments
        title = bundle?.getString("name")
        categoryId = bundle?.getString("id")
        // The key only has to be present; its value is not read.
        val isFromSearch = bundle?.containsKey("COMING_FROM") ?: false

        // This is the same map object as queryParams, not a copy, so every write below lands in
        // queryParams.
        val plpRefinements = queryParams
        val refinementPrefix = if (isFromSearch) "" else "cgid="
        val refinementId = if (isFromSearch) "q" else "refine_1"

        // For category "shoes", refine_1 becomes "cgid=shoes"; when coming from search, q becomes
        // "shoes".
        plpRefinements[refinementId] = "$refinementPrefix$categoryId"
        plpRefinements["refine_2"] = AppConstants.INSTANCE.getPLP_REFINE_PRICE_ZERO()

        // The first category filter that has a name becomes the title
        if (!MainActivity.categoryFilters.isNullOrEmpty()) {
            // Scans MainActivity's category filters and skips those with a null or empty name.
            val namedFilter = MainActivity.categoryFilters.firstOrNull { !it.name.isNullOrEmpty() }
            if (namedFilter != null) {
                title = namedFilter.name
            }
        }
        if (!MainActivity.selectedFilters.isNullOrEmpty()) {
            var refineIndex = 0
            // The index grows before use, so the first filter lands in refine_1 and replaces the
            // category entry, and the second replaces refine_2. Price filters always go to
            // refine_3, whatever their position, so another filter whose turn is refine_3 takes
            // the next one instead.
            for (filter in MainActivity.selectedFilters) {
                // Example with brand, price and color: brand goes to refine_1, price to refine_3,
                // and color reaches index 3, which is bumped to refine_4.
                refineIndex++
                if (filter.key?.contains("price") == true) {
                    plpRefinements["refine_3"] = "${filter.key}=${filter.value}"
                } else {
                    if (refineIndex == 3) refineIndex++
                    plpRefinements["refine_$refineIndex"] = "${filter.key}=${filter.value}"
                }
            }
            // Starts at one less than the number of selected filters, and each refinement that
            // carries the sorting option takes one more off; three filters with one sort entry
            // give "1".
            var selectedCount = (MainActivity.selectedFilters.size - 1).toString()
            for (entry in plpRefinements.entries) {
                if (entry.value.contains("product_search_sorting_option")) {
                    sortKey = entry.key
                    selectedCount = (selectedCount.toInt() - 1).toString()
                }
            }
            // The summary is set and MainActivity's selected filters are cleared only when the
            // count is not "0"; otherwise they stay.
            if (selectedCount != "0") {
                selectedSummary = selectedCount + " " + getString(R.string.selected)
                MainActivity.selectedFilters = ArrayList()
            }
            // The sorting option is moved from its refinement entry to "sort"
            if (sortKey.isNotEmpty()) {
                val sortRefinement = plpRefinements[sortKey]
                // Keeps the text between the first and second "=", so "a=b" gives the sort value
                // "b".
                plpRefinements["sort"] = sortRefinement?.split("=")?.get(1) ?: ""
                plpRefinements.remove(sortKey)
                sortKey = plpRefinements["sort"] ?: ""
            }
        }

        savedQueryParams.putAll(plpRefinements)
        plpViewModel.dataSourceFactory.refineOptions = plpRefinements
        plpViewModel.dataSourceFactory.sortId = ""
        // refinementId is left unchanged when the arguments have no "id".
        categoryId?.let { plpViewModel.dataSourceFactory.refinementId = it }

        plpViewModel.createPagedList()

        // Follows the paging status of the current data source
        val mediatorProductList = plpViewModel.dataSourceFactory.dataSourceLiveData.switchMap {
            @Suppress("UNCHECKED_CAST")
            (ListItemAccessor.INSTANCE.get(it) as LiveData<PagingStatus>)
        }

        mediatorProductList.observe(this, FragmentValueObserver(22) { status ->
            if (status == PagingStatus.RUNNING) {
                // The loading animation is used only after the shimmer has been hidden; while the
                // shimmer shows, it stands for the first load.
                if (getBinding().shimmerLayout?.visibility == View.GONE) {
                    if (skipNextLoading) {
                        skipNextLoading = false
                    } else {
                        getBinding().animationViewPlp?.visibility = View.VISIBLE
                    }
                }
            } else {
                // Any status other than RUNNING hides the animation.
                getBinding().animationViewPlp?.visibility = View.GONE
            }
        })

        val appSharedViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]
        // Any wishlist result from the activity-scoped ShopViewModel redraws every row so heart
        // states match.
        appSharedViewModel.wishListResult.observe(this, ObserverAdapter(24) { response ->
            mAdapter.notifyDataSetChanged()
        })

        plpViewModel.createPagedList()
        requireActivity().let {
            // Registered with the activity as owner, so it stays subscribed for as long as the
            // activity lives rather than the fragment's view.
            wishListViewModel.addWishListResponse.observe(
                it,
                FragmentResultObserver(23) { response ->
                    val productId = (response as AddWishListResponse?)?.product_id
                    if (!productId.isNullOrEmpty()) {
                        // Creates the tracker singleton on first use so the event can be logged.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                        AnalyticsTracker.instance!!.logEvent(
                            "add_to_wishlist",
                            hashMapOf("product_id" to productId),
                            null
                        )
                    }
                    getBinding().progressLayout?.visibility = View.GONE
                    // The snackbar is shown only when the layout has a root view to attach it to.
                    getBinding().rootLayout?.let {
                        (activity as MainActivity).showSuccessSnackbar(
                            it,
                            getString(R.string.added_to_wishlist)
                        )
                    }
                })
        }
        requireActivity().let {
            wishListViewModel.removeWishListResponse.observe(
                it,
                FragmentResultObserver(23) { response ->
                    getBinding().progressLayout?.visibility = View.GONE
                    getBinding().rootLayout?.let {
                        (activity as MainActivity).showSuccessSnackbar(
                            it,
                            getString(R.string.removed_from_wishlist)
                        )
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so coming back from the back stack reuses
        // the same views and adapter state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plp, container, false)
        }
        return getBinding().root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UXCam.setAutomaticScreenNameTagging(false)
        UXCam.tagScreenName("Product List-Brands")
        showShimmer()

        getBinding().viewFilter?.setOnClickListener(FragmentClickHandler(this, 1))

        getBinding().viewSort?.setOnClickListener(
            ClickActionRouter(
                this,
                6
            )
        )
        getBinding().toolbar?.ivBack?.setOnClickListener(FragmentClickListener(this, 3))


        if (activity != null) {
            binding.toolbar?.tvCount?.visibility = View.GONE
            // Falls back to the category id in upper case when there is no title.
            if (title.isNullOrEmpty()) {
                binding.toolbar?.tvCount?.text = categoryId?.uppercase()
            } else {
                binding.toolbar?.tvCount?.text = title
            }
            getBinding().productRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 1)
            getBinding().productRecyclerView?.adapter = mAdapter
            // Because the view is reused, this check stops the spacing from being added again on
            // each onViewCreated; at density 2.0 the spacing is 16 px.
            if (binding.productRecyclerView?.itemDecorationCount == 0) {
                val spacing = (8 * resources.displayMetrics.density).toInt()
                binding.productRecyclerView?.addItemDecoration(SpacingItemDecorator(spacing))
            }
        }


        // Tied to the view lifecycle so the observer goes away with the view; ProductListCallback
        // receives each new page list.
        plpViewModel.pagedList.observe(viewLifecycleOwner, ObserverAdapter(25, ProductListCallback(this)))
        // Restores the filter and sort labels worked out in onCreate or set by the sheets.
        if (!selectedSummary.isNullOrEmpty()) {
            getBinding().tvFilterCount?.text = selectedSummary
        }
        if (subtitle.isNotEmpty()) {
            getBinding().tvSortLabel?.text = subtitle
        }


    }

    fun resetClearAllButton() {
        // Enables Clear All and gives it the neutral black color.
        filterBottomSheetDialog.findViewById<TextView>(R.id.tvClearAll)?.isEnabled = true
        filterBottomSheetDialog.findViewById<TextView>(R.id.tvClearAll)
            ?.setTextColor(ContextCompat.getColor(filterBottomSheetDialog.context, R.color.neutral_black))
    }

    fun hasActiveFilters(): Boolean {
        // This local counter hides the field of the same name; the method returns whether it ends
        // above zero.
        var hasFilters = 0
        val recyclerView =
            filterBottomSheetDialog.findViewById<RecyclerView>(R.id.rvFilter)
        val adapter = recyclerView?.adapter as RefinementAdapter

        val refinements = adapter.refinements

        // A refinement counts when at least one of its values is selected; selected values are
        // joined with "|", so a and b give "a|b".
        for (refinement in refinements) {
            val attributeId = refinement.attribute_id
            val values = refinement.values

            var selectedValues = ""
            if (values != null) {
                for (v in values) {
                    if (v.is_selected) {
                        if (selectedValues.isEmpty()) {
                            selectedValues = v.value.toString()
                        } else {
                            selectedValues += "|" + v.value
                        }
                    }
                }
            }
            if (selectedValues.isNotEmpty()) {
                var attributeKey = ""
                // If more than one query entry contains the attribute id, the last one iterated
                // wins.
                for (key in queryParams.keys) {
                    if (queryParams[key]?.contains(attributeId.toString()) == true) {
                        attributeKey = key
                    }
                }
                // A price refinement that already appears in the query but has isPriceSelected not
                // true is not counted.
                if (attributeKey.isNotEmpty() && attributeId?.contains("price") == true && refinement.isPriceSelected != true) {
                    continue
                }
                hasFilters++
            }
        }
        return hasFilters > 0
    }


    fun showShimmer() {
        // Shows the placeholder and starts its animation; the paging status observer relies on its
        // visibility to decide whether to show the animation.
        getBinding().shimmerLayout?.visibility = View.VISIBLE
        getBinding().shimmerLayout?.startShimmerAnimation()
    }

    fun getBinding(): PlpBaseBinding {

        return binding
    }


    /** Logs view_item_list for the loaded products (ItemListEventCollector); called off the main thread. */
    suspend fun onProductsLoaded(items: PagedList<DataX>?) {
        // A null list logs nothing.
        if (items == null) return
        // Suspends until the collector block and any children it starts finish.
        coroutineScope {
            @Suppress("UNCHECKED_CAST")
            (ItemListEventCollector(items, this@PLPFragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /** Loads the list again from the first page with the current refinements. */
    fun reloadProducts() {
        showShimmer()
        // Clearing the adapter first means no stale rows show while the first page loads again.
        mAdapter.submitList(null)
        plpViewModel.retry()
    }

    companion object {
        const val initialIndex = 0
        const val DEFAULT_VALUE: Int = 0
    }
}
