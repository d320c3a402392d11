/*
 * Handles completion of a Firebase Remote Config task in one of two modes chosen by kind. Kind 0
 * reads the force and normal upgrade version strings and shows the error layout when
 * show_temporary_down_page is true. It then shows a blocking update dialog (ActionRunnable kind 0)
 * or an optional one, depending on which version is above 39.0. Any other kind only switches that
 * layout between visible and gone. The task's Boolean result is never read, so both modes act on
 * whatever values remoteConfig holds when the task completes.
 */
package app.callbacks;

import android.view.View;

import dialog.AppAlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final int kind;

    /**
     * Values are read from this object after completion rather than from the task's result.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public final MainActivity activity;

    public ConfigCompleteListener(FirebaseRemoteConfig remoteConfig, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        switch (kind) {
            case 0: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Both strings are later parsed with Double.parseDouble, so a value that is not a
                // number throws NumberFormatException before any dialog appears.
                String forceUpgradeVersion = remoteConfig.getString("version_force_upgrade");
                String normalUpgradeVersion = remoteConfig.getString("version_normal_upgrade");
                // Kind 0 only ever shows this layout and never hides it, unlike the other kind.
                if (remoteConfig.getBoolean("show_temporary_down_page")) {
                    // The maintenance page covers the shop.
                    mainActivity.runOnUiThread(() -> mainActivity.findViewById(R.id.main_error_layout).setVisibility(View.VISIBLE));
                }
                // Remote versions above 39.0 ask the user to update
                if (39.0 < Double.parseDouble(forceUpgradeVersion)) {
                    // Example: a force version of "40.1" parses to 40.1, which is above 39.0, so
                    // the blocking dialog is posted and the normal version is never parsed. A
                    // force version of "39.0" fails the test and moves on to the normal version.
                    mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 0));
                    return;
                } else if (39.0 < Double.parseDouble(normalUpgradeVersion)) {
                    // runOnUiThread runs the block at once if already on the UI thread, and
                    // otherwise queues it there.
                    mainActivity.runOnUiThread(() -> {
                        // Optional update: the user may update now or carry on ("Later" or close).
                        AppAlertDialog updateDialog = new AppAlertDialog(mainActivity);
                        AppAlertDialog.title(updateDialog, R.string.update_available);
                        AppAlertDialog.message(updateDialog, R.string.update_available_desc);
                        AppAlertDialog.positiveButton(updateDialog, R.string.update, new UpdateButtonListener(mainActivity));
                        AppAlertDialog.negativeButton(updateDialog, R.string.later, null);
                        updateDialog.show();
                    });
                    return;
                } else {
                    return;
                }
            }
            default: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                View view;
                int visibility = 0;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The layout is shown while
                // show_temporary_down_page is true and hidden otherwise.
                if (!remoteConfig.getBoolean("show_temporary_down_page")) {
                    view = mainActivity.findViewById(R.id.main_error_layout);
                    visibility = 8;
                } else {
                    view = mainActivity.findViewById(R.id.main_error_layout);
                }
                // Unlike kind 0, this branch changes visibility on the calling thread, not through
                // runOnUiThread.
                view.setVisibility(visibility);
                return;
            }
        }
    }
}
