/*
 * Shows a signed-in customer's first wishlist as a product list and lets them remove items, filter
 * by category, open a product, see store stock, pick a size and colour, add to the bag and read a
 * size guide. When the wishlist arrives, its product ids are collected and handed to
 * fetchProductDetails. The matching product data then comes back through the productData observer,
 * which fills products, collects category filters and rebuilds the adapter with buildAdapter. The
 * observers, adapter callbacks and dialogs all share the fragment's fields: products, productIds,
 * wishlistData, the paging counters and the loading and removing flags. The progress overlay is
 * shown before each request and hidden again by whichever observer receives the result.
 */
package com.galletra.mandp.presentation.view.home.wishlist

import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.domain.model.pdp.Data as ProductData
import com.galletra.mandp.domain.model.pdp.Variants
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent
import com.galletra.mandp.domain.model.wishList.Data
import com.galletra.mandp.domain.model.wishList.WishListFilerModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.htmlEncoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractSizeInfoBinding
import app.databinding.BottomSheetDialogItemVariantsBinding
import app.databinding.WishlistFragmentBinding
import app.databinding.StoreBottomSheetBinding
import decoration.SpacingDecoration
import extensions.setSafeOnClickListener
import filter.FilterClickHandler
import app.pdp.ui.ColorVariantAdapter
import app.pdp.ui.StoreAdapter
import app.di.AppPreferences
import app.wishlist.ui.PaginationScrollListener
import app.wishlist.ui.SizeOptionAdapter
import app.wishlist.ui.WishListAdapter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

/**
 * Observers are registered once in onCreate with the fragment as owner, while views are set up and
 * loading starts in onViewCreated. The observers touch dataBinding, which is set in onCreateView,
 * and LiveData delivers to an owner only once it is at least started, which comes after the view
 * exists.
 */
@AndroidEntryPoint
class WishlistFragment : Hilt_WishlistFragment() {

