package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.utils.AppConstants;

/**
 * "Update" in the update dialog: opens the app's store listing. Without an app that can open it,
 * nothing happens.
 */
public final class UpdateButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PLAY_STORE_LINK)));
        } catch (ActivityNotFoundException ignored) {
            // no app can open the store page
        }
    }
}
