/*
 * Shows the order just placed and lets a guest turn it into an account. onCreate reads the order
 * once from the activity-scoped ShopViewModel's orderCreateResult. onViewCreated hands the rows
 * from buildRows, plus the lookup maps from countryNames and addressTypes, to
 * OrderConfirmationAdapter, with this fragment as its ItemClickListener. The adapter calls back
 * into viewOrder, viewInvoice and createAccount. createAccount sends a SignUp through the
 * fragment-scoped AuthViewModel, whose response is observed from onCreate. Because onCreate runs
 * before onViewCreated, order is already set when the list is built; when it is null, no adapter
 * is set and the list stays empty.
 */
package com.galletra.mandp.presentation.view.orderConfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.OrderConfirmationResponse;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.galletra.mandp.domain.model.order.OrderCreateResponse;
import com.galletra.mandp.domain.model.order.Shipment;
import com.galletra.mandp.domain.model.orderDetails.BillingAddress;
import com.galletra.mandp.domain.model.signUp.Customer;
import com.galletra.mandp.domain.model.signUp.SignUp;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel;
import com.galletra.mandp.utils.ReadFromJson;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.checkout.adapter.HeaderViewHolder;
import app.checkout.adapter.ItemClickListener;
import app.checkout.adapter.OrderConfirmationAdapter;
import app.databinding.OrderConfirmationBinding;
import app.di.AppPreferences;
import app.ui.ShopViewModel;
import app.util.ViewClickBinder;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Shown after an order is placed (action_reviewOrderFragment_to_orderConfirmationFragment). It reads
 * the created order from the shared view model's orderCreateResult and lists a header, then for
 * each shipment its products and delivery address, then the payments. A guest can create an
 * account from the header with the order's billing details; "keep shopping" returns to the home tab.
 */
public final class OrderConfirmationFragment extends Hilt_OrderConfirmationFragment implements ItemClickListener {

