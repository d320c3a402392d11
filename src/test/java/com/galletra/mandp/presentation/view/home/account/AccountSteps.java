package com.galletra.mandp.presentation.view.home.account;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppPreferences;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.TestServer;
import com.galletra.mandp.presentation.view.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stubs.signin.SignInScreen;

/** A user's steps on the account screens (account, address, wallet, orders, returns, personal shopping tests): start, taps, typing, waits. */
public final class AccountSteps {
    public final AppHost host = new AppHost();
    public MainActivity main;

    /** A returning user starts the app and waits for the home tab. */
    public AccountSteps start() {
        TestServer.get();
        AppPreferences.preferences.edit().putBoolean("is_app_first_run", false).commit();
        host.launch();
        main = host.runUntilOnTop(MainActivity.class, Duration.ofSeconds(30));
        host.runUntil(() -> AppHost.visibleTexts(main).contains("Shop dresses"), Duration.ofSeconds(10));
        return this;
    }

    /** The shown texts of the main window and of a dialog or bottom sheet on top of it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>(AppHost.visibleTexts(main));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public boolean waitFor(String text) {
        return host.runUntil(() -> texts().contains(text), Duration.ofSeconds(15));
    }

    public boolean waitGone(String text) {
        return host.runUntil(() -> !texts().contains(text), Duration.ofSeconds(15));
    }

    public boolean waitOn(int destination) {
        return host.runUntil(() -> {
            NavDestination d = main.getNavController().getValue().getCurrentDestination();
            return d != null && d.getId() == destination;
        }, Duration.ofSeconds(15));
    }

    public void click(View view) {
        assertTrue("nothing to tap", view != null);
        host.untilTouchable(view);
        view.performClick();
        host.runUntil(() -> false, Duration.ofMillis(300));
    }

    public void click(int id) {
        View view = main.findViewById(id);
        assertTrue("no view " + main.getResources().getResourceEntryName(id), view != null);
        click(view);
    }

    /** Taps the shown text, or the nearest view around it that takes taps (a list row). */
    public void clickText(String text) {
        View view = find(main.getWindow().getDecorView(), text);
        assertTrue("no text " + text + " in " + AppHost.visibleTexts(main), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The view with this id in the list row that shows the text. */
    public View inRow(String text, int id) {
        View view = find(main.getWindow().getDecorView(), text);
        assertTrue("no text " + text + " in " + AppHost.visibleTexts(main), view != null);
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The first shown TextView whose text holds the given part. */
    private static View find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text (else a text holding it) in the dialog or sheet on top, else on the screen, and taps the row or button holding it. */
    public void tap(String text) {
        assertTrue(text + " not in " + texts(), host.runUntil(() -> findShown(text) != null, Duration.ofSeconds(20)));
        View view = findShown(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private View findShown(String text) {
        Dialog dialog = dialog();
        List<View> roots = dialog != null && dialog.isShowing()
                ? List.of(dialog.getWindow().getDecorView(), main.getWindow().getDecorView()) : List.of(main.getWindow().getDecorView());
        for (View root : roots) {
            View view = AppHost.findByText(root, text);
            if (view != null) {
                return view;
            }
        }
        return roots.stream().map(root -> find(root, text)).filter(v -> v != null).findFirst().orElse(null);
    }

    /** The account menu is a list taller than the screen: scrolls it as a user does until the item shows, then taps it. */
    public void tapMenu(String text) {
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getAdapter().getItemCount() && AppHost.findByText(main, text) == null; i++) {
            menu.scrollToPosition(i);
            host.runUntil(() -> false, Duration.ofMillis(200));
        }
        tap(text);
    }

    /** Signed in as the seed customer: Account > All orders, then the order's row. */
    public void openOrder(String orderNo) {
        start().signedIn("test.customer@example.com");
        tapMenu("All orders");
        tap(orderNo);
        assertTrue(texts().toString(), waitForPart("Order no. " + orderNo));
    }

    public boolean waitForPart(String part) {
        return host.runUntil(() -> texts().stream().anyMatch(t -> t.contains(part)), Duration.ofSeconds(15));
    }

    public void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    public Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public void openAccountTab() {
        click(R.id.nav_graph_account);
        assertTrue("not on the account tab: " + texts(), waitOn(R.id.accountFragment));
        host.runUntil(() -> false, Duration.ofMillis(500));
    }

    /** Account tab, "Sign in", e-mail and password, the sign-in button. */
    public void signIn(String email, String password) {
        openAccountTab();
        click(R.id.guest_btn_signin);
        assertTrue("not on sign-in: " + texts(), waitOn(R.id.signInFragment));
        type(R.id.tie_email_address, email);
        type(R.id.tie_password, password);
        click(R.id.btn_sign_in);
    }

    /**
     * Account tab, "Sign in", the Google or Facebook button, and on the service's sign-in page
     * (the stand-in's) the account's e-mail and name, Continue.
     */
    public void socialSignIn(int button, String email, String name) {
        openAccountTab();
        click(R.id.guest_btn_signin);
        assertTrue("not on sign-in: " + texts(), waitOn(R.id.signInFragment));
        click(button);
        SignInScreen page = host.runUntilOnTop(SignInScreen.class, Duration.ofSeconds(10));
        ((EditText) page.findViewById(SignInScreen.EMAIL)).setText(email);
        ((EditText) page.findViewById(SignInScreen.NAME)).setText(name);
        AppHost.findByText(page, "Continue").performClick();
        host.runUntil(() -> host.top() == main, Duration.ofSeconds(10));
    }

    /** Signs in and waits for the account tab's registered menu. */
    public AccountSteps signedIn(String email) {
        signIn(email, "Passw0rd!");
        assertTrue("not signed in: " + texts(), host.runUntil(AppPreferences::isRegisteredUser, Duration.ofSeconds(30)));
        host.runUntil(() -> false, Duration.ofSeconds(2));
        openAccountTab();
        assertTrue(AppHost.visibleTexts(main).toString(), waitFor(main.getString(R.string.address_book)));
        return this;
    }
}
