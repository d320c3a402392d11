/*
 * Shows one product's detail page. onCreate reads the product id and the guest-order flag from the
 * arguments, starts the product and review loads, and registers the observers that fill the bound
 * layout. The productData observer does most of the work: it renders price, variants, availability
 * and buttons, and it can call loadProduct again to move to an orderable variant or size. The
 * defaultVariantSelected flag keeps that re-selection from repeating. Recommendations come from
 * the product's own list, or from fetchRecommendations when it has none. Click handlers are
 * separate classes that receive this fragment; they read and change its public fields and call
 * back into the bag, wishlist and sheet methods.
 */
package com.galletra.mandp.presentation.view.pdp

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.callbacks.EmptyClickListener
import com.galletra.mandp.R
import com.galletra.mandp.data.model.PDPProductBody
import com.galletra.mandp.data.model.PDPRecommendationRequestBody
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.RecommendationRequest
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.galletra.mandp.domain.model.pdp.CImage
import com.galletra.mandp.domain.model.pdp.Data
import com.galletra.mandp.domain.model.pdp.PDPResponseData
import com.galletra.mandp.domain.model.pdp.SizeAttribute
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getProductEventBundle
import com.galletra.mandp.utils.htmlEncoder
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.utils.getReviewClientId
import com.galletra.mandp.utils.strikeThrough
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailBaseBinding
import app.databinding.SortBottomSheetBinding
import app.databinding.StoreBottomSheetBinding
import extensions.setSafeOnClickListener
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.bag.NavigationClickListener
import app.di.AppPreferences
import app.pdp.ui.AddToBasketLambda
import app.pdp.ui.NavigateLambda
import app.pdp.ui.BadgeAdapter
import app.pdp.ui.ToggleSectionLambda
import app.pdp.ui.CallOutAdapter
import app.pdp.ui.CallStoreLambda
import app.pdp.ui.CollectFromStoreLambda
import app.pdp.ui.StoreListLambda
import app.pdp.ui.StoreSelectedLambda
import app.pdp.ui.ColorVariantAdapter
import app.pdp.ui.MarkDismissedLambda
import app.pdp.ui.PdpWishListToggleAction
import app.pdp.ui.PdpImagesAdapter
import app.pdp.ui.ProductListObserver
import app.pdp.ui.OnBoardingObserver
import app.pdp.ui.QuantitySheetLambda
import app.pdp.ui.ShareProductAction
import app.pdp.ui.SizeAdapter
import app.pdp.ui.VariantSizeLambda
import app.pdp.ui.SizeGuideDismissListener
import app.pdp.ui.DismissFlagAction
import app.pdp.ui.SizeGuideSheetLambda
import app.pdp.ui.StoreAdapter
import app.pdp.ui.StoreSelectDismissListener
import app.pdp.ui.DismissBottomSheetLambda
import app.pdp.ui.TamaraWidgetLambda
import app.pdp.ui.WhatsAppShareLambda
import app.pdp.ui.LoadingVisibilityObserver
import com.airbnb.lottie.LottieAnimationView
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import app.ui.ShopViewModel
import app.usecase.BasketUseCase

/**
 * Hilt builds the Hilt_PDPFragment base class. The by viewModels() delegates give view models
 * scoped to this fragment. ShopViewModel is taken from the activity in onCreate instead, so its
 * results are shared with other screens.
 */
@AndroidEntryPoint
class PDPFragment : Hilt_PDPFragment() {

    /**
     * Inflated once in onCreateView and reused whenever the view is recreated. Observers
     * registered in onCreate read this binding. That works because LiveData only delivers to a
     * started owner, and a fragment starts only after onCreateView has returned.
     */
    lateinit var dataBinding: ProductDetailBaseBinding
    /**
     * Read only by the messageResult observer, which switches the bottom navigation to the account
     * tab when this flag is set.
     */
    @JvmField var callFromGuestOrder=false

    /**
     * Kept as text, but addToBagFromStore and logProductEvent call toInt on it, so it must hold a
     * decimal integer. loadProduct resets it to "1" on every product load.
     */
    @JvmField var quantity: String? = "1"
    val pdpViewModel : PDPViewModel by viewModels()
    /**
     * Assigned in onCreate from the activity's ViewModelProvider. That assignment must stay before
     * the observers that use wishListResult, basketResult and messageResult.
     */
    lateinit var appSharedViewModel: ShopViewModel

    val wishListViewModel: WishListViewModel by viewModels()

    /**
     * Holds only image URLs and is handed to the zoom screen. setProductImages appends the video
     * entry after all the images, so a gallery position below the image count is also an index
     * into this list.
     */
    val imageUrls = ArrayList<String>()
    /**
     * Replayed one by one into productListResult by showPendingProducts. The einsteinResult
     * observer empties it before it fetches a new recommendation list.
     */
    @JvmField val pendingProductResponses = ArrayList<ProductListResponse>()
    @JvmField var productName: String? = ""

    val productsViewModel: ProductsViewModel by viewModels()

    /**
     * The last product response received. logProductEvent, loadEinsteinRecommendations and the
     * amber widget rebind in onViewCreated all read its first data entry.
     */
    @JvmField var productResponse: PDPResponseData? = null
    /**
     * Starts as the "id" argument and is replaced whenever the productData observer switches to an
     * orderable variant or size. Basket adds, wishlist checks and analytics all use the current
     * value.
     */
    @JvmField var productId: String = ""


    val basketViewModel: BasketViewModel by viewModels()


    // ── Size Guide views ──────────────────────────────────────────────
    @JvmField var sizeGuideContent: SizeGuideContent? = null
    /**
     * The sizeGuideContentData observer writes into this dialog's views only while it is showing.
     */
    @JvmField var sizeGuideDialog: BottomSheetDialog? = null

    /**
     * Index into sizeGuideResponse.categories. Each new size guide response resets it to 0.
     */
    @JvmField var selectedCategoryIndex: Int = 0

    // ── State ────────────────────────────────────────────────────────
    @JvmField var sizeGuideResponse: SizeGuideResponse? = null
    var selectedSize: String? = null
    /**
     * -1 means no size is chosen. In that case loadSizeGuideContent requests nothing, and the
     * content observer shows the first category's placeholder.
     */
    @JvmField var selectedSizeIndex: Int = -1        // index in the selected category's sizes
    /**
     * Set to true when showPendingProducts replays stored responses. The einsteinResult observer
     * sets it back to false before fetching fresh recommendation products.
     */
    @JvmField var recommendationsPending = false

    companion object {
        const val NO_POSITION = -1
        /**
         * Index passed to fetchProduct for recommender results; the recommendations list uses
         * 1 and 2.
         */
        const val initialIndex = 0
    }


    /**
     * Set on every successful basket add; reset only by the one-time setup in onViewCreated.
     */
    @JvmField var basketUpdated = false

    /**
     * Because the binding and its listeners survive view recreation, onViewCreated runs its setup
     * block only on the first pass.
     */
    var viewInitialized     = false
    /**
     * Breaks the cycle in which the observer calls loadProduct, the response arrives, and the
     * observer calls loadProduct again. Once true, the variant and availability branches stop
     * switching productId.
     */
    var defaultVariantSelected = false
    /**
     * When this is true on view creation and the user is registered, onViewCreated clicks the
     * notify button on the user's behalf.
     */
    var notifyMeAfterLogin = false