    /**
     * Set in onCreateView and used from onViewCreated on, so nothing touches it before the view
     * exists.
     */
    public OrderConfirmationBinding dataBinding;
    /**
     * Set only in onViewCreated; keepShopping and viewOrder depend on it, so they work only once
     * the view is created.
     */
    public NavController navController;
    /**
     * Scoped to the activity, so it holds the order and basket that earlier checkout screens of
     * the same activity wrote.
     */
    public ShopViewModel appSharedViewModel;
    /**
     * Scoped to this fragment, so its sign-up response observer lives and dies with this screen.
     */
    public AuthViewModel authViewModel;
    /**
     * A snapshot of orderCreateResult taken in onCreate; later changes to that LiveData are not
     * picked up.
     */
    public OrderCreateResponse order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSharedViewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // getValue reads whatever is stored now, and no observer is added, so the screen shows the
        // order as it stood when the fragment was created.
        order = appSharedViewModel.orderCreateResult.getValue();
        // The new account is signed in by the view model; the header offers no second sign-up.
        authViewModel.getAuthResponseLiveData().observe(this, response -> {
            // Any non-null response shows the toast; the context check skips it if the fragment
            // has been detached by the time the response arrives.
            if (response != null && getContext() != null) {
                Toast.makeText(getContext(), getString(R.string.account_created), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirmation, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        dataBinding.layoutToolbar.titleView.setText(getString(R.string.order_confirmation));
        // With back hidden, the toolbar's close button takes the help action instead.
        dataBinding.layoutToolbar.backButton.setVisibility(View.GONE);
        // The click lambdas return Unit.INSTANCE because ViewClickBinder takes a Kotlin function;
        // the cast of getContext relies on the Hilt-generated base wrapping the fragment's context
        // in a FragmentContextWrapper.
        ViewClickBinder.bind(dataBinding.layoutToolbar.closeButton, () -> {
            ((MainActivity) requireActivity()).showHelpDialog((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) getContext());
            return Unit.INSTANCE;
        });
        ViewClickBinder.bind(dataBinding.btKeepShopping, () -> {
            keepShopping();
            return Unit.INSTANCE;
        });
        dataBinding.rvOrderConfirmation.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Without an order no adapter is attached, so the list shows nothing rather than failing.
        if (order != null) {
            dataBinding.rvOrderConfirmation.setAdapter(new OrderConfirmationAdapter(buildRows(order), countryNames(), MainActivity.Companion.getPriceDecimals(), this, addressTypes()));
        }
    }

    /** Header, then products and address per shipment, then the payments. */
    public final ArrayList<OrderConfirmationResponse> buildRows(OrderCreateResponse order) {
        // May be null; it is passed as it is to every row.
        BasketResponse basket = appSharedViewModel.basketResult.getValue();
        ArrayList<OrderConfirmationResponse> rows = new ArrayList<>();
        // View type 0 is the header and carries only the order and basket.
        rows.add(new OrderConfirmationResponse(null, null, null, order, basket, 0, false));
        List<Shipment> shipments = order.getShipments();
        if (shipments != null) {
            for (Shipment shipment : shipments) {
                ArrayList<ProductItem> items = new ArrayList<>();
                boolean giftCard = false;
                if (order.getProduct_items() != null) {
                    for (ProductItem item : order.getProduct_items()) {
                        // An item with no shipment_id is listed under every shipment; for example,
                        // with two shipments, one such item appears in both product rows.
                        if (item.getShipment_id() == null || item.getShipment_id().equals(shipment.getShipment_id())) {
                            items.add(item);
                            // The flag is true if any item of this shipment is a gift card;
                            // Boolean.TRUE.equals treats a null flag as false.
                            giftCard |= Boolean.TRUE.equals(item.getC_isGiftCard());
                        }
                    }
                }
                // Types 1 (products) and 2 (address) share the same items list and flag; with 2
                // shipments the list has 1 + 2×2 + 1 = 6 rows.
                rows.add(new OrderConfirmationResponse(items, shipment, null, order, basket, 1, giftCard));
                rows.add(new OrderConfirmationResponse(items, shipment, null, order, basket, 2, giftCard));
            }
        }
        // The payments row (type 3) is always added, even when payment_instruments is null.
        rows.add(new OrderConfirmationResponse(null, null, order.getPayment_instruments(), order, basket, 3, false));
        return rows;
    }

    /** Country code to country name, for the delivery address row. */
    public final HashMap<String, String> countryNames() {
        HashMap<String, String> names = new HashMap<>();
        // If two entries share a code, the later name overwrites the earlier one.
        for (CountryModel model : ReadFromJson.INSTANCE.getCountryPhoneCodes(requireContext())) {
            names.put(model.getCode(), model.getName());
        }
        return names;
    }

    /** Address type (upper case) to its label. */
    public final HashMap<String, String> addressTypes() {
        HashMap<String, String> types = new HashMap<>();
        // Keys are upper case, so a type must be upper-cased before it is looked up here.
        types.put("HOME", getString(R.string.home));
        types.put("WORK", getString(R.string.work));
        return types;
    }

    /** Returns to the home tab, leaving this confirmation behind. */
    public final void keepShopping() {
        MainActivity activity = (MainActivity) requireActivity();
        // The home tab is selected first, then the back stack is popped down to navBag, which
        // itself is kept; if navBag is not on the stack, nothing is popped.
        if (activity.getBottomNavigation() != null) {
            activity.getBottomNavigation().setSelectedItemId(R.id.nav_graph_home);
        }
        navController.popBackStack(R.id.navBag, false);
    }

    @Override
    public void viewOrder() {
        if (order == null) {
            return;
        }
        // The e-mail is null when the order has no billing address; it is passed along as it is.
        String email = order.getBilling_address() != null ? order.getBilling_address().getC_email() : null;
        // argCallFromGuestOrder is true when no registered user is signed in, so the details
        // screen knows this is a guest order.
        Bundle bundle = BundleKt.bundleOf(new Pair("argOrderNo", order.getOrder_no()), new Pair("argEmail", email),
                new Pair("argCallFromGuestOrder", !AppPreferences.isRegisteredUser()));
        navController.navigate(R.id.action_orderConfirmationFragment_to_orderDetailsFragment, bundle, null);
    }

    /** The invoice is issued with the order's details, where it opens; so this goes there. */
    @Override
    public void viewInvoice() {
        viewOrder();
    }

    /** A guest signs up with the order's billing name, phone and e-mail and the typed password. */
    @Override
    public void createAccount(HeaderViewHolder headerHolder, String password) {
        // The password field is looked up in the header row, because the error has to be shown
        // there.
        TextInputEditText passwordInput = headerHolder.itemView.findViewById(R.id.tie_password);
        // Only the trimmed length is checked; "  abc  " trims to 3 and is rejected, while the
        // untrimmed text is what gets sent.
        if (password.trim().length() < 6) {
            passwordInput.setError(getString(R.string.error_password));
            passwordInput.requestFocus();
            return;
        }
        BillingAddress billing = order != null ? order.getBilling_address() : null;
        // With no order or billing address there is nothing to sign up with, so it returns without
        // any message.
        if (billing == null) {
            return;
        }
        Customer customer = new Customer();
        // The billing e-mail serves as the e-mail, the login and c_email.
        customer.setEmail(billing.getC_email());
        customer.setLogin(billing.getC_email());
        customer.setC_email(billing.getC_email());
        customer.setFirst_name(billing.getFirst_name());
        customer.setLast_name(billing.getLast_name());
        customer.setPhone_home(billing.getPhone());
        customer.setSalutation(billing.getSalutation());
        SignUp signUp = new SignUp();
        signUp.setCustomer(customer);
        signUp.setPassword(password);
        // The result comes back through getAuthResponseLiveData, which onCreate already observes.
        authViewModel.signUpCustomer(signUp);
    }
}
