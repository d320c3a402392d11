package com.galletra.mandp.presentation.view.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CarouselBaseBinding;
import app.di.AppPreferences;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.TestServer;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.deliveryoptions.DeliveryOptionsFragment;
import com.galletra.mandp.presentation.view.giftOptions.GiftOptionsFragment;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.presentation.view.orderConfirmation.OrderConfirmationFragment;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;
import com.galletra.mandp.presentation.view.shippingaddress.ShippingAddressFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The steps the bag and checkout tests share: the start, and what a user sees and taps. */
public abstract class BagSteps {
    static final String CREAM = "Hydrating Face Cream";
    final AppHost host = new AppHost();
    Activity main;

    /** A failed step leaves a picture of the screen in target/screens/<test>.png. */
    @Rule
    public final TestWatcher screenOnFailure = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description test) {
            try {
                if (main != null) AppHost.screenshot(main, test.getMethodName());
            } catch (Exception ignored) {
            }
        }
    };

    @Before
    public void start() {
        TestServer.get();
        // One frame per 100 ms of the app's clock keeps the bag's redraws few. The clock moves only as the host runs the
        // app, a step at a time: a frame that moved it would let a running animation (the loader's) pass a snackbar's
        // seconds within the step after a tap, before the test looked.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(true);
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        host.launch();
        main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(60));
        waitFor("the home page", () -> AppHost.findByText(main, "Shop dresses") != null);
    }

    // --- helpers: what a user sees and taps ---

    void waitFor(String what, BooleanSupplier condition) {
        assertTrue("waited for " + what + "; shown: " + AppHost.visibleTexts(main), host.runUntil(condition, Duration.ofSeconds(120)));
    }

    boolean shows(String text) {
        return AppHost.findByText(main, text) != null;
    }

    void tap(View view) {
        host.tap(view);
    }

    void tapText(String text) {
        waitFor("\"" + text + "\"", () -> shows(text));
        tap(AppHost.findByText(main, text));
    }

    void openTab(int id) {
        main.findViewById(id).performClick();
        host.runUntil(() -> false, Duration.ofMillis(300));
    }

    /**
     * The bag the server holds: the face cream is put in the app's current basket on the server, under the app's own
     * token (as from the customer's other device), and the Bag tab shows it.
     */
    void addCreamToBag() {
        addCreamToBag(1);
    }

    void addCreamToBag(int quantity) {
        addToBag("4001", quantity, CREAM);
    }

    void addToBag(String productId, int quantity, String name) {
        // At the start the app may still be settling its basket: the items go to one that the server gives the app's token.
        waitFor("the app's basket", () -> AppPreferences.getBasketId() != null && !AppPreferences.getBasketId().isEmpty()
                && status(basketUrl()) == 200);
        try {
            HttpURLConnection post = (HttpURLConnection) new URL(basketUrl() + "/items").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Authorization", AppPreferences.getAuthToken());
            post.setRequestProperty("Content-Type", "application/json");
            post.getOutputStream().write(("[{\"product_id\":\"" + productId + "\",\"quantity\":" + quantity + "}]").getBytes(StandardCharsets.UTF_8));
            assertEquals(post.getURL() + " " + (post.getResponseCode() >= 400 ? new String(post.getErrorStream().readAllBytes(), StandardCharsets.UTF_8) : ""), 200, post.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        openTab(R.id.nav_graph_bag);
        waitFor(name + " in the bag", () -> shows(name));
    }

    String basketUrl() {
        return System.getProperty("mandp.server.url") + "s/MnP_AE/dw/shop/v23_2/baskets/" + AppPreferences.getBasketId();
    }

    /** The status of a GET with the app's token. */
    static int status(String url) {
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(url).openConnection();
            call.setRequestProperty("Authorization", AppPreferences.getAuthToken());
            return call.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The account tab's "Sign in", the customer's e-mail and password, and back to the shell signed in. */
    void signIn() {
        signIn("test.customer@example.com");
    }

    void signIn(String email) {
        openTab(R.id.nav_graph_account);
        tapId(R.id.guest_btn_signin);
        waitFor("the sign-in form", () -> main.findViewById(R.id.tie_email_address) != null);
        ((EditText) main.findViewById(R.id.tie_email_address)).setText(email);
        ((EditText) main.findViewById(R.id.tie_password)).setText("Passw0rd!");
        tapId(R.id.btn_sign_in);
        waitFor("signed in", () -> AppPreferences.isRegisteredUser() && find(supportFragments(), SignInFragment.class) == null);
    }

    void tapId(int id) {
        waitFor("view " + main.getResources().getResourceEntryName(id), () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        tap(main.findViewById(id));
    }

    int items(int recyclerId) {
        View list = main.findViewById(recyclerId);
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    /** Bag "Checkout", the preferred address, the delivery options (and the gift options when asked), up to the payment methods. */
    void checkoutToPayment(boolean contactless, String deliveryMethod) {
        checkoutToPayment(contactless, deliveryMethod, null);
    }

    void checkoutToPayment(boolean contactless, String deliveryMethod, String slot) {
        tapText("Checkout");
        waitFor("the shipping address", () -> find(supportFragments(), ShippingAddressFragment.class) != null && items(R.id.rv_address) > 0);
        tapId(R.id.btn_continue);
        waitFor("the delivery options", () -> find(supportFragments(), DeliveryOptionsFragment.class) != null && items(R.id.rv_delivery_options) > 0);
        waitFor("the contactless option", () -> main.findViewById(R.id.cb_contactless_delivery) != null);
        if (((CheckBox) main.findViewById(R.id.cb_contactless_delivery)).isChecked() != contactless) {
            tap(main.findViewById(R.id.cb_contactless_delivery));
            host.runUntil(() -> false, Duration.ofSeconds(2));
        }
        if (deliveryMethod != null) tapText(deliveryMethod);
        if (slot != null) tapText(slot);
        tapId(R.id.btn_save_continue);
        waitFor("the payment methods or the gift options", () -> find(supportFragments(), PaymentMethodsFragment.class) != null
                && items(R.id.rv_payment_methods) > 0 || find(supportFragments(), GiftOptionsFragment.class) != null && items(R.id.rvGiftOptions) > 0);
        giftOptionsShown = find(supportFragments(), GiftOptionsFragment.class) != null;
        if (giftOptionsShown) {
            tapId(R.id.btn_save_continue);
            waitFor("the payment methods", () -> find(supportFragments(), PaymentMethodsFragment.class) != null && items(R.id.rv_payment_methods) > 0);
        }
    }

    boolean giftOptionsShown;

    /** Lets the app's clock pass the one second its guarded buttons ignore a second tap for. */
    void pause() {
        host.runUntil(() -> false, Duration.ofSeconds(2));
    }

    /** Review and "Place order". */
    void placeOrder() {
        tapId(R.id.btn_review_your_order);
        waitFor("the order review", () -> find(supportFragments(), ReviewOrderFragment.class) != null && items(R.id.rv_review_order) > 0);
        tapId(R.id.btn_place_order);
    }

    /** Review, "Place order", and the confirmation with the order. */
    void reviewAndPlaceOrder() {
        placeOrder();
        waitFor("the order confirmation", () -> find(supportFragments(), OrderConfirmationFragment.class) != null && items(R.id.rvOrderConfirmation) > 0);
    }

    FragmentManager supportFragments() {
        return ((FragmentActivity) main).getSupportFragmentManager();
    }

    /** The bag screen when it is the one shown. */
    BagFragment bag() {
        return find(supportFragments(), BagFragment.class);
    }

    CarouselBaseBinding summary() {
        return bag().dataBinding.cartLayout.summaryBar;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static View findIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : findIn(dialog.getWindow().getDecorView(), text);
    }
}
