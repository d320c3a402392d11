/*
 * Shows the shopping bag and turns the user's bag actions into view-model requests. Each reply
 * comes back through the live data observed in onCreate, which redraws the screen. renderBasket
 * draws the item list, analytics, the Amber block and the instalment cards, then calls
 * bindBasketTotals, which first resets every summary control and then refills it from the same
 * response. Checkout takes two steps: the button refetches the basket tagged CHECKOUT, and the
 * basket observer then picks the out-of-stock sheet, the address screen or sign-in. Fields such as
 * selectedProduct, selectedStore and the pending flags carry state from an action to the response
 * that follows it.
 */
package com.galletra.mandp.presentation.view.bag

import app.pdp.ui.QuantityAdapter
import app.pdp.ui.StoreAdapter
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.bag.BagAdapter
import app.bag.BagCheckedChangeListener
import app.bag.BasketItemActions
import app.bag.CheckedChangeListener
import app.bag.ClickCollectStoreClickListener
import app.bag.HtmlTagStripAltWatcher
import app.bag.HtmlTagStripWatcher
import app.bag.PaymentInstrumentSelector
import app.bag.PaymentMethodAdapter
import app.bag.RefreshBasketAction
import bagviews.RecommendationClickListener
import bagviews.RecommendationWishListListener
import app.bag.RemoveCouponAction
import app.bag.SecureCheckoutTracker
import app.bag.SelectClickCollectAction
import app.bag.SelectHomeDeliveryAction
import app.bag.SwitchingClickListener
import app.basket.ProductAdapter
import app.databinding.AbstractCartBinding
import app.databinding.ButtonBarBaseBinding2
import app.databinding.ItemRemovalBinding
import app.databinding.SortBottomSheetBinding
import app.databinding.StoreBottomSheetBinding
import extensions.setSafeOnClickListener
import com.galletra.mandp.R
import com.galletra.mandp.data.model.PDPProductBody
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.domainutils.OOSType
import com.galletra.mandp.domain.model.PDPQuantityModel
import com.galletra.mandp.domain.model.RecommendationRequest
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload
import com.galletra.mandp.domain.model.amber.VerificationPayload
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.domain.model.basket.PaymentMethodCardModel
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.RedeemAmberPoints
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getFormattedNumber
import com.galletra.mandp.utils.getProductEventBundle
import com.galletra.mandp.utils.hideKeyboard
import com.galletra.mandp.utils.priceWithCurrency
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import decorations.HorizontalSpaceDecoration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.AppPreferences
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import app.ui.ShopViewModel
import app.usecase.AmberUseCase
import app.usecase.BasketUseCase
import app.usecase.CustomerProfileUseCase
import java.util.Locale

/**
 * Hilt-injected bag screen that also implements BasketItemActions, so callbacks raised by the bag
 * rows, such as removal, quantity, gift wrap and store choice, land in the overrides further down
 * and reach the view models from there.
 */
@AndroidEntryPoint
class BagFragment : Hilt_BagFragment(), BasketItemActions {

    /**
     * These view models use the fragment's scope through viewModels(), so a new fragment instance
     * gets its own set. The ShopViewModel fetched in onCreate is activity-scoped instead, so its
     * basketResult and citiesResult are shared with other screens.
     */
    private val storeCreditViewModel by viewModels<StoreCreditViewModel>()
    val basketViewModel by viewModels<BasketViewModel>()
    private val productsViewModel by viewModels<ProductsViewModel>()
    val wishListViewModel by viewModels<WishListViewModel>()
    private val customerProfileViewModel by viewModels<CustomerProfileViewModel>()
    private val amberViewModel by viewModels<AmberViewModel>()

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Copied from c_amberPointsAmount on every basket emission that carries one, and read when
     * bindAmberDetails builds the welcome sentence. Until the first basket arrives, the sentence
     * shows 0.0.
     */
    private var amberPointsToEarn: Double = 0.0
    /**
     * Upper bound for the redeem check, set from pointsAvailable in bindAmberDetails. While it is
     * 0, any positive entry, for example 10, fails the "greater than available" check.
     */
    private var amberPointsAvailable: Long = 0
    /**
     * Phone or email chosen on the contact view when the send-code button is tapped. It is reused
     * as c_amberVerification when the OTP is submitted, and it keeps its previous value if the
     * chosen detail is null.
     */
    private var verificationTarget: String? = ""

    /**
     * The row passed to the last removeProduct call. The delete observer reads its product_id and
     * quantity to add the same product back when the callback is REMOVE_BASKET_HOME_DELIVERY or
     * REMOVE_BASKET_CLICK_COLLECT.
     */
    private var selectedProduct: ProductItem = ProductItem()
    lateinit var dataBinding: AbstractCartBinding
    /**
     * Last basket received from basketLiveData or addToBasketLiveData. loadRecommendations builds
     * its product list from it, and the recommendations observer uses it to pick between the
     * empty-bag list and the in-bag list. The delete observer does not update it.
     */
    private var basketResponse: BasketResponse? = null
    private lateinit var appSharedViewModel: ShopViewModel
    private lateinit var mAmberIdentifier: String
    /**
     * Assigned only when a login response has a masked contact. That same branch makes the contact
     * view visible, and the send-code handler on that view reads the contact details from here.
     */
    private lateinit var mLoginDetails: AmberLoginResponse

    /**
     * Set when an OTP is submitted. If the next bindAmberDetails call does not find a linked card,
     * it shows the response's statusMessage once and clears the flag. A linked result clears it
     * silently.
     */
    private var amberVerificationPending: Boolean = false
    /**
     * Set by removeProduct and consumed by the delete observer, so the "removed from basket"
     * snackbar appears once per removal. It is reset in onViewCreated so a new view starts without
     * a leftover snackbar.
     */
    private var removedFromBasketPending: Boolean = false
    /**
     * Set when logout is tapped while points are still applied. The basket emission that follows
     * revertAmberPoint sends the logout and clears the flag, so the logout is always sent after
     * the points come off.
     */
    private var amberLogOutPending: Boolean = false

    /**
     * These three payloads are single instances whose fields are overwritten on each request
     * instead of being rebuilt, so any field a request does not set keeps its value from an
     * earlier request.
     */
    private val amberVerifyPayload = AmberVerifyPayload()
    private val amberDetails = AmberDetails()
    private val redeemAmberPoints = RedeemAmberPoints()

    private lateinit var navController: NavController
    /**
     * Public and not assigned anywhere in this class. The click-and-collect re-add in the delete
     * observer runs only when both its ID and its inventoryListId are non-null.
     */
    var selectedStore: CStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped view model has to exist before the basket observers below write
        // basketResult on it.
        appSharedViewModel =
            ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        // Observers registered here use the fragment itself as owner, not the view lifecycle, and
        // they write to dataBinding, which onCreateView assigns. Error strings appear as a red
        // snackbar, and null or empty strings are ignored.
        basketViewModel.stringLiveData.observe(this) {
            if (!it.isNullOrEmpty()) (activity as MainActivity).showRedSnackbar(
                dataBinding.root,
                it, true
            )
        }
        //listen to bag notification.
        basketViewModel.bagNotificationLiveData.observe(this) {
            // Each success value maps to a message. Any other value, NONE included, leaves the
            // observer through return@observe, so requests tagged NONE, such as the automatic
            // store-credit apply, show no snackbar.
            it?.let {
                val messageRes = when (it) {
                    BagNotificationEnum.STORE_CREDITS_APPLIED_SUCCESSFULLY -> R.string.store_credits_applied_successfully
                    BagNotificationEnum.STORE_CREDITS_REMOVED_SUCCESSFULLY -> R.string.store_credits_removed_successfully
                    BagNotificationEnum.GIFT_CARD_APPLIED_SUCCESSFULLY -> R.string.gift_card_applied_successfully
                    BagNotificationEnum.GIFT_CARD_REMOVED_SUCCESSFULLY -> R.string.gift_card_removed_successfully
                    BagNotificationEnum.AMBER_REDEEMED_SUCCESSFULLY -> R.string.amber_points_redeemed_successfully
                    BagNotificationEnum.AMBER_REMOVED_SUCCESSFULLY -> R.string.amber_points_removed_successfully
                    BagNotificationEnum.COUPON_APPLIED_SUCCESSFULLY -> R.string.coupon_code_applied_successfully
                    BagNotificationEnum.COUPON_REMOVED_SUCCESSFULLY -> R.string.coupon_code_removed_successfully
                    else -> return@observe
                }
                (activity as MainActivity).showSuccessSnackbar(dataBinding.root, getString(messageRes))
            }
        }

        // Decides the first basket load for registered users. A positive balance, for example
        // 25.0, is applied through applyStoreCredits with notification NONE. A balance of 0.0, a
        // negative balance or a missing amount only fetches the basket.
        storeCreditViewModel.storeCreditsLiveData.observe(this, Observer { response ->
            val amount = response.c_storeCreditDetail?.balance?.amount
            if (amount != null) {
                if (amount.toDouble() > 0.0) {
                    applyStoreCredits(true, BagNotificationEnum.NONE)
                } else {
                    runBasketCallback(BasketApiCallBack.NONE)
                }
            } else {
                runBasketCallback(BasketApiCallBack.NONE)
            }
        })

