package app.amber;

import app.usecase.AmberUseCase;
import android.os.Bundle;
import android.view.View;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.amber.AmberWidget;
import com.galletra.mandp.utils.AppConstants;

import androidx.navigation.NavController;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for an AmberWidget. What a click does depends on showInfo, on
 * AmberUseCase.amberDetailValid at click time, and on source, which is matched against "account",
 * "pdp", "cart" and "home".
 */
public final class AmberWidgetClickListener implements View.OnClickListener {
    public final String source;
    public final AmberWidget widget;
    public final boolean showInfo;
    public AmberWidgetClickListener(boolean showInfo, String source, AmberWidget widget) {
        this.showInfo = showInfo;
        this.source = source;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        int defaultStyle = AmberWidget.DEFAULT_STYLE;
        String type = this.source;
        Intrinsics.checkNotNullParameter(type, "$type");
        AmberWidget amberWidget = this.widget;
        Intrinsics.checkNotNullParameter(amberWidget, "this$0");
        // Without showInfo, every known source is sent to a sign-in destination. amberRewardsFlag
        // is set before the switch, so it is set even when source matches no case.
        if (!this.showInfo) {
            MainActivity.amberRewardsFlag = true;
            switch (type) {
                case "account":
                    NavController accountController = amberWidget.listener;
                    // The widget's listener must be set before the first click. If it is null,
                    // this branch ends in throw null and the click fails; every case below follows
                    // the same rule.
                    if (accountController != null) {
                        accountController.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                case "pdp":
                    NavController pdpController = amberWidget.listener;
                    if (pdpController != null) {
                        pdpController.navigate(R.id.nav_graph_signin, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                case "cart":
                    NavController cartController = amberWidget.listener;
                    if (cartController != null) {
                        cartController.navigate(R.id.action_navBag_to_nav_graph_signin, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                case "home":
                    NavController homeController = amberWidget.listener;
                    if (homeController != null) {
                        homeController.navigate(R.id.actionHomeFragmentToSignInFragment, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    return;
                // Any other source value is ignored, so an unknown source gives a silent click
                // rather than an error.
                default:
                    return;
            }
        } else {
            // The flag is read on each click, so the same listener can lead to different screens
            // over time.
            if (AmberUseCase.amberDetailValid) {
                // Built once before the switch and shared by all four cases. Both keys come from
                // string resources; the values are the amber_rewards string and AppConstants'
                // how-it-works URL.
                Bundle bundle = a8.f.o(new Pair[]{new Pair(amberWidget.getContext().getString(R.string.arg_webview_toolbar_title), amberWidget.getContext().getString(R.string.amber_rewards)), new Pair(amberWidget.getContext().getString(R.string.arg_webview_url), AppConstants.INSTANCE.getAmberHowItWorksUrl())});
                switch (type) {
                    case "account":
                        NavController accountController = amberWidget.listener;
                        if (accountController != null) {
                            accountController.navigate(R.id.action_accountFragment_to_webActivity, bundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "pdp":
                        NavController pdpController = amberWidget.listener;
                        if (pdpController != null) {
                            // "pdp" and "cart" pass the bare webActivity id, while "account" and
                            // "home" pass action ids tied to their own fragment.
                            pdpController.navigate(R.id.webActivity, bundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "cart":
                        NavController cartController = amberWidget.listener;
                        if (cartController != null) {
                            cartController.navigate(R.id.webActivity, bundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "home":
                        NavController homeController = amberWidget.listener;
                        if (homeController != null) {
                            homeController.navigate(R.id.action_homeFragment_to_webActivity, bundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // With no valid detail, "account" still goes to the sign-in graph, but the other
                // three sources go to an amber login destination.
                switch (type) {
                    case "account":
                        NavController accountController = amberWidget.listener;
                        if (accountController != null) {
                            accountController.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "pdp":
                        NavController pdpController = amberWidget.listener;
                        if (pdpController != null) {
                            pdpController.navigate(R.id.amberLoginFragment, null, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "cart":
                        NavController cartController = amberWidget.listener;
                        if (cartController != null) {
                            cartController.navigate(R.id.action_bag_to_amberLoginFragment, null, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    case "home":
                        NavController homeController = amberWidget.listener;
                        if (homeController != null) {
                            homeController.navigate(R.id.action_homeFragment_to_amberLoginFragment, null, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
