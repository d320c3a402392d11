/*
 * Builds the places screen's views either by inflating activity_places with no parent or by taking
 * a root that is already inflated, then finding the close icon and the autocomplete location field
 * by id. bind checks them in order and stops at the first one missing; the root must be a
 * LinearLayout, or the cast fails.
 */
package app.places;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;

/** View binding for activity_places: the close icon and the location search field. */
public final class PlacesBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final AppCompatAutoCompleteTextView locationInput;

    public PlacesBinding(LinearLayout root, ImageView closeButton, AppCompatAutoCompleteTextView locationInput) {
        this.root = root;
        this.closeButton = closeButton;
        this.locationInput = locationInput;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, the root comes back unattached, for the caller to
     * add.
     */
    public static PlacesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_places, null, false));
    }

    public static PlacesBinding bind(View rootView) {
        // id is reassigned before each lookup so that the exception names the missing view: if
        // iv_close is found but act_location is not, the message names act_location.
        int id = R.id.iv_close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.act_location;
            AppCompatAutoCompleteTextView locationInput = ViewBindings.findChildViewById(rootView, id);
            if (locationInput != null) {
                return new PlacesBinding((LinearLayout) rootView, closeButton, locationInput);
            }
        }
        // Reached only when a lookup returns null; the message ends with the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