        // Main basket observer. It stores the response, shares it, updates the badge and draws the
        // filled or empty layout. It then runs the checkout decision when the request was tagged
        // CHECKOUT, and finally sends a deferred Amber logout if one is waiting.
        basketViewModel.basketLiveData.observe(this) { response ->

            basketResponse = response
            appSharedViewModel.basketResult.value = response
            // Only overwritten when the basket carries an amount, so a basket without one leaves
            // the previous figure in place for the welcome text.
            response.c_amberPointsAmount?.let {
                amberPointsToEarn = it.toDouble()
            }
            (activity as MainActivity).updateBasketBadge(response)

            val productItemList = response.product_items

            // An empty or null item list hides checkout, shows the empty layout and asks for the
            // "products-in-all-categories" recommendations. Otherwise "cart-recommendations" is
            // requested with the current items. loadRecommendations reads basketResponse, which
            // was set from this response a few lines above.
            if (productItemList.isNullOrEmpty()) {
                dataBinding.root.findViewById<View>(R.id.btn_checkout).visibility = View.GONE
                setContentVisible(true)
                loadRecommendations("products-in-all-categories")
            } else {

                loadRecommendations("cart-recommendations")
                updateItemCount(response)
                setContentVisible(false)
                renderBasket(response)

            }

            // The checkout decision runs only when this emission answers the request the checkout
            // button sent through runBasketCallback, so it is judged on the stock in a freshly
            // fetched basket.
            basketViewModel.callbackLiveData.value?.let { callback ->

                if (callback == BasketApiCallBack.CHECKOUT) {

                    // The callback is reset before branching, so later emissions, such as the
                    // basket update after setShippingAddress, do not start the checkout flow
                    // again.
                    basketViewModel.callbackLiveData.value = BasketApiCallBack.NONE

                    // BasketUseCase grades stock across all items. TOTAL_OOS offers home or
                    // wishlist, PARTIAL_OOS offers to cut quantities or go to the wishlist, and
                    // any other result continues to checkout.
                    when (BasketUseCase.getOutOfStockType(response.product_items)) {
                        OOSType.TOTAL_OOS -> {
                            val bottomSheetDialog = BottomSheetDialog(
                                requireContext(),
                                R.style.AppBottomSheetDialogTheme
                            )
                            val bottomSheetLayout =
                                ButtonBarBaseBinding2.inflate(LayoutInflater.from(requireContext()))
                            bottomSheetDialog.setContentView(bottomSheetLayout.root)
                            bottomSheetLayout.ivIcon.setOnClickListener { bottomSheetDialog.dismiss() }
                            bottomSheetDialog.setOnDismissListener { }
                            bottomSheetLayout.btnSecond.setOnClickListener {
                                (activity as MainActivity).bottomNavigation?.selectedItemId =
                                    R.id.nav_graph_home
                                bottomSheetDialog.dismiss()
                            }

                            // Guests have no wishlist, so the wishlist button is hidden for them.
                            // Home stays available to everyone.
                            if (!AppPreferences.isRegisteredUser()) {
                                bottomSheetLayout.btnFirst.visibility = View.GONE
                            }
                            bottomSheetLayout.btnFirst.setOnClickListener {
                                (activity as MainActivity).bottomNavigation?.selectedItemId =
                                    R.id.nav_graph_wishlist
                                bottomSheetDialog.dismiss()
                            }
                            bottomSheetDialog.show()
                        }

                        OOSType.PARTIAL_OOS -> {

                            val bottomSheetDialog = BottomSheetDialog(
                                requireContext(),
                                R.style.AppBottomSheetDialogTheme
                            )
                            val bottomSheetLayout =
                                ItemRemovalBinding.inflate(LayoutInflater.from(requireContext()))
                            bottomSheetDialog.setContentView(bottomSheetLayout.root)

                            bottomSheetLayout.ivClose.setSafeOnClickListener {
                                bottomSheetDialog.dismiss()
                            }

                            // Calls updateOutOfStockQuantities, which lowers each short item to
                            // its available quantity. It does not delete the items.
                            bottomSheetLayout.btnRemoveItems.setOnClickListener {
                                updateOutOfStockQuantities()
                                bottomSheetDialog.dismiss()
                            }

                            bottomSheetLayout.btnMoveToWishlist.setOnClickListener {
                                (activity as MainActivity).bottomNavigation?.selectedItemId =
                                    R.id.nav_graph_wishlist
                                bottomSheetDialog.dismiss()
                            }

                            bottomSheetDialog.show()
                        }

                        else -> {
                            // The begin_checkout event is launched before any navigation, so it is
                            // sent whichever route below is taken.
                            trackSecureCheckout(response)
                            if (AppPreferences.isRegisteredUser()) {

                                // Works only with a profile already loaded by onViewCreated's
                                // getAddress call. If none has arrived, the tap ends after the
                                // analytics event and nothing navigates.
                                customerProfileViewModel.customerProfileLiveData.value?.let { cp ->

                                    val addresses = CustomerProfileUseCase.filterAddressesByCountry(
                                            cp.addresses,
                                            AppPreferences.getDefaultAppStore(),
                                            appSharedViewModel.citiesResult.value,
                                            Utils.INSTANCE.isArabicLanguageSelected()
                                        )
                                    // Addresses are first narrowed to the current store, the known
                                    // cities and the chosen language. If none are left, the
                                    // add-address screen opens with the shipping callback flag, so
                                    // it knows it was opened from checkout.
                                    if (addresses.isEmpty()) {

                                        val bundle = bundleOf(
                                            getString(R.string.arg_shipping_address_callback) to true
                                        )

                                        navController.navigate(
                                            R.id.action_navBag_to_nav_add_address,
                                            bundle
                                        )

                                    } else {
                                        basketViewModel.basketLiveData.value?.let { basket ->
                                            try {
                                                // The preferred address (else the first) is set on
                                                // the basket in the view model's scope, and
                                                // navigation does not wait for it to finish.
                                                basketViewModel.setShippingAddress(
                                                    basket,
                                                    addresses.find { it.c_preferredAddress } ?: addresses[0]
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        navController.navigate(R.id.action_navBag_to_shippingAddressFragment)
                                    }
                                }
                            } else {
                                // Guests are sent to sign-in with "SHOPPING_BAG" as the callback
                                // argument, so the sign-in flow can tell it came from the bag.
                                val bundle = bundleOf(
                                    getString(R.string.arg_bag_to_sign_in_callback) to "SHOPPING_BAG"
                                )
                                navController.navigate(R.id.action_navBag_to_nav_graph_signin, bundle)
                            }
                        }
                    }
                }
            }


            // Second half of the logout journey started by the logout button. Because it sits in
            // the basket observer, the logout payload goes out only after the basket without Amber
            // points has come back.
            if (amberLogOutPending) {
                val logoutPayload = AmberLogoutPayload()
                logoutPayload.c_logoutAmber = true
                amberViewModel.logOut(logoutPayload)
                amberLogOutPending = false
            }

        }

        // The basket view model's loading flag drives the activity-wide progress indicator. onStop
        // hides it too, because this observer is no longer active once the fragment stops.
        basketViewModel.booleanLiveData.observe(this) {
            (activity as MainActivity).showProgress(it)
        }

        // The Amber progress bar is toggled only while the rewards block is visible. Flags that
        // arrive while it is hidden are dropped.
        amberViewModel.booleanLiveData.observe(this) {
            it?.let { isShow ->
                if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.root.visibility == View.VISIBLE) {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.pbAmber.visibility =
                        if (isShow) View.VISIBLE else View.GONE
                }
            }
        }

        // Recommendation IDs are joined with commas, and a null ID becomes an empty entry. For
        // example, IDs "A" and "B" give "A,B", which is then passed to fetchProduct with 0.
        productsViewModel.einsteinResult.observe(this) { response ->
            val productIds = response.recs?.joinToString(",") { it.id.orEmpty() }.orEmpty()
            productsViewModel.fetchProduct(productIds, 0)
        }

        wishListViewModel.wishList.observe(this) { response ->
            (activity as MainActivity).handleWishListResponse(response)
        }

        // The UXCam event is logged only for a non-empty product_id, but the "added" snackbar is
        // shown for every emission, a null response included.
        wishListViewModel.addResult.observe(this) { response ->
            if (response != null) {
                val productId = response.product_id
                if (!productId.isNullOrEmpty()) {
                    AnalyticsTracker.logUxCamEvent("product_id", productId, "add_to_wishlist")
                }
            }
            (activity as MainActivity).showSuccessSnackbar(
                dataBinding.root,
                getString(R.string.added_to_wishlist)
            )
        }

        wishListViewModel.removeResult.observe(this) {
            (activity as MainActivity).showSuccessSnackbar(
                dataBinding.root,
                getString(R.string.removed_from_wishlist)
            )
        }

        // Fills one of two horizontal carousels with the fetched products. A bag that is null or
        // empty uses the empty-bag list and hides the in-bag one, and a filled bag does the
        // opposite.
        productsViewModel.productListResult.observe(this) { response ->
            if (!response.data.isNullOrEmpty()) {
                val data = response.data
                if (::dataBinding.isInitialized) {
                    if (!data.isNullOrEmpty()) {
                        val recyclerView: RecyclerView?
                        // The empty bag shows its own recommendations list
                        if (basketResponse?.product_items?.isEmpty() ?: true) {
                            dataBinding.emptyCartLayout.llRecommendationsEmpty.visibility = View.VISIBLE
                            recyclerView = dataBinding.emptyCartLayout.rvRecommendation
                            dataBinding.recommendations?.llRecommendations?.visibility = View.GONE
                        } else {
                            dataBinding.emptyCartLayout.llRecommendationsEmpty.visibility = View.GONE
                            dataBinding.recommendations?.llRecommendations?.visibility = View.VISIBLE
                            recyclerView = dataBinding.recommendations?.rvRecommendations
                        }
                        // The layout manager and adapter are replaced on every emission. The
                        // spacing decoration is added only while the list has none, so repeated
                        // emissions do not widen the gaps.
                        recyclerView?.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        if (recyclerView != null && recyclerView.itemDecorationCount == 0) {
                            recyclerView.addItemDecoration(HorizontalSpaceDecoration(requireContext()))
                        }
                        recyclerView?.adapter = ProductAdapter(
                            data,
                            RecommendationClickListener(this),
                            RecommendationWishListListener(this)
                        )
                    } else {
                        dataBinding.emptyCartLayout.llRecommendationsEmpty.visibility = View.GONE
                        dataBinding.recommendations?.llRecommendations?.visibility = View.GONE
                    }
                }
            }
        }

        // Answer to deleteItemFromBasket. It redraws the bag, then reads the callback set by
        // removeProduct to decide whether the removed product is added back, either as a
        // home-delivery line or as a click-and-collect line for selectedStore.
        basketViewModel.deleteItemLiveData.observe(this) { response ->
            (activity as MainActivity).updateBasketBadge(response)
            updateItemCount(response)
            appSharedViewModel.basketResult.value = response
            renderBasket(response)
            // Home-delivery re-add sends the remembered product_id and its quantity as a string.
            // For example, quantity 2 becomes AddToBasketItem(id, "2"). Without a stored basket ID
            // nothing is sent.
            if (basketViewModel.callbackLiveData.value == BasketApiCallBack.REMOVE_BASKET_HOME_DELIVERY) {
                if (selectedProduct.product_id != null && selectedProduct.quantity != null) {
                    AppPreferences.getBasketId()?.let { basketId ->
                        basketViewModel.addToBasket(
                            basketId,
                            AddToBasketItem(
                                selectedProduct.product_id ?: "",
                                selectedProduct.quantity.toString()
                            )
                        )
                    }
                }
            } else if (basketViewModel.callbackLiveData.value == BasketApiCallBack.REMOVE_BASKET_CLICK_COLLECT) {
                // Click-and-collect re-add needs the product's ID and quantity plus the store's ID
                // and inventory list. If any of them is null, the product stays removed.
                if (selectedProduct.product_id != null && selectedProduct.quantity != null &&
                    selectedStore?.inventoryListId != null && selectedStore?.ID != null
                ) {
                    AppPreferences.getBasketId()?.let { basketId ->
                        basketViewModel.addStoreProductToBasket(
                            basketId,
                            StoreProductAddToBag(
                                selectedStore?.ID ?: "",
                                selectedStore?.inventoryListId ?: "",
                                selectedProduct.product_id ?: "",
                                selectedProduct.quantity ?: 0
                            )
                        )
                    }
                }
            } else {
                // A plain removal that left the bag empty switches to the empty layout. The
                // snackbar follows only if removeProduct armed it.
                if (response.product_items.isNullOrEmpty()) {
                    setContentVisible(true)
                    updateItemCount(response)
                }
                if (removedFromBasketPending) {
                    removedFromBasketPending = false
                    (activity as MainActivity).showSuccessSnackbar(
                        dataBinding.root,
                        getString(R.string.removed_from_basket)
                    )
                }
            }
        }

        // Null values, such as the one the logout observer writes, are skipped, so clearing the
        // details does not rebind anything.
        amberViewModel.amberDetailsLiveData.observe(this) {
            if (it != null) {
                bindAmberDetails(it)
            }
        }

        // Login answer for the identifier typed into the connect form. Without a masked contact,
        // the status message or a generic error is shown and the field is cleared. With one, the
        // response is kept and the connect form gives way to the contact choice, with phone
        // preselected.
        amberViewModel.amberLoginLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized) {
                if (!AmberUseCase.hasMaskedContact(response)) {
                    val message = response.statusMessage ?: getString(R.string.amber_error_text)
                    (activity as MainActivity).showRedSnackbar(
                        dataBinding.root,
                        message, false
                    )

                    if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility == View.VISIBLE) {
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.emailField.text?.clear()
                    }
                } else {
                    mLoginDetails = response

                    if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility == View.VISIBLE) {
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility = View.GONE
                    }
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.root.visibility = View.VISIBLE

                    if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.root.visibility == View.VISIBLE) {
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbPhone.isChecked = true
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbEmail.isChecked = false

                        response.c_amberCustomerDetails?.let {
                            it.maskedPhone?.let {

                                dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.tvPhone.text = it
                                val sms = dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.tvPhone
                                // For Arabic, the masked value is forced to read left to right and
                                // is aligned to the end, so it lines up with the other
                                // right-aligned text in the mirrored layout.
                                if (AppPreferences.isArabic()) {
                                    sms.textDirection = View.TEXT_DIRECTION_LTR
                                    sms.gravity = Gravity.END
                                }

                            }
                        }

                        response.c_amberCustomerDetails?.let {
                            it.maskedEmail?.let { email ->
                                val email2 = dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.tvEmail
                                if (AppPreferences.isArabic()) {
                                    email2.textDirection = View.TEXT_DIRECTION_LTR
                                    email2.gravity = Gravity.END
                                }
                                dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.tvEmail.text = email
                            }
                        }

                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbPhone
                            .setSafeOnClickListener(SelectHomeDeliveryAction(this))
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbEmail
                            .setSafeOnClickListener(SelectClickCollectAction(this))
                    }
                }
            }
        }

        // OTP request answer. When otpStatus is true, the contact choice is replaced by the OTP
        // entry. Otherwise the fault message is shown if one exists, and nothing is shown if it
        // does not.
        amberViewModel.otpLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized) {
                if (response.otpStatus == true) {
                    if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.root.visibility == View.VISIBLE) {
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.root.visibility = View.GONE
                    }
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.otpView.rootView.visibility = View.VISIBLE
                } else {
                    response.fault?.message?.let { message ->
                        (activity as MainActivity).showRedSnackbar(
                            dataBinding.root,
                            message, false
                        )
                    }
                }
            }
        }

        // Only an unlinked answer resets the block: the cached details are cleared, the redeem
        // view is hidden and the connect form is shown again.
        amberViewModel.logoutLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized && response.linkedStatus == false) {
                amberViewModel.amberDetailsLiveData.value = null
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.clRedeemPoints.visibility = View.GONE
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here, after the observers registered in onCreate already exist.
        // That is why several of them check isInitialized before touching views.
        dataBinding = AbstractCartBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared so that a removal started under an earlier view cannot show its snackbar on this
        // one.
        removedFromBasketPending = false

        // Text fields are masked in UXCam recordings, and the screen is tagged "Bag" by hand
        // because automatic naming is turned off.
        UXCam.occludeAllTextFields(true)
        (activity as MainActivity).setBottomNavVisible(true)
        UXCam.setAutomaticScreenNameTagging(false)
        UXCam.tagScreenName("Bag")

        // Keeps the layout from resizing when the keyboard opens on this screen. onStop and
        // onResume switch the mode for leaving and returning.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        dataBinding.run {

            // The empty layout is shown until the first basket response chooses between empty and
            // filled.
            setContentVisible(true)

            // Payment icons shown per store country
            when (AppPreferences.getDefaultAppStore()) {
                "KW" -> {
                    (cartLayout.summaryBar.amountSection.locationClient as View).visibility = View.VISIBLE
                    (cartLayout.summaryBar.amountSection.tagHolder as View).visibility = View.VISIBLE
                    (cartLayout.summaryBar.amountSection.looper as View).visibility = View.GONE
                }
                "SA" -> {
                    (cartLayout.summaryBar.amountSection.client as View).visibility = View.VISIBLE
                    (cartLayout.summaryBar.amountSection.tagHolder as View).visibility = View.VISIBLE
                }
                "QA" -> {
                    (cartLayout.summaryBar.amountSection.looper as View).visibility = View.GONE
                    (cartLayout.summaryBar.amountSection.locationRequest as View).visibility = View.VISIBLE
                }
                "OM", "BH" -> {
                    (cartLayout.summaryBar.amountSection.looper as View).visibility = View.GONE
                }
                "AE" -> {
                    (cartLayout.summaryBar.amountSection.tagHolder as View).visibility = View.VISIBLE
                }
            }

            // Fetched here because the basket observer's checkout branch and other handlers
            // navigate with it. Store codes not listed in the when above keep the layout's default
            // icons.
            navController = Navigation.findNavController(view)
            // Loads the profile addresses that the checkout branch later filters. Checkout waits
            // for this profile value to be present.
            customerProfileViewModel.getAddress("addresses", null)

            // Registered users load store credits first, and that observer then fetches or credits
            // the basket. Guests fetch the basket directly, and tapping the rewards header sends
            // them to sign-in tagged "AMBER_LOGIN".
            if (AppPreferences.isRegisteredUser()) {
                cartLayout.summaryBar.layoutAmberRewards.rewardheader.setToggleOnClick(true)
                storeCreditViewModel.loadStoreCredits()
            } else {
                runBasketCallback(BasketApiCallBack.NONE)
                cartLayout.summaryBar.layoutAmberRewards.rewardheader.setToggleOnClick(false)
                cartLayout.summaryBar.layoutAmberRewards.rewardheader.setSafeOnClickListener {
                    SignInFragment.isFromAccountTab = true
                    navController.navigate(
                        R.id.action_navBag_to_nav_graph_signin, bundleOf(
                            getString(
                                R.string.arg_bag_to_sign_in_callback
                            ) to "AMBER_LOGIN"
                        )
                    )
                }
            }

            // Amber details are requested every time the view is created. The answer is drawn by
            // bindAmberDetails through the details observer.
            amberDetails.c_setAmberRewards = true
            amberViewModel.getAmberDetails(amberDetails)

            plpToolbar.tvTitle.text = getString(R.string.my_bag).uppercase()
            plpToolbar.ivBack.visibility = View.GONE

            emptyCartLayout.btnShopping.setSafeOnClickListener {
                (activity as MainActivity).bottomNavigation?.selectedItemId =
                    R.id.nav_graph_home
            }

            // Clears any CHECKOUT tag left from an earlier view, so the first basket of this view
            // does not start the checkout flow.
            basketViewModel.callbackLiveData.value = BasketApiCallBack.NONE

            // The tap does not navigate by itself. It refetches the basket tagged CHECKOUT, and
            // the basket observer decides where to go. Without a stored basket ID nothing happens.
            checkoutButton.setSafeOnClickListener {

                runBasketCallback(BasketApiCallBack.CHECKOUT)

            }


            // Amber connect form. An empty identifier shows an error. Otherwise the text is kept
            // in mAmberIdentifier and sent to amberLogin, and the answer arrives in
            // amberLoginLiveData.
            cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.submitButton.setSafeOnClickListener {
                hideKeyboard()
                if (cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.emailField.text.isNullOrEmpty()) {
                    (activity as MainActivity).showRedSnackbar(
                        dataBinding.root,
                        getString(R.string.amber_email_error), false
                    )

                } else {
                    mAmberIdentifier = cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.emailField.text.toString()
                    amberViewModel.amberLogin(mAmberIdentifier)

                }
            }

            // Amber Details start
            cartLayout.summaryBar.offersSection.btnAction.setSafeOnClickListener {
                // A manual apply passes a success notification, unlike the automatic apply in the
                // store-credit observer, so only the tap produces a snackbar.
                applyStoreCredits(true, BagNotificationEnum.STORE_CREDITS_APPLIED_SUCCESSFULLY)
            }

            // Coupon submit. An empty field sets the inline error. Otherwise the code is sent with
            // the stored basket ID, and bindBasketTotals later shows it as applied or not
            // applicable.
            cartLayout.summaryBar.formFields.submitButton.setSafeOnClickListener {
                hideKeyboard()

                if (cartLayout.summaryBar.formFields.inputField.text.isNullOrEmpty()) {
                    cartLayout.summaryBar.formFields.inputLayout.error =
                        getString(R.string.no_coupon_code_entered)
                } else {

                    AppPreferences.getBasketId()?.let {
                        basketViewModel.addCoupon(
                            cartLayout.summaryBar.formFields.inputField.text.toString(),
                            it
                        )
                    }
                }

                cartLayout.summaryBar.formFields.inputField.addTextChangedListener(
                    ErrorClearingTextWatcher(this@BagFragment)
                )
            }

            cartLayout.summaryBar.paymentSection.btnApplyGiftcard.setSafeOnClickListener {
                hideKeyboard()

                cartLayout.summaryBar.paymentSection.tieGiftCard.addTextChangedListener(
                    HtmlTagStripWatcher(this@BagFragment)
                )
                cartLayout.summaryBar.paymentSection.tiePin.addTextChangedListener(
                    HtmlTagStripAltWatcher(this@BagFragment)
                )
                // Only the first failing rule sets an error, in the order card empty, card shorter
                // than 16 characters, PIN empty, PIN shorter than 6. For example, a 16-character
                // card with a 4-character PIN shows only the PIN length error.
                var isValid = true
                when {
                    cartLayout.summaryBar.paymentSection.tieGiftCard.text.toString().isEmpty() -> {
                        cartLayout.summaryBar.paymentSection.tilGiftCard.error =
                            getString(R.string.please_fill_gift_card)
                        isValid = false
                    }
                    cartLayout.summaryBar.paymentSection.tieGiftCard.text.toString().length < 16 -> {
                        cartLayout.summaryBar.paymentSection.tilGiftCard.error =
                            getString(R.string.gift_card_16_valid)
                        isValid = false
                    }
                    cartLayout.summaryBar.paymentSection.tiePin.text.toString().isEmpty() -> {
                        cartLayout.summaryBar.paymentSection.tilPin.error =
                            getString(R.string.please_fill_security_code)
                        isValid = false
                    }
                    cartLayout.summaryBar.paymentSection.tiePin.text.toString().length < 6 -> {
                        cartLayout.summaryBar.paymentSection.tilPin.error =
                            getString(R.string.security_code_length_error)
                        isValid = false
                    }
                }


                if (isValid) {
                    AppPreferences.getBasketId()?.let {
                        basketViewModel.addGiftCard(
                            it,
                            cartLayout.summaryBar.paymentSection.tiePin.text.toString(),
                            cartLayout.summaryBar.paymentSection.tieGiftCard.text.toString()
                        )
                    }
                }
            }

            // Any edit to the points field clears the redeem error right away, before the next
            // redeem tap validates again.
            cartLayout.summaryBar.layoutAmberRewards.redeemView.etRedeemPoints.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.error = null
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            // With "use all points" checked, validation is skipped and the request sends c_amount
            // 0.0 with c_useAllPoints true. Otherwise the entry must be a number above 0 and no
            // more than amberPointsAvailable. With 500 available, entering 600 sets the error and
            // 200 sends c_amount 200.0.
            cartLayout.summaryBar.layoutAmberRewards.redeemView.btnRedeemAmber.setSafeOnClickListener {

                hideKeyboard()

                val points = cartLayout.summaryBar.layoutAmberRewards.redeemView.etRedeemPoints.text
                val isUseAllPointsChecked = cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.isChecked
                var isRedeemValid = true

                // REDEEM POINTS FUNCTIONALITY
                if (!isUseAllPointsChecked) { // When the Use all Points check box is unchecked

                    if (points.isNullOrEmpty()) {

                        if (!cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.isChecked) { // Handle point is empty
                            isRedeemValid = false
                            cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.error =
                                getString(R.string.redeem_points_error)
                        }
                    } else { // Handle when a Valid point entered

                        if (points.toString().toLong() > 0) { // Handle when point is greater than 0
                            isRedeemValid = true
                        } else {
                            isRedeemValid = false
                            cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.error =
                                getString(R.string.valid_points_redeem)
                        }
                    }
                    // The cap is compared only after the entry passed the empty and positive
                    // checks, so a single tap shows one error at most.
                    if (isRedeemValid && !points.isNullOrEmpty() && points.isNotEmpty()) {


                        if (points.toString().toLong() > amberPointsAvailable) { // Handle when entered amber point is greater than maximum of available points
                            isRedeemValid = false

                            cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.error =
                                getString(
                                    R.string.enter_value_should_not_greater_than_available,
                                    amberPointsAvailable.toString()
                                )
                        }
                    }
                    if (isRedeemValid) {
                        cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.error = null
                    }
                }


                if (isRedeemValid) {

                    redeemAmberPoints.c_applyAmber = true
                    if (cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.isChecked) {
                        redeemAmberPoints.c_amount = 0.0
                    } else {
                        val enteredPoints =
                            cartLayout.summaryBar.layoutAmberRewards.redeemView.etRedeemPoints.text.toString()
                        redeemAmberPoints.c_amount =
                            if (enteredPoints.isEmpty()) 0.0 else enteredPoints.toDouble()

                    }

                    redeemAmberPoints.c_useAllPoints =
                        cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.isChecked
                    basketViewModel.redeemAmberPoints(redeemAmberPoints)

                }
            }

            // The full phone or email from the kept login details becomes the target, depending on
            // the checked radio. If neither radio is checked or the detail is null, the previous
            // target is sent, and a null target goes out as an empty string.
            cartLayout.summaryBar.layoutAmberRewards.selectContactView.btnSendCode.setSafeOnClickListener {
                hideKeyboard()

                if (cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbPhone.isChecked) {
                    mLoginDetails.c_amberCustomerDetails?.let { details ->
                        details.phone?.let {
                            verificationTarget = it
                        }
                    }
                }

                if (cartLayout.summaryBar.layoutAmberRewards.selectContactView.rbEmail.isChecked) {
                    mLoginDetails.c_amberCustomerDetails?.let { details ->
                        details.email?.let {
                            verificationTarget = it
                        }
                    }
                }

                val reqPayload = VerificationPayload(verificationTarget.orEmpty(), true)
                amberViewModel.amberVerification(reqPayload)
            }

            // An empty OTP shows an error. Otherwise the PIN and target go into the reused
            // payload, and the pending flag makes bindAmberDetails report a failed verification
            // once.
            cartLayout.summaryBar.layoutAmberRewards.otpView.button.setSafeOnClickListener {
                hideKeyboard()
                if (cartLayout.summaryBar.layoutAmberRewards.otpView.input.text.isNullOrEmpty()) {
                    (activity as MainActivity).showRedSnackbar(
                        dataBinding.root,
                        getString(R.string.otp_required), false
                    )

                } else {

                    amberVerifyPayload.c_amberPin = cartLayout.summaryBar.layoutAmberRewards.otpView.input.text.toString()
                    verificationTarget?.let {
                        amberVerifyPayload.c_amberVerification = it
                    }
                    amberVerifyPayload.c_checkAmberVerification = true
                    amberVerificationPending = true
                    amberViewModel.verifyAmber(amberVerifyPayload)
                }
            }

            // With points applied, the points are reverted first and the logout is deferred to the
            // basket observer through amberLogOutPending. With no points applied, the logout is
            // sent at once.
            cartLayout.summaryBar.layoutAmberRewards.redeemView.logOut.setSafeOnClickListener {


                // Handle Remove points journey

                val info = basketViewModel.basketLiveData.value
                if (info != null && info.c_amberPointsAppliedAmount != null) {

                    //means amber point has been applied
                    basketViewModel.revertAmberPoint()
                    amberLogOutPending = true
                } else {
                    //LogOut otherwise
                    val logoutPayload = AmberLogoutPayload()
                    logoutPayload.c_logoutAmber = true
                    amberViewModel.logOut(logoutPayload)
                }


            }

            // Amber Details End

            cartLayout.cartList.layoutManager = LinearLayoutManager(context)

            // Unlike the other observers, this one is tied to the view's lifecycle, so it stops
            // with the view. It updates the stored and shared basket and redraws, but it does not
            // update the item count.
            basketViewModel.addToBasketLiveData.observe(viewLifecycleOwner, Observer {
                basketResponse = it
                (activity as MainActivity).updateBasketBadge(it)
                appSharedViewModel.basketResult.value = it
                renderBasket(it)

            })

        }
    }

    /**
     * Sends one product body per bag item, made of the master ID, two empty strings and the
     * product ID, to the recommendation endpoint named by url. An empty or null basket sends an
     * empty list.
     */
    private fun loadRecommendations(url: String) {

        val list: ArrayList<PDPProductBody> = ArrayList()

        basketResponse?.let {
            it.product_items?.let { items ->
                items.forEach { item ->
                    list.add(PDPProductBody(item?.c_masterId, "", "", item?.product_id))
                }
            }
        }

        productsViewModel.fetchRecommendations(
            Utils.INSTANCE.getEinsteinFormattedUrl(url),
            RecommendationRequest(
                products = list,
                instanceType = Utils.INSTANCE.instanceType(),
                siteId = Utils.INSTANCE.getCountryStore()
            )
        )

    }


    /**
     * The toolbar count comes from BasketUseCase.getTotalQuantity, inserted as a string into the
     * items_placeholder resource.
     */
    private fun updateItemCount(response: BasketResponse) {
        val itemCount = BasketUseCase.getTotalQuantity(response)
        val itemsPlaceholder =
            String.format(getString(R.string.items_placeholder, itemCount.toString()))
        dataBinding.plpToolbar.tvCount.text = itemsPlaceholder
    }

    /**
     * Draws everything that depends on the basket: the Amber widget, the assembly option, the item
     * list with analytics, the totals, the Amber block, gift-card entry and the instalment
     * carousel. A null response draws nothing.
     */
    private fun renderBasket(response: BasketResponse?) {

        response?.run {
            // The Amber widget is shown only when the basket has a points amount, and that amount
            // is passed to the widget as text.
            if (c_amberPointsAmount != null) {
                dataBinding.amberWidget.visibility = View.VISIBLE
                dataBinding.amberWidget.bindContent(
                    "cart",
                    navController,
                    c_amberPointsAmount.toString()
                )
            } else {
                dataBinding.amberWidget.visibility = View.GONE
            }

            // The assembly option appears only when both the settings and a formatted price exist.
            // For example, price "10 KWD" gives the label text followed by a space and "10 KWD".
            // The checkbox is set from applied before its listener is attached.
            response.c_assemblyFeeSettings?.let { assemblyFeeSettings ->

                assemblyFeeSettings.formattedPrice?.let { feePrice ->
                    dataBinding.cartLayout.assemblyChargesLayout.label.text =
                        getString(R.string.assembly_service_placeholder) + " " + feePrice
                    dataBinding.cartLayout.assemblyChargesLayout.root.visibility = View.VISIBLE
                    dataBinding.cartLayout.assemblyChargesLayout.checkBox.isChecked =
                        assemblyFeeSettings.applied == true
                    dataBinding.cartLayout.assemblyChargesLayout.checkBox
                        .setOnCheckedChangeListener(BagCheckedChangeListener(this@BagFragment))
                } ?: run {
                    dataBinding.cartLayout.assemblyChargesLayout.root.visibility = View.GONE
                }
            } ?: run {
                dataBinding.cartLayout.assemblyChargesLayout.root.visibility = View.GONE
            }

            // The bag sections are built from this basket and the activity's headers. Only entries
            // with a product_id are saved under basket_products, and setContentVisible clears that
            // key whenever the empty layout is chosen.
            val storeDetails = (activity as MainActivity).buildBagHeaders()
            val list = BasketUseCase.buildBagSections(this, storeDetails)
            if (list.isNotEmpty()) {

                AppPreferences.putObject(
                    list.filter { !it.product_id.isNullOrEmpty() },
                    "basket_products"
                )

                // view_cart gets one event bundle per item. The params carry the currency and the
                // grand total as strings, so a total of 120.5 is sent as "120.5".
                val list2 = arrayListOf<Parcelable>()
                val listOfDoubles1 = arrayListOf<Double>()
                val listOfDoubles2 = arrayListOf<Double>()

                val productItems = product_items
                if (productItems?.isNotEmpty() == true) {
                    productItems.forEach { item ->
                        listOfDoubles1.add(item.quantity?.toDouble() ?: 1.0)
                        listOfDoubles2.add(item.price ?: 1.0)
                        val bundle = getProductEventBundle(
                            item.product_id,
                            item.product_name,
                            "",
                            null,
                            item.c_variation_attributes,
                            null,
                            item.price,
                            item.quantity
                        )
                        list2.add(bundle)
                    }
                }
                val params = hashMapOf(
                    "currency" to currency.toString(),
                    "value" to c_grandTotal.toString()
                )

                AnalyticsTracker.instance
                    .logEvent(
                        "view_cart",
                        params,
                        list2.toTypedArray()
                    )

                if (list.isNotEmpty()) {
                    AppPreferences.putObject(
                        list.filter { !it.product_id.isNullOrEmpty() },
                        "basket_products"
                    )
                }

                // The adapter receives this fragment as its BasketItemActions, so row events
                // return to the overrides below.
                val ll = BagAdapter(list, this@BagFragment)
                dataBinding.cartLayout.cartList.adapter = ll

            }

            // Totals are reset and refilled before the Amber block below. bindAmberDetails then
            // puts back the applied points that this call clears from the redeem field.
            bindBasketTotals(this)

            // This checks the connect form's visibility before the block below changes it, so it
            // follows the state left by the previous render. An amount of 150.0, for example, is
            // shown as "150.0" followed by the points label, both in the primary colour.
            if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility == View.VISIBLE) {
                val ss =
                    SpannableStringBuilder().append(getString(R.string.amber_points_text1))
                        .append(" ")
                val dd = SpannableString(c_amberPointsAmount.toString())
                context?.let {
                    dd.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.colorPrimary
                            )
                        ),
                        0,
                        dd.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val dd2 = SpannableString(getString(R.string.points))
                context?.let {
                    dd2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.colorPrimary
                            )
                        ),
                        0,
                        dd2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ss.append(dd).append(" ").append(dd2).append(" ")
                    .append(getString(R.string.amber_points_text2))
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.helperText.text = ss
            }


            // Applied points lock the redeem controls and show the redeem view. Without applied
            // points, the OTP and contact views are hidden, the connect form is shown and
            // redeeming is enabled again.
            c_amberPointsAppliedAmount?.let {
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding
                    .root.visibility = View.GONE //Donot show card details
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.clRedeemPoints.visibility = View.VISIBLE

                setAmberRedeemEnabled(false)
            } ?: run {

                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.clRedeemPoints.visibility = View.GONE
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.otpView.rootView.visibility = View.GONE
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.selectContactView.root.visibility = View.GONE
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding
                    .root.visibility = View.VISIBLE //show card details page here
                setAmberRedeemEnabled(true)
            }

            // Rebinding cached details matters for linked members: bindAmberDetails hides the
            // connect form the previous block just showed and brings the redeem view back.
            val info = amberViewModel.amberDetailsLiveData.value
            info?.let {
                bindAmberDetails(it)
            }


            // The gift-card entry is shown only when BasketUseCase finds no gift-card items in the
            // bag. The same check gates both instalment cards below.
            dataBinding.cartLayout.summaryBar.paymentSection.root.visibility =
                if (BasketUseCase.hasNoGiftCardItems(this)) View.VISIBLE else View.GONE



            val paymentMeth = dataBinding.cartLayout.summaryBar.recyclerView
            paymentMeth.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


            val cards = mutableListOf<PaymentMethodCardModel>()
            // Tamara is offered only when at least one instalment plan is valid, the bag holds no
            // gift card and the grand total is not zero. view_type 0 and 1 pick the Tamara and Tabby card layouts.
            if (c_tamaraCard != null && c_tamaraCard!!.let {
                    it.supportedMethods?.isInstalmentValid == true || it.supportedMethods?.is4InstalmentValid == true || it.supportedMethods?.is6InstalmentValid == true
                } && BasketUseCase.hasNoGiftCardItems(this) && c_grandTotal != 0.0) {
                c_tamaraCard?.let { tamaraCard ->
                    cards.add(
                        PaymentMethodCardModel(
                            cartDisplayText = tamaraCard.cartDisplayText,
                            currency = tamaraCard.currency,
                            installmentsCount = tamaraCard.installmentsCount,
                            lang = tamaraCard.lang,
                            monthlyPrice = tamaraCard.monthlyPrice,
                            price = tamaraCard.price,
                            supportedMethods = tamaraCard.supportedMethods,
                            view_type = 0,
                            drawableIcon = R.drawable.ic_tamara_bag
                        )
                    )
                }

            }

            // Tabby has no instalment or total check, only the gift-card one.
            if (c_tabbyCard != null && BasketUseCase.hasNoGiftCardItems(this)) {
                c_tabbyCard?.let { tabbyCard ->
                    cards.add(
                        PaymentMethodCardModel(
                            currency = tabbyCard.currency,
                            installmentsCount = tabbyCard.installmentsCount,
                            lang = tabbyCard.lang,
                            monthlyPrice = tabbyCard.monthlyPrice,
                            price = tabbyCard.price,
                            apiKey = tabbyCard.apiKey,
                            monthlyPriceText = tabbyCard.monthlyPriceText,
                            size = tabbyCard.size,
                            theme = tabbyCard.theme,
                            view_type = 1,
                            drawableIcon = R.drawable.ic_icon_tabby
                        )
                    )
                }

            }

            // The adapter is rebuilt on every render. The snap helper is attached only while the
            // list has no fling listener, because attachToRecyclerView throws when another
            // OnFlingListener is already set.
            paymentMeth.adapter = PaymentMethodAdapter(ArrayList(cards))
            val snapHelper: SnapHelper = PagerSnapHelper()
            if (dataBinding.cartLayout.summaryBar
                    .recyclerView.onFlingListener == null
            ) {
                snapHelper.attachToRecyclerView(
                    dataBinding.cartLayout.summaryBar
                        .recyclerView
                )
            }

            // The carousel and its indicator appear only when at least one instalment card
            // qualified. Otherwise the whole row is hidden.
            if (cards.isNotEmpty()) {
                dataBinding.cartLayout.summaryBar
                    .rootLayout.visibility = View.VISIBLE
                dataBinding.cartLayout.summaryBar
                    .recyclerView.visibility = View.VISIBLE
                dataBinding.cartLayout.summaryBar
                    .pagerIndicator.visibility = View.VISIBLE

                dataBinding.cartLayout.summaryBar
                    .pagerIndicator.attachToPager(
                        dataBinding.cartLayout.summaryBar
                            .recyclerView,
                        RecyclerViewAttacher()
                    )
            } else {
                dataBinding.cartLayout.summaryBar
                    .rootLayout.visibility = View.GONE
            }

            // The indicator is rotated by 180 degrees for Arabic, so its direction matches the
            // mirrored horizontal list.
            dataBinding.cartLayout.summaryBar
                .pagerIndicator.rotation = if (AppPreferences.isArabic()) 180f else 0f

        }

    }

    /**
     * A member counts as linked only when BasketUseCase-style checks in AmberUseCase find a card,
     * a phone and a linked status. That fills the welcome text, points, card, email and tier image
     * and shows the redeem view. Anything else only reports a pending OTP failure.
     */
    private fun bindAmberDetails(response: AmberDetailResponse) {

        if (::dataBinding.isInitialized) {

            if (AmberUseCase.hasCardAndPhone(response) && AmberUseCase.isLinked(response)) {

                amberVerificationPending = false

                val ss =
                    SpannableStringBuilder().append(getString(R.string.hello)).append(" ")

                response.fullName?.let {
                    ss.append(it).append(" ")
                }
                ss.append(getString(R.string.as_a)).append(" ")

                // The tier value is turned into a display name by Utils.getTier and capitalized
                // with Locale.ROOT, so the result does not depend on the device locale.
                response.tier?.let { tier ->
                    val member = Utils.INSTANCE.getTier(tier, requireContext())
                    ss.append(member.capitalize(Locale.ROOT))
                }

                ss.append(" ").append(getString(R.string.amber_member_you_will_earn))
                    .append(" ")
                // The figure comes from the last basket, not from the details response. 150.0 is
                // printed as "150.0".
                val dd = SpannableString(amberPointsToEarn.toString())
                context?.let {
                    dd.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.colorPrimary
                            )
                        ),
                        0,
                        dd.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val dd2 = SpannableString(getString(R.string.amber_points))
                context?.let {
                    dd2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.colorPrimary
                            )
                        ),
                        0,
                        dd2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                ss.append(dd).append(" ").append(dd2).append(" ")
                    .append(getString(R.string.amber_points_text2))
                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tvWelcome.text = ss


                response.cardNumber?.let {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tvCardNumber.text = it
                }

                response.email?.let {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tvEmail.text = it
                }

                // Handle Amber Points Available
                if (response.pointsAvailable != null) {
                    // Truncated to a whole number that becomes the redeem cap. The label shows the
                    // formatted count, the points word and pointsValueStr in parentheses.
                    amberPointsAvailable = response.pointsAvailable!!.toLong()
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tvPointsAvailable.text =
                        "${getFormattedNumber(amberPointsAvailable)} ${
                            getString(R.string.points)
                        } (${response.pointsValueStr})"

                    // Refills the field that bindBasketTotals just cleared with the applied
                    // amount, cut to a whole number. For example, 250.7 becomes "250".
                    basketViewModel.basketLiveData.value?.c_amberPointsAppliedAmount?.let {
                        dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.etRedeemPoints
                            .setText(it.toLong().toString())
                    }

                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.text =
                        StringBuilder().append(context?.getString(R.string.use_all_points)).append(' ')
                            .append(getFormattedNumber(amberPointsAvailable)).toString()

                }

                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        this, 0
                    )
                )

                // The tier image is loaded with a circle crop, and only while the fragment has a
                // context.
                response.image_url?.let { imageUrl ->
                    context?.let {
                        Glide.with(it)
                            .load(imageUrl)
                            .circleCrop()
                            .into(dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.ivTier)
                    }
                }


                if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility == View.VISIBLE) {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.connectAmberBinding.root.visibility = View.GONE
                }

                if (dataBinding.cartLayout.summaryBar.layoutAmberRewards.otpView.rootView.visibility == View.VISIBLE) {
                    dataBinding.cartLayout.summaryBar.layoutAmberRewards.otpView.rootView.visibility = View.GONE
                }

                dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.clRedeemPoints.visibility = View.VISIBLE

                // The early return keeps a successful link from reaching the failure snackbar
                // below.
                return
            }

            // Runs only right after an OTP submit. The response's statusMessage is shown as an
            // error once and the flag is cleared, so later detail refreshes stay quiet.
            if (amberVerificationPending) {
                (activity as MainActivity).showErrorSnackbar(
                    dataBinding.root,
                    response.statusMessage.toString(), false
                )

                amberVerificationPending = false
            }
        }

    }

    /**
     * Every coupon, gift-card, store-credit and points control is reset to enabled and empty
     * first, and each summary row is then shown again only if this basket supports it. That way
     * nothing from the previous basket stays on screen.
     */
    fun bindBasketTotals(items: BasketResponse) {
        dataBinding.run {

            checkoutButton.visibility = View.VISIBLE

            //reset coupon states
            cartLayout.summaryBar.offersSection.btnAction.isEnabled = true
            cartLayout.summaryBar.offersSection.btnAction.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.button_black_background_drawable) }
            cartLayout.summaryBar.formFields.inputField.text?.clear()
            cartLayout.summaryBar.formFields.inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            cartLayout.summaryBar.formFields.inputField.isEnabled = true
            cartLayout.summaryBar.formFields.submitButton.isEnabled = true
            cartLayout.summaryBar.formFields.submitButton.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.button_black_background_drawable) }

            //uncheck the amber points
            cartLayout.summaryBar.layoutAmberRewards.redeemView.cbUseAllPoints.isChecked = false
            cartLayout.summaryBar.layoutAmberRewards.redeemView.etRedeemPoints.text?.clear()

            cartLayout.summaryBar.paymentSection.tieGiftCard.text?.clear()
            cartLayout.summaryBar.paymentSection.tiePin.text?.clear()

            cartLayout.summaryBar.paymentSection.tieGiftCard.isEnabled = true
            cartLayout.summaryBar.paymentSection.btnApplyGiftcard.isEnabled = true
            cartLayout.summaryBar.paymentSection.btnApplyGiftcard.background =
                activity?.let { ContextCompat.getDrawable(it, R.drawable.button_black_background_drawable) }

            cartLayout.summaryBar.paymentSection.tieGiftCard.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )

            // The store-credit, gift-card and Amber rows are hidden here and reappear only through
            // the payment-instrument loop below.
            cartLayout.summaryBar
                .cardRow9.root.visibility =
                View.GONE
            cartLayout.summaryBar
                .cardRow8.root.visibility =
                View.GONE
            cartLayout.summaryBar.cardRow5.root.visibility =
                View.GONE



            // The subtotal is shown with currency after converting to Double. For example, 99
            // becomes "99.0".
            items.product_sub_total?.let {
                val subTotalVatIncl = it.toDouble()
                (cartLayout.summaryBar.cardRow10.subTotalTitle as AppCompatTextView).text =
                    getString(R.string.sub_total_vat_incl)
                (cartLayout.summaryBar.cardRow10.subTotalPrice as AppCompatTextView).text =
                    subTotalVatIncl.toString().priceWithCurrency()
                cartLayout.summaryBar.cardRow10.root.visibility = View.VISIBLE
            } ?: run {
                cartLayout.summaryBar.cardRow10.root.visibility = View.GONE
            }


            // Fees are taken from shipping_items by c_type. The delivery fee row appears whenever
            // the item exists, even at zero. The gift fee row below skips a price of exactly 0.0,
            // and the COD row has no such check.
            items.shipping_items?.find { it -> it.c_type == "SHIPPING_FEE" }
                ?.let { shippingItem ->
                    (cartLayout.summaryBar
                        .cardRow2.subTotalTitle as AppCompatTextView).text =
                        getString(R.string.delivery_fee)
                    (cartLayout.summaryBar
                        .cardRow2.subTotalPrice as AppCompatTextView).text =
                        shippingItem.price.toString().priceWithCurrency()
                    cartLayout.summaryBar
                        .cardRow2.root.visibility =
                        View.VISIBLE
                } ?: run {
                cartLayout.summaryBar.cardRow2.root.visibility = View.GONE
            }

            items.shipping_items?.find { it -> it.c_type == "GIFT_FEE" }
                ?.let { shippingItem ->
                    if (shippingItem.price != 0.0) {
                        (cartLayout.summaryBar
                            .cardRow3.subTotalTitle as AppCompatTextView).text =
                            getString(R.string.gift_fee)
                        (cartLayout.summaryBar
                            .cardRow3.subTotalPrice as AppCompatTextView).text =
                            shippingItem.price.toString().priceWithCurrency()
                        cartLayout.summaryBar
                            .cardRow3.root.visibility =
                            View.VISIBLE
                    } else {
                        cartLayout.summaryBar.cardRow3.root.visibility = View.GONE
                    }

                } ?: run {
                cartLayout.summaryBar.cardRow3.root.visibility = View.GONE
            }

            items.shipping_items?.find { it -> it.c_type == "COD_FEE" }
                ?.let { shippingItem ->
                    (cartLayout.summaryBar
                        .cardRow.subTotalTitle as AppCompatTextView).text = getString(R.string.cod_lable)
                    (cartLayout.summaryBar
                        .cardRow.subTotalPrice as AppCompatTextView).text =
                        shippingItem.price.toString().priceWithCurrency()
                    cartLayout.summaryBar
                        .cardRow.root.visibility =
                        View.VISIBLE
                } ?: run {
                cartLayout.summaryBar.cardRow.root.visibility = View.GONE
            }

            // The assembly fee is cut to an Int before formatting, so 12.75 shows as "12". The row
            // appears only when applied is true.
            items.c_assemblyFeeSettings?.price?.let { fee ->
                val assemblyFeePrice: Int = fee.toInt()
                if (items.c_assemblyFeeSettings!!.applied == true) {
                    (cartLayout.summaryBar
                        .cardRow6.subTotalTitle as AppCompatTextView).text = getString(R.string.assembly_fee)
                    cartLayout.summaryBar
                        .cardRow6.removeButton.visibility =
                        View.GONE
                    (cartLayout.summaryBar
                        .cardRow6.subTotalPrice as AppCompatTextView).text =
                        assemblyFeePrice.toString().priceWithCurrency()
                    cartLayout.summaryBar
                        .cardRow6.root.visibility =
                        View.VISIBLE
                } else {
                    cartLayout.summaryBar
                        .cardRow6.root.visibility =
                        View.GONE
                }
            } ?: run {
                cartLayout.summaryBar
                    .cardRow6.root.visibility =
                    View.GONE
            }

            // A discount that comes from an applied coupon is not shown again in the order discount row.
            if (BasketUseCase.hasAppliedCoupon(items)) {
                cartLayout.summaryBar
                    .cardRow4.root.visibility =
                    View.GONE
            } else {
                // The first order adjustment whose applied_discount._type is "DISCOUNT" in upper
                // case fills the discount row with its promotion_id. The price is shown in red
                // after " - ".
                items.order_price_adjustments?.find { it ->
                    it.applied_discount?._type?.uppercase() == "DISCOUNT"
                }?.let { discountPriceAdjustment ->
                    (cartLayout.summaryBar
                        .cardRow4.subTotalTitle as AppCompatTextView).text =
                        "${getString(R.string.discount)} (${discountPriceAdjustment.promotion_id})"
                    (cartLayout.summaryBar
                        .cardRow4.subTotalPrice as AppCompatTextView).text =
                        " - " + (discountPriceAdjustment.price.toString()
                            .priceWithCurrency())
                    context?.let {
                        (cartLayout.summaryBar
                            .cardRow4.subTotalPrice as AppCompatTextView)
                            .setTextColor(ContextCompat.getColor(it, R.color.red))
                    }
                    cartLayout.summaryBar
                        .cardRow4.root.visibility =
                        View.VISIBLE
                } ?: run {
                    cartLayout.summaryBar
                        .cardRow4.root.visibility =
                        View.GONE
                }
            }

            // An applied coupon locks the code field with a tick, disables submit and fills the
            // coupon row with a remove action. A coupon with no applicable promotion stays in the
            // field with an error and no row. In every other case the row is hidden.
            items.coupon_items?.find { it ->
                it._type == "coupon_item" && it.status_code == "applied"
            }?.let { couponItem ->
                cartLayout.summaryBar
                    .formFields.inputLayout.error = null
                cartLayout.summaryBar
                    .formFields.inputField.setText(couponItem.code)
                cartLayout.summaryBar.formFields.inputField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_icon_green_tick_small,
                    0
                )
                cartLayout.summaryBar
                    .formFields.inputField.isEnabled =
                    false

                cartLayout.summaryBar
                    .formFields.submitButton.isEnabled = false

                cartLayout.summaryBar
                    .formFields.submitButton.background =
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.button_disabled_grey) }

                (cartLayout.summaryBar
                    .cardRow7.subTotalTitle as AppCompatTextView).text =
                    "${getString(R.string.discount)} (${couponItem.code})"
                context?.let {
                    (cartLayout.summaryBar
                        .cardRow7.subTotalPrice as AppCompatTextView)
                        .setTextColor(ContextCompat.getColor(it, R.color.red))
                }
                cartLayout.summaryBar
                    .cardRow7.removeButton.setSafeOnClickListener(
                        RemoveCouponAction(
                            couponItem,
                            this@BagFragment
                        )
                    )
                cartLayout
                    .summaryBar.cardRow7.removeButton
                    .visibility = View.VISIBLE
                // Discount amount of the price adjustment that matches the applied coupon code
                val price: Number? = try {
                    // The discount is the price of the adjustment whose coupon_code matches the
                    // coupon, ignoring case, so "save10" matches "SAVE10". If nothing matches or
                    // the lookup throws, the price text is left empty.
                    items.order_price_adjustments?.find {
                        it.coupon_code?.uppercase() == couponItem.code?.uppercase()
                    }?.price
                } catch (e: Exception) {
                    null
                }
                price?.let {
                    (cartLayout.summaryBar.cardRow7.subTotalPrice as AppCompatTextView).text =
                        it.toDouble().toString().priceWithCurrency()
                } ?: run {
                    (cartLayout.summaryBar.cardRow7.subTotalPrice as AppCompatTextView).text = ""
                }

                cartLayout.summaryBar.cardRow7.root.visibility = View.VISIBLE

            } ?: items.coupon_items?.find {
                it._type == "coupon_item" && it.status_code == "no_applicable_promotion"
            }?.let { couponItem ->

                cartLayout.summaryBar
                    .formFields.inputField.setText(couponItem.code)
                cartLayout.summaryBar
                    .formFields.inputLayout.error =
                    getString(R.string.coupon_code_not_applicable)

                cartLayout.summaryBar
                    .cardRow7.root.visibility =
                    View.GONE
            } ?: run {
                cartLayout.summaryBar
                    .cardRow7.root.visibility =
                    View.GONE
            }

            cartLayout.summaryBar.cardRow5.root.visibility = View.GONE

            // The total is replaced only when present. A basket without a grand total leaves the
            // previous text in place.
            items.c_grandTotal?.let {
                (cartLayout.summaryBar.statusSection.tvTotal as AppCompatTextView).text =
                    it.toDouble().toString().priceWithCurrency()
            }

            // Only STORE_CREDIT, QWIKCILVER and AMBER_POINTS instruments add rows, and any other
            // payment_method_id is skipped. An instrument with a null amount adds nothing.
            items.payment_instruments?.let { instrumentsList ->

                if (instrumentsList.isNotEmpty()) {
                    for (instrument in instrumentsList) {
                        when (instrument.payment_method_id) {

                            "STORE_CREDIT" -> {
                                // The applied store credit is the instrument amount, replaced by
                                // c_storeCreditAppliedAmount when present. The title first shows a
                                // zero balance, and then updateStoreCreditBalance writes the
                                // remaining balance, for example 100 minus 30 gives 70.0.
                                instrument.amount?.let { amount ->
                                    var storeCreditAmount = amount.toDouble()
                                    items.c_storeCreditAppliedAmount?.let { applied ->
                                        storeCreditAmount = applied.toDouble()
                                    }

                                    val avaiableBalance = String.format(
                                        getString(R.string.s_s),
                                        getString(R.string.avaiable_balance_html),
                                        "0".priceWithCurrency()
                                    )
                                    cartLayout.summaryBar.offersSection.mTvTitle.text =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            Html.fromHtml(
                                                avaiableBalance, Html.FROM_HTML_MODE_COMPACT
                                            )
                                        } else {
                                            Html.fromHtml(avaiableBalance)
                                        }

                                    updateStoreCreditBalance(storeCreditAmount)

                                    (cartLayout.summaryBar
                                        .cardRow9.subTotalTitle as AppCompatTextView).text =
                                        getString(R.string.store_credit)
                                    (cartLayout.summaryBar
                                        .cardRow9.subTotalPrice as AppCompatTextView).text =
                                        storeCreditAmount.toString().priceWithCurrency()
                                    context?.let {
                                        (cartLayout.summaryBar
                                            .cardRow9.subTotalPrice as AppCompatTextView).setTextColor(
                                            ContextCompat.getColor(it, R.color.red)
                                        )
                                    }
                                    cartLayout.summaryBar.offersSection.btnAction.isEnabled = false

                                    cartLayout.summaryBar.offersSection.btnAction.background =
                                        activity?.let { ContextCompat.getDrawable(it, R.drawable.button_disabled_grey) }

                                    cartLayout.summaryBar
                                        .cardRow9.removeButton.setOnClickListener(
                                            SwitchingClickListener(
                                                this@BagFragment, 0
                                            )
                                        )
                                    cartLayout.summaryBar
                                        .cardRow9.removeButton.visibility = View.VISIBLE
                                    cartLayout.summaryBar
                                        .cardRow9.root.visibility = View.VISIBLE
                                }
                            }
                            "QWIKCILVER" -> {
                                // The applied gift card's number and PIN are written back into the
                                // entry fields, which are then locked with a tick. The row shows
                                // the amount in red with a remove action bound to this instrument.
                                instrument.amount?.let { amount ->
                                    val gcAmount = amount.toDouble()
                                    cartLayout.summaryBar.cardRow8.removeButton.setSafeOnClickListener(
                                        PaymentInstrumentSelector(
                                            instrument,
                                            this@BagFragment
                                        )
                                    )
                                    (cartLayout.summaryBar
                                        .cardRow8.subTotalTitle as AppCompatTextView).text =
                                        getString(R.string.gift_card)
                                    cartLayout.summaryBar.paymentSection.tieGiftCard.setText(
                                        instrument.c_qwikcilverGiftCardNumber ?: ""
                                    )
                                    cartLayout.summaryBar.paymentSection.tiePin.setText(
                                        instrument.c_qwikcilverGiftCardPin ?: ""
                                    )
                                    cartLayout.summaryBar.paymentSection.tieGiftCard.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_icon_green_tick_small,
                                        0
                                    )
                                    cartLayout.summaryBar.paymentSection.tieGiftCard.isEnabled = false
                                    cartLayout.summaryBar.paymentSection.btnApplyGiftcard.isEnabled = false
                                    cartLayout.summaryBar.paymentSection.btnApplyGiftcard.background =
                                        activity?.let { ContextCompat.getDrawable(it, R.drawable.button_disabled_grey) }

                                    (cartLayout.summaryBar
                                        .cardRow8.subTotalPrice as AppCompatTextView).text =
                                        gcAmount.toString().priceWithCurrency()
                                    context?.let {
                                        (cartLayout.summaryBar
                                            .cardRow8.subTotalPrice as AppCompatTextView).setTextColor(
                                            ContextCompat.getColor(it, R.color.red)
                                        )
                                    }
                                    cartLayout.summaryBar
                                        .cardRow8.removeButton.visibility = View.VISIBLE
                                    cartLayout.summaryBar
                                        .cardRow8.root.visibility = View.VISIBLE
                                }

                            }
                            "AMBER_POINTS" -> {
                                // Applied Amber points get their own red row, with a remove action
                                // built from this fragment.
                                instrument.amount?.let { amount ->
                                    val amberAmount = amount.toDouble()
                                    (cartLayout.summaryBar.cardRow5.subTotalTitle as AppCompatTextView).text =
                                        getString(R.string.amber_rewards)
                                    (cartLayout.summaryBar.cardRow5.subTotalPrice as AppCompatTextView).text =
                                        amberAmount.toString().priceWithCurrency()
                                    context?.let {
                                        (cartLayout.summaryBar.cardRow5.subTotalPrice as AppCompatTextView).setTextColor(
                                            ContextCompat.getColor(it, R.color.red)
                                        )
                                    }
                                    cartLayout.summaryBar.cardRow5.removeButton.visibility = View.VISIBLE
                                    cartLayout.summaryBar.cardRow5.root.visibility = View.VISIBLE
                                    cartLayout.summaryBar.cardRow5.removeButton.setSafeOnClickListener(
                                        RefreshBasketAction(
                                            this@BagFragment
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }

            // After a removal, the full balance is shown again by passing 0.0 as the applied
            // amount.
            if (items.c_storeCreditRemoved == true) {
                updateStoreCreditBalance(0.0)
            }
        }

    }

    /** Logs begin_checkout with the bag's items, grand total and coupon. */
    @Suppress("UNCHECKED_CAST")
    private fun trackSecureCheckout(response: BasketResponse) {
        // The tracker runs as a coroutine in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch(block = SecureCheckoutTracker(response, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fetches the basket tagged with data, and the basket observer acts on that tag. Without a
     * stored basket ID no request is made and nothing follows.
     */
    private fun runBasketCallback(data: BasketApiCallBack) {
        AppPreferences.getBasketId()?.let { basketID ->

            basketViewModel.getBasket(basketID, data)
        }
    }

    /**
     * true shows the empty-bag layout and false shows the cart. Both cases hide checkout, which
     * only bindBasketTotals shows again, and both clear basket_products. For a filled bag,
     * renderBasket runs next and saves the items again.
     */
    fun setContentVisible(isContentEmpty: Boolean) {
        dataBinding.emptyCartLayout.rootLayout.visibility =
            if (isContentEmpty) View.VISIBLE else View.GONE
        dataBinding.amberWidget.visibility =
            if (isContentEmpty) View.GONE else View.VISIBLE
        dataBinding.cartRootLayout.isVisible =
            !isContentEmpty
        dataBinding.cartLayout.root.visibility =
            if (isContentEmpty) View.GONE else View.VISIBLE
        dataBinding.cartLayout.summaryBar.root.visibility =
            if (isContentEmpty) View.GONE else View.VISIBLE
        dataBinding.checkoutButton.visibility = View.GONE

        AppPreferences.putObject(null, "basket_products")
    }

    /**
     * Registered users log add_to_wishlist with quantity 1 and a price defaulting to 0.0, then
     * send the request. The result arrives in addResult. Guests are sent to the sign-in graph
     * instead.
     */
    override fun moveToWishlist(product: ProductItem) {

        if (AppPreferences.isRegisteredUser()) {
            val bundle = getProductEventBundle(
                product.product_id,
                product.product_name,
                null,
                null,
                product.c_variation_attributes,
                null,
                product.price ?: 0.0,
                null
            )
            bundle.putInt("quantity", 1)

            val params = hashMapOf(
                "currency" to Utils.INSTANCE.getCurrencyAsPerStore(
                    AppPreferences.getDefaultAppStore()
                ),
                "value" to (product.price ?: 0.0).toString()
            )
            AnalyticsTracker.instance
                .logEvent("add_to_wishlist", params, arrayOf<Parcelable>(bundle))

            wishListViewModel.addWishlist(
                AddToWishListRequest(product_id = product.product_id)
            )
        } else {
            SignInFragment.isFromAccountTab = true
            findNavController().navigate(R.id.nav_graph_signin)
        }


    }

    /**
     * Every transition uses these animations whatever nextAnim asks for: slide in from the right
     * on enter, slide out to the left on exit.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(
            context,
            if (enter) R.anim.slide_in_right else R.anim.slide_out_left
        )
    }

    /**
     * A rewards header still in guest mode means the user signed in while this view stayed alive.
     * In that case the header is switched over and store credits are loaded once, which then
     * fetches the basket through the store-credit observer.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (AppPreferences.isRegisteredUser()) {
            if (!dataBinding.cartLayout.summaryBar
                    .layoutAmberRewards.rewardheader.isToggleOnClick()
            ) {
                dataBinding.cartLayout.summaryBar
                    .layoutAmberRewards.rewardheader.setToggleOnClick(true)
                storeCreditViewModel.loadStoreCredits()
            }
        }
    }

    override fun showLoginPrompt() {
        SignInFragment.isFromAccountTab = true
        findNavController().navigate(R.id.nav_graph_signin)
    }

    /**
     * Guests get through only when showDialog is false. The callback is stored before the delete
     * so the delete observer knows whether to re-add the product. remove_from_cart is logged and
     * the product and snackbar flag are armed, even if a missing basket ID or item_id stops the
     * delete itself.
     */
    override fun removeProduct(
        product: ProductItem,
        basketApiCallBack: BasketApiCallBack,
        showDialog: Boolean
    ) {
        if (AppPreferences.isRegisteredUser() || !showDialog) {

            basketViewModel.callbackLiveData.value = basketApiCallBack
            val product1 = getProductEventBundle(
                product.product_id,
                product.product_name,
                null,
                null,
                product.c_variation_attributes,
                null,
                product.price ?: 0.0,
                product.quantity
            )
            val params = hashMapOf(
                "currency" to Utils.INSTANCE.getCurrencyAsPerStore(
                    AppPreferences.getDefaultAppStore()
                ),
                "value" to (product.price ?: 0.0).toString()
            )
            AnalyticsTracker.instance
                .logEvent("remove_from_cart", params, arrayOf<Parcelable>(product1))
            val productId = product.product_id
            if (!productId.isNullOrEmpty() && productId.isNotEmpty()) {
                AnalyticsTracker.logUxCamEvent("product_id", productId, "remove_from_bag")
            }

            selectedProduct = product
            removedFromBasketPending = true


            AppPreferences.getBasketId()?.let {
                product.item_id?.let { it2 ->
                    basketViewModel.deleteItemFromBasket(it, it2)
                }
            }
        }
    }

    /**
     * Offers every quantity from minOrderQuantity to maxOrderQuantity inclusive. For example, 1
     * and 5 list "1" to "5". A null bound or a min above the max gives an empty list, and a row
     * without a quantity model opens nothing.
     */
    override fun openItem(product: ProductItem) {

        if (product.c_quantityModel != null) {
            var selectedQuantity = ""
            val bottomSheetDialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.AppBottomSheetDialogTheme
                )
            val bottomSheetLayout = SortBottomSheetBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
            bottomSheetDialog.setContentView(bottomSheetLayout.root)

            bottomSheetLayout.sortClose.text =
                getString(R.string.quantity)

            // Confirming passes the chosen label to removeCouponItem, which ignores an empty
            // string, so confirming without picking a quantity sends nothing.
            bottomSheetLayout.sortTitle.setOnClickListener {
                removeCouponItem(product, selectedQuantity)
                bottomSheetDialog.dismiss()
            }

            bottomSheetLayout.sortOptions.layoutManager = LinearLayoutManager(requireContext())

            val list = arrayListOf<PDPQuantityModel>()
            val minOrderQuantity = product.c_quantityModel?.minOrderQuantity
            if (minOrderQuantity != null) {
                val minQty = minOrderQuantity.toInt()
                val maxOrderQuantity = product.c_quantityModel!!.maxOrderQuantity
                if (maxOrderQuantity != null) {
                    val maxQty = maxOrderQuantity.toInt()
                    if (minQty <= maxQty) {
                        for (i in minQty..maxQty)
                            list.add(PDPQuantityModel(i.toString(), false))
                    }
                }
            }

            val adapter = QuantityAdapter(list)
            bottomSheetLayout.sortOptions.adapter = adapter

            adapter.onItemSelected = { selectedQuantity = it.label }

            bottomSheetDialog.show()
        }

    }

    /**
     * Lists the row's stores in an expanded sheet. The sheet opens only when c_stores is non-null,
     * and confirming goes to ClickCollectStoreClickListener with the adapter, dialog and product.
     */
    override fun openProductDetail(product: ProductItem) {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val storeSheet = StoreBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(storeSheet.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        storeSheet.textView.text =
            getString(R.string.select_click_amp_collect_store)
        storeSheet.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        product.c_stores?.let {
            val adapter = StoreAdapter(it)
            storeSheet.recyclerView.adapter = adapter
            dialog.show()

            storeSheet.imageView.setOnClickListener { dialog.dismiss() }
            dialog.setOnDismissListener { }

            storeSheet.button.setOnClickListener(
                ClickCollectStoreClickListener(
                    adapter, dialog, this,
                    product
                )
            )

        }

    }

    /**
     * Free bonus lines, meaning a bonus item with price_after_item_discount of 0.0, do not open.
     * Every other row opens the product page with its product_id under "id".
     */
    override fun trackItemView(product: ProductItem) {

        if (product.bonus_product_line_item == true && product.price_after_item_discount == 0.0) {
            return
        }

        val bundle = Bundle()
        bundle.putString(
            "id",
            product.product_id
        )
        findNavController().navigate(R.id.bagFragment_to_pdp, bundle)
    }

    /**
     * Turns the redeem inputs on or off together and hides the points field while redeeming is
     * off, which is the state while points are applied.
     */
    private fun setAmberRedeemEnabled(isEnabled: Boolean) {
        val amber = dataBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView
        amber.cbUseAllPoints.isEnabled = isEnabled
        amber.btnRedeemAmber.isEnabled = isEnabled
        amber.tilRedeemPoints.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Puts back resize behaviour for the screens that follow, since this screen switches it
        // off while shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        hideKeyboard()
        // Checkout navigates without waiting for the shipping address call, whose end this
        // stopped fragment no longer observes, so the loader it showed is hidden here.
        (activity as MainActivity).showProgress(false)
    }

    /**
     * Sends an item-quantity update whose quantity is the couponItem string, for example "3". It
     * needs an item_id, a product_id, a non-empty string and a stored basket ID. The quantity
     * sheet and the out-of-stock fix both call it.
     */
    fun removeCouponItem(product: ProductItem, couponItem: String) {
        if (product.item_id != null && product.product_id != null && couponItem.isNotEmpty()) {
            AppPreferences.getBasketId()?.let {
                basketViewModel.updateProductQuantity(
                    it, product.item_id!!,
                    AddToBasketItem(product.product_id!!, couponItem)
                )
            }

        }
    }

    // Sets each out-of-stock item's quantity to what is still available
    fun updateOutOfStockQuantities() {
        // Each short item is sent its available quantity as text, so 2 units left gives "2". A
        // null or empty list sends nothing.
        val items = BasketUseCase.getItemsWithInsufficientStock(
            basketViewModel.basketLiveData.value
        )
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                removeCouponItem(
                    item,
                    item.c_availability?.availability?.availableQuantity.toString()
                )
            }
        }
    }

    /**
     * Sends the gift-wrap choice with the item's current quantity. It needs both quantity and
     * item_id, plus a stored basket ID.
     */
    override fun setSelected(product: ProductItem, isGiftWrapIconSelected: Boolean) {
        if (product.quantity != null && product.item_id != null) {
            AppPreferences.getBasketId()?.let {
                basketViewModel.applyGiftWrap(
                    it,
                    product.item_id!!,
                    GiftCard(isGiftWrapIconSelected, product.quantity)
                )
            }

        }
    }

    override fun shareItem(item: ProductItem) {
        // Removes the item with the home-delivery callback and no dialog, so guests pass too, and
        // the delete observer then adds selectedProduct back through addToBasket.
        removeProduct(item, BasketApiCallBack.REMOVE_BASKET_HOME_DELIVERY, false)
    }

    override fun removeItem(item: ProductItem) {
        // Opens the gift-card screen through the navigation graph and does not touch the basket.
        findNavController().navigate(
            R.id.bagFragment_to_giftCardFragment
        )
    }

    /**
     * Shows the credit balance left after maxStoreCredit is applied, for example 100 minus 30
     * gives 70.0. It hides the section when the balance is exactly 0.0 or the credit detail is
     * missing, and does nothing before credits load or the binding exists.
     */
    private fun updateStoreCreditBalance(maxStoreCredit: Double) {

        var maxStoreCredit1 = maxStoreCredit
        storeCreditViewModel.storeCreditsLiveData.value?.let {
            if (::dataBinding.isInitialized) {
                it.c_storeCreditDetail?.let { storeCreditDetail ->
                    if (storeCreditDetail.balance?.amount == 0.0) {
                        dataBinding.cartLayout.summaryBar
                            .offersSection.layoutRoot.visibility = View.GONE

                        return
                    }

                    storeCreditViewModel.storeCreditsLiveData.value?.c_storeCreditDetail?.balance?.amount?.let { amount ->
                        maxStoreCredit1 = amount.toDouble() - maxStoreCredit1
                    }

                    val formattedStoreBalance =
                        maxStoreCredit1.toString().priceWithCurrency()

                    dataBinding.cartLayout.summaryBar
                        .offersSection.layoutRoot.visibility = View.VISIBLE

                    val avaiableBalance = String.format(
                        getString(R.string.s_s),
                        getString(R.string.avaiable_balance_html),
                        formattedStoreBalance
                    )

                    dataBinding.cartLayout.summaryBar.offersSection.mTvTitle.setText(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                avaiableBalance, Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            Html.fromHtml(avaiableBalance)
                        }
                    )
                } ?: run {
                    dataBinding.cartLayout.summaryBar
                        .offersSection.layoutRoot.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Passes apply or remove and the notification to the view model, using the stored basket ID.
     * NONE, as used by the automatic apply, produces no snackbar, and without a basket ID nothing
     * is sent.
     */
    fun applyStoreCredits(shouldApply: Boolean, bnn: BagNotificationEnum) {
        AppPreferences.getBasketId()?.let { basketID ->

            basketViewModel.applyRemoveStoreCredit(basketID, shouldApply, bnn)
        }
    }
}
