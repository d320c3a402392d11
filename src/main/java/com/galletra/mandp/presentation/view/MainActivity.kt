/*
 * Hosts the app's main screen: five bottom-navigation tabs, a cart badge and a wishlist badge,
 * plus shared helpers that fragments call on this activity. onCreate runs in a fixed order. It
 * checks whether the device is rooted, starts the Amber and remote-config requests, copies the
 * deep-link intent extras into the companion object, inflates the layout and wires the tabs. It
 * then observes the basket, wishlist, Amber and OTP LiveData. Each basket or wishlist result is
 * written to AppPreferences and the shared ShopViewModel, then reflected in the badges. The
 * companion object holds process-wide state that outlives any one activity instance.
 */
package com.galletra.mandp.presentation.view

import app.usecase.AmberUseCase
import app.usecase.BasketUseCase
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.callbacks.ConfigCompleteListener
import app.callbacks.DialerLauncher
import app.callbacks.HiltBaseActivity
import app.callbacks.TemporaryDownPageListener
import app.databinding.PriceBaseBinding
import app.callbacks.EmailSupportLauncher
import app.callbacks.WhatsAppLauncher
import com.galletra.mandp.data.model.Filter
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.databinding.LayoutNeedHelpBinding
import com.galletra.mandp.domain.model.AmberRewardsContentResponse
import com.galletra.mandp.domain.model.CountryModel
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BagHeader
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.otp.OtpResponse
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource
import com.galletra.mandp.domain.model.wishList.CustomerProductItems
import com.galletra.mandp.domain.model.wishList.WishListResponse
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.presentation.view.onboarding.SplashActivity
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getContactNumberAsPerStore
import com.galletra.mandp.utils.setupWithNavController
import com.galletra.mandp.utils.updateBaseURL
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dialog.AppDialog
import extensions.onClick
import app.di.AppPreferences
import app.ui.ShopViewModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.regex.Pattern

/**
 * Intent extra keys read once in onCreate; each one fills one deep-link field of the companion
 * object.
 */
private const val contentPathKey = "path"
private const val contentIdKey = "id"
private const val contentSearchKey = "search"
private const val contentSku = "sku"

private const val actionKey = "action"


/**
 * Main tab host; fragments reach its view models, snackbars, badge setters and lookup-map builders
 * through this activity.
 */
