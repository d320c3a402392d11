package app.callbacks;

import android.view.View;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One completion callback for two remote config jobs, chosen by kind. Kind 0 checks the upgrade
 * versions. Any other kind shows or hides the main error layout.
 */
public final class ConfigCompleteListener implements OnCompleteListener {

    public final int kind;

    public final we.d_2 remoteConfig;

    public final MainActivity activity;

    public ConfigCompleteListener(we.d_2 remoteConfig, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        we.d_2 remoteConfig = this.remoteConfig;
        switch (kind) {
            case 0: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                yg.j.g(remoteConfig, "$mFirebaseRemoteConfig");
                yg.j.g(mainActivity, "this$0");
                yg.j.g(task, "it");
                // Both values go through Double.parseDouble below, so a value that is not a number
                // throws NumberFormatException.
                String forceUpgradeVersion = remoteConfig.e("version_force_upgrade");
                String normalUpgradeVersion = remoteConfig.e("version_normal_upgrade");
                if (remoteConfig.c()) {
                    mainActivity.runOnUiThread(new androidx.activity.g_2(mainActivity, 1));
                }
                // Remote versions above 39.0 ask the user to update
                if (39.0 < Double.parseDouble(forceUpgradeVersion)) {
                    mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 0));
                    return;
                } else if (39.0 < Double.parseDouble(normalUpgradeVersion)) {
                    mainActivity.runOnUiThread(new androidx.core.app.a_2(mainActivity, 1));
                    return;
                } else {
                    return;
                }
            }
            default: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                yg.j.g(remoteConfig, "$mFirebaseRemoteConfig");
                yg.j.g(mainActivity, "this$0");
                yg.j.g(task, "it");
                View view;
                int visibility = 0;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The layout is shown when c()
                // returns true and hidden otherwise.
                if (!remoteConfig.c()) {
                    view = mainActivity.findViewById(R.id.main_error_layout);
                    visibility = 8;
                } else {
                    view = mainActivity.findViewById(R.id.main_error_layout);
                }
                view.setVisibility(visibility);
                return;
            }
        }
    }
}
