/*
 * Listens for real-time Remote Config updates and reacts only when show_temporary_down_page is
 * among the updated keys. In that case it activates the fetched values and attaches
 * MainActivityTaskCompleteListener, which has MainActivity fetch its remote config. Updates that
 * touch only other keys trigger nothing here, and errors are only printed.
 */
package app.callbacks;

import com.galletra.mandp.presentation.view.MainActivity;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class TemporaryDownPageListener implements ConfigUpdateListener {
    public final MainActivity activity;
    /**
     * Only used to activate fetched values when the flag key has changed.
     */
    public final FirebaseRemoteConfig tokenSource;

    public TemporaryDownPageListener(FirebaseRemoteConfig tokenSource, MainActivity mainActivity) {
        this.tokenSource = tokenSource;
        this.activity = mainActivity;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        // Nothing beyond printing the stack trace happens, so a failed update leaves the active
        // values and the screen as they were.
        error.printStackTrace();
    }

    @Override
    public final void onUpdate(ConfigUpdate update) {
        // only reacts when the temporary-down flag is among the changed keys
        if (update.getUpdatedKeys().contains("show_temporary_down_page")) {
            // When activating the new values completes, the activity's fetchRemoteConfig is
            // called.
            this.tokenSource.activate().addOnCompleteListener(new MainActivityTaskCompleteListener(this.activity));
        }
    }
}
