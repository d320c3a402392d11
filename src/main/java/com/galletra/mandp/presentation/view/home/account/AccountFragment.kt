/*
 * Shows the account screen, switching between a guest layout and a signed-in layout according to
 * AppPreferences.isRegisteredUser(), and builds a menu whose rows map action codes to navigation
 * destinations. onCreate registers observers on the auth and amber view models and fetches the
 * activity-scoped ShopViewModel. onCreateView inflates the binding, and onViewCreated obtains the
 * NavController, binds click actions and renders the dashboard from a cached AuthResponse. A
 * successful auth response pushes customer data into the shared view model, refreshes the activity
 * and rebuilds the dashboard and menu, while arriving amber details navigate to either the amber
 * screen or its login screen. Observers and click handlers read the binding and navController, so
 * they depend on onCreateView and onViewCreated having run first.
 */
package com.galletra.mandp.presentation.view.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import app.ui.ShopViewModel
import com.galletra.mandp.domain.model.AuthResponse
import com.galletra.mandp.domain.model.account.MenuItem
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.amber.AmberWidget
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.hideKeyboard
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.account.ui.AccountNavigationHandler
import app.account.ui.AmberRewardsAction
import app.account.ui.AttachActivityAction
import app.account.ui.MenuAdapter
import app.account.ui.OrdersNavigationAction
import app.account.ui.SettingsNavigationAction
import app.account.ui.SigninNavigationAction
import app.account.ui.SignOutAction
import app.account.ui.SignupNavigationAction
import app.databinding.AccountMenuBaseBinding
import app.di.AppPreferences
import app.util.ViewClickBinder.bind
import app.usecase.AmberUseCase
import app.cancelreturn.UiTask

