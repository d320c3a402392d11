/*
 * Routes clicks to one of seven actions chosen by actionId and casts target to the matching dialog
 * or fragment. 0 dismisses a BottomSheetDialog, and 1 opens the privacy policy web page from
 * AddAddressFragment. 2 to 4 pop the back stack of the gift card, sub-category or order details
 * screen, and 5 dismisses the payment screen's saved-cards sheet. Any other id opens a sort sheet
 * for the product listing. target is typed as View.OnCreateContextMenuListener, which both Dialog
 * and Fragment implement, so one field carries either. A mismatched id and target throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment;
import com.galletra.mandp.presentation.view.home.categories.subCategory.SubCategoryFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import app.databinding.SortBottomSheetBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import app.pdp.ui.SelectionDismissListener;
import kotlin.jvm.internal.Ref.BooleanRef;
import sorting.SortOptionsAdapter;

public final class ClickActionRouter implements View.OnClickListener {
    public final int actionId;
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                String pendingProductId = MainActivity.pendingWishListProductId;
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                AddAddressFragment fragment = (AddAddressFragment) target;
                int unusedIndex = AddAddressFragment.UNUSED_INDEX;
                // Bundle with the webview title and URL
                Bundle bundle = BundleKt.bundleOf(new Pair[]{
                        new Pair<>(
                                fragment.getString(R.string.arg_webview_toolbar_title),
                                fragment.getString(R.string.privacy_policies)),
                        new Pair<>(
                                fragment.getString(R.string.arg_webview_url),
                                Utils.INSTANCE.getPrivacyPolicyUrl())
                });
                // The bundle keys are the text of string resources rather than literal names, so
                // whatever reads these arguments must resolve the same resources to find the title
                // and URL.
                fragment.navController.navigate(R.id.action_accountFragment_to_webActivity, bundle, null);
                return;
            }
            case 2: {
                GiftCardFragment fragment = (GiftCardFragment) target;
                int defaultIndex = GiftCardFragment.DEFAULT_INDEX;
                // Hides the soft keyboard first, then leaves the gift card screen by popping the
                // back stack.
                ExtensionsKt.hideKeyboard(fragment);
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 3: {
                SubCategoryFragment fragment = (SubCategoryFragment) target;
                int defaultIndex = SubCategoryFragment.DEFAULT_INDEX;
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 4: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) target;
                int initialIndex = OrderDetailsFragment.initialIndex;
                // Unlike cases 2 and 3, this uses the fragment's own navController field instead
                // of looking one up, so that field must be set by the time the click arrives.
                fragment.navController.popBackStack();
                return;
            }
            case 5: {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) target;
                int defaultIndex = PaymentMethodsFragment.defaultIndex;
                // mSavedCardsBottomSheetDialog must already exist. A null field here throws
                // NullPointerException.
                fragment.mSavedCardsBottomSheetDialog.dismiss();
                return;
            }
            default: {
                PLPFragment fragment = (PLPFragment) target;
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                ProductListResponse response = fragment.getPlpViewModel().repository.plpResponse;
                List sortingOptions;
                // A missing PLP response is treated like an empty option list. The sheet opens
                // only when a loaded response has a non-null list with at least one sorting
                // option.
                if (response != null) {
                    sortingOptions = response.getSorting_options();
                } else {
                    sortingOptions = EmptyList.INSTANCE;
                }
                if (sortingOptions != null && !sortingOptions.isEmpty()) {
                    Context requireContext = fragment.requireContext();
                    // Each qualifying click builds a new dialog with the app's bottom sheet theme
                    // and a freshly inflated binding.
                    BottomSheetDialog sortDialog = new BottomSheetDialog(requireContext, R.style.AppBottomSheetDialogTheme);
                    SortBottomSheetBinding sortBottomSheetBinding = SortBottomSheetBinding.inflate(LayoutInflater.from(
                            fragment.requireContext()));
                    sortDialog.setContentView(sortBottomSheetBinding.getRoot());
                    // One BooleanRef instance goes to both the title click listener and the
                    // dismiss listener, so whatever one writes to it the other sees.
                    BooleanRef selection = new BooleanRef();
                    sortBottomSheetBinding.sortTitle.setOnClickListener(new CheckoutActionClickListener(2, selection, sortDialog));
                    sortDialog.setOnDismissListener(new SelectionDismissListener(sortBottomSheetBinding, selection, fragment, 1));
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                    RecyclerView sortOptions = sortBottomSheetBinding.sortOptions;
                    sortOptions.setLayoutManager(linearLayoutManager);
                    // The options are copied into a new ArrayList before reaching the adapter, so
                    // the adapter does not hold the response's own list.
                    ArrayList options = new ArrayList((Collection) sortingOptions);
                    sortOptions.setAdapter(new SortOptionsAdapter(options));
                    sortDialog.show();
                }
                return;
            }
        }
    }

    public ClickActionRouter(View.OnCreateContextMenuListener target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