@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {
    /**
     * Id of the first wishlist in the latest wishlist response; stays null until a response with
     * data arrives.
     */
    var wishListId: String? = null
    /**
     * Holds only the last warning or red snackbar; the success and error snackbars use local
     * variables instead.
     */
    private var snackbar: Snackbar? = null
    /**
     * Assigned in onCreate from the language setting; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navOptions: NavOptions
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var appSharedViewModel: ShopViewModel
    /**
     * Filled by setupNavigation and emits the NavController of the selected tab; it is null before
     * that, so onSupportNavigateUp returns false.
     */
    var navController: LiveData<NavController>? = null
    /**
     * Set in setupNavigation; setupBadges and the snackbar anchors read it, so navigation must be
     * set up before badges are added.
     */
    var bottomNavigation: BottomNavigationView? = null
    /**
     * Null until setupBadges succeeds; the badge updaters use safe calls, so they do nothing until
     * then.
     */
    private var cartBadgeBinding: PriceBaseBinding? = null
    private var wishListBadgeBinding: PriceBaseBinding? = null

    /**
     * Activity-scoped through viewModels(), so it survives configuration changes; the observers in
     * onCreate react to its basket results.
     */
    val basketViewModel: BasketViewModel by viewModels()

    val wishListViewModel: WishListViewModel by viewModels()

    /**
     * Backing maps for the build* methods that return them. Each call putAlls the same keys again,
     * so values are replaced rather than the map growing, and callers receive the same instance
     * every time.
     */
    private val summaryLabels = HashMap<String, String>()
    private val orderStatusLabels = HashMap<String, String>()
    private val orderStatusBackgroundColors = HashMap<String, Int>()
    private val orderStatusTextColors = HashMap<String, Int>()
    private val returnStepTitles = HashMap<Int, String>()
    private val returnStatusBackgroundColors = HashMap<String, Int>()
    private val returnStatusTextColors = HashMap<String, Int>()
    private val extraLabels = HashMap<String, String>()

    private val amberViewModel: AmberViewModel by viewModels()

    /**
     * Clears the stored wishlist ids and switches the base URL. After a 500 ms delay it finishes
     * this activity, starts SplashActivity and ends the process, so all companion and singleton
     * state held in memory is dropped.
     */
    fun restartApp() {
        AppPreferences.setWishlistId("")
        AppPreferences.setWishlistIds("")
        updateBaseURL()
        Utils.INSTANCE.getHandlerWithDelay(this, 500) {
            finish()
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * Static state shared by every screen. It is not tied to this instance, and resetState clears
     * only part of it.
     */
    companion object {
        const val TAG = "MainActivity"

        // Wishlist state
        @JvmField var pendingWishListProductId: String = ""
        /**
         * Set true by setRedBadge once any wishlist result has been handled; resetState sets it
         * back to false.
         */
        @JvmField var wishListLoaded: Boolean = false
        /**
         * Also set true by setRedBadge, but resetState leaves it untouched.
         */
        @JvmField var wishListChecked: Boolean = false
        // Set when a wishlist change must redraw the product lists already shown (home, product)
        @JvmField var reloadProducts: Boolean = false

        // Intent extras (a deep link's action, category id, search text, product id and path)
        @JvmField var deepLinkType: String = ""
        @JvmField var deepLinkCategoryId: String = ""
        @JvmField var searchQuery: String = ""
        @JvmField var deepLinkProductId: String = ""
        @JvmField var intentPath: String = ""

        // Filter state: the link's filters (the first named one titles the list) and those to apply
        @JvmField var categoryFilters: MutableList<Filter> = mutableListOf()
        @JvmField var selectedFilters: MutableList<Filter> = mutableListOf()

        // Amber rewards
        @JvmField var amberRewards: AmberRewardsContentResponse? = null
        /**
         * Replaced only when a details result has card, phone and a link; an invalid result leaves
         * the previous value in place.
         */
        @JvmField var amberDetail: AmberDetailResponse? = null
        @JvmField var amberRewardsFlag: Boolean = false

        /**
         * Clears deep-link data, filters and wishListLoaded. It leaves wishListChecked,
         * pendingWishListProductId, reloadProducts and the Amber fields as they are. The filter
         * lists get new instances, so any list already handed out is not emptied.
         */
        fun resetState() {
            deepLinkType = ""
            deepLinkCategoryId = ""
            searchQuery = ""
            deepLinkProductId = ""
            intentPath = ""
            categoryFilters = ArrayList()
            selectedFilters = ArrayList()
            wishListLoaded = false
        }

        /**
         * Keeps each country whose locale contains the current language code; for example,
         * language "en" matches locale "en-AE". Null labels, locales and images become "". If
         * SplashActivity.countries is null, the result is an empty list.
         */
        fun getCountryModels(): ArrayList<CountryModel> {
            var countryModels: ArrayList<CountryModel> = ArrayList()

            SplashActivity.countries?.forEach {
                if (it.locale?.contains(AppPreferences.getDefaultLanguage().toString()) == true) {
                    countryModels.add(CountryModel(it.locale ?: "", it.label ?: "", -1, it.image ?: "",
                        currency = it.currency))
                }
            }
            return countryModels
        }

        // Utility methods
        fun parsePhoneNumberPart(phoneNo: String, isDialCode: Boolean): String {
            // Matches a parenthesised run of '+' and digits anywhere in the text, such as
            // "(+971)".
            val pattern = Pattern.compile("\\([+0-9]+\\)")
            return when {
                pattern.matcher(phoneNo).find() -> {
                    // "(+971)501234567" splits into ["(+971", "501234567"]. A dial-code request
                    // returns "+971" once the "(" is removed; otherwise it returns "501234567".
                    // With no text after ")", the split still yields two parts, so the number part
                    // is "".
                    val parts = phoneNo.split(")")
                    if (parts.size <= 1) return ""
                    if (parts[0].contains("(") && isDialCode) {
                        parts[0].replace("(", "")
                    } else {
                        parts[1]
                    }
                }

                else -> {
                    // Without parentheses, the first space divides the parts: "+971 501234567"
                    // gives "+971" or "501234567". Text without any space returns "" for both
                    // requests.
                    val parts = phoneNo.split(" ")
                    if (parts.size <= 1) return ""
                    if (isDialCode) parts[0] else parts[1]
                }
            }
        }

        /**
         * A null or unknown store falls back to the AE dial code.
         */
        fun getCountryDialCode(): String {
            return when (AppPreferences.getDefaultAppStore()) {
                "AE" -> "+971"
                "SA" -> "+966"
                "OM" -> "+968"
                "QA" -> "+974"
                "KW" -> "+965"
                "BH" -> "+973"
                else -> "+971"
            }
        }

        /**
         * Returns 3 for SA, QA, KW and BH, and 4 for AE, OM, a null store or any other code.
         */
        fun getPriceDecimals(): Int {
            return when (AppPreferences.getDefaultAppStore()) {
                "SA", "QA", "KW", "BH" -> 3
                else -> 4
            }
        }
    }

    /**
     * Navigation and badges are built here only on a fresh start; after recreation,
     * onRestoreInstanceState does that work instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Root detection: RootBeer checks followed by additional su checks
        var isDeviceRooted = RootBeer(this).isRooted
        if (!isDeviceRooted) {
            // Directories where an "su" binary is looked for, with "su" appended to each path.
            val paths = arrayOf(
                "/sbin/",
                "/system/bin/",
                "/system/xbin/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/"
            )
            for (path in paths) {
                if (File(path + "su").exists()) {
                    isDeviceRooted = true
                    break
                }
            }
            if (!isDeviceRooted) {
                val rootManagers = arrayOf(
                    "com.noshufou.android.su",
                    "eu.chainfire.supersu",
                    "com.koushikdutta.superuser",
                    "com.thirdparty.superuser",
                    "com.yellowes.su",
                    "com.topjohnwu.magisk"
                )
                // getPackageInfo returns only for an installed package and throws
                // NameNotFoundException otherwise, so getting past the call means the package is
                // installed.
                for (pkg in rootManagers) {
                    try {
                        packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                        isDeviceRooted = true
                        break
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                }
            }
            if (!isDeviceRooted) {
                try {
                    // Runs "id" through su; output containing "uid=0" means the command ran as
                    // root. Any exception, such as a missing su binary, is caught and counts as
                    // not rooted.
                    val process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id", "busybox"))
                    val f = BufferedReader(InputStreamReader(process.inputStream))
                    val userIdString = f.readLine()
                    if (userIdString != null && userIdString.contains("uid=0")) {
                        isDeviceRooted = true
                    }
                } catch (e: Exception) {
                }
            }
            if (!isDeviceRooted) {
                // Full file paths, including a superuser APK, checked only as a final step.
                val suPaths = arrayOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su"
                )
                for (path in suPaths) {
                    if (File(path).exists()) {
                        isDeviceRooted = true
                        break
                    }
                }
            }
        }

        // The dialog cannot be cancelled by back or outside touch; onCreate carries on with setup
        // after showing it.
        if (isDeviceRooted) {
            AppDialog(this).apply {
                clear()
                create()
                cancelable = false
                setTitle(com.galletra.mandp.R.string.device_is_rooted)
                setMessage(com.galletra.mandp.R.string.device_is_rooted_desc)
                show()
            }
        }

        basketViewModel.updatePriceFilter()

        // Amber details are requested only for registered users; the answer arrives through
        // amberDetailsLiveData, observed below.
        if (AppPreferences.isRegisteredUser()) {
            val amberDetails = AmberDetails().apply {
                c_setAmberRewards = true
            }
            amberViewModel.getAmberDetails(amberDetails)
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A pushed change of show_temporary_down_page is activated at once and shows or hides the
        // maintenance page (fetchRemoteConfig).
        remoteConfig.addOnConfigUpdateListener(TemporaryDownPageListener(remoteConfig, this))
        // The try covers only building and starting the requests; failures in the asynchronous
        // fetch reach ConfigCompleteListener, not this catch.
        try {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            FirebaseRemoteConfig.getInstance().run {
                // The fetch waits for the new settings to be applied, so it already uses the zero
                // interval. Its values decide the update prompt (kind 0).
                setConfigSettingsAsync(configSettings)
                    .addOnCompleteListener {
                        fetchAndActivate().addOnCompleteListener(ConfigCompleteListener(this, this@MainActivity, 0))
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A missing extra is stored as the text "null", not "", because the null is interpolated
        // into the string; a missing path is stored as "", since AccountFragment takes any other
        // path for a deep link (a guest would be sent to sign-in).
        deepLinkType = "${intent.getStringExtra(actionKey)}"
        intentPath = intent.getStringExtra(contentPathKey) ?: ""
        deepLinkCategoryId = "${intent.getStringExtra(contentIdKey)}"
        searchQuery = "${intent.getStringExtra(contentSearchKey)}"
        deepLinkProductId = "${intent.getStringExtra(contentSku)}"
        // Must run before setupNavigation, which looks up bottom_navigation in this layout.
        setContentView(com.galletra.mandp.R.layout.activity_home)
        // Activity-scoped shared model; the observers below publish the basket, wishlist and
        // wishlist product ids through it.
        appSharedViewModel = ViewModelProvider(this)[ShopViewModel::class.java]

        // After recreation, the FragmentManager restores the tab fragments itself, so building
        // them again here is skipped.
        if (savedInstanceState == null) {
            setupNavigation()
            setupBadges()
        }
        firebaseAuth = FirebaseAuth.getInstance()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // For Arabic, the slide directions are mirrored so that forward navigation enters from the
        // left.
        if (AppPreferences.getDefaultLanguage() == "ar") {
            navOptions = navOptions {
                anim {
                    enter = com.galletra.mandp.R.anim.slide_in_left
                    exit = com.galletra.mandp.R.anim.slide_out_right
                    popEnter = com.galletra.mandp.R.anim.slide_in_right
                    popExit = com.galletra.mandp.R.anim.slide_out_left
                }
            }
        } else {
            navOptions = navOptions {
                anim {
                    enter = com.galletra.mandp.R.anim.slide_in_right
                    exit = com.galletra.mandp.R.anim.slide_out_left
                    popEnter = com.galletra.mandp.R.anim.slide_in_left
                    popExit = com.galletra.mandp.R.anim.slide_out_right
                }
            }
        }
        // The empty observer only keeps permitCheckout observed while the activity is started.
        basketViewModel.permitCheckout.observe(this, Observer {
        })
        // AmberUseCase.amberDetailValid is true only when the details have both card and phone and
        // the account is linked.
        amberViewModel.amberDetailsLiveData.observe(this, Observer {

            if (AmberUseCase.hasCardAndPhone(it) && AmberUseCase.isLinked(it)) {
                amberDetail = it
                AmberUseCase.amberDetailValid = true
            } else {
                AmberUseCase.amberDetailValid = false
            }
        })
        // AmberWidgetHandler receives every OTP response and pulls the Amber widget content out of
        // it.
        basketViewModel.otpResponseLiveData.observe(
            this,
            Observer(AmberWidgetHandler)
        )

        // A customer with no basket gets one created; otherwise only the first basket is loaded by
        // id. Either result arrives in basketLiveData. A null response is ignored.
        basketViewModel.customerBasketLiveData.observe(this) { customerBasketResponse ->
            customerBasketResponse?.let {
                if (it.baskets.isNullOrEmpty()) {
                    basketViewModel.createBasket()
                } else {
                    if (!it.baskets.isNullOrEmpty()) {
                        val basket = it.baskets[0]
                        basket.basket_id?.let { basketViewModel.getBasket(it) }
                    }
                }
            }
        }
        // The stored basket products are cleared first, so a basket that builds no sections leaves
        // none behind. The id and customer id are saved and the basket is published. Section rows
        // without a product id are dropped before the rest are stored. The cart badge is updated
        // last.
        basketViewModel.basketLiveData.observe(this) { basketResponse ->
            AppPreferences.putObject(null, "basket_products")
            AppPreferences.setBasketId(basketResponse.basket_id)
            val customerId = try {
                basketResponse.customer_info?.customer_id
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (customerId != null) {
                AppPreferences.setBasketCustomerId(customerId)
            }

            appSharedViewModel.basketResult.value = basketResponse
            val bagHeaders = buildBagHeaders()
            val payload = BasketUseCase.buildBagSections(basketResponse, bagHeaders)
            if (payload.isNotEmpty()) {
                val items = payload.filter {
                    !it.product_id.isNullOrEmpty()
                }
                AppPreferences.putObject(items, "basket_products")
            }

            updateBasketBadge(basketResponse)
        }
        // handleWishListResponse runs first and stores the comma-joined ids and the badge count.
        // The first list then becomes the current wishlist, and its product ids replace the shared
        // id list.
        wishListViewModel.wishList.observe(this) { response ->
            handleWishListResponse(response)

            response.data?.let { wishListDataList ->
                if (wishListDataList.isNotEmpty()) {
                    wishListId = wishListDataList[0].id
                    AppPreferences.setWishlistId(wishListDataList[0].id)
                    wishListItems =
                        wishListDataList[0].customer_product_list_items ?: arrayListOf()
                    wishListDataList[0].customer_product_list_items?.let { customerProductItems ->
                        appSharedViewModel.stringListResult.value?.clear()
                        val wishListProductIds =
                            customerProductItems.mapNotNullTo(ArrayList()) { it.product_id }
                        appSharedViewModel.stringListResult.value = wishListProductIds
                    }
                }

                // With no stored wishlist id, one is created. Otherwise a pending product is sent
                // once, and the pending id is cleared so a later response does not send it again.
                if (AppPreferences.getWishlistId().isNullOrEmpty()) {
                    wishListViewModel.createWishListId()
                } else if (pendingWishListProductId.isNotEmpty()) {
                    wishListViewModel.addWishlist(
                        AddToWishListRequest(
                            product_id = pendingWishListProductId
                        )
                    )
                    pendingWishListProductId = ""
                }
            } ?: run {
                if (AppPreferences.getWishlistId().isNullOrEmpty()) {
                    wishListViewModel.createWishListId()
                }
            }
            // Published last, so observers of wishListResult see preferences and ids that are
            // already updated.
            appSharedViewModel.wishListResult.value = response
        }
    }

    /**
     * Returns "" when the store code is null or not among the six known codes.
     */
    fun getCountryName(): String {
        val countryNames = buildCountryNames()
        val storeCode = AppPreferences.getDefaultAppStore()
        return storeCode?.let { countryNames[it] } ?: ""
    }

    /**
     * Assumes the menu view is the bar's first child and that the tab order matches
     * setupNavigation's graph list: bag at index 2, wishlist at 3. Any failure, such as a null
     * bottomNavigation, is printed and leaves both bindings null.
     */
    fun setupBadges() {
        try {
            val bottomNavigationView = bottomNavigation?.getChildAt(0) as BottomNavigationMenuView
            val badgeFactory = LayoutInflater.from(this)
            val wishListBadge = DataBindingUtil.inflate<PriceBaseBinding>(badgeFactory, com.galletra.mandp.R.layout.custom_badge_layout, null, false)
            val wishListItemView = bottomNavigationView.getChildAt(3) as BottomNavigationItemView
            wishListItemView.addView(wishListBadge.root)
            wishListBadgeBinding = wishListBadge
            val cartItemView = bottomNavigationView.getChildAt(2) as BottomNavigationItemView
            val cartBadge = DataBindingUtil.inflate<PriceBaseBinding>(LayoutInflater.from(this), com.galletra.mandp.R.layout.custom_badge_layout, null, false)
            cartItemView.addView(cartBadge.root)
            cartBadgeBinding = cartBadge
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context must not be null; a null argument throws NullPointerException at the !!.
     */
    fun showHelpDialog(context: FragmentContextWrapper?) {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(
            context!!, com.galletra.mandp.R.style.AppBottomSheetDialogTheme
        )
        val view =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                com.galletra.mandp.R.layout.layout_need_help, null, false
            )
        val binding = LayoutNeedHelpBinding.bind(view)
        dialog.setContentView(view)
        dialog.show()
        binding.ivDone.onClick {
            dialog.dismiss()
        }

        // In Arabic, the three contact lines are forced left-to-right and start-aligned so that
        // the phone number and addresses keep their order.
        if (AppPreferences.isArabic()) {
            binding.tvCallOption.also {
                it.textDirection = View.TEXT_DIRECTION_LTR
                it.gravity = Gravity.START
            }
            binding.tvMailOption.also {
                it.textDirection = View.TEXT_DIRECTION_LTR
                it.gravity = Gravity.START
            }
            binding.tvWhatsappOption.also {
                it.textDirection = View.TEXT_DIRECTION_LTR
                it.gravity = Gravity.START
            }
        }
        // The customer care string is formatted with the phone number of the current store.
        binding.tvCallOption.text =
            String.format(
                getString(com.galletra.mandp.R.string.customer_care_phone_no),
                getContactNumberAsPerStore()
            )
        binding.tvMailOption.text = getString(com.galletra.mandp.R.string.customer_care_email)
        binding.tvWhatsappOption.text = (getString(com.galletra.mandp.R.string.customer_care_whatsapp))
        binding.tvWhatsappOption.onClick(WhatsAppLauncher(this))
        binding.tvCallOption.onClick(DialerLauncher(this))
        binding.tvMailOption.onClick(EmailSupportLauncher(this))
    }

    /**
     * Shows a short green-tinted message over nav_host_container, anchored above the bottom
     * navigation.
     */
    fun showSuccessSnackbar(v: View, message: String) {
        val snackbar = Snackbar.make(findViewById(com.galletra.mandp.R.id.nav_host_container), message, Snackbar.LENGTH_SHORT)
        val textColor = ContextCompat.getColor(this, com.galletra.mandp.R.color.snackbar_success)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(textColor)
        snackbar.anchorView = bottomNavigation
        snackbar.setTextColor(ContextCompat.getColor(this, com.galletra.mandp.R.color.white))
        snackbar.show()
    }

    /**
     * Created short but switched to long before it is shown. A long message may wrap to 7 lines,
     * and every message is also logged to analytics as an "error" event.
     */
    fun showErrorSnackbar(view: View, errorMessage: String, isLongMessage: Boolean) {
        val snackbar = Snackbar.make(findViewById(com.galletra.mandp.R.id.nav_host_container), errorMessage, Snackbar.LENGTH_SHORT)
        snackbar.duration = Snackbar.LENGTH_LONG
        snackbar.anchorView = bottomNavigation
        val errorColor = ContextCompat.getColor(this, com.galletra.mandp.R.color.snackbar_error)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(errorColor)
        if (isLongMessage) {
            snackbar.view.findViewById<TextView>(com.galletra.mandp.R.id.snackbar_text).maxLines =
                7
        }
        snackbar.show()
        AnalyticsTracker.logUxCamEvent(
            "message",
            errorMessage,
            "error"
        )
    }

    /**
     * Both the fixed no-internet key and any DNS failure text containing "Unable to resolve host"
     * are replaced with the localized connection error.
     */
    fun showWarningSnackbar(v: View, message: String, isLongMessage: Boolean) {
        snackbar = Snackbar.make(
            findViewById(com.galletra.mandp.R.id.nav_host_container),
            if (message == "NO_INTERNET_CONNECTION_ERROR_MESSAGE" || message.contains("Unable to resolve host")) {
                getString(com.galletra.mandp.R.string.internet_connection_error)
            } else {
                message
            },
            Snackbar.LENGTH_SHORT
        )
        if (isLongMessage) {
            (snackbar?.view?.findViewById<View>(com.galletra.mandp.R.id.snackbar_text) as TextView).maxLines =
                7
        }
        snackbar?.anchorView = bottomNavigation
        val warningColor = ContextCompat.getColor(this, com.galletra.mandp.R.color.vivid_burgundy)
        snackbar?.view?.backgroundTintList = ColorStateList.valueOf(warningColor)
        snackbar?.setTextColor(ContextCompat.getColor(this, com.galletra.mandp.R.color.white))
        snackbar?.show()
    }

    /**
     * Shown long and full width at the top. The layout params are handled as CoordinatorLayout or
     * FrameLayout params depending on what the snackbar's parent supplied.
     */
    fun showRedSnackbar(view: View, message: String, isLongMessage: Boolean) {
        snackbar = Snackbar.make(findViewById(com.galletra.mandp.R.id.nav_host_container), message, Snackbar.LENGTH_SHORT)
        snackbar?.duration = Snackbar.LENGTH_LONG
        snackbar?.anchorView = bottomNavigation
        val redColor = ContextCompat.getColor(this, com.galletra.mandp.R.color.red)
        snackbar?.view?.backgroundTintList = ColorStateList.valueOf(redColor)
        snackbar?.view?.layoutParams = if (snackbar?.view?.layoutParams is CoordinatorLayout.LayoutParams) {
            (snackbar?.view?.layoutParams as CoordinatorLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            (snackbar?.view?.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        if (isLongMessage) {
            (snackbar?.view?.findViewById<View>(com.galletra.mandp.R.id.snackbar_text) as TextView).maxLines =
                7
        }
        snackbar?.show()
        AnalyticsTracker.logUxCamEvent(
            "message",
            message,
            "error"
        )
    }

    /**
     * A total of 0 hides the badge; the text is still set, so a basket of 3 items shows "3".
     */
    fun updateBasketBadge(basket: BasketResponse) {
        val totalQuantity = BasketUseCase.getTotalQuantity(basket)
        if (totalQuantity == 0) {
            cartBadgeBinding?.root?.visibility = View.GONE
        } else {
            cartBadgeBinding?.root?.visibility = View.VISIBLE
        }
        cartBadgeBinding?.priceText?.text = "$totalQuantity"
    }

    /**
     * For each basket item short on stock, requests a quantity equal to the available quantity.
     * Items without an item id or product id are skipped, and nothing is sent when no basket id is
     * stored. One update request is made per item.
     */
    fun addAvailableItemsToBasket() {
        val itemsWithInsufficientStock =
            BasketUseCase.getItemsWithInsufficientStock(appSharedViewModel.basketResult.value)

        if (!itemsWithInsufficientStock.isNullOrEmpty()) {
            for (item in itemsWithInsufficientStock) {
                val maxQty = item.c_availability?.availability?.availableQuantity.toString()

                val itemId = item.item_id
                val productId = item.product_id
                val quantity = maxQty

                if (itemId != null && productId != null && quantity.isNotEmpty()) {
                    val basketId = AppPreferences.getBasketId()

                    if (basketId != null) {
                        val addToBasketRequestItem = AddToBasketItem(
                            product_id = productId,
                            quantity = quantity
                        )
                        basketViewModel.updateProductQuantity(
                            basketId, itemId, addToBasketRequestItem
                        )
                    }
                }
            }
        }
    }

    /**
     * The basket is refreshed for every user, the wishlist only for registered ones; both results
     * arrive through the observers set in onCreate.
     */
    fun refreshData(isUserRegistered: Boolean) {
        basketViewModel.updateCustomerBasket(
            AppPreferences.getAuthToken(),
            AppPreferences.getBasketCustomerId()
        )
        if (isUserRegistered) {
            wishListViewModel.loadCustomerWishList()
        }
    }

    fun fetchRemoteConfig() {
        // Same zero-interval fetch as in onCreate, so a call always reaches the server. Its values
        // show or hide the maintenance page (kind 1).
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        FirebaseRemoteConfig.getInstance().run {
            setConfigSettingsAsync(configSettings)
                .addOnCompleteListener {
                    fetchAndActivate().addOnCompleteListener(ConfigCompleteListener(this, this@MainActivity, 1))
                }
        }
    }

    /**
     * Returns false when there is no controller yet or the current tab cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController?.value?.navigateUp() == true
    }

    /**
     * Builds a new map of localized country names on each call, keyed by store code.
     */
    fun buildCountryNames(): HashMap<String, String> {
        return hashMapOf(
            "AE" to getString(com.galletra.mandp.R.string.united_arab_emirates),
            "SA" to getString(com.galletra.mandp.R.string.saudi_arabia),
            "KW" to getString(com.galletra.mandp.R.string.kuwait),
            "BH" to getString(com.galletra.mandp.R.string.bahrain),
            "OM" to getString(com.galletra.mandp.R.string.oman),
            "QA" to getString(com.galletra.mandp.R.string.qatar)
        )
    }

    /**
     * Headers are keyed by the names that BasketUseCase.buildBagSections looks up; the
     * out-of-stock header is built without an icon.
     */
    fun buildBagHeaders(): HashMap<String, BagHeader> {
        return hashMapOf(
            "BAG_GIFT_CARD_HEADER" to BagHeader(
                getString(com.galletra.mandp.R.string.bag_gift_card_title),
                com.galletra.mandp.R.drawable.ic_giftcard
            ),
            "BAG_HOME_DELIVERY_HEADER" to BagHeader(
                getString(com.galletra.mandp.R.string.bag__home_delivery_title),
                com.galletra.mandp.R.drawable.ic_home_delivery
            ),
            "BAG_CLICK_COLLECT_HEADER" to BagHeader(
                getString(com.galletra.mandp.R.string.bag_click_collect_title),
                com.galletra.mandp.R.drawable.ic_click_collect
            ),
            "BAG_OOS_HEADER" to BagHeader(
                getString(com.galletra.mandp.R.string.bag_oos_title)
            )
        )
    }

    /**
     * Keys are matched exactly against order status text. Yellow statuses get dark text;
     * primary-coloured and red statuses get white text, pairing with
     * buildOrderStatusBackgroundColors.
     */
    fun buildOrderStatusTextColors(): HashMap<String, Int> {
        return orderStatusTextColors.apply {
            putAll(
                hashMapOf(
                    "Received" to getColor(com.galletra.mandp.R.color.neutral_black),
                    "In Processing" to getColor(com.galletra.mandp.R.color.neutral_black),
                    "Out For Delivery" to getColor(com.galletra.mandp.R.color.neutral_black),
                    "Estimated Delivery" to getColor(com.galletra.mandp.R.color.neutral_black),
                    "Picked" to getColor(com.galletra.mandp.R.color.white),
                    "Cancelled" to getColor(com.galletra.mandp.R.color.white),
                    "Delivered" to getColor(com.galletra.mandp.R.color.white),
                    "Complete" to getColor(com.galletra.mandp.R.color.white)
                )
            )
        }
    }

    /**
     * "Cancelled" alone uses red; the other finished states use the primary colour.
     */
    fun buildOrderStatusBackgroundColors(): HashMap<String, Int> {
        return orderStatusBackgroundColors.apply {
            putAll(
                hashMapOf(
                    "Received" to getColor(com.galletra.mandp.R.color.yellow),
                    "In Processing" to getColor(com.galletra.mandp.R.color.yellow),
                    "Out For Delivery" to getColor(com.galletra.mandp.R.color.yellow),
                    "Estimated Delivery" to getColor(com.galletra.mandp.R.color.yellow),
                    "Picked" to getColor(com.galletra.mandp.R.color.colorPrimary),
                    "Cancelled" to getColor(com.galletra.mandp.R.color.red),
                    "Delivered" to getColor(com.galletra.mandp.R.color.colorPrimary),
                    "Complete" to getColor(com.galletra.mandp.R.color.colorPrimary)
                )
            )
        }
    }

    /**
     * Maps each status text to its localized label, with the same keys as the two colour maps.
     */
    fun buildOrderStatusLabels(): HashMap<String, String> {
        return orderStatusLabels.apply {
            putAll(
                hashMapOf(
                    "Received" to getString(com.galletra.mandp.R.string.received),
                    "In Processing" to getString(com.galletra.mandp.R.string.in_processing),
                    "Out For Delivery" to getString(com.galletra.mandp.R.string.out_for_delivery),
                    "Estimated Delivery" to getString(com.galletra.mandp.R.string.estimated_delivery),
                    "Picked" to getString(com.galletra.mandp.R.string.picked),
                    "Cancelled" to getString(com.galletra.mandp.R.string.cancelled),
                    "Delivered" to getString(com.galletra.mandp.R.string.delivered),
                    "Complete" to getString(com.galletra.mandp.R.string.complete)
                )
            )
        }
    }

    /**
     * Unlike most builders here, it returns a new map each call instead of a cached field.
     */
    fun buildDeliveryLabels(): HashMap<String, String> {
        return hashMapOf(
            "FREE" to getString(com.galletra.mandp.R.string.free_delivery),
            "CLICK_COLLECT" to getString(com.galletra.mandp.R.string.click_collect)
        )
    }

    /**
     * Maps summary row types to localized labels, reusing the cached summaryLabels map.
     */
    fun buildSummaryLabels(): HashMap<String, String> {
        return summaryLabels.apply {
            putAll(
                hashMapOf(
                    "SUB_TOTAL" to getString(com.galletra.mandp.R.string.sub_total),
                    "AMBER_POINTS" to getString(com.galletra.mandp.R.string.amber_points),
                    "QWIKCILVER" to getString(com.galletra.mandp.R.string.gift_card),
                    "STORE_CREDIT" to getString(com.galletra.mandp.R.string.store_credit),
                    "SHIPPING_FEE" to getString(com.galletra.mandp.R.string.shipping_fee),
                    "DELIVERY_FEE" to getString(com.galletra.mandp.R.string.delivery_fee),
                    "COD_FEE" to getString(com.galletra.mandp.R.string.cod_lable),
                    "GRAND_TOTAL" to getString(com.galletra.mandp.R.string.total),
                    "DISCOUNT" to getString(com.galletra.mandp.R.string.order_discount),
                    "DISCOUNT" to getString(com.galletra.mandp.R.string.discount_placeholder),
                    "ASSEMBLY_FEE" to getString(com.galletra.mandp.R.string.assembly_fee),
                    "GIFT_FEE" to getString(com.galletra.mandp.R.string.gift_fee)
                )
            )
        }
    }

    /**
     * Return steps are numbered 1 to 5, from request received to complete.
     */
    fun buildReturnStepTitles(): HashMap<Int, String> {
        return returnStepTitles.apply {
            putAll(
                hashMapOf(
                    1 to getString(com.galletra.mandp.R.string.request_received),
                    2 to getString(com.galletra.mandp.R.string.items_collected),
                    3 to getString(com.galletra.mandp.R.string.items_received),
                    4 to getString(com.galletra.mandp.R.string.return_accepted),
                    5 to getString(com.galletra.mandp.R.string.complete)
                )
            )
        }
    }

    /**
     * Keys are localized strings, so lookups must pass the status text in the current language; a
     * language change followed by a call adds new keys beside the old ones.
     */
    fun buildReturnStatusBackgroundColors(): HashMap<String, Int> {
        return returnStatusBackgroundColors.apply {
            putAll(
                hashMapOf(
                    getString(com.galletra.mandp.R.string.request_received) to getColor(com.galletra.mandp.R.color.yellow),
                    getString(com.galletra.mandp.R.string.items_collected) to getColor(com.galletra.mandp.R.color.yellow),
                    getString(com.galletra.mandp.R.string.items_received) to getColor(com.galletra.mandp.R.color.yellow),
                    getString(com.galletra.mandp.R.string.return_accepted) to getColor(com.galletra.mandp.R.color.yellow),
                    getString(com.galletra.mandp.R.string.complete) to getColor(com.galletra.mandp.R.color.colorPrimary)
                )
            )
        }
    }

    /**
     * One shipping label and flag icon per store code, built fresh on each call.
     */
    fun buildShippingResources(): HashMap<String, ShippingResource> {
        return hashMapOf(
            "AE" to ShippingResource(
                getString(com.galletra.mandp.R.string.uae_shipping),
                com.galletra.mandp.R.drawable.ic_uae
            ),
            "SA" to ShippingResource(
                getString(com.galletra.mandp.R.string.ksa_shipping),
                com.galletra.mandp.R.drawable.ic_ksa
            ),
            "KW" to ShippingResource(
                getString(com.galletra.mandp.R.string.kuwait_shipping),
                com.galletra.mandp.R.drawable.ic_kuwait
            ),
            "OM" to ShippingResource(
                getString(com.galletra.mandp.R.string.oman_shipping),
                com.galletra.mandp.R.drawable.ic_oman
            ),
            "QA" to ShippingResource(
                getString(com.galletra.mandp.R.string.qatar_shipping),
                com.galletra.mandp.R.drawable.ic_qatar
            ),
            "BH" to ShippingResource(
                getString(com.galletra.mandp.R.string.bahrain_shipping),
                com.galletra.mandp.R.drawable.ic_bahrain
            )
        )
    }

    /**
     * Text colours keyed by the same localized texts as buildReturnStatusBackgroundColors: dark on
     * yellow, white for complete.
     */
    fun buildReturnStatusTextColors(): HashMap<String, Int> {
        return returnStatusTextColors.apply {
            putAll(
                hashMapOf(
                    getString(com.galletra.mandp.R.string.request_received) to getColor(com.galletra.mandp.R.color.neutral_black),
                    getString(com.galletra.mandp.R.string.items_collected) to getColor(com.galletra.mandp.R.color.neutral_black),
                    getString(com.galletra.mandp.R.string.items_received) to getColor(com.galletra.mandp.R.color.neutral_black),
                    getString(com.galletra.mandp.R.string.return_accepted) to getColor(com.galletra.mandp.R.color.neutral_black),
                    getString(com.galletra.mandp.R.string.complete) to getColor(com.galletra.mandp.R.color.white)
                )
            )
        }
    }

    /**
     * The order of the graph list sets the tab order that setupBadges relies on. The intent is
     * passed along so that setupWithNavController can act on a deep link.
     */
    fun setupNavigation() {
        bottomNavigation = findViewById(com.galletra.mandp.R.id.bottom_navigation)
        navController = bottomNavigation?.setupWithNavController(
            listOf(
                com.galletra.mandp.R.navigation.nav_graph_home,
                com.galletra.mandp.R.navigation.nav_graph_categories,
                com.galletra.mandp.R.navigation.nav_graph_bag,
                com.galletra.mandp.R.navigation.nav_graph_wishlist,
                com.galletra.mandp.R.navigation.nav_graph_account
            ),
            supportFragmentManager,
            com.galletra.mandp.R.id.nav_host_container,
            intent
        )

        navController?.observe(this) {
            // Light status-bar appearance means dark icons; it is applied again on every tab
            // change.
            ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = true
        }
    }

    /**
     * Drops every tab's navigation host and sets the graphs up again, so each tab starts over at
     * its first screen under the changed store or language.
     */
    fun resetNavGraph() {
        // commitNow removes the old hosts at once, before setupNavigation adds new ones to the
        // same container.
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()
            .forEach { transaction.remove(it) }
        transaction.commitNow()
        setupNavigation()
    }

    /**
     * Completes the setup that onCreate skipped because saved state existed.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
        setupBadges()
    }

    /**
     * Used as the OTP observer. It writes the companion amberRewards only when the widget JSON is
     * present. Gson throws on malformed JSON, and nothing here catches it.
     */
    object AmberWidgetHandler : (OtpResponse) -> Unit {
        override fun invoke(otpApiData: OtpResponse) {
            if (otpApiData.priceOptions?.amberWidgetJSON != null) {
                val gson = Gson()
                val amberWidgetContent = (gson.fromJson(
                        "${otpApiData.priceOptions?.amberWidgetJSON}",
                        AmberRewardsContentResponse::class.java
                    ))
                amberRewards = amberWidgetContent
            }
        }
    }

    /**
     * Looks the view up on every call, so it works even before setupNavigation has set
     * bottomNavigation.
     */
    fun setBottomNavVisible(visible: Boolean) {
        findViewById<BottomNavigationView?>(com.galletra.mandp.R.id.bottom_navigation)?.isVisible =
            visible
    }

    /**
     * Replaced by the wishlist observer with the first list's items, or with an empty list when
     * that list has none.
     */
    var wishListItems: List<CustomerProductItems> = ArrayList()
    /**
     * Clears the stored ids before anything else. A first list with products "P1" and "P2" stores
     * "P1,P2". Its id is saved only if none is stored yet, and the badge counts every item, even
     * one without a product id.
     */
    fun handleWishListResponse(wishListResponse: WishListResponse) {
        wishListResponse.data?.let {
            AppPreferences.setWishlistIds("")
            if (it.isNotEmpty()) {
                if (AppPreferences.getWishlistId().isNullOrEmpty()) {
                    AppPreferences.setWishlistId(it[0].id)
                }
                val wishListProductIds = ArrayList<String>()
                it[0].customer_product_list_items?.let { customerProductItems ->

                    customerProductItems.forEach { item ->
                        item.product_id?.let { productId -> wishListProductIds.add(productId) }
                    }
                    setRedBadge(customerProductItems.size)
                    AppPreferences.setWishlistIds(
                        TextUtils.join(",", wishListProductIds)
                    )
                }
            } else {
                setRedBadge(0)
            }

        } ?: setRedBadge(0)
    }

    /**
     * Marks the wishlist as loaded and checked. Zero hides the badge; 10 shows "10" and 11 or more
     * shows "10+".
     */
    fun setRedBadge(count: Int) {
        wishListChecked = true
        wishListLoaded = true
        wishListBadgeBinding?.root?.visibility = if (count == 0) View.GONE else View.VISIBLE
        wishListBadgeBinding?.apply {
            priceText.text = if (count > 10) {
                "10+"
            } else {
                count.toString()
            }
        }
    }
}
