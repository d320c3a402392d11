/*
 * Runs member injection for a HiltBaseActivity when its context becomes available. The injected
 * flag is set before injectMembers runs, so only the first callback injects and any later one
 * skips the body.
 */
package app.callbacks;

import android.content.Context;

import com.galletra.mandp.presentation.view.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity owner = activity;
        if (!owner.injected) {
            owner.injected = true;
            InjectionCallback injector = (InjectionCallback) owner.generatedComponent();
            // This cast throws ClassCastException for any activity that is not a MainActivity.
            MainActivity mainActivity = (MainActivity) owner;
            injector.injectMembers();
        }
    }

    public ActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
