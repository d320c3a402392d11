/*
 * Finishes the places search when the keyboard's done action fires. It calls AppUtils.update with
 * the application context, returns the typed location text to the caller under the arg_location
 * key with RESULT_OK, and closes PlacesActivity. Other actions do nothing.
 */
package app.address.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.util.AppUtils;
import app.places.PlacesBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.PlacesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlacesEditorActionListener implements TextView.OnEditorActionListener {
    public final PlacesActivity activity;

    public PlacesEditorActionListener(PlacesActivity placesActivity) {
        this.activity = placesActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Static field read; the value is not used.
        int activityInit = PlacesActivity.CLASS_INIT;
        PlacesActivity placesActivity = this.activity;
        Intrinsics.checkNotNullParameter(placesActivity, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE; any other id falls through to return false.
        if (actionId == 6) {
            Context applicationContext = placesActivity.getApplicationContext();
            if (applicationContext != null) {
                AppUtils.update(applicationContext);
            }
            Intent intent = new Intent();
            PlacesBinding placesBinding = placesActivity.placesBinding;
            if (placesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placesBinding");
                throw null;
            }
            // The text is returned as typed, including an empty string when nothing was entered.
            String text = ((AppCompatAutoCompleteTextView) placesBinding.locationInput).getText().toString();
            intent.putExtra(placesActivity.getString(R.string.arg_location), text);
            // -1 is Activity.RESULT_OK.
            placesActivity.setResult(-1, intent);
            placesActivity.finish();
            // Returning false leaves the event unconsumed, so the view's default handling for the
            // action still runs.
            return false;
        }
        return false;
    }
}
