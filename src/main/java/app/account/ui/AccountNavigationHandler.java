/*
 * Turns the path stored in MainActivity.intentPath into a navigation action from the account
 * fragment, sending registered users and guests to different destinations. It is a one-argument
 * Kotlin function object. invoke checks that its String argument is non-null but routes only on
 * the shared static path, which it lowercases and switches on. Each branch reads the fragment's
 * navController, which throws if it was never set, and then navigates by a fixed action id. After
 * every branch, including the ones that navigate nowhere, it passes ActivityRefreshHandler to
 * Utils.getHandlerWithDelay with 200 ms; that handler resets MainActivity's companion state.
 */
package app.account.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.account.AccountFragment;
import com.galletra.mandp.utils.Utils;

import androidx.navigation.NavController;
import kotlin.Unit;
import app.di.AppPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Opens the account screen that matches the path kept by MainActivity. */
public final class AccountNavigationHandler extends Lambda implements Function1 {
    /**
     * Fragment that every branch acts on, through its navController, its amberDetails or its amber
     * view model; it is held for as long as this function object lives.
     */
    public final AccountFragment accountFragment;

    /**
     * super(1) declares the Kotlin function arity, which matches the single argument that invoke
     * takes.
     */
    public AccountNavigationHandler(AccountFragment accountFragment) {
        super(1);
        this.accountFragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String, or the cast or the check throws; its value plays
        // no part in routing.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // intentPath must be non-null here because toLowerCase is called on it directly;
        // lowercasing lets a mixed-case path such as AddressBook match the all-lowercase case
        // labels.
        String lowerCase = MainActivity.intentPath.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        AccountFragment accountFragment = this.accountFragment;
        // A String switch compares whole values, so a path with extra segments, such as
        // orders/123, falls through to default.
        switch (lowerCase) {
            case "addressbook":
                if (AppPreferences.isRegisteredUser()) {
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment below it is never reached and navigate only runs when
                    // navController is set; every branch repeats this pattern.
                    NavController navController = accountFragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController = null;
                    }
                    navController.navigate(R.id.action_accountFragment_to_AddressFragment, null, null);
                    break;
                } else {
                    NavController navController2 = accountFragment.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController2 = null;
                    }
                    navController2.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
            // mycard and creditcards lead to the same card screen for registered users, and to
            // sign-in for guests.
            case "mycard":
                if (AppPreferences.isRegisteredUser()) {
                    NavController navController3 = accountFragment.navController;
                    if (navController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController3 = null;
                    }
                    navController3.navigate(R.id.action_accountFragment_to_creditDebitCardFragment, null, null);
                    break;
                } else {
                    NavController navController4 = accountFragment.navController;
                    if (navController4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController4 = null;
                    }
                    navController4.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
            // Three aliases share one branch: registered users open the orders graph and guests
            // open guestOrderFragment.
            case "orders":
            case "order":
            case "track":
                if (AppPreferences.isRegisteredUser()) {
                    NavController navController16 = accountFragment.navController;
                    if (navController16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController16 = null;
                    }
                    navController16.navigate(R.id.action_accountFragment_to_nav_graph_orders, null, null);
                    break;
                } else {
                    NavController navController17 = accountFragment.navController;
                    if (navController17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController17 = null;
                    }
                    navController17.navigate(R.id.action_accountFragment_to_guestOrderFragment, null, null);
                    break;
                }
            // The store locator opens for every user, with no registration check.
            case "stores":
                AccountFragment.Companion.openStoreLocator(accountFragment);
                break;
            // Only guests are sent to sign-up; for a registered user this case navigates nowhere
            // but still reaches the refresh after the switch.
            case "register":
                if (!AppPreferences.isRegisteredUser()) {
                    NavController navController5 = accountFragment.navController;
                    if (navController5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController5 = null;
                    }
                    navController5.navigate(R.id.action_accountFragment_to_nav_graph_signup, null, null);
                    break;
                }
                break;
            // Both kinds of user get a screen: registered users get settings and guests get
            // preferences.
            case "profile":
                if (AppPreferences.isRegisteredUser()) {
                    NavController navController6 = accountFragment.navController;
                    if (navController6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController6 = null;
                    }
                    navController6.navigate(R.id.action_accountFragment_to_settingsFragment, null, null);
                    break;
                } else {
                    NavController navController7 = accountFragment.navController;
                    if (navController7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController7 = null;
                    }
                    navController7.navigate(R.id.action_accountFragment_to_preferencesFragment, null, null);
                    break;
                }
            case "creditcards":
                if (AppPreferences.isRegisteredUser()) {
                    NavController navController8 = accountFragment.navController;
                    if (navController8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController8 = null;
                    }
                    navController8.navigate(R.id.action_accountFragment_to_creditDebitCardFragment, null, null);
                    break;
                } else {
                    NavController navController9 = accountFragment.navController;
                    if (navController9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController9 = null;
                    }
                    navController9.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
            // Opens for every user regardless of registration.
            case "personal-shopping": {
                NavController navController10 = accountFragment.navController;
                if (navController10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController10 = null;
                }
                navController10.navigate(R.id.action_accountFragment_to_dalreRexMainFragment, null, null);
                break;
            }
            // Registered users stay on this screen. The rewards flag is set on the shared
            // amberDetails before that object goes to the view model, so the request carries the
            // flag; AmberRewardsAction does the same two steps.
            case "amber":
                if (AppPreferences.isRegisteredUser()) {
                    accountFragment.amberDetails.setC_setAmberRewards(Boolean.TRUE);
                    accountFragment.getAmberViewModel().getAmberDetails(accountFragment.amberDetails);
                    break;
                } else {
                    NavController navController11 = accountFragment.navController;
                    if (navController11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController11 = null;
                    }
                    navController11.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
            // The mirror of register: guests go to sign-in and registered users stay where they
            // are.
            case "login":
                if (!AppPreferences.isRegisteredUser()) {
                    NavController navController12 = accountFragment.navController;
                    if (navController12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController12 = null;
                    }
                    navController12.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
                break;
            // Registered users open store credits and guests are sent to sign-in.
            case "storecredits":
                if (AppPreferences.isRegisteredUser()) {
                    NavController navController13 = accountFragment.navController;
                    if (navController13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController13 = null;
                    }
                    navController13.navigate(R.id.action_accountFragment_to_storeCreditFragment, null, null);
                    break;
                } else {
                    NavController navController14 = accountFragment.navController;
                    if (navController14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        navController14 = null;
                    }
                    navController14.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    break;
                }
            default: {
                // Guests with any other path go to sign-in; otherwise order detail links open the orders screen.
                String intentPath = MainActivity.intentPath;
                NavController navController15;
                // The short-circuit order matters here: navController15 is assigned only when the
                // first three tests fail, that is for a guest with a non-empty path, so the else
                // branch always has it set. Example: a guest with orderdetail/5 goes to sign-in,
                // while a registered user with the same path reaches the detail test.
                if (intentPath == null || intentPath.length() == 0 || AppPreferences.isRegisteredUser()
                        || (navController15 = accountFragment.navController) == null) {
                    // This substring test runs on the original path, not the lowercased one, and
                    // is case-sensitive: orderdetail/5 matches but OrderDetail/5 does not. A path
                    // without detail navigates nowhere.
                    if (StringsKt.contains(MainActivity.intentPath, "detail", false)) {
                        if (AppPreferences.isRegisteredUser()) {
                            NavController navController18 = accountFragment.navController;
                            if (navController18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                navController18 = null;
                            }
                            navController18.navigate(R.id.action_accountFragment_to_nav_graph_orders, null, null);
                        } else {
                            NavController navController19 = accountFragment.navController;
                            if (navController19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                navController19 = null;
                            }
                            navController19.navigate(R.id.action_accountFragment_to_guestOrderFragment, null, null);
                        }
                    }
                } else {
                    navController15.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                }
                break;
            }
        }
        // Runs after every case; when invoked, ActivityRefreshHandler calls
        // MainActivity.Companion.resetState.
        Utils.INSTANCE.getHandlerWithDelay(this.accountFragment, 200L, ActivityRefreshHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