    lateinit var dataBinding: WishlistFragmentBinding
    /**
     * Filled by the sizeGuideData observer. The size guide link in the variants sheet does nothing
     * until this is set.
     */
    var sizeGuideResponse: SizeGuideResponse? = null
    /**
     * Latest content from loadSizeGuideContent. Its data list is indexed with selectedSizeIndex
     * when the HTML body is picked.
     */
    @JvmField var sizeGuideContent: SizeGuideContent? = null
    /**
     * Kept so the content observer can check whether the sheet is open and fill its WebView when
     * content arrives after the sheet is shown.
     */
    var sizeGuideDialog: BottomSheetDialog? = null
    /**
     * Kept so the pdpViewModel boolean observer can tell whether the variants sheet is open.
     */
    var variantsDialog: BottomSheetDialog? = null
    /**
     * Index into the size guide categories. It is not reset between sheets, and it wraps with a
     * modulo when the category value is tapped.
     */
    var categoryIndex: Int = 0
    /**
     * -1 means no size is picked. showSizeGuide resets it, and each tap on the age value moves it
     * forward.
     */
    var selectedSizeIndex = -1
    /**
     * Upper bound for the plus button in the variants sheet, set again for each product.
     */
    @JvmField var maxQuantity: Int = 1
    /**
     * Page counters for the product list. onViewCreated resets both to 0, and a productData
     * response that arrives while pageIndex is 0 replaces products instead of adding to them.
     */
    @JvmField var pageIndex: Int = 0
    @JvmField var pageCount: Int = 0
    lateinit var mLayoutManager: LinearLayoutManager
    var wishlistId: String? = null
    /**
     * True from view setup until the first productData response arrives.
     */
    @JvmField var isLoading = true
    /**
     * Set when a removal starts so the next wishlist emission fetches product details again. It is
     * cleared when the basket boolean emits false.
     */
    @JvmField var isRemoving = false
    @JvmField var isFiltering: Boolean = false
    /**
     * Holds the first customer list as a one-element list. Removal reads index 0 to map a product
     * id back to its list entry id.
     */
    var wishlistData: List<Data>? = null
    var selectedCategory: String? = null
    /**
     * Makes only the first wishlist emission after view setup trigger a product fetch.
     */
    @JvmField var isFirstLoad = true
    /**
     * Product ids in list order. Items without a product id are skipped.
     */
    @JvmField val productIds = ArrayList<String>()
    /**
     * Every product returned so far, and the source that filtering and variant lookups read from.
     */
    @JvmField val products = ArrayList<ProductData>()
    /**
     * One unselected filter per distinct non-empty category label, filled by collectFilters.
     */
    val wishlistFilters = ArrayList<WishListFilerModel>()
    val wishListViewModel: WishListViewModel by viewModels()
    val pdpViewModel: PDPViewModel by viewModels()
    val basketViewModel: BasketViewModel by viewModels()
    @JvmField var emptyProductData = ProductData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any basket boolean result redraws the current rows.
        basketViewModel.booleanLiveData.observe(this, Observer {
            dataBinding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // The loader is hidden on every wishlist result, even one with no lists.
        wishListViewModel.wishList.observe(this, Observer {
            dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            // The screen shows the customer's first list.
            it?.data?.firstOrNull()?.let {
                wishlistId = it.id
                // An empty list shows the empty state and stops here, so productIds and products
                // keep whatever they held before.
                if (it.customer_product_list_items.isNullOrEmpty()) {
                    dataBinding.toolbarGuestBinding?.buttonAction?.visibility = View.GONE
                    dataBinding.emptyCartBinding.imageView.setImageDrawable(context?.let { context ->
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_empty_wishlist
                        )
                    })
                    dataBinding.recyclerView.visibility = View.GONE
                    dataBinding.emptyCartBinding.title.text = getString(R.string.empty_title_wishlist)
                    dataBinding.emptyCartBinding.text.text = getString(R.string.empty_description_wishlist)
                    dataBinding.emptyCartBinding.rootLayout.visibility = View.VISIBLE
                    return@Observer
                }else{
                    dataBinding.emptyCartBinding.rootLayout.visibility = View.GONE
                }
                dataBinding.toolbarGuestBinding?.buttonAction?.visibility = View.VISIBLE
                // Wrapped in a one-element list because the removal callback reads index 0.
                wishlistData = listOf(it)
                val items = it.customer_product_list_items
                // Rebuilt from scratch on every emission, so ids of removed entries drop out.
                productIds.clear()
                items?.forEach { item ->
                    item.product_id?.let { id ->
                        productIds.add(id)
                    }
                }
                // Computed only while it is still 0, so later emissions such as those after a
                // removal keep the first value. For example, 45 ids give 45 % 20 = 5 > 0, so 2 + 1
                // = 3 pages; 40 ids give 2 pages; 7 ids give 1 page.
                if (productIds.isNotEmpty() && pageCount == 0) {
                    pageCount = when {
                        productIds.size < 20 -> {
                            1
                        }
                        productIds.size % 20 > 0 -> {
                            (productIds.size / 20) + 1
                        }
                        else -> {
                            productIds.size / 20
                        }
                    }
                }
                // Other emissions, such as a refresh that is not a removal, update the ids but do
                // not reload products.
                if(isFirstLoad || isRemoving){
                    isFirstLoad = false
                    fetchProductDetails()
                }
            }
        })
        // isSingleProduct separates a batch load for the list from a single-product reload that
        // only refreshes variants.
        pdpViewModel.productData.observe(this, Observer {
            isLoading = false
            dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            if (!pdpViewModel.isSingleProduct) {
                it?.let { response ->
                    if (pageIndex == 0) {
                        products.clear()
                    }
                    // New products are added after the existing ones, and collectFilters only adds
                    // labels it has not seen yet.
                    response.data?.let { data -> products.addAll(data) }
                    collectFilters(products)
                    // A fresh adapter is built rather than notified, so buildAdapter marks
                    // products already in the bag again.
                    dataBinding.recyclerView.adapter = buildAdapter(null)
                    dataBinding.recyclerView.visibility = View.VISIBLE
                    dataBinding.contentGroup.visibility = View.VISIBLE
                }
            } else {
                // A single-product response only copies its variants onto the product with the
                // same id, in place, without rebuilding the adapter.
                it?.let { response ->
                    products.find { products ->
                        products.id == response.data?.firstOrNull()?.id
                    }?.let { data ->
                        data.variants = response.data?.firstOrNull()?.variants
                    }
                 }
            }
        })
        // A second observer on the same basket boolean. A false value ends the removal state and
        // hides the loader.
        basketViewModel.booleanLiveData.observe(this, Observer {
            if(it == false){
                isRemoving = false
                dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            }
        })
       // Null emissions are ignored, so the last good size guide is kept.
       pdpViewModel.sizeGuideData.observe(this, Observer {
            it?.let {
                sizeGuideResponse = it
            }
        })
        pdpViewModel.messageData.observe(this, Observer { message ->
            dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            activity?.let {
                Utils.showMessageDialog(message, it)
            }
        })
        basketViewModel.stringLiveData.observe(this, Observer { message ->
            dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            activity?.let {
                Utils.showMessageDialog(message, it)
            }
        })
        // The content is always stored. It is drawn only when the size guide sheet is open and a
        // size is picked.
        pdpViewModel.sizeGuideContentData.observe(this, Observer {
            sizeGuideContent = it
            if (sizeGuideDialog?.isShowing == true) {
                val data = it?.data
                val webView = sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)
                if (!data.isNullOrEmpty() && selectedSizeIndex >= 0) {
                    webView?.settings?.javaScriptEnabled = true
                    webView?.settings?.domStorageEnabled = true
                    // The body is taken at the same index as the picked size and wrapped in the
                    // HTML template before it is loaded.
                    val body = data[selectedSizeIndex]
                    webView?.loadDataWithBaseURL(
                        null,
                        loadHtmlTemplate(body?.c_body.toString()),
                        null,
                        null,
                        null
                    )
                    webView?.visibility = View.VISIBLE
                }
            }
        })
        // While the variants sheet is open, only a false value hides the loader. Otherwise any
        // value hides it.
        pdpViewModel.booleanLiveData.observe(this, Observer {
            if(variantsDialog?.isShowing == true) {
                if (it == false) {
                    dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
                }
            }else{
                dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            }
        })
        // A wishlist add or remove result hides the loader and redraws the rows.
        wishListViewModel.addResult.observe(this, Observer {
            dataBinding.progressLayoutBinding?.root?.visibility = View.GONE
            dataBinding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the container for layout params but not attached, because the fragment
        // manager attaches the returned root.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        // The empty layout is shown first. A non-empty wishlist hides it, and product data makes
        // contentGroup visible.
        bindEmptyState()
        dataBinding.emptyCartBinding.btnShopping.setSafeOnClickListener {
            (activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_home
        }
        if (AppPreferences.isRegisteredUser()) {
            // Posted so the share button has been laid out and getHitRect returns real bounds.
            // Each side is then widened by 72 px: a 48×48 button at (10,10) becomes the rectangle
            // (-62,-62) to (130,130).
            dataBinding.progressLayoutBinding?.root?.post {
                val myTouchDelegate = Rect()
                val ivClose = dataBinding.toolbarGuestBinding?.buttonAction ?: return@post
                ivClose.getHitRect(myTouchDelegate)
                myTouchDelegate.top -= 72
                myTouchDelegate.right += 72
                myTouchDelegate.bottom += 72
                myTouchDelegate.left -= 72
                val touchDelegate = TouchDelegate(myTouchDelegate, ivClose)
                dataBinding.toolbarGuestBinding?.buttonAction?.touchDelegate =
                    touchDelegate
                // Taps that containerPrimary receives inside the widened rectangle are forwarded
                // to the share button.
                dataBinding.toolbarGuestBinding?.containerPrimary?.touchDelegate = touchDelegate
            }
            val loaderAnim = dataBinding.progressLayoutBinding?.root?.findViewById<LottieAnimationView>(R.id.loader)
            loaderAnim?.setAnimation(R.raw.loader)
            dataBinding.progressLayoutBinding?.root?.visibility = View.VISIBLE
            // Paging and list state are reset so that returning to this screen starts again from
            // page 0 and refetches products.
            selectedCategory = null
            wishlistFilters.clear()
            this.products.clear()
            isLoading = true
            isFirstLoad = true
            pageIndex = 0
            pageCount = 0
            mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The scroll listener and the filter handler both receive this fragment.
            dataBinding.recyclerView.addOnScrollListener(PaginationScrollListener(this))
            dataBinding.filterView.setOnClickListener(FilterClickHandler(this))
            dataBinding.recyclerView.layoutManager = mLayoutManager
            dataBinding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    (context),
                    DividerItemDecoration.VERTICAL
                )
            )
            // The wishlist and the size guide load in parallel. The size guide link works only
            // after the size guide result arrives.
            wishListViewModel.loadCustomerWishList()
            pdpViewModel.loadSizeGuide()
            dataBinding.toolbarGuestBinding?.buttonAction?.setSafeOnClickListener {
                AnalyticsTracker.instance.logEvent("share_wishlist", null, null)
                val baseActivity = activity as BaseActivity
                // The shared link uses the wishlist id stored in preferences, not the wishlistId
                // field filled from the response.
                val wishListId = AppPreferences.getWishlistId()
                val messageToSend = Utils.INSTANCE.appUrlWishList.toString() + "wishlist/shared?id=$wishListId"
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, messageToSend)
                baseActivity.startActivity(
                    Intent.createChooser(
                        intent,
                        baseActivity.getString(R.string.share_product_to_label)
                    )
                )
            }
        }else{
            // Guests load nothing on this screen. The static flag is set before navigating, and
            // the callback argument's key comes from a string resource with WISHLIST as its value.
            SignInFragment.wishlistFlow = true
            findNavController()
                .navigate(R.id.actionWishListToSignIn, bundleOf(getString(R.string.arg_bag_to_sign_in_callback) to "WISHLIST"))
        }
    }

    /**
     * Sets the toolbar title and share icon, hides contentGroup and shows the empty layout. Runs
     * on view setup and when the last item is removed.
     */
    fun bindEmptyState(){
        dataBinding.toolbarGuestBinding?.titleText?.text = getString(R.string.bottom_nav_wishlist)
        (dataBinding.toolbarGuestBinding?.buttonAction as? ImageView)?.setImageDrawable(context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_share_blakc
            )
        })
        dataBinding.emptyCartBinding.imageView.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_empty_wishlist
            )
        })
        dataBinding.contentGroup.visibility = View.GONE
        dataBinding.emptyCartBinding.title.text = getString(R.string.empty_title_wishlist)
        dataBinding.emptyCartBinding.text.text = getString(R.string.empty_description_wishlist)
        dataBinding.emptyCartBinding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Labels are compared by exact text, and existing filters keep their selected state. For
     * example, categories Shoes, Bags, Shoes and "" add only Shoes and Bags.
     */
    fun collectFilters(items : ArrayList<ProductData>){
        items.forEach{ data ->
            data.c_categorytype?.takeIf{it.isNotEmpty()}?.let {
                if(wishlistFilters.find { filter -> filter.label == it } == null){
                    wishlistFilters.add(WishListFilerModel(false,it))
                }
            }
        }
    }

    /**
     * The local list shadows the field and holds at most its first 20 ids. For example, 45 ids
     * send ids 0 to 19 as one comma-joined string.
     */
    fun fetchProductDetails(){
        val productIds = ArrayList<String>()
        if(this.productIds.size > 20) {
            productIds.addAll(this.productIds.subList(0,20))
        }else{
            productIds.addAll(this.productIds)
        }
        dataBinding.progressLayoutBinding?.root?.visibility = View.VISIBLE
        pdpViewModel.loadProduct(TextUtils.join(",", productIds))
    }

    /**
     * Reads the asset template and puts body in place of the placeholder text. It returns "" when
     * there is no context, when the template is empty or when any exception is thrown.
     */
    fun loadHtmlTemplate(body: String): String {
        var text = ""
        try {
            val input = context?.assets?.open("htmlfile.txt")
            val bufferedReader = input?.let {
                BufferedReader(InputStreamReader(it, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            }
            // use closes the reader, and with it the asset stream, after reading.
            val template = bufferedReader?.use { it.readText() }
            text = if (!template.isNullOrEmpty()) {
                template.replace("HTML_CONTENT_HERE", body)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return text
    }

    /**
     * A null or empty category, or the all-categories label, shows every product. Otherwise only
     * products whose category equals it exactly are shown, and a new adapter is built each time.
     */
    fun filterByCategory(category: String?) {
        dataBinding.recyclerView.adapter = if (!category.isNullOrEmpty() && category != getString(R.string.all_categories)) {
            val filterList = ArrayList<ProductData>()
            products.forEach { item ->
                if (category == item.c_categorytype) {
                    filterList.add(item)
                }
            }
            buildAdapter(filterList)
        } else {
            buildAdapter(null)
        }
    }

    /**
     * Builds a new sheet on every call. Switching category dismisses the sheet and calls this
     * again with the next index, which clears the picked size.
     */
    fun showSizeGuide(response: SizeGuideResponse) {
        selectedSizeIndex = -1
        sizeGuideDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val dialogBinding: AbstractSizeInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.bottom_sheet_dialog_size_guide, null, false)
        val view = dialogBinding.root
        sizeGuideDialog?.setContentView(view)
        dialogBinding.ivDone.setSafeOnClickListener {
            sizeGuideDialog?.dismiss()
        }
        val sheetBehavior: BottomSheetBehavior<*>? =
            sizeGuideDialog?.getBehavior()
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        sizeGuideDialog?.setOnDismissListener { }
        dialogBinding.tvCategoryValue.setSafeOnClickListener {
            val categories = response.categories
            if (!categories.isNullOrEmpty()) {
                // With 3 categories, taps move the index 0 → 1 → 2 → 0.
                categoryIndex = (categoryIndex + 1) % categories.size
                sizeGuideDialog?.dismiss()
                showSizeGuide(response)
            }
        }
        dialogBinding.tvAgeValue.setSafeOnClickListener {
            val sizes = response.categories?.get(categoryIndex)?.sizes
            if (!sizes.isNullOrEmpty()) {
                // The first tap moves -1 to 0. Content for that size is then requested, and the
                // sizeGuideContent observer draws it into the open sheet.
                selectedSizeIndex = (selectedSizeIndex + 1) % sizes.size
                sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)?.text =
                    sizes[selectedSizeIndex]?.displayName
                loadSizeGuideContent()
            }
        }
        sizeGuideContent?.let { guide ->
            val data = guide.data
            if (!data.isNullOrEmpty() && selectedSizeIndex >= 0) {
                val webView = dialogBinding.tvHtmlText
                webView?.settings?.javaScriptEnabled = true
                webView?.settings?.domStorageEnabled = true
                val body = data[selectedSizeIndex]
                dialogBinding.tvHtmlText.loadDataWithBaseURL(
                    null,
                    loadHtmlTemplate(body?.c_body.toString()),
                    null,
                    null,
                    null
                )
                sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.visibility =
                    View.VISIBLE
            }
        }
        // With no size picked, the age value shows the first category's placeholder, or "" if it
        // has none.
        if (selectedSizeIndex < 0) {
            if (!sizeGuideResponse?.categories.isNullOrEmpty()) {
                dialogBinding.tvAgeValue.text =
                    sizeGuideResponse?.categories?.get(0)?.placeholder ?: ""
            }
        }
        if (!response.categories.isNullOrEmpty()) {
            val itemList = response.categories
            // The category value shows the cid of the category at categoryIndex.
            dialogBinding.tvCategoryValue.text = itemList?.get(categoryIndex)?.cid
            if (!itemList?.get(categoryIndex)?.sizes.isNullOrEmpty() && selectedSizeIndex >= 0) {
                dialogBinding.tvAgeValue.text =
                    response.categories?.get(categoryIndex)?.sizes?.get(selectedSizeIndex)?.displayName
            }
        }
        sizeGuideDialog?.show()
    }

    /**
     * Requests content for the size at categoryIndex and selectedSizeIndex. It does nothing
     * without a response, categories, sizes, a picked size or a content_id.
     */
    fun loadSizeGuideContent() {
        sizeGuideResponse?.let {
            val category = it.categories
            if (!category.isNullOrEmpty()) {
                val sizes = category[categoryIndex].sizes
                if (!sizes.isNullOrEmpty() && selectedSizeIndex >= 0) {
                    sizes[selectedSizeIndex].content_id?.let { id ->
                        pdpViewModel.loadSizeGuideContent(id)
                    }
                }
            }
        }
    }

    /**
     * Entering always slides in from the right and leaving slides out to the left, whatever
     * transit and nextAnim are.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        }
    }

    /**
     * Lists the given stores in a fully expanded sheet. Both the image and the button only close
     * it.
     */
    fun showStoreSheet(id: String, stores: List<CStore>) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val storeSheetBinding = StoreBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(storeSheetBinding.root)
        storeSheetBinding.imageView.setSafeOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setOnDismissListener { }
        storeSheetBinding.button.setSafeOnClickListener {
            bottomSheetDialog.dismiss()
        }
        storeSheetBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        storeSheetBinding.recyclerView.adapter = StoreAdapter(stores)
        bottomSheetDialog.show()
    }

    /**
     * Products whose id matches a basket item get isInYourBag set to true before the adapter is
     * built. This is the only place the flag is set, and it is never set back to false.
     */
    fun buildAdapter(filter: ArrayList<ProductData>?): WishListAdapter? {
        if(!AppPreferences.getBasketProducts().isNullOrEmpty()) {
            (AppPreferences.getBasketProducts() ?: ArrayList()).forEach { item ->
                (filter ?: products).forEach { data ->
                    if (item.product_id == data.id) {
                        data.isInYourBag = true
                    }
                }
            }
        }
        // Returns null when the fragment is detached, which leaves the list without an adapter.
        val ctx = context ?: return null
        return WishListAdapter(
            ctx,
            filter ?: products,
            { position ->
                val listId = wishlistId
                // The entry is looked up by the product id shown at position, since its id is
                // needed by the remove call.
                val entry = (filter ?: products).getOrNull(position)?.id?.let { productId ->
                    wishlistData?.get(0)?.customer_product_list_items?.find { it.product_id == productId }
                }
                // A removal goes ahead only when both the list id and the entry id are known.
                // Otherwise the tap is ignored.
                val id = entry?.id
                if (listId != null && id != null) {
                    // Makes the next wishlist emission fetch product details again.
                    isRemoving = true
                    dataBinding.progressLayoutBinding?.root?.visibility = View.VISIBLE
                    wishListViewModel.removeWishlist(listId, id)
                    val productId =
                        entry?.product_id
                    if (productId != null && id.isNotEmpty()) {
                        AnalyticsTracker.logUxCamEvent("product_id", productId, "remove_from_wishlist")
                    }
                    // The entry is also removed from the local copy so later lookups match the
                    // list. The empty state is shown when nothing is left.
                    val list = wishlistData?.get(0)?.customer_product_list_items?.toMutableList()
                    entry?.let { list?.remove(it) }
                    if (list.isNullOrEmpty()) {
                        bindEmptyState()
                    }
                    wishlistData?.get(0)?.customer_product_list_items = list
                }
            },
            { adapterPosition ,_ ->
                val position = products.indexOf((filter ?: products)[adapterPosition])
                val variants = products[position].variants
                if (!variants.isNullOrEmpty()) {
                    if (variants[0]?.size_attribute.isNullOrEmpty()) {
                        // Products with no variants, or with one variant that has no sizes, open
                        // the sheet without size and colour pickers. All other products pass their
                        // variants.
                        if ((products[position].variants?.size ?: 0) <= 1) {
                            showVariantsSheet(position, null)
                        } else {
                            showVariantsSheet(position, products[position].variants)
                        }
                    } else {
                        showVariantsSheet(position, products[position].variants)
                    }
                } else {
                    showVariantsSheet(position, null)
                }
            },
            { pros ,_ ->
                val bundle = Bundle()
                bundle.putString("id", pros)
                findNavController().navigate(R.id.wishlist_to_pdp_fragment, bundle)
            },
            {
                // Opens only when the product has both stores and an id. Null stores are dropped
                // first.
                it.c_stores?.let { stores ->
                  it.id?.let { id ->
                      val quantity = it.step_quantity
                      showStoreSheet(id, stores.filterNotNull())
                  }
                }
            }
        )
    }

    /**
     * selectedProductId starts empty, and Add to bag does nothing until it is set. It is set by
     * tapping a size, set up front when the only size is a no-size entry, and cleared when the
     * colour changes.
     */
    private fun showVariantsSheet(position: Int, variants: List<Variants>?) {
        var isSizeGuideEnabled = true
        var selectedProductId = ""
        variantsDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val dialogBinding = BottomSheetDialogItemVariantsBinding.inflate(LayoutInflater.from(requireContext()))
        variantsDialog?.setContentView(dialogBinding.root)
        // Falls back to 5 when the product has no order limit
        maxQuantity = products[position].c_quantityModel?.maxOrderQuantity
            ?: 5
        // The plus icon is greyed when the limit is 1. Its click still runs, but the count cannot
        // go past the limit.
        if (maxQuantity <= 1) {
            dialogBinding.ivAdd.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_add_round_in_active
                    )
                }
            )
        }
        dialogBinding.view.visibility = View.GONE
        dialogBinding.tvDone.setSafeOnClickListener {
            variantsDialog?.dismiss()
        }
        dialogBinding.tvSizeGuide.setSafeOnClickListener {
            if (isSizeGuideEnabled) {
                sizeGuideResponse?.let { showSizeGuide(it) }
            }
        }
        dialogBinding.ivAdd.setOnClickListener {
            // Text that does not parse counts as 1, so a count of 1 with a limit of 5 goes to 2.
            val count = dialogBinding.tvCount.text.toString().toIntOrNull() ?: 1
            if (count < maxQuantity) {
                dialogBinding.tvCount.text = (count + 1).toString()
            }
        }
        dialogBinding.tvSizeGuide.text =
            getString(R.string.size_guide).htmlEncoder()
        dialogBinding.rvSize.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        context?.let {
            dialogBinding.rvSize.addItemDecoration(SpacingDecoration(it))
        }
        // Size pickers appear only when the first variant has size attributes.
        if (!variants.isNullOrEmpty() && !variants[0]?.size_attribute.isNullOrEmpty()) {
            // Sizes named "No size" (in English or Arabic) hide the size guide
            val firstSize =
                variants[0]?.size_attribute?.get(0)?.size?.lowercase(Locale.getDefault())
            if (firstSize == "No size".lowercase(Locale.getDefault()) ||
                firstSize == "Nosize".lowercase(Locale.getDefault()) ||
                firstSize == "\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0642\u0627\u0633"
            ) {
                dialogBinding.tvSizeGuide.visibility = View.GONE
            }
            // One size or fewer turns the guide off. INVISIBLE keeps the link's space, and this
            // setting replaces the GONE above, so a no-size product with several sizes still shows
            // the link.
            if ((variants[0]?.size_attribute?.size ?: 0) <= 1) {
                isSizeGuideEnabled = false
            }
            if (!isSizeGuideEnabled) {
                dialogBinding.tvSizeGuide.visibility = View.INVISIBLE
            } else {
                dialogBinding.tvSizeGuide.visibility = View.VISIBLE
            }
            dialogBinding.rvSize.adapter = variants[0]?.size_attribute?.let { sizeAttributes ->
                val sizeName = sizeAttributes[0].size?.lowercase(Locale.getDefault())
                if (sizeName == "Nosize".lowercase(Locale.getDefault()) ||
                    sizeName == "No size".lowercase(Locale.getDefault()) ||
                    sizeName == "\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0642\u0627\u0633"
                ) {
                    // A no-size first entry is picked up front, so Add to bag works without a size
                    // tap.
                    selectedProductId = sizeAttributes[0].product_id.toString()
                }
                // Clears earlier selected marks on the shared variant objects before the adapter
                // is built.
                sizeAttributes.forEach { attribute ->
                    attribute.selected = false
                }
                SizeOptionAdapter(sizeAttributes) { productId: String, _ ->
                    selectedProductId = productId
                }
            }
        } else {
            dialogBinding.tvSizeGuide.visibility = View.GONE
            dialogBinding.rvSize.visibility = View.GONE
            dialogBinding.tvSizeTitle.visibility = View.GONE
            dialogBinding.viewSize.visibility = View.GONE
        }
        if (!variants.isNullOrEmpty() && variants.size > 1) {
            dialogBinding.rvColor.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // A colour tap clears the picked product and shows that variant's sizes. A variant
            // without sizes keeps the previous size adapter.
            dialogBinding.rvColor.adapter = ColorVariantAdapter(ArrayList(variants)) { variantId: String, _: String ->
                selectedProductId = ""
                variants.firstOrNull { it.product_id == variantId }?.size_attribute?.let { sizeAttributes ->
                    dialogBinding.rvSize.adapter = SizeOptionAdapter(sizeAttributes) { productId: String, _ ->
                        selectedProductId = productId
                    }
                }
            }
            dialogBinding.rvColor.visibility = View.VISIBLE
        } else {
            dialogBinding.rvColor.visibility = View.GONE
            dialogBinding.tvColor.visibility = View.GONE
            dialogBinding.viewColor.visibility = View.GONE
        }
        dialogBinding.ivMinus.setOnClickListener {
            // The minus button never goes below 1.
            val count = dialogBinding.tvCount.text.toString().toIntOrNull() ?: 1
            if (count > 1) {
                dialogBinding.tvCount.text = (count - 1).toString()
            }
        }
        // The basket id comes from preferences. The sheet closes right away, and the loader is
        // hidden later by the basket observers.
        dialogBinding.btAddToBag.setOnClickListener {
            if (selectedProductId.isNotEmpty()) {
                dataBinding.progressLayoutBinding?.root?.visibility = View.VISIBLE
                basketViewModel.addToBasket(
                    AppPreferences.getBasketId(),
                    AddToBasketItem(
                        product_id = selectedProductId,
                        quantity = (dialogBinding.tvCount.text.toString().toIntOrNull() ?: 1).toString()
                    )
                )
                variantsDialog?.dismiss()
            }
        }
        variantsDialog?.setOnDismissListener { }
        variantsDialog?.show()
    }

    companion object {
        const val NO_POSITION = -1
        const val DEFAULT_INDEX = 0
    }
}
