package com.galletra.mandp.presentation.view.home.account.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.galletra.mandp.AppHost;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountSteps;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The address book jobs from the program's start, for the seeded account.customer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.AndroidFilter.class)
public class AddressJobsTest {
    private final AccountSteps user = new AccountSteps();

    @Before
    public void start() {
        user.start();
        user.signedIn("account.customer@example.com");
        user.clickText(user.main.getString(R.string.address_book));
        assertTrue(user.waitOn(R.id.AddressFragment));
        assertTrue(user.texts().toString(), user.waitForPart("Villa 7, Street 3"));
    }

    private void openAddForm() {
        user.click(R.id.btn_add_new_address);
        assertTrue(user.waitOn(R.id.addAddressFragment));
    }

    /** Add new address, the location field (PlacesActivity), the text typed into its search. */
    private AutoCompleteTextView searchPlaces(String text) {
        openAddForm();
        user.click(R.id.tie_area);
        AutoCompleteTextView search = user.host.runUntilOnTop(PlacesActivity.class, Duration.ofSeconds(10)).findViewById(R.id.act_location);
        assertNotNull("no suggestions adapter", search.getAdapter());
        search.requestFocus();
        search.setText(text);
        return search;
    }

    private String street() {
        return ((EditText) user.main.findViewById(R.id.tie_delivery_address)).getText().toString();
    }

    /** Place search: part of a seeded place's name shows it with its full address; picking it fills the street. */
    @Test
    public void aPlaceIsSuggestedAndPicked() {
        AutoCompleteTextView search = searchPlaces("walk");
        assertTrue(user.host.runUntil(() -> search.getAdapter().getCount() == 1, Duration.ofSeconds(15)));
        // Robolectric's windows report GONE and unfocused, so AutoCompleteTextView never opens the list itself as Android does.
        search.showDropDown();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertTrue(user.host.runUntil(() -> popup.getListView() != null && popup.getListView().getChildCount() == 1, Duration.ofSeconds(5)));
        assertNotNull(AppHost.findByText(popup.getListView(), "Marina Walk Residences, Al Marsa Street, Dubai Marina, Dubai, United Arab Emirates"));
        popup.performItemClick(0);
        assertTrue(street(), user.host.runUntil(() -> street().equals("Marina Walk Residences"), Duration.ofSeconds(5)));
    }

    /** Place search: a name of a place only in other countries shows no suggestion; "done" sends the typed text back. */
    @Test
    public void typedTextGoesBackWhenNoPlaceMatches() {
        AutoCompleteTextView search = searchPlaces("Crescent");
        user.host.runUntil(() -> false, Duration.ofSeconds(2)); // the local server answers in far less
        assertEquals(0, search.getAdapter().getCount());
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(street(), user.host.runUntil(() -> street().equals("Crescent"), Duration.ofSeconds(5)));
    }

    /** The saved addresses are listed. */
    @Test
    public void savedAddressesAreListed() {
        assertTrue(user.texts().toString(), user.waitForPart("Tower 2, Floor")); // editing an address may have changed the floor
    }

    /** The emirate list of the add form comes from the server's city list. */
    @Test
    public void citiesAreLoadedForTheForm() {
        openAddForm();
        AutoCompleteTextView emirates = user.main.findViewById(R.id.act_emirates);
        assertTrue(user.host.runUntil(() -> emirates.getAdapter() != null && emirates.getAdapter().getCount() > 0,
                Duration.ofSeconds(10)));
    }

    /** A new address is saved and listed. */
    @Test
    public void aNewAddressIsAdded() {
        openAddForm();
        ((AutoCompleteTextView) user.main.findViewById(R.id.act_title)).setText("Mr", false);
        user.type(R.id.tie_first_name, "Alex");
        user.type(R.id.tie_last_name, "Holder");
        user.type(R.id.tie_phoneno, "501234567");
        AutoCompleteTextView emirates = user.main.findViewById(R.id.act_emirates);
        user.host.runUntil(() -> emirates.getAdapter() != null && emirates.getAdapter().getCount() > 0, Duration.ofSeconds(10));
        emirates.setText(String.valueOf(emirates.getAdapter().getItem(0)), false);
        emirates.performCompletion();
        emirates.getOnItemClickListener().onItemClick(null, emirates, 0, 0);
        user.type(R.id.tie_area, "Downtown");
        user.type(R.id.tie_delivery_address, "Garden Lane 4");
        user.type(R.id.tie_apartment, "Flat 12");
        user.click(R.id.btn_addaddress);
        assertTrue(user.texts().toString(), user.waitOn(R.id.AddressFragment));
        assertTrue(user.texts().toString(), user.waitForPart("Garden Lane 4"));
    }

    /** An empty first name is marked and nothing is sent. */
    @Test
    public void anEmptyFirstNameIsMarked() {
        openAddForm();
        ((AutoCompleteTextView) user.main.findViewById(R.id.act_title)).setText("Mr", false);
        user.type(R.id.tie_first_name, "");
        user.click(R.id.btn_addaddress);
        assertEquals(user.main.getString(R.string.error_firstname),
                String.valueOf(((TextInputLayout) user.main.findViewById(R.id.til_first_name)).getError()));
        assertTrue(user.waitOn(R.id.addAddressFragment));
    }

    /** An address is edited and the list shows the change. */
    @Test
    public void anAddressIsEdited() {
        user.click(user.inRow("Tower 2, Floor 9", R.id.tv_edit));
        assertTrue(user.waitOn(R.id.editAddressFragment));
        // The edit form's binding puts address1 in tie_delivery_address; "Save" is btn_addaddress (see fragment_edit_address).
        EditText street = user.main.findViewById(R.id.tie_delivery_address);
        assertTrue(user.host.runUntil(() -> street.getText().toString().contains("Tower 2"), Duration.ofSeconds(10)));
        street.setText("Tower 2, Floor 10");
        user.click(R.id.btn_addaddress);
        assertTrue(user.waitOn(R.id.AddressFragment));
        assertTrue(user.texts().toString(), user.waitForPart("Tower 2, Floor 10"));
    }

    /** An address is deleted from its edit screen. */
    @Test
    public void anAddressIsDeleted() {
        assertTrue(user.waitForPart("Shop 3, Market Road"));
        user.click(user.inRow("Shop 3, Market Road", R.id.tv_edit));
        assertTrue(user.waitOn(R.id.editAddressFragment));
        user.click(R.id.btn_deleteAddress);
        assertTrue(user.waitOn(R.id.AddressFragment));
        assertTrue(user.texts().toString(), user.host.runUntil(
                () -> user.texts().stream().noneMatch(t -> t.contains("Shop 3, Market Road")), Duration.ofSeconds(15)));
    }

    /** The switch makes another address the preferred one. */
    @Test
    public void anotherAddressBecomesTheDefault() {
        assertTrue(user.waitForPart("Tower 2"));
        user.click(user.inRow("Tower 2", R.id.tb_defaultswitch));
        assertTrue(user.texts().toString(), user.host.runUntil(
                () -> ((Checkable) user.inRow("Tower 2", R.id.tb_defaultswitch)).isChecked()
                        && !((Checkable) user.inRow("Villa 7, Street 3", R.id.tb_defaultswitch)).isChecked(), Duration.ofSeconds(15)));
    }
}