/**
 * Marks the fragment for Hilt injection; Hilt requires the hosting activity to be an entry point
 * as well.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /**
     * Assigned in onViewCreated from the root view; menu clicks, the amber observer and
     * openStoreLocator all read it, so none of them may run before that.
     */
    lateinit var navController: NavController
    /**
     * Inflated in onCreateView, yet observers registered in onCreate also write to it; only the
     * amber details observer checks isInitialized before using it.
     */
    lateinit var layoutGuestDashboardBinding: AccountMenuBaseBinding
    /**
     * Fragment-scoped: its boolean flag drives the activity's decor navigation bar, and its auth
     * responses rebuild the dashboard.
     */
    val authViewModel: AuthViewModel by viewModels()
    /**
     * Taken from the activity scope in onCreate, so every fragment of the same activity shares
     * this instance; it receives the customer data after sign-in.
     */
    lateinit var appSharedViewModel: ShopViewModel
    val amberViewModel: AmberViewModel by viewModels()

    @JvmField val amberDetails: AmberDetails = AmberDetails()


    /**
     * Observers use the fragment itself as lifecycle owner rather than the view lifecycle, so they
     * stay registered across view recreation and are removed only when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()

        appSharedViewModel = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

        // Forwards each emitted flag unchanged to the activity, which must be a BaseActivity or
        // the cast throws.
        authViewModel.booleanLiveData.observe(this) {
            (activity as BaseActivity).goneDecorViewNavigationBar(it)
        }


        // Ties the progress overlay's visibility to the amber flag and also forwards the flag to
        // the activity's navigation bar.
        amberViewModel.booleanLiveData.observe(this) {
            layoutGuestDashboardBinding.progressBinding.root.isVisible = it
            (activity as BaseActivity).goneDecorViewNavigationBar(it)
        }


        // Order matters: customer data is stored in the shared view model before the activity
        // refresh, then the dashboard and menu are rebuilt because the registered state decides
        // which menu rows exist.
        authViewModel.authResponseLiveData.observe(this) { response ->
            Utils.INSTANCE.updateCustomerData(appSharedViewModel, response)
            (activity as MainActivity).refreshData(false)
            showAuthDashboard(response)
            setupMenu()
        }

        // Details can be emitted before onCreateView has inflated the binding; in that case the
        // emission is dropped and nothing navigates.
        amberViewModel.amberDetailsLiveData.observe(this) {
            if (::layoutGuestDashboardBinding.isInitialized) {
                // Both checks must pass: details with a card and phone that are not linked still
                // lead to the login screen.
                when (AmberUseCase.hasCardAndPhone(it) && AmberUseCase.isLinked(
                    it
                )) {
                    true -> {
                        // Hands the received details to the amber screen together with a callback
                        // flag set to true.
                        navController.navigate(
                            R.id.action_accountFragment_to_amberFragment,
                            bundleOf(
                                "ARG_AMBER_DETAILS" to it,
                                "ARG_AMBER_CALLBACK" to true
                            )
                        )
                    }

                    else ->
                        navController.navigate(
                            R.id.action_accountFragment_to_amberLoginFragment
                        )
                }
            }
        }
        // A null or empty intent path schedules nothing; a non-empty one runs
        // AccountNavigationHandler on this fragment after a 650 ms delay.
        MainActivity.intentPath?.let {itsPath->
            if (itsPath.isNotEmpty())
            Utils.INSTANCE.getHandlerWithDelay(this@AccountFragment, 650L, AccountNavigationHandler(this) as (String) -> Unit)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        layoutGuestDashboardBinding = DataBindingUtil.inflate(inflater, R.layout.layout_guest_dashboard, container, false)
        return layoutGuestDashboardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(true)
        UXCam.occludeSensitiveScreen(false)
        // With automatic tagging off, the manual tag on the next line is the screen name UXCam
        // records.
        UXCam.setAutomaticScreenNameTagging(false)
        UXCam.tagScreenName("Account")

        // Must be set before setupMenu and the click bindings below, which navigate through it.
        navController = view.findNavController()
        // post queues the UiTask on the view's message queue, so it runs after this method returns
        // rather than immediately.
        layoutGuestDashboardBinding.signinOptions.post(UiTask(this, 1))
        layoutGuestDashboardBinding.toolbarBinding.toolbarTitle.text = this@AccountFragment.getString(R.string.account)


        // Vertical and not reversed, so the menu rows appear in list order from top to bottom.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutGuestDashboardBinding.menuList.layoutManager = linearLayoutManager


        // Builds the menu for the current sign-in state; it is built again whenever an auth
        // response arrives.
        setupMenu()

        // Each header or guest view is paired with an action object given this fragment; the title
        // leads to sign-up and the subtitle to sign-in.
        bind(
            layoutGuestDashboardBinding.guestOptionsBinding.titleView,
            SignupNavigationAction(this)
        )
        bind(layoutGuestDashboardBinding.guestOptionsBinding.subtitleView, SigninNavigationAction(this))
        bind(layoutGuestDashboardBinding.signOutButton, SignOutAction(this))
        bind(
            layoutGuestDashboardBinding.headerBinding.tvOrders,
            OrdersNavigationAction(this)
        )

        bind(
            layoutGuestDashboardBinding.headerBinding.tvSettings,
            SettingsNavigationAction(this)
        )
        bind(
            layoutGuestDashboardBinding.headerBinding.tvNeedHelp,
            AttachActivityAction(this)
        )
        bind(
            layoutGuestDashboardBinding.headerBinding.tvAmber,
            AmberRewardsAction(this)
        )
        // Registered users are rendered from the AuthResponse stored under CUSTOMER_RESPONSE_KEY;
        // if nothing of that type is stored the dashboard is left as inflated. Guests instead get
        // the amber widget bound with the "account" key and the NavController.
        if (AppPreferences.isRegisteredUser()) {
            val response = AppPreferences.getObject(AuthResponse::class.java, "CUSTOMER_RESPONSE_KEY")
            if (response is AuthResponse) showAuthDashboard(response)
        } else {
            (layoutGuestDashboardBinding.guestOptionsBinding.separator as AmberWidget).bindContent("account", navController, null)
        }
    }


    /**
     * Re-checks the stored registration flag instead of trusting the response, so a response
     * received while the preference says guest still shows the guest layout. Signed-in mode hides
     * the guest options and fills the header with the localized greeting plus first_name, and the
     * email.
     */
    fun showAuthDashboard(response: AuthResponse) {
        if (AppPreferences.isRegisteredUser()) {
            layoutGuestDashboardBinding.guestOptionsBinding.root.isVisible = false
            layoutGuestDashboardBinding.signOutButton.isVisible = true
            layoutGuestDashboardBinding.headerBinding.root.isVisible = true
            layoutGuestDashboardBinding.headerBinding.tvCustomerName.text = "${this.getString(R.string.hello)} ${response.first_name}"
            layoutGuestDashboardBinding.headerBinding.tvEmail.text = response.email
        } else {
            layoutGuestDashboardBinding.guestOptionsBinding.root.isVisible = true
            layoutGuestDashboardBinding.signOutButton.isVisible = false
            layoutGuestDashboardBinding.headerBinding.root.isVisible = false
            layoutGuestDashboardBinding.headerBinding.root.isVisible = false
        }


    }

    /**
     * Builds the row list for the current state: 15 rows for registered users, or 16 when personal
     * shopping is added, and 11 rows for guests. viewType and isIncludeBorder are passed to
     * MenuAdapter unchanged, and list order is screen order.
     */
    fun setupMenu() {
        val menuItems = if (AppPreferences.isRegisteredUser()) {

            val registeredItems = mutableListOf(
                MenuItem(
                    viewType = 0, actionCode = "action_address", title = R.string.address_book, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_credit_debit_cards", title = R.string.credit_cards, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_online_credits", title = R.string.online_credits, isIncludeBorder = true
                ),
            )
            // Personal shopping is only listed when the default store is not OM
            if (!AppPreferences.getDefaultAppStore().contains("OM")) {
                // The store test is a case-sensitive substring match; when the row is added it
                // sits after the three account rows and before the orders block.
                registeredItems.add(
                    MenuItem(
                        viewType = 0, actionCode = "action_shopping", title = R.string.personal_shopping, isIncludeBorder = false
                    )
                )
            }
            // Appended after the optional shopping row, so the orders section always follows the
            // account rows.
            registeredItems.addAll(
                listOf(
                    MenuItem(
                        viewType = 1, actionCode = "action_orders", title = R.string.orders, isIncludeBorder = false
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_all_orders", title = R.string.all_orders, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_returns", title = R.string.returns, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_cancellation", title = R.string.cancellations, isIncludeBorder = false
                    ),
                    MenuItem(
                        viewType = 1, actionCode = "action_shopping_with_us", title = R.string.shopping_with_us, isIncludeBorder = false
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_shipping_returns", title = R.string.shipping_returns, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_privacy_policy", title = R.string.privacy_policies, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_terms_conditions", title = R.string.terms_conditions, isIncludeBorder = false
                    ),
                    MenuItem(
                        viewType = 1, actionCode = "action_how_can_help", title = R.string.How_can_we_help, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_help_center", title = R.string.help_center, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_contact_us", title = R.string.contact_us, isIncludeBorder = true
                    ),
                    MenuItem(
                        viewType = 0, actionCode = "action_store_locator", title = R.string.store_locator, isIncludeBorder = true
                    ),
                )
            )
            registeredItems
        } else {
            // Guests see settings, preferences and guest order tracking in place of the account
            // and orders rows; the help and policy rows are shared with the registered list.
            mutableListOf(                MenuItem(
                viewType = 1, actionCode = "action_settings", title = R.string.settings, isIncludeBorder = false
            ),
                MenuItem(
                    viewType = 0, actionCode = "action_preferences", title = R.string.preferences, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_track_guest_order", title = R.string.track_my_order, isIncludeBorder = false
                ),  MenuItem(
                    viewType = 1, actionCode = "action_shopping_with_us", title = R.string.shopping_with_us, isIncludeBorder = false
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_shipping_returns", title = R.string.shipping_returns, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_privacy_policy", title = R.string.privacy_policies, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_terms_conditions", title = R.string.terms_conditions, isIncludeBorder = false
                ),
                MenuItem(
                    viewType = 1, actionCode = "action_how_can_help", title = R.string.How_can_we_help, isIncludeBorder = false
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_help_center", title = R.string.help_center, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_contact_us", title = R.string.contact_us, isIncludeBorder = true
                ),
                MenuItem(
                    viewType = 0, actionCode = "action_store_locator", title = R.string.store_locator, isIncludeBorder = true
                ),
            )
        }

        // A new adapter over a fresh copy replaces the previous one on each call, so rebuilding
        // after sign-in swaps the whole list rather than updating rows.
        val adapter = MenuAdapter(ArrayList(menuItems))
        layoutGuestDashboardBinding.menuList.adapter = adapter

        // Dispatches on actionCode; rows without a branch here, such as action_orders,
        // action_settings, action_shopping_with_us and action_how_can_help, do nothing when
        // tapped.
        adapter.onMenuItemClick = { item ->
            when (item.actionCode) {
                "action_address" -> {
                    navController.navigate(R.id.action_accountFragment_to_AddressFragment)
                }
                "action_track_guest_order" -> {
                    navController.navigate(R.id.action_accountFragment_to_guestOrderFragment)

                }
                "action_all_orders" -> {
                    navController.navigate(R.id.action_accountFragment_to_nav_graph_orders)
                }
                "action_returns" -> {
                    navController.navigate(R.id.action_accountFragment_to_cancelReturnMainFragment)
                }
                "action_cancellation" -> {
                    // Cancellations open the same destination as returns and differ only by
                    // ARG_CANCEL_POSITION set to true; the returns branch passes no bundle.
                    val bundle = bundleOf(
                        "ARG_CANCEL_POSITION" to true
                    )
                    navController.navigate(R.id.action_accountFragment_to_cancelReturnMainFragment, bundle)
                }
                "action_shopping" -> {
                    navController.navigate(R.id.action_accountFragment_to_dalreRexMainFragment)
                }
                "action_online_credits" -> {
                    navController.navigate(R.id.action_accountFragment_to_storeCreditFragment)
                }
                "action_credit_debit_cards" -> {
                    navController.navigate(R.id.action_accountFragment_to_creditDebitCardFragment)
                }
                "action_preferences" -> {
                    navController.navigate(R.id.action_accountFragment_to_preferencesFragment)
                }
                "action_store_locator" -> {
                    // Delegates to the companion helper, which builds the same kind of web bundle
                    // as the branches below.
                    openStoreLocator(this)
                }
                "action_shipping_returns" -> {
                    // The bundle keys are themselves string resources, so the web destination must
                    // read the same resource keys; each page pairs its localized title with a URL
                    // from Utils.
                    val bundle = bundleOf(
                        getString(R.string.arg_webview_toolbar_title) to getString(R.string.shipping_returns),
                        getString(R.string.arg_webview_url) to Utils.INSTANCE.shippingPolicyUrl
                    )
                    navController.navigate(R.id.action_accountFragment_to_webActivity, bundle)
                }
                "action_privacy_policy" -> {
                    val bundle = bundleOf(
                        getString(R.string.arg_webview_toolbar_title) to getString(R.string.privacy_policies),
                        getString(R.string.arg_webview_url) to Utils.INSTANCE.privacyPolicyUrl
                    )
                    navController.navigate(R.id.action_accountFragment_to_webActivity, bundle)
                }
                "action_terms_conditions" -> {
                    val bundle = bundleOf(
                        getString(R.string.arg_webview_toolbar_title) to  getString(R.string.terms_conditions),
                        getString(R.string.arg_webview_url) to Utils.INSTANCE.termsConditionsPolicyUrl
                    )
                    navController.navigate(R.id.action_accountFragment_to_webActivity, bundle)
                }
                "action_help_center" -> {
                    val bundle = bundleOf(
                        getString(R.string.arg_webview_toolbar_title) to getString(R.string.help_center),
                        getString(R.string.arg_webview_url) to Utils.INSTANCE.helpCenterUrl
                    )
                    navController.navigate(R.id.action_accountFragment_to_webActivity, bundle)
                }
                "action_contact_us" -> {
                    val bundle = bundleOf(
                        getString(R.string.arg_webview_toolbar_title) to getString(R.string.contact_us),
                        getString(R.string.arg_webview_url) to Utils.INSTANCE.contactUs
                    )
                    navController.navigate(R.id.action_accountFragment_to_webActivity, bundle)
                }
            }
        }
    }

    /**
     * Resets the activity's navigation bar with false on stop, so a true flag sent by the loading
     * observers does not outlast this screen.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).goneDecorViewNavigationBar(  false)
    }

    companion object {

        /**
         * Takes the fragment explicitly and navigates through its navController, so it only works
         * after that fragment's onViewCreated has run.
         */
        fun openStoreLocator(accountFragment: AccountFragment) {
            accountFragment.navController.navigate(
                R.id.action_accountFragment_to_webActivity, bundleOf(
                    accountFragment.getString(R.string.arg_webview_toolbar_title) to  accountFragment.getString(R.string.store_locator),
                    accountFragment.getString(R.string.arg_webview_url) to Utils.INSTANCE.storeLocator
                )
            )
        }

        const val INITIAL_INDEX = 0

    }
}
