/*
 * Shows the home screen: it builds its view once, routes any pending deep link, signs the customer
 * in again from the stored login, and fills a list of widgets from the home data. Home data
 * arrives through HomeViewModel, and each product carousel widget then asks for its products by
 * its own index, either through a recommendation lookup or its own product list. Each product
 * result carries that index back, so only that row is redrawn. Results are recorded so that a wish
 * list change, or the reload flag on MainActivity, can replay them through resetItems. All
 * observers are registered in onCreate, and some are owned by the activity rather than the
 * fragment.
 */
package com.galletra.mandp.presentation.view.home

import app.basket.HomeWidgetAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletra.mandp.R
import com.galletra.mandp.data.model.home.Widget
import com.galletra.mandp.domain.model.AmberRewardsContentResponse
import com.galletra.mandp.domain.model.AuthResponse
import com.galletra.mandp.domain.model.account.SocialModel
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.galletra.mandp.domain.model.wishList.CustomerProductItems
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.amber.AmberWidget
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import com.galletra.mandp.presentation.view.webView.WebActivity
import com.galletra.mandp.utils.AppConstants
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import com.google.gson.Gson
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SubTotalBinding
import java.util.Locale
import app.di.AppPreferences
import app.security.SecurePreferences
import app.usecase.AmberUseCase
import progress.ProgressBinding
import app.ui.ShopViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    lateinit var navController: NavController
    /**
     * Stays set after the view is destroyed, so onCreateView hands back the same root on later
     * calls instead of inflating again.
     */
    var binding: SubTotalBinding? = null
    private val amberViewModel: AmberViewModel by viewModels()
    val wishListViewModel: WishListViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    val authViewModel: AuthViewModel by viewModels()
    private val socialLoginViewModel: SocialLoginViewModel by viewModels()
    private val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private val productsViewModel: ProductsViewModel by viewModels()

    /**
     * Replaced by each wish list delivery with the items of the first list, or with an empty list
     * when there is none.
     */
    var customerProductItems: List<CustomerProductItems> = ArrayList()
    /**
     * Holds a copy of the first home entry's c_body, taken before the email subscribe widget is
     * added. Carousel indices and loadWidgetProducts positions index into this list.
     */
    private val widgets: ArrayList<Widget> = ArrayList()
    private var widgetAdapter: HomeWidgetAdapter? = null
    var wishListId: String? = null
    /**
     * Product results received outside a reload. reloadProductLists replays them, and each new
     * home delivery empties the list.
     */
    private val productListResponses = arrayListOf<ProductListResponse>()
    /**
     * Set by reloadProductLists and cleared only when home data arrives. While it is true,
     * incoming product results update rows but are not recorded again, so the list does not grow
     * on each replay.
     */
    private var isReloading = false
    lateinit var appSharedViewModel: ShopViewModel

    // The binding's slots as onCreateView fills them: the progress overlay, the Amber widget and
    // the widget list.
    val progressLayout: ProgressBinding? get() = binding?.subTotalTitle as ProgressBinding?
    private val amberWidget: AmberWidget? get() = binding?.subTotalPrice as AmberWidget?
    private val rvHome: RecyclerView? get() = binding?.underline as RecyclerView?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up in turn. A missing one throws a NullPointerException
        // naming that view's resource, so a layout without amberWidget, ivLogo, progress_bar or
        // rvHome fails here rather than later.
        if (binding == null) {
            val view = inflater.inflate(R.layout.fragment_home, container, false)
            val amberWidget = view.findViewById<AmberWidget?>(R.id.amberWidget)
            if (amberWidget != null) {
                val constraintLayout = view as ConstraintLayout
                val ivLogo = view.findViewById<AppCompatImageView?>(R.id.ivLogo)
                if (ivLogo != null) {
                    val viewById = view.findViewById<View?>(R.id.progress_bar)
                    if (viewById != null) {
                        val bind = ProgressBinding.bind(viewById)
                        val recyclerView = view.findViewById<RecyclerView?>(R.id.rvHome)
                        if (recyclerView != null) {
                            binding = SubTotalBinding(
                                constraintLayout,
                                amberWidget,
                                constraintLayout,
                                ivLogo,
                                bind,
                                recyclerView
                            )
                            // The root ConstraintLayout is passed twice above, as the binding's
                            // root and as one of its slots.
                            return binding?.root
                        } else {
                            val resourceName = view.getResources().getResourceName(R.id.rvHome)
                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                        }
                    } else {
                        val resourceName =
                            view.getResources().getResourceName(R.id.progress_bar)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                } else {
                    val resourceName2 = view.getResources().getResourceName(R.id.ivLogo)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
                }
            } else {
                val resourceName3 =
                    view.getResources().getResourceName(R.id.amberWidget)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName3))
            }
        } else {
            // Returns the cached root, so the widget list and its adapter keep their state when
            // the fragment comes back from the back stack.
            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        // Automatic screen naming is switched off so that this screen is recorded under the fixed
        // name "Home".
        UXCam.setAutomaticScreenNameTagging(false)
        UXCam.tagScreenName("Home")

        progressLayout?.root?.visibility = View.GONE

        // The hide is repeated in a posted runnable, which runs after the current message has been
        // handled, so the overlay also stays hidden if something shows it during the same pass.
        progressLayout?.root?.post {
            progressLayout?.root?.visibility = View.GONE
        }
        // Observers in onCreate that use navController are owned by this fragment, so LiveData
        // delivers to them only once the fragment is started, which comes after this assignment.
        navController = Navigation.findNavController(view)
    }

    /**
     * Deep link routing, the first data requests, every observer and the automatic sign-in all
     * start here, once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Route the pending deep link to its destination
        when (MainActivity.deepLinkType.lowercase(Locale.getDefault())) {
            "bag" -> {
                // resetState is called in the bag, wishlist, plp, pdp and staticpage branches. For
                // the account group, giftcard and search, the delayed navigator runs without it
                // here. "home" and any unmatched type do nothing.
                MainActivity.resetState()
                // The navigator runs after a delay of 300 ms, not at once.
                Utils.INSTANCE.getHandlerWithDelay(this, 300L) {
                    getBagNav(
                        this
                    )
                }
            }

            "home" -> {}

            "wishlist" -> {
                MainActivity.resetState()
                Utils.INSTANCE.getHandlerWithDelay(this, 300L) {
                    getWishListNav(
                        this
                    )
                }
            }

            "account",
            "amber",
            "addressbook",
            "personal-shopping",
            "stores",
            "register",
            "login",
            "storecredits",
            "track",
            "profile",
            "orders",
            "order",
            "mycard"
            -> {
                Utils.INSTANCE.getHandlerWithDelay(this, 300L) {
                    getAccountNav(
                        this
                    )
                }
            }

            "plp" -> {
                // The category name is passed as an empty string; only the category id comes from
                // the deep link.
                val bundle = Bundle().apply {
                    putString("name", "")
                    putString("id", MainActivity.deepLinkCategoryId)
                }
                findNavController().navigate(R.id.home_to_plp_fragment, bundle, null)
                MainActivity.resetState()
            }

            "pdp" -> {
                val bundle = Bundle().apply {
                    putString("id", MainActivity.deepLinkProductId)
                    // COMING_FROM is set to true so the product screen can tell that it was opened
                    // from a deep link.
                    putBoolean("COMING_FROM", true)
                }
                findNavController().navigate(R.id.home_to_pdp_fragment, bundle, null)
                MainActivity.resetState()
            }

            "giftcard" -> {
                Utils.INSTANCE.getHandlerWithDelay(this, 300L) {
                    getGiftCardNav(
                        this
                    )
                }
            }

            "search" -> {
                Utils.INSTANCE.getHandlerWithDelay(this, 300L) {
                    getSearchNav(
                        this
                    )
                }
            }

            "staticpage" -> {
                MainActivity.resetState()
                activity?.let { activity ->
                    WebActivity.WebNavigator.start(activity, "", "")
                }
            }
        }
        // The basket and the home widgets are requested for every user, signed in or not.
        basketViewModel.getBasket(AppPreferences.getBasketId())
        homeViewModel.getHomeItems()
        // Amber details are requested only for a registered customer. The observer below is
        // registered either way.
        if (AppPreferences.isRegisteredUser()) {
            // c_setAmberRewards is set to true on the request body.
            amberViewModel.getAmberDetails(
                AmberDetails().apply {
                    c_setAmberRewards = true
                }
            )
        }
        amberViewModel.amberDetailsLiveData.observe(this) { amberDetailResponse ->
            if (AmberUseCase.hasCardAndPhone(amberDetailResponse) &&
                AmberUseCase.isLinked(
                    amberDetailResponse
                )
            ) {
                // The flag becomes true only when both checks pass. Any other response sets it to
                // false and leaves the widget unbound by this observer.
                AmberUseCase.amberDetailValid = true
                amberWidget?.bindContent("home", navController, null)
            } else {
                AmberUseCase.amberDetailValid = false
            }
        }
        // This observer and the next one are owned by the activity, so they stay registered until
        // the activity is destroyed, even after this fragment is gone.
        basketViewModel.booleanLiveData.observe(requireActivity()) { _ ->
            if (isVisible) {
                activity as MainActivity
            }
        }
        authViewModel.booleanLiveData.observe(requireActivity()) { _ ->
            if (isVisible) {
                activity as MainActivity
            }
        }
        basketViewModel.otpResponseLiveData.observe(this) { otpResponse ->
            if (otpResponse.priceOptions?.storefrontProductPriceThresholdEnabled == true) {
                // The refine string is set only when the threshold flag is true and the threshold
                // is non-empty. For a threshold of "50" the stored value is "price=(50..)".
                if (otpResponse.priceOptions?.storefrontProductPriceThreshold != null && !otpResponse.priceOptions?.storefrontProductPriceThreshold.isNullOrEmpty()) {
                    AppConstants.INSTANCE.setPLP_REFINE_PRICE_ZERO("price=(" + (otpResponse.priceOptions?.storefrontProductPriceThreshold) + "..)")
                }
            }

            if (otpResponse?.priceOptions?.amberWidgetJSON != null){
                val gson = Gson()
                // The JSON is parsed into AmberRewardsContentResponse and kept on MainActivity,
                // and then the widget is bound again with that content.
                MainActivity.amberRewards = gson.fromJson(otpResponse.priceOptions?.amberWidgetJSON.toString(), AmberRewardsContentResponse::class.java)
                amberWidget?.bindContent("home", navController, null)
            }
        }

        // Each newsletter result hides the progress overlay and shows a fixed success message over
        // the fragment's root. An error from stringLiveData below hides it and shows the message
        // that arrived.
        authViewModel.subscribeResponse.observe(this) { _ ->
            progressLayout?.root?.visibility = View.GONE
            binding?.root?.let { view ->
                (activity as MainActivity).showSuccessSnackbar(
                    view,
                    "Successfully subscribed to the newsletters"
                )
            }
        }
        authViewModel.stringLiveData.observe(this) { errorMessage ->
            binding?.root?.let { view ->

                progressLayout?.root?.visibility = View.GONE
                (activity as MainActivity).showErrorSnackbar(view, errorMessage, false)
            }
        }
        // The ShopViewModel is scoped to the activity, so cities, wish list and customer data put
        // in it are shared with other screens.
        appSharedViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        wishListViewModel.wishListResponse.observe(this) { wishListResponse ->
            (activity as MainActivity).handleWishListResponse(wishListResponse)
            // Only the first list in data is used.
            customerProductItems =
                wishListResponse.data?.getOrNull(0)?.customer_product_list_items ?: ArrayList()
            wishListId =  wishListResponse.data?.getOrNull(0)?.id
        }

        val customerResponse =
            AppPreferences.getObject(
                AuthResponse::class.java, "CUSTOMER_RESPONSE_KEY"
            )
        val socialLoginModel =
            AppPreferences.getObject(
                SocialModel::class.java,
                "SOCIAL_LOGIN_MODEL_KEY"
            )

        // A stored social login counts only when it has a SocialModel with a non-empty email,
        // userid and provider. It takes priority over a stored registered customer.
        val isSocialLoginModelValid =
            socialLoginModel is SocialModel &&
                    !socialLoginModel.email.isNullOrEmpty() &&
                    !socialLoginModel.userid.isNullOrEmpty() &&
                    !socialLoginModel.provider.isNullOrEmpty()

        if (isSocialLoginModelValid) {
            val socialLoginModel = socialLoginModel as SocialModel
            socialLoginViewModel.getGmailLogin(socialLoginModel)
        } else if (customerResponse is AuthResponse && customerResponse.auth_type == "registered") {
            val authResponse = customerResponse
            // The password kept at sign-in signs the customer in again.
            val password = SecurePreferences.getPassword()
            val emailId = authResponse.email
            if (!emailId.isNullOrEmpty() && password.isNotEmpty()) {
                authResponse.email?.let { email ->
                    authViewModel.customerLogin(
                        email,
                        password,
                        false
                    )
                }
            }
        } else {
            // Fallback when neither stored login qualifies. The customer is refreshed only if a
            // customer id is stored.
            authViewModel.getAuth()
            // refreshData(true) is called only when a basket customer id is stored; getAuth above
            // runs in either case.
            if (AppPreferences.getBasketCustomerId().isNullOrEmpty().not()) {
                (activity as MainActivity).refreshData(true)
            }
        }

        // A shared wish list update refreshes the stored items and id, as the local wish list
        // observer does, and then replays the recorded product results so the carousels reflect
        // the new list.
        appSharedViewModel.wishListResult.observe(this) { wishlistProducts ->
            wishlistProducts?.let {
                (activity as MainActivity).handleWishListResponse(it)
                customerProductItems =
                    it.data?.getOrNull(0)?.customer_product_list_items ?: ArrayList()
                wishListId =  it.data?.getOrNull(0)?.id
                reloadProductLists()
            }
        }
        activity?.let { activity ->
            homeViewModel.homeData.observe(this) { homeData ->
                homeData?.let { homeData ->
                    productListResponses.clear()
                    // Each home delivery starts fresh: recorded results are dropped, the Amber
                    // widget is bound again and the reload state is cleared before new requests go
                    // out.
                    amberWidget?.bindContent("home", navController, null)
                    isReloading = false
                    if (homeData.data.isNullOrEmpty().not()) {
                        val widgets = homeData.data?.get(0)?.c_body
                        if (widgets.isNullOrEmpty().not()) {
                            this.widgets.clear()
                            // Only the first entry of data is read. Its c_body is copied into
                            // widgets before any product request, so every index sent below points
                            // into this copy.
                            this.widgets.addAll(widgets!!)
                            // Only "product-list-carousel" widgets make requests, each keyed by
                            // its index. With c_body [banner, carousel, carousel], requests go out
                            // for positions 1 and 2, and their results later update rows 1 and 2.
                            widgets.forEachIndexed { index, widget ->
                                if (widget.type == "product-list-carousel") {
                                    if (widget.data_source == "Einstein") {
                                        val recommendationId = widget.recommendation_id
                                            ?: "products-in-all-categories" // Fallback value
                                        homeViewModel.getProduct(
                                            index,
                                            Utils.INSTANCE.getEinsteinFormattedUrl(
                                                recommendationId
                                            )
                                        )
                                    } else {
                                        widget.product_list?.let {
                                            // A non-recommendation carousel with no product_list
                                            // makes no request, and its row keeps whatever data it
                                            // came with.
                                            productsViewModel.fetchProduct(it, index)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    rvHome?.apply {
                        // A new LinearLayoutManager is set on every home delivery.
                        layoutManager = LinearLayoutManager(getActivity())
                    }
                    // The divider is added only when the list has no decoration yet, so repeated
                    // deliveries do not stack separators. If the drawable cannot be loaded, no
                    // divider is added.
                    if (rvHome?.itemDecorationCount == 0) {
                        val itemDecoration = DividerItemDecoration(
                            activity,
                            DividerItemDecoration.VERTICAL
                        )
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.home_recyclerview_separator
                        )
                            ?.let { drawable ->
                                itemDecoration.setDrawable(drawable)
                                rvHome?.addItemDecoration(itemDecoration)
                            }
                    }

                    // A new adapter is built on every delivery from the first entry's c_body. It
                    // stays null when that entry or its c_body is missing, or when the fragment
                    // has no activity.
                    widgetAdapter = homeData.data?.get(0)?.let { data ->
                        getActivity()?.let { activity ->
                            // The email subscription block is always the last widget
                            val emailSubscribeWidget = Widget(type = "view_email_subscribe")
                            // The subscribe widget is added only to the adapter's list, after the
                            // copy above, so it sits past the last carousel index and no product
                            // request targets it.
                            if (data.c_body != null && !data.c_body.contains(emailSubscribeWidget)) {
                                // The parsed list is an ArrayList.
                                (data.c_body as MutableList<Widget>).add(emailSubscribeWidget)
                            }
                            data.c_body?.let { widget ->
                                HomeWidgetAdapter(
                                    activity as MainActivity,
                                    widget,
                                    PlpNavigator(this),
                                    PdpNavigator(this),
                                    GiftNavigator(this),
                                    DalreRexNavigator(this),
                                    WishListToggle(this),
                                    EmailSubscribeHandler(this)
                                )
                            }
                        }
                    }
                    // Assigning the new adapter replaces the previous one, so rows are rebuilt
                    // from the new widget list.
                    rvHome?.adapter = widgetAdapter
                }
            }

            // When recommendations come back, their ids are joined with commas and fetched for the
            // same position. Ids "a" and "b" give "a,b", and a missing id counts as an empty
            // string. With no recs, the widget's own product_list is used instead.
            homeViewModel.einsteinProducts.observe(this) { einsteinResponse ->
                einsteinResponse?.recs?.takeIf { it.isNotEmpty() }?.let { recs ->
                    productsViewModel.fetchProduct(
                        recs.joinToString(",") { it.id.orEmpty() },
                        einsteinResponse.pos
                    )
                } ?: loadWidgetProducts(einsteinResponse.pos)
            }

            homeViewModel.selectedIndex.observe(this) { position ->
                loadWidgetProducts(position)
            }

            productsViewModel.productListResult.observe(this) { productList ->
                if (getActivity() != null) {
                    if (!isReloading) productListResponses.add(productList)
                    // The result's position picks the row to update. Only that row gets the new
                    // data and is redrawn through notifyItemChanged.
                    productList.position?.toInt()?.let { index ->
                        widgetAdapter?.apply {
                            widgets[index].data = productList.data
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        wishListViewModel.errorMessage.observe(this) { _ ->
            progressLayout?.root?.visibility = View.GONE
        }
        // Owned by the activity. Each auth response updates the shared customer data and asks
        // MainActivity for a full refresh.
        authViewModel.authResponseLiveData.observe(requireActivity()) { customerResponse ->
            Utils.INSTANCE.updateCustomerData(appSharedViewModel, customerResponse)
            (activity as MainActivity).refreshData(true)
        }
        wishListViewModel.addWishListResponse.observe(requireActivity()) { wishListResponse ->
            if (wishListResponse?.product_id?.isNullOrEmpty() == false) {
                AnalyticsTracker.logUxCamEvent(
                    "product_id",
                    wishListResponse.product_id,
                    "add_to_wishlist"
                )
            }
            progressLayout?.root?.visibility = View.GONE
            binding?.root?.let { view ->
                (activity as MainActivity).showSuccessSnackbar(
                    view,
                    getString(R.string.added_to_wishlist)
                )
            }
        }
        wishListViewModel.removeWishListResponse.observe(requireActivity()) { wishListResponse ->
            progressLayout?.root?.visibility = View.GONE
            binding?.root?.let { view ->
                (activity as MainActivity).showSuccessSnackbar(
                    view,
                    getString(R.string.removed_from_wishlist)
                )
            }
        }

        // Cities are fetched only when the shared view model has none. The observer below stores
        // each result there, so later screens and later instances skip the request.
        if (appSharedViewModel.citiesResult.value == null) customerProfileViewModel.fetchCities()

        customerProfileViewModel.citiesLiveData.observe(this) { newCity ->
            newCity?.let { newCityData -> appSharedViewModel.citiesResult.value = newCityData }
        }

        socialLoginViewModel._gmailResult.observe(requireActivity()) { gmailEntity ->
            gmailEntity?.let {
                // A success with a session cookie signs in with that session, while a success
                // without a cookie does nothing. On failure, any message is shown and
                // booleanLiveData on the social login view model is set to false.
                if (gmailEntity.success != null && gmailEntity.success == true) {
                    gmailEntity.dwsidCookie?.let { dwsidCookie ->
                        authViewModel.loginWithSession(
                            dwsidCookie
                        )
                    }
                } else {
                    gmailEntity.message?.let { errorMessage ->
                        binding?.root?.let { view ->
                            (activity as MainActivity).showErrorSnackbar(view, errorMessage, false)
                        }
                    }
                    socialLoginViewModel.booleanLiveData.value = false
                }
            }
        }
    }

    /**
     * Fetches the product_list of the widget at position. Positions at or past the end of widgets
     * are ignored: with 3 widgets, position 3 makes no request.
     */
    fun loadWidgetProducts(position: Int) {
        if (widgets.size > position) {
            widgets[position].product_list?.let {
                productsViewModel.fetchProduct(it, position)
            }
        }
    }

    /**
     * The same slide animation is used for every transition, chosen only by enter and ignoring
     * transit and nextAnim.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(
            context,
            if (enter) R.anim.slide_in_right else R.anim.slide_out_left
        )
    }

    override fun onResume() {
        super.onResume()
        // Other screens can set MainActivity.reloadProducts to have the carousels replayed when
        // this screen resumes. The flag is cleared inside reloadProductLists.
        if (MainActivity.reloadProducts) reloadProductLists()
        amberWidget?.bindContent("home", navController, null)
    }

    /**
     * Sends every recorded product result back through resetItems. Each replayed result comes back
     * through productListResult, which updates its row but does not record it again while
     * isReloading is true. With nothing recorded, only the flag is cleared.
     */
    private fun reloadProductLists() {
        MainActivity.reloadProducts = false
        if (productListResponses.isNotEmpty()) {
            isReloading = true
            for (productListResponse in productListResponses) {
                productsViewModel.resetItems(productListResponse)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment stops, so it does not stay open over the next
        // screen.
        hideKeyboard()
    }

    companion object {
        private const val defaultPosition = 0
    }
}