    /**
     * bagStoreId and bagSellerId are sent with a collect-from-store add, as empty strings when
     * null. Both are cleared after each successful basket response.
     */
    @JvmField var bagStoreId:  String? = null
    @JvmField var bagSellerId: String? = null
    @JvmField var bagActionPending = false
    /** Set by the bag and store clicks when the basket already holds this product from a store. */
    @JvmField var addingToBag = false
    /** Set when a collect-from-store add waits for the store sheet's choice. */
    @JvmField var sizeRowVisible = false
    /**
     * addToBagClicked and collectFromStoreClicked record which add path ran last. The basket error
     * observer uses collectFromStoreClicked to retry through the same path.
     */
    var addToBagClicked = false
    var collectFromStoreClicked = false

    // =========================================================================
    //  Lifecycle
    // =========================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).setBottomNavVisible(true)

        // If the argCallFromGuestOrder value is not a Boolean, the cast throws. The catch then
        // leaves callFromGuestOrder false, while productId keeps any value already read.
        try {
            arguments?.let { bundle ->
                if (bundle.containsKey("id")) {
                    // If the key is present but its value is null, toString turns it into the text
                    // "null", which is then used as the id.
                    productId = bundle.getString("id").toString()
                }
                if (bundle.containsKey("argCallFromGuestOrder")) {
                    callFromGuestOrder = bundle.get("argCallFromGuestOrder") as Boolean
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // productId is a non-null String, so this block runs in every case. It starts the product
        // load (which also requests the size guide) and the reviews load before any view exists.
        productId?.let { id ->
            loadProduct(id)
            // The reviews URL carries the product id in its path and the value of
            // getReviewClientId as the apikey query parameter.
            val reviewUrl = "https://display.powerreviews.com/m/MERCHANT_ID/l/en_AE/product/" +
                    id + "/reviews" +
                    "?apikey=" + getReviewClientId() +
                    "&_noconfig=true"
            pdpViewModel.loadReviews(id, reviewUrl)
        }

        // Acts only on a non-empty recs list. The observer is bound to the fragment lifecycle, so
        // the isAdded check guards against late deliveries.
        productsViewModel.einsteinResult.observe(this) { response ->
            if (isAdded) {
                if (!response.recs.isNullOrEmpty()) {
                    // Recommended ids are comma-joined, and a null id becomes an empty slot. For
                    // example, recs with ids A, null and B give "A,,B", which fetchProduct
                    // receives with index 0.
                    val productIds = response.recs.orEmpty().joinToString(",") { it.id.orEmpty() }
                    pendingProductResponses.clear()
                    recommendationsPending = false
                    productsViewModel.fetchProduct(productIds, initialIndex)
                }
            }
        }

        // Hides the loader and shows the content first. Nothing else changes when data is null or
        // empty; otherwise only the first entry is rendered.
        pdpViewModel.productData.observe(this) { response ->
            if (isAdded) {
                dataBinding.priceSection.root.visibility = View.GONE
                dataBinding.scrollView.visibility = View.VISIBLE
                productResponse = response
                val dataList = response?.data
                if (dataList != null && dataList.isNotEmpty()) {
                    val product = dataList[0]
                    dataBinding.scrollView.visibility = View.VISIBLE
                    productName = product.name.toString()
                    dataBinding.textView14.text = product.name
                    // The category-type line under the header is hidden when the product has no
                    // category type and shown with it otherwise.
                    if (product.c_categorytype.isNullOrEmpty()) {
                        dataBinding.headerSection.text1.visibility = View.GONE
                    } else {
                        dataBinding.headerSection.text1.text = product.c_categorytype
                        dataBinding.headerSection.text1.visibility = View.VISIBLE
                    }
                    dataBinding.textView10.text = product.c_price?.sale_price
                    dataBinding.textView13.text = product.c_price?.list_price
                    val discountRate = product.c_price?.discountRate
                    if (discountRate != null && discountRate.isNotEmpty()) {
                        dataBinding.textView9.visibility = View.VISIBLE
                        dataBinding.textView9.text = discountRate + getString(R.string._off_nextline)
                    }
                    // The list price is shown struck through next to the sale price on every
                    // render.
                    dataBinding.textView13.strikeThrough()
                    val variants = product.variants
                    var selectedProductId = ""
                    if (variants != null) {
                        if (variants.isNotEmpty()) {
                            val products = ArrayList<PDPProductBody>()
                            // A single variant that has sizes reports one body per size product
                            // id; otherwise there is one body per variant. Each body uses the
                            // product id as sku. Every listed id and product.id must be non-null,
                            // because the !! throws otherwise. Example: one variant with sizes S1
                            // and S2 gives two bodies.
                            if (variants.size == 1 && !variants[0].size_attribute.isNullOrEmpty()) {
                                for (attribute in variants[0].size_attribute!!) {
                                    products.add(PDPProductBody(attribute.product_id!!, sku = product.id!!))
                                }
                            } else {
                                for (variant in variants) {
                                    products.add(PDPProductBody(variant.product_id!!, sku = product.id!!))
                                }
                            }
                            // Two view events go out on each render: the variant or size list
                            // here, and the current productId in the call below.
                            pdpViewModel.sendViewRecommendation(
                                PDPRecommendationRequestBody(
                                    AppPreferences.getBasketCustomerId(),
                                    "PDP-recommenders",
                                    products = products
                                )
                            )
                            val userId = AppPreferences.getBasketCustomerId()
                            // productId cannot be null, so productBody is built in every case.
                            val productBody = productId?.let { PDPProductBody(it, "", "", product.id) }
                            pdpViewModel.sendViewProductRecommendation(
                                PDPRecommendationRequestBodyRecs(product = productBody, userId = userId)
                            )
                        }

                        // Switch once to an orderable variant or size of an orderable master
                        val master = product.master
                        // Runs only when the master is orderable and at least one variant is
                        // orderable. Only the first orderable variant is examined.
                        if ((master?.orderable == true) && variants.isNotEmpty()) {
                            val orderableVariant = variants.firstOrNull { it.orderable == true }
                            if (orderableVariant != null) {
                                val sizeAttributes = orderableVariant.size_attribute
                                var handled = false
                                if (sizeAttributes != null) {
                                    if (sizeAttributes.isNotEmpty()) {
                                        // On the first pass, the current productId is kept if it
                                        // is an orderable size; otherwise the first orderable size
                                        // is taken. The flag is set before loadProduct so the
                                        // reload does not switch again. Example: productId X is
                                        // not orderable and the sizes are [X no, Y yes], so
                                        // productId becomes Y.
                                        if (!defaultVariantSelected) {
                                            val currentSizeId = sizeAttributes.firstOrNull {
                                                it.product_id == productId && it.orderable == true
                                            }?.product_id
                                            if (currentSizeId != null) {
                                                defaultVariantSelected = true
                                                productId = currentSizeId
                                                loadProduct(currentSizeId)
                                                handled = true
                                            } else {
                                                val orderableSizeId =
                                                    sizeAttributes.firstOrNull { it.orderable == true }?.product_id
                                                if (orderableSizeId != null) {
                                                    defaultVariantSelected = true
                                                    productId = orderableSizeId
                                                    loadProduct(orderableSizeId)
                                                    handled = true
                                                }
                                            }
                                        } else {
                                            // When the flag is already set, the reload's response
                                            // lands here and no further switch happens.
                                            handled = true
                                        }
                                    } else {
                                        // If the orderable variant has an empty size list, the
                                        // current productId is matched against the variants
                                        // themselves. A match reloads the same id once, only to
                                        // set the flag.
                                        val currentVariant = variants.firstOrNull {
                                            it.product_id == productId && it.orderable == true
                                        }
                                        if (currentVariant?.product_id != null) {
                                            if (!defaultVariantSelected) {
                                                defaultVariantSelected = true
                                                loadProduct(productId)
                                            }
                                            handled = true
                                        }
                                    }
                                }
                                // Reached when the size list is null, or when no size matched. In
                                // that case the variant match is tried directly.
                                if (!handled) {
                                    val currentVariant = variants.firstOrNull {
                                        it.product_id == productId && it.orderable == true
                                    }
                                    if (currentVariant?.product_id != null && !defaultVariantSelected) {
                                        defaultVariantSelected = true
                                        loadProduct(productId)
                                    }
                                }
                                // Last fallback: if nothing above set the flag, switch to the
                                // first orderable variant's id. Example: variants [A not
                                // orderable, B orderable] with productId A load B.
                                val variantId = orderableVariant.product_id
                                if (variantId != null && !defaultVariantSelected) {
                                    defaultVariantSelected = true
                                    productId = variantId
                                    loadProduct(variantId)
                                }
                            }
                        }

                        // More than one variant shows the colour picker and hides the size row.
                        // The variant whose colour equals c_color is marked selected; if none
                        // matches, the variant whose id equals product.id is marked.
                        if (variants.isNotEmpty() && variants.size > 1) {
                            dataBinding.recyclerView4.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            dataBinding.group2.visibility = View.VISIBLE
                            val color = product.c_color
                            var colorFound = false
                            if (color != null) {
                                for (variant in variants) {
                                    if (color == variant.color) {
                                        variant.is_selected = true
                                        dataBinding.textView26.text = variant.color
                                        colorFound = true
                                    }
                                }
                            }
                            if (!colorFound) {
                                val id = product.id
                                if (id != null) {
                                    for (variant in variants) {
                                        if (id == variant.product_id) {
                                            variant.is_selected = true
                                            dataBinding.textView26.text = variant.color
                                        }
                                    }
                                }
                            }
                            // ArrayList(variants) copies the list but not the variant objects, so
                            // the is_selected flags set above reach the adapter.
                            dataBinding.recyclerView4.adapter =
                                ColorVariantAdapter(ArrayList(variants), StoreSelectedLambda(this))
                            dataBinding.group4.visibility = View.GONE
                        } else {
                            // Covers both a single variant and an empty list. A null c_size leaves
                            // the size row's visibility as it already was.
                            dataBinding.group2.visibility = View.GONE
                            val size = product.c_size
                            if (size != null) {
                                if (size.isNotEmpty()) {
                                    dataBinding.group4.visibility = View.VISIBLE
                                    dataBinding.textView23.text = size
                                    selectedSize = size
                                } else {
                                    dataBinding.group4.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // The Tamara line appears only when a monthly price exists. A promo without a
                    // monthly price leaves the row's visibility untouched; a missing promo hides
                    // the row.
                    val tamaraPromo = product.c_tamaraPromo
                    if (tamaraPromo != null) {
                        if (tamaraPromo.monthlyPrice != null) {
                            dataBinding.linearLayout.visibility = View.VISIBLE
                            dataBinding.textView12.text = String.format(
                                getString(R.string.tamara_pdp_placeholder),
                                tamaraPromo.monthlyPrice.toString().priceWithCurrency()
                            ).htmlEncoder()
                            dataBinding.textView24.text = getString(R.string.know_more).htmlEncoder()
                            dataBinding.textView24.setSafeOnClickListener(TamaraWidgetLambda(this, tamaraPromo))
                        }
                    } else {
                        dataBinding.linearLayout.visibility = View.GONE
                    }

                    // Works out isOrderable, reloadVariant and selectedProductId. These decide the
                    // button state and whether to reload below.
                    val availability = product.c_availability
                    if (availability != null) {
                        var isOrderable = false
                        var reloadVariant = false
                        if (!product.variants.isNullOrEmpty()) {
                            var outOfStock = true
                            // A null variant count counts as 1, but this block is entered only
                            // with a non-empty list.
                            if ((product.variants?.size ?: 1) > 1) {
                                val currentVariant = product.variants?.firstOrNull { it.product_id == productId }
                                // This parses as (current variant orderable) or (pickup-only
                                // product). In that case selectedProductId takes the first
                                // variant's id, not the current one.
                                if (currentVariant != null && currentVariant.orderable == true ||
                                    product.c_availableForInStorePickupOnly == true
                                ) {
                                    selectedProductId = product.variants?.get(0)?.product_id.toString()
                                    isOrderable = true
                                    outOfStock = false
                                } else {
                                    // Only on the first pass, the first orderable variant becomes
                                    // the reload target and reloadVariant is set.
                                    val orderableVariant = product.variants?.firstOrNull { it.orderable == true }
                                    if (!defaultVariantSelected && orderableVariant != null) {
                                        orderableVariant.product_id?.let { selectedProductId = it }
                                        isOrderable = true
                                        reloadVariant = true
                                        outOfStock = false
                                    }
                                }
                            } else {
                                val sizeAttributes = product.variants?.get(0)?.size_attribute
                                if (sizeAttributes.isNullOrEmpty()) {
                                    // A single variant without sizes is out of stock only when
                                    // orderable is exactly false; null counts as in stock.
                                    // isOrderable stays false on this path.
                                    if (product.variants?.get(0)?.orderable != false) {
                                        outOfStock = false
                                    }
                                } else {
                                    val orderableSize = product.variants?.get(0)?.size_attribute
                                        ?.firstOrNull { it.orderable == true }
                                    val currentSize = product.variants?.get(0)?.size_attribute
                                        ?.firstOrNull { it.product_id == productId }
                                    // The size label prefers size_with_country_of_origin and falls
                                    // back to size, while selectedSize keeps the plain size used
                                    // by the size sheet.
                                    if (currentSize != null) {
                                        dataBinding.textView23.text =
                                            currentSize.size_with_country_of_origin ?: currentSize.size
                                        selectedSize = currentSize.size
                                    }
                                    // The first pass accepts any orderable size as the target.
                                    // After the switch, only the current size counts, and only if
                                    // it is orderable.
                                    if (!defaultVariantSelected) {
                                        if (orderableSize != null) {
                                            orderableSize.product_id?.let { selectedProductId = it }
                                            isOrderable = true
                                            outOfStock = false
                                        }
                                    } else {
                                        val selectedAttribute = product.variants?.get(0)?.size_attribute
                                            ?.firstOrNull { it.product_id == productId }
                                        if (selectedAttribute != null && selectedAttribute.orderable == true) {
                                            selectedAttribute.product_id?.let { selectedProductId = it }
                                            isOrderable = true
                                            outOfStock = false
                                        }
                                    }
                                }
                            }
                            // Disables and greys the bag button here. The availability check below
                            // can re-enable it when isOrderable is true.
                            if (outOfStock) {
                                dataBinding.primaryButton2.setBackgroundColor(requireContext().getColor(R.color.lightGrey))
                                dataBinding.primaryButton2.text = getString(R.string.out_of_stock)
                                dataBinding.primaryButton2.isEnabled = false
                            }
                        }

                        // Only an explicit false hides the collect-from-store controls outright.
                        // Otherwise they show when at least one store in c_stores is marked
                        // available.
                        if (availability.availableForInStorePickup == false) {
                            dataBinding.textView4.visibility = View.GONE
                            dataBinding.textView5.visibility = View.GONE
                            dataBinding.textView21.visibility = View.GONE
                            dataBinding.view5.visibility = View.GONE
                            dataBinding.primaryButton.visibility = View.GONE
                        } else {
                            val availableStores = product.c_stores?.filter { it?.available == true }
                            if (!availableStores.isNullOrEmpty()) {
                                dataBinding.textView4.visibility = View.VISIBLE
                                dataBinding.textView5.visibility = View.VISIBLE
                                dataBinding.textView21.visibility = View.VISIBLE
                                dataBinding.view5.visibility = View.VISIBLE
                                dataBinding.primaryButton.visibility = View.VISIBLE
                            } else {
                                dataBinding.primaryButton.visibility = View.GONE
                                dataBinding.textView4.visibility = View.GONE
                                dataBinding.textView5.visibility = View.GONE
                                dataBinding.textView21.visibility = View.GONE
                                dataBinding.view5.visibility = View.GONE
                            }
                        }

                        // A null available flag skips the button update and the reload decision.
                        // An available product that is not orderable matches neither branch, so
                        // the buttons keep their current state.
                        val available = availability.available
                        if (available != null) {
                            if (!available && !isOrderable) {
                                dataBinding.primaryButton2.setBackgroundColor(requireContext().getColor(R.color.lightGrey))
                                dataBinding.primaryButton2.text = getString(R.string.out_of_stock)
                                dataBinding.primaryButton2.isEnabled = false
                                dataBinding.primaryButton2.setTextColor(requireContext().getColor(R.color.neutral_black))
                                dataBinding.primaryButton.visibility = View.GONE
                                dataBinding.textView15.visibility = View.VISIBLE
                                dataBinding.secondaryButton.visibility =
                                    if (product.c_productNotifiable == true) View.VISIBLE else View.GONE
                                // This overrides the VISIBLE set a few lines up, so the note under
                                // the notify button follows c_productNotifiable.
                                dataBinding.textView15.visibility =
                                    if (product.c_productNotifiable == true) View.VISIBLE else View.GONE
                            } else if (isOrderable) {
                                dataBinding.primaryButton2.setBackgroundColor(requireContext().getColor(R.color.colorPrimary))
                                dataBinding.primaryButton2.text = getString(R.string.add_to_bag)
                                dataBinding.primaryButton2.isEnabled = true
                                dataBinding.primaryButton2.setTextColor(requireContext().getColor(R.color.white))
                                dataBinding.secondaryButton.visibility = View.GONE
                                dataBinding.textView15.visibility = View.GONE
                            }
                            // This parses as ((not available and orderable) or reloadVariant) and
                            // not yet switched. Example: available=false and an orderable size Y
                            // is found on the first pass, so productId becomes Y, the loader
                            // covers the page, and Y is loaded. Any other outcome marks the
                            // selection as settled.
                            if ((!available && isOrderable || reloadVariant) && !defaultVariantSelected) {
                                productId = selectedProductId
                                dataBinding.priceSection.root.visibility = View.VISIBLE
                                dataBinding.scrollView.visibility = View.GONE
                                loadProduct(selectedProductId)
                            } else {
                                defaultVariantSelected = true
                            }
                        }
                    }

                    // Description, badges and the brand request come before the recommendation
                    // logic, so they render even when recommendations are absent.
                    setProductDescription(product)
                    val callOutMessages = product.c_allPDPCallOutMessages
                    if (callOutMessages != null) {
                        dataBinding.recyclerView3.layoutManager = LinearLayoutManager(requireContext())
                        dataBinding.recyclerView3.adapter = CallOutAdapter(callOutMessages)
                    } else {
                        dataBinding.recyclerView3.visibility = View.GONE
                    }

                    // Ids whose recommendation type value is "7" are fetched with index 1, and all
                    // other typed ids with index 2. Entries without a type are dropped. With no
                    // other ids, or no list at all, loadEinsteinRecommendations runs instead.
                    // Example: [(7,A), (3,B), (7,C)] gives fetchProduct("A,C", 1) and
                    // fetchProduct("B", 2).
                    val recommendations = product.recommendations
                    if (recommendations != null) {
                        val typeSevenIds = ArrayList<String>()
                        val otherIds = ArrayList<String>()
                        if (recommendations.isNotEmpty()) {
                            for (recommendation in recommendations) {
                                val recommendationType = recommendation.recommendation_type
                                if (recommendationType != null) {
                                    val isTypeSeven = recommendationType.value == "7"
                                    val itemId = recommendation.recommended_item_id
                                    if (isTypeSeven) {
                                        if (itemId != null) {
                                            typeSevenIds.add(itemId)
                                        }
                                        continue
                                    }
                                    if (itemId != null) {
                                        otherIds.add(itemId)
                                    }
                                }
                            }
                        }
                        // A type-"7" fetch still runs even when the loadEinsteinRecommendations
                        // fallback is triggered by an empty other-id list.
                        if (typeSevenIds.isNotEmpty()) {
                            productsViewModel.fetchProduct(TextUtils.join(",", typeSevenIds), 1)
                        }
                        if (otherIds.isNotEmpty()) {
                            productsViewModel.fetchProduct(TextUtils.join(",", otherIds), 2)
                        } else {
                            loadEinsteinRecommendations()
                        }
                    } else {
                        loadEinsteinRecommendations()
                    }

                    // view_item carries the product's own currency and its price, or 0.0 when the
                    // price is null. logProductEvent uses the store currency instead.
                    setProductImages(product)
                    val productEventBundle = getProductEventBundle(
                        product.id, product.name, product.c_primaryCategory, product.variants, null,
                        product.brand, product.price, null
                    )
                    val params = hashMapOf(
                        "currency" to product.currency.toString(),
                        "value" to (product.price ?: 0.0).toString()
                    )
                    hashMapOf(
                        "item_list_id" to product.id.toString(),
                        "item_list_name" to product.name.toString()
                    )
                    // The tracker singleton is created on first use here and at every other
                    // logging site.
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker()
                    }
                    AnalyticsTracker.instance?.logEvent("view_item", params, arrayOf<Parcelable>(productEventBundle))

                    dataBinding.amberWidget.bindContent("pdp", findNavController(), product.c_amberPointsAmount)
                    // Runs after the availability logic, so a pickup-only product never shows the
                    // bag button, whatever was decided above.
                    dataBinding.primaryButton2.visibility =
                        if (product.c_availableForInStorePickupOnly == true) View.GONE else View.VISIBLE
                    // Membership is an exact match against the comma-split stored ids. When the
                    // product is not in the list, the heart is reset to its outline icon, because
                    // the binding is reused across product loads.
                    if ((AppPreferences.getWishlistIds()?.split(",") ?: ArrayList()).contains(productId)) {
                        setFavouriteEnabled()
                    } else {
                        dataBinding.imageView.setImageDrawable(
                            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_pdp_favourite) }
                        )
                    }
                }
            }
        }

        // An "InvalidCustomerException" error retries through the add path that was last used.
        // Any other non-empty error is shown in a snackbar. The loader and the bag overlay are hidden in every case.
        basketViewModel.stringLiveData.observe(this) { error ->
            dataBinding.priceSection.root.visibility = View.GONE
            (dataBinding.includedBinding.rootView as View).visibility = View.GONE
            if (!error.isNullOrEmpty()) {
                if (error == "InvalidCustomerException") {
                    // addToBag and addToBagFromStore set the click flags themselves, so a repeated
                    // error retries the same path again.
                    if (collectFromStoreClicked) addToBagFromStore() else addToBag()
                } else {
                    (activity as MainActivity).showErrorSnackbar(dataBinding.root, error, false)
                }
            }
        }

        // Logs add_to_wishlist only when the server returns a non-empty product id. The success
        // snackbar shows in every case, including a null response.
        wishListViewModel.addWishListResponse.observe(this) { response ->
            if (response != null) {
                val addedProductId = response.product_id
                if (addedProductId != null && addedProductId.isNotEmpty()) {
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker()
                    }
                    AnalyticsTracker.instance?.logEvent("add_to_wishlist", hashMapOf("product_id" to addedProductId), null)
                }
            }
            (activity as MainActivity).showSuccessSnackbar(dataBinding.scrollView, getString(R.string.added_to_wishlist))
            dataBinding.priceSection.root.visibility = View.GONE
        }

        wishListViewModel.removeWishListResponse.observe(this) {
            (activity as MainActivity).showSuccessSnackbar(dataBinding.scrollView, getString(R.string.removed_from_wishlist))
            dataBinding.priceSection.root.visibility = View.GONE
        }

        // The response must not be null, because the !! throws otherwise. The items stored on the
        // activity are what toggleWishList later searches for the item id to remove.
        wishListViewModel.wishListResponse.observe(this) { response ->
            (activity as MainActivity).handleWishListResponse(response!!)
            (activity as MainActivity).wishListItems =
                response.data?.firstOrNull()?.customer_product_list_items ?: ArrayList()
        }

        // Scoped to the activity, so the wishlist, basket and message results are shared with
        // other screens.
        activity?.let {
            appSharedViewModel = ViewModelProvider(it).get(ShopViewModel::class.java)
        }

        // Hides the notify controls and shows the confirmation text, which loadProduct hides again
        // on the next load.
        productsViewModel.notifyResult.observe(this) { response ->
            dataBinding.secondaryButton.visibility = View.GONE
            dataBinding.textView15.visibility = View.GONE
            dataBinding.textView11.visibility = View.VISIBLE
            // When the product must be added back to the wishlist and is not there yet, this
            // clicks the heart, which runs the same handler a user tap would.
            if (response.c_addBackInStockProductToWishlist == true) {
                if (!(AppPreferences.getWishlistIds()?.split(",") ?: ArrayList()).contains(productId)) {
                    dataBinding.imageView.performClick()
                }
            }
        }

        // This only switches the heart to the filled icon; it never clears it. It then replays any
        // stored recommendation lists.
        appSharedViewModel.wishListResult.observe(this) {
            val wishListIds = AppPreferences.getWishlistIds()?.split(",") ?: ArrayList()
            if (wishListIds.contains(productId)) {
                setFavouriteEnabled()
            }
            showPendingProducts()
        }

        // The add succeeded: it records basketUpdated, saves the rebuilt bag, swaps the looping
        // start animation for the end animation, and clears the store and seller.
        basketViewModel.addToBasketLiveData.observe(this) { response ->
            basketUpdated = true
            val products = BasketUseCase.buildBagSections(
                response,
                (activity as MainActivity).buildBagHeaders()
            )
            if (products.isNotEmpty()) {
                // Only sections with a product id are saved. An empty result leaves the previously
                // saved list in place.
                AppPreferences.putObject(products.filter { !it.product_id.isNullOrEmpty() }, "basket_products")
            }
            (dataBinding.includedBinding.animationView as LottieAnimationView).setAnimation(R.raw.add_to_bag_new)
            (dataBinding.includedBinding.animationView as LottieAnimationView).playAnimation()
            bagStoreId = null
            bagSellerId = null
            // Hides the bag overlay one second later on the main thread. The binding outlives the
            // view, so the delayed call always has a target.
            Handler(Looper.getMainLooper()).postDelayed({
                (dataBinding.includedBinding.rootView as View).visibility = View.GONE
            }, 1000L)
            (activity as MainActivity).updateBasketBadge(response!!)
            // The response must not be null, because updateBasketBadge receives it with !!. It is
            // then pushed to the shared basket result for other screens.
            appSharedViewModel.basketResult.value = response
        }

        // A new guide resets the choice to the first category with no size, so
        // loadSizeGuideContent requests nothing until a size index is set elsewhere.
        pdpViewModel.sizeGuideData.observe(this) { response ->
            sizeGuideResponse = response
            selectedCategoryIndex = 0
            selectedSizeIndex = -1
            loadSizeGuideContent()
        }

        pdpViewModel.messageData.observe(this) { }

        // The value is cleared after handling so the same message does not switch tabs again.
        // Without a guest order, it is left as it is.
        appSharedViewModel.messageResult.observe(this) { callback ->
            if (callback != null && callback == "ARG_WISHLIST_CALLBACK") {
                if (callFromGuestOrder) {
                    (activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_account
                    appSharedViewModel.messageResult.value = null
                }
            }
        }

        // Content is stored in every case, but the dialog is filled only while it is showing. The
        // HTML comes from the first content entry's c_body wrapped by getHtmlContent.
        pdpViewModel.sizeGuideContentData.observe(this) { content ->
            sizeGuideContent = content
            val dialog = sizeGuideDialog
            if (dialog != null && dialog.isShowing) {
                val contentData = sizeGuideContent?.data
                if (!contentData.isNullOrEmpty()) {
                    sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.loadDataWithBaseURL(
                        null,
                        getHtmlContent(contentData[0]?.c_body.toString()),
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                    sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.visibility = View.VISIBLE
                }
                // Labels use the selected category's cid. With a size chosen, the label shows that
                // size's displayName; otherwise it shows the first category's placeholder. Both
                // indexes must be within their lists. return@observe leaves only this observer
                // call.
                if (!sizeGuideResponse?.categories.isNullOrEmpty() && selectedCategoryIndex >= 0) {
                    sizeGuideDialog?.findViewById<TextView>(R.id.tvCategoryValue)?.text =
                        sizeGuideResponse?.categories?.get(selectedCategoryIndex)?.cid
                    val sizes = sizeGuideResponse?.categories?.get(selectedCategoryIndex)?.sizes
                    if (!sizes.isNullOrEmpty()) {
                        if (selectedSizeIndex >= 0) {
                            val ageView = sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)
                                ?: return@observe
                            ageView.text = sizeGuideResponse?.categories?.get(selectedCategoryIndex)
                                ?.sizes?.get(selectedSizeIndex)?.displayName
                        } else {
                            if (sizeGuideResponse?.categories.isNullOrEmpty()) {
                                return@observe
                            }
                            val ageView = sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)
                                ?: return@observe
                            ageView.text = sizeGuideResponse?.categories?.get(0)?.placeholder
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returning the same root keeps the rendered views when the fragment comes back from the
        // back stack; the one-time setup in onViewCreated relies on this.
        if (!::dataBinding.isInitialized) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdp, container, false)
        }
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Restore the gallery position chosen in the zoom screen
        if (ZoomableImageViewActivity.currentPosition != -1) {
            dataBinding.recyclerView5.layoutManager?.scrollToPosition(ZoomableImageViewActivity.currentPosition)
            ZoomableImageViewActivity.currentPosition = -1
        }
        // The reloadProducts flag is on the activity's companion. showPendingProducts clears it
        // before replaying.
        if (MainActivity.reloadProducts) {
            showPendingProducts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, initial visibility and flag resets are applied once, because the binding and
        // its views persist. Each click class receives this fragment and works through its fields
        // and methods.
        if (!viewInitialized) {
            UXCam.setAutomaticScreenNameTagging(false)
            UXCam.tagScreenName("Product Detail Page")
            basketUpdated = false
            viewInitialized = true
            ZoomableImageViewActivity.currentPosition = -1
            bagStoreId = null
            bagSellerId = null
            defaultVariantSelected = false
            dataBinding.primaryButton2.setSafeOnClickListener(AddToBasketLambda(this))
            dataBinding.secondaryButton.setOnClickListener(NavigationClickListener(this, 3))
            dataBinding.primaryButton.setSafeOnClickListener(CollectFromStoreLambda(this))
            dataBinding.imageView.setSafeOnClickListener(PdpWishListToggleAction(this))
            dataBinding.headerSection.icon1.setSafeOnClickListener(NavigateLambda(this))
            dataBinding.headerSection.icon2.setSafeOnClickListener(ShareProductAction(this))
            dataBinding.textView4.setSafeOnClickListener(StoreListLambda(this))
            dataBinding.textView16.setSafeOnClickListener(QuantitySheetLambda(this))
            dataBinding.textView1.setSafeOnClickListener(ToggleSectionLambda(this))
            dataBinding.textView22.setSafeOnClickListener(VariantSizeLambda(this))
            dataBinding.textView28.setSafeOnClickListener(WhatsAppShareLambda(this))
            dataBinding.textView3.setSafeOnClickListener(CallStoreLambda(this))
            dataBinding.textView17.text = quantity
            dataBinding.headerSection.icon2.visibility = View.VISIBLE
            if ((AppPreferences.getWishlistIds()?.split(",") ?: ArrayList()).contains(productId)) {
                setFavouriteEnabled()
            }
            dataBinding.scrollView.visibility = View.GONE
            dataBinding.clPaymentOptions.visibility = View.VISIBLE
            dataBinding.tvPaymentOptions.visibility = View.VISIBLE
            dataBinding.viewPaymentDivider.visibility = View.VISIBLE
            dataBinding.headerSection.text2.text = getString(R.string.mamas_papas)
            val args = arguments
            // The loader is shown only when arguments exist without COMING_FROM; null arguments
            // skip it.
            if (args != null && !args.containsKey("COMING_FROM")) {
                dataBinding.priceSection.root.visibility = View.VISIBLE
            }
            // Payment options stay visible only for store codes AE, SA and KW, and contact-us only
            // for AE and SA. Example: KW keeps payment options but hides contact-us.
            if (AppPreferences.getDefaultAppStore() != "AE" && AppPreferences.getDefaultAppStore() != "SA") {
                if (AppPreferences.getDefaultAppStore() != "KW") {
                    dataBinding.clPaymentOptions.visibility = View.GONE
                    dataBinding.tvPaymentOptions.visibility = View.GONE
                    dataBinding.viewPaymentDivider.visibility = View.GONE
                }
                dataBinding.clContactUs.visibility = View.GONE
            } else {
                dataBinding.clContactUs.visibility = View.VISIBLE
            }
        }
        // Runs on every view creation after the one-time block, so these sections end hidden
        // whatever the store check set.
        dataBinding.clPaymentOptions.visibility = View.GONE
        dataBinding.tvPaymentOptions.visibility = View.GONE
        dataBinding.tvDeliveryInfo.visibility = View.GONE
        dataBinding.clDelivery.visibility = View.GONE
        dataBinding.tvReturnInfo.visibility = View.GONE
        dataBinding.viewDeliveryDivider.visibility = View.GONE
        // Registered with viewLifecycleOwner, so the registrations from a destroyed view are
        // removed before these are added again.
        wishListViewModel.booleanLiveData.observe(viewLifecycleOwner, LoadingVisibilityObserver<Boolean>(this))
        productsViewModel.onBoardingResult.observe(viewLifecycleOwner, OnBoardingObserver<Any>(this))
        productsViewModel.productListResult.observe(viewLifecycleOwner, ProductListObserver<Any>(this))
        // The flag is cleared before the login check, so an unregistered user does not get the
        // click on a later view creation either.
        if (notifyMeAfterLogin) {
            notifyMeAfterLogin = false
            if (AppPreferences.isRegisteredUser()) {
                dataBinding.secondaryButton.performClick()
            }
        }
        // Rebinds the amber widget on recreated views with the current nav controller, and only
        // when the product has a points amount.
        val response = productResponse
        if (response != null) {
            if (response.data?.firstOrNull()?.c_amberPointsAmount != null) {
                dataBinding.amberWidget.bindContent(
                    "pdp",
                    findNavController(),
                    productResponse?.data?.firstOrNull()?.c_amberPointsAmount
                )
            }
        }
    }

    /**
     * onCreate calls this before onCreateView, so both binding accesses are guarded. It also
     * requests the size guide again on every product switch.
     */
    fun loadProduct(productid: String) {
        if (::dataBinding.isInitialized && dataBinding.textView11.visibility == View.VISIBLE) {
            dataBinding.textView11.visibility = View.GONE
        }
        quantity = "1"
        if (::dataBinding.isInitialized) {
            dataBinding.textView17?.text = "1"
        }
        pdpViewModel.loadProduct(productid)
        pdpViewModel.loadSizeGuide()
    }

    /**
     * Content is requested only when a category and a size are both chosen and the size has a
     * content id. Both indexes must be within their lists, or the index access throws.
     */
    fun loadSizeGuideContent() {
        val response = sizeGuideResponse
        if (response != null) {
            val categories = response.categories
            if (!categories.isNullOrEmpty() && selectedCategoryIndex >= 0) {
                val sizes = categories[selectedCategoryIndex].sizes
                if (!sizes.isNullOrEmpty() && selectedSizeIndex >= 0) {
                    val contentId = sizes[selectedSizeIndex].content_id
                    if (contentId != null) {
                        pdpViewModel.loadSizeGuideContent(contentId)
                    }
                }
            }
        }
    }

    // Wraps the size guide body into the bundled HTML template
    fun getHtmlContent(body: String): String {
        // Replaces the HTML_CONTENT_HERE token in the htmlfile.txt asset with body. A missing
        // context, an empty asset or a read failure gives an empty string.
        return try {
            val template = context?.assets?.open("htmlfile.txt")?.bufferedReader()?.use { it.readText() }
            val html = if (!template.isNullOrEmpty()) template.replace("HTML_CONTENT_HERE", body) else ""
            html
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The expansion section is hidden on every call, and the brand description is requested
     * separately.
     */
    fun setProductDescription(data: Data) {
        dataBinding.expansionHeader.visibility = View.GONE
        dataBinding.expansionLayout.visibility = View.GONE
        dataBinding.view3.visibility = View.GONE
        val brand = data.brand
        // The brand is normalised before the request: spaces are removed, then any character other
        // than a dot, letter, digit or underscore becomes an underscore. Example: "Baby & Co"
        // becomes "Baby&Co" and then "Baby_Co".
        if (brand != null && brand.isNotEmpty()) {
            productsViewModel.getBrandDescription(
                brand.replace(" ", "").replace(Regex("[^\\.A-Za-z0-9_]"), "_")
            )
        }
        val id = data.id
        if (id != null) {
            dataBinding.tvProductCode.text = String.format(getString(R.string.product_code), id)
        }
        if (!data.short_description.isNullOrEmpty()) {
            val shortDescription = data.short_description
            if (shortDescription != null) {
                // The short description is wrapped in an html element whose dir follows the app
                // language: rtl for Arabic, otherwise ltr.
                val direction = if (AppPreferences.isArabic()) "rtl" else "ltr"
                dataBinding.webView.loadDataWithBaseURL(
                    null,
                    "<html dir=\"$direction\" lang=\"\"><body>$shortDescription</body></html>",
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
                sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.visibility = View.VISIBLE
                dataBinding.webView.visibility = View.VISIBLE
            }
        } else {
            dataBinding.textView7.visibility = View.GONE
            dataBinding.view2.visibility = View.GONE
            dataBinding.webView.visibility = View.GONE
        }
        // With a tab description, the brand and the decoded description fill the section that
        // textView1's click toggles; without one, its header and divider are hidden.
        if (!data.c_tabDescription.isNullOrEmpty()) {
            dataBinding.textView25.text = data.c_brand
            dataBinding.textView2.text = data.c_tabDescription?.htmlEncoder()
        } else {
            dataBinding.textView1.visibility = View.GONE
            dataBinding.textView25.visibility = View.GONE
            dataBinding.view1.visibility = View.GONE
        }
        // Visibility follows c_badges, but the adapter is built from pdp_messages. A null
        // pdp_messages leaves the list without an adapter.
        if (data.c_badges.isNullOrEmpty()) {
            dataBinding.recyclerView2.visibility = View.GONE
        } else {
            dataBinding.recyclerView2.visibility = View.VISIBLE
            dataBinding.recyclerView2.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            dataBinding.recyclerView2.adapter = data.pdp_messages?.let { BadgeAdapter(it) }
        }
    }

    /**
     * A null c_images leaves the previous gallery and URL list untouched.
     */
    fun setProductImages(data: Data) {
        val images = data.c_images
        if (images != null) {
            imageUrls.clear()
            for (image in images) {
                val url = image.url
                if (url != null) {
                    imageUrls.add(url)
                }
            }
            val galleryItems = ArrayList<CImage>()
            galleryItems.addAll(images)
            // A video URL is appended after all images as one more gallery entry.
            if (!data.c_video.isNullOrEmpty() && data.c_video != null) {
                galleryItems.add(CImage(data.c_video))
            }
            dataBinding.recyclerView5.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The snap helper is attached only the first time, when no adapter exists yet. A
            // second PagerSnapHelper attached to the same RecyclerView throws.
            if (dataBinding.recyclerView5.adapter == null) {
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(dataBinding.recyclerView5)
            }
            dataBinding.recyclerView5.adapter = PdpImagesAdapter(galleryItems) { position: Int ->
                val intent = Intent(context, ZoomableImageViewActivity::class.java)
                // The zoom screen receives all image URLs and the tapped position.
                intent.putExtra("data", imageUrls)
                intent.putExtra("POSITION_CHILD_DATA", position)
                startActivity(intent)
            }
            dataBinding.pagerIndicator.attachToPager(dataBinding.recyclerView5, RecyclerViewAttacher())
            // Rotating the indicator by 180 degrees mirrors its direction for Arabic.
            dataBinding.pagerIndicator.rotation = if (AppPreferences.isArabic()) 180.0f else 0.0f
        }
    }

    /**
     * Each stored response is set on productListResult in order. Setting a LiveData value
     * dispatches synchronously to active observers, so the list observer receives every one;
     * without an active observer, only the last value is kept.
     */
    fun showPendingProducts() {
        MainActivity.reloadProducts = false
        if (!pendingProductResponses.isNullOrEmpty()) {
            recommendationsPending = true
            for (response in pendingProductResponses) {
                productsViewModel.productListResult.value = response
            }
        }
    }

    /**
     * One BooleanRef is shared by the confirm button's action and the dismiss listener, so both
     * work on the same flag for this sheet. Each call builds a new sheet.
     */
    fun showStoresBottomSheet(stores: List<CStore>) {
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val binding = StoreBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheet.setContentView(binding.root)
        val storeConfirmed = Ref.BooleanRef()
        binding.imageView.setSafeOnClickListener(DismissBottomSheetLambda(bottomSheet))
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.setOnDismissListener(StoreSelectDismissListener(storeConfirmed, this, binding))
        binding.button.setSafeOnClickListener(MarkDismissedLambda(storeConfirmed, bottomSheet))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = StoreAdapter(stores)
        bottomSheet.show()
    }

    /**
     * The title reads categories, size guide or size depending on the flags; isCategory is checked
     * first. Its click opens the size guide flow through SizeGuideSheetLambda.
     */
    fun showSizeBottomSheet(list: List<Any>, isCategory: Boolean = false, isSizeGuide: Boolean = false) {
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val binding = SortBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheet.setContentView(binding.root)
        val title = binding.sortClose
        if (isCategory) {
            title.text = getString(R.string.categories)
        } else if (isSizeGuide) {
            title.text = getString(R.string.size_guide).htmlEncoder()
            title.paintFlags = 8
        } else {
            title.text = getString(R.string.size_pdp)
        }
        val doneClicked = Ref.BooleanRef()
        binding.sortTitle.setSafeOnClickListener(DismissFlagAction(doneClicked, bottomSheet))
        title.setSafeOnClickListener(SizeGuideSheetLambda(this, isCategory))
        // A single "no size" entry needs no title
        if (list.size == 1) {
            if (isSizeGuide && !isCategory) {
                title.visibility = View.GONE
            }
            // A single-entry list is cast to SizeAttribute whatever the mode. The title is hidden
            // when that size is "nosize" in any case, "no size" in any case, or exactly the fixed
            // escaped string. Example: "NoSize" hides it, while "M" keeps it unless the sheet is a
            // size guide.
            val firstSize = (list[0] as SizeAttribute).size
            if (firstSize?.lowercase(Locale.getDefault()) != "Nosize".lowercase(Locale.getDefault())) {
                if ((list[0] as SizeAttribute).size?.lowercase(Locale.getDefault()) ==
                    "No size".lowercase(Locale.getDefault()) ||
                    (list[0] as SizeAttribute).size == "\u0644\u0627 \u064a\u0648\u062c\u062f \u0645\u0642\u0627\u0633"
                ) {
                    title.visibility = View.GONE
                }
            } else {
                title.visibility = View.GONE
            }
        }
        bottomSheet.setOnDismissListener(SizeGuideDismissListener(isCategory, binding, doneClicked, this))
        binding.sortOptions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Marks each attribute whose size equals selectedSize and clears all others. The
        // attributes in the passed list are changed directly.
        if (!isCategory && selectedSize != null) {
            for (item in list) {
                val attribute = item as SizeAttribute
                attribute.selected = false
                if (attribute.size == selectedSize) {
                    attribute.selected = true
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        binding.sortOptions.adapter = SizeAdapter(list as List<SizeAttribute>)
        bottomSheet.show()
    }

    /**
     * Only the first product entry is logged. Any failure inside, including a non-numeric
     * quantity, is caught, and nothing is sent then.
     */
    fun logProductEvent(isAddToCart: Boolean) {
        try {
            if (productResponse != null && productResponse?.data != null) {
                if (productResponse?.data!!.isNotEmpty()) {
                    val productEventBundle = getProductEventBundle(
                        productResponse?.data?.get(0)?.id,
                        productResponse?.data?.get(0)?.name,
                        productResponse?.data?.get(0)?.c_primaryCategory,
                        productResponse?.data?.get(0)?.variants,
                        null,
                        productResponse?.data?.get(0)?.brand,
                        productResponse?.data?.get(0)?.price,
                        null
                    )
                    // A null quantity is logged as 1.
                    productEventBundle.putInt("quantity", quantity?.toInt() ?: 1)
                    val params = hashMapOf(
                        "currency" to Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()),
                        "value" to (productResponse?.data?.get(0)?.price ?: 0.0).toString()
                    )
                    // A bag add logs add_to_cart and add_to_bag; add_to_bag is sent only when the
                    // product id is non-empty. Otherwise add_to_wishlist is logged with the same
                    // bundle. The currency comes from the store setting.
                    if (isAddToCart) {
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                        AnalyticsTracker.instance?.logEvent("add_to_cart", params, arrayOf<Parcelable>(productEventBundle))
                        val id = productResponse?.data?.get(0)?.id
                        if (id != null && id.isNotEmpty()) {
                            if (AnalyticsTracker.instance == null) {
                                AnalyticsTracker.instance = AnalyticsTracker()
                            }
                            AnalyticsTracker.instance?.logEvent("add_to_bag", hashMapOf("product_id" to id), null)
                        }
                    } else {
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                        AnalyticsTracker.instance?.logEvent("add_to_wishlist", params, arrayOf<Parcelable>(productEventBundle))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests recommendations for the master and the product. With no product data, both ids are
     * empty strings.
     */
    fun loadEinsteinRecommendations() {
        var masterId: String
        val id: String
        if (!productResponse?.data.isNullOrEmpty()) {
            masterId = productResponse?.data?.get(0)?.master?.master_id ?: ""
            // A missing master id falls back to productId. Example: master_id null and productId
            // "123" give masterId "123".
            if (masterId.isEmpty()) {
                masterId = productId
            }
            id = productResponse?.data?.get(0)?.id ?: ""
        } else {
            masterId = ""
            id = ""
        }
        productsViewModel.fetchRecommendations(
            Utils.INSTANCE.getEinsteinFormattedUrl("PDP-recommenders"),
            RecommendationRequest(
                products = listOf(PDPProductBody(masterId, "", "", id)),
                instanceType = Utils.INSTANCE.instanceType(),
                siteId = Utils.INSTANCE.getCountryStore()
            )
        )
    }

    /**
     * The matching outline icon is set elsewhere in the productData observer.
     */
    fun setFavouriteEnabled() {
        dataBinding.imageView.setImageDrawable(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_pdp_favourite_enabled) }
        )
    }

// =========================================================================
//  Bag actions
// =========================================================================

    fun addToBag() {
        // Records the plain add path so the basket error observer retries it. An empty quantity
        // shows a snackbar using the val_size text. Without a basket id, nothing happens.
        addToBagClicked = true
        collectFromStoreClicked = false
        if (quantity.isNullOrEmpty()) {
            val mainActivity = activity as MainActivity
            val snackbar = Snackbar.make(dataBinding.root, getString(R.string.val_size), Snackbar.LENGTH_SHORT)
            snackbar.setAction(mainActivity.getString(R.string.ok), EmptyClickListener())
            snackbar.show()
        } else {
            val basketId = AppPreferences.getBasketId()
            if (basketId != null) {
                val id = productId
                if (id != null) {
                    val item = quantity?.let { AddToBasketItem(id, it) }
                    if (item != null) {
                        startAddToBagAnimation()
                        basketViewModel.addToBasket(basketId, item)
                    }
                }
            }
        }
    }

    /**
     * There is no empty-quantity check here; the quantity is parsed with toInt. A null store or
     * seller is sent as an empty string.
     */
    fun addToBagFromStore() {
        addToBagClicked = false
        collectFromStoreClicked = true
        val basketId = AppPreferences.getBasketId()
        if (basketId != null) {
            val id = productId
            if (id != null) {
                val bag = quantity?.let {
                    StoreProductAddToBag(bagStoreId ?: "", bagSellerId ?: "", id, it.toInt())
                }
                if (bag != null) {
                    startAddToBagAnimation()
                    basketViewModel.addStoreProductToBasket(basketId, bag)
                }
            }
        }
    }

    /**
     * The start animation loops until the basket response swaps in the end animation. The overlay
     * is hidden by the delayed hide in the response observer or by the error observer.
     */
    private fun startAddToBagAnimation() {
        (dataBinding.includedBinding.animationView as LottieAnimationView).cancelAnimation()
        (dataBinding.includedBinding.animationView as LottieAnimationView).setAnimation(R.raw.add_to_bag_start)
        (dataBinding.includedBinding.animationView as LottieAnimationView).repeatMode = 1
        (dataBinding.includedBinding.animationView as LottieAnimationView).repeatCount = 100000
        (dataBinding.includedBinding.rootView as View).visibility = View.VISIBLE
        (dataBinding.includedBinding.animationView as LottieAnimationView).playAnimation()
    }

// =========================================================================
//  Wishlist actions
// =========================================================================

    fun toggleWishList(id: String) {
        // Guests are sent to sign-in with the product id stored on MainActivity and the wishlist
        // flow flag set. No local change is made.
        if (!AppPreferences.isRegisteredUser()) {
            MainActivity.pendingWishListProductId = id
            SignInFragment.wishlistFlow = true
            findNavController().navigate(R.id.nav_graph_signin, null, (activity as MainActivity).navOptions)
        } else {
            val wishListIds = AppPreferences.getWishlistIds()
            // Removal updates the stored ids before the request. It then looks up the item id in
            // the activity's list, where the last match wins. The server call needs the activity's
            // wishListId, and the removal is logged with the item id only when one was found.
            // Example: stored "A,,B" and removing B leaves "A".
            if ((wishListIds?.split(",") ?: ArrayList()).contains(id)) {
                val remainingIds = (AppPreferences.getWishlistIds()?.split(",") ?: ArrayList())
                    .filter { it.isNotEmpty() }.toMutableList()
                remainingIds.remove(id)
                AppPreferences.setWishlistIds(TextUtils.join(",", remainingIds))
                var itemId = ""
                for (item in (activity as MainActivity).wishListItems) {
                    if (item.product_id == id) {
                        itemId = item.id ?: ""
                    }
                }
                val wishListId = (activity as MainActivity).wishListId
                if (wishListId != null) {
                    wishListViewModel.removeFromWishList(wishListId, itemId)
                }
                if (itemId.isNotEmpty() && itemId != "") {
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker()
                    }
                    AnalyticsTracker.instance?.logEvent("remove_from_wishlist", hashMapOf("product_id" to itemId), null)
                }
                return
            }
            // Adding logs first, then appends the id to the stored ids with empty entries dropped,
            // then sends the request. Example: "" splits to [""], which filters to an empty list,
            // so adding C stores "C".
            logProductEvent(false)
            val updatedIds = (AppPreferences.getWishlistIds()?.split(",") ?: ArrayList())
                .filter { it.isNotEmpty() }.toMutableList()
            updatedIds.add(id)
            AppPreferences.setWishlistIds(TextUtils.join(",", updatedIds))
            wishListViewModel.addToWishList(AddToWishListRequest(product_id = id))
        }
    }
}
