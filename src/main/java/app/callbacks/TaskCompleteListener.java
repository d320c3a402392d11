/*
 * Chains remote-config work off a finished Google Play services task. On completion it casts its
 * stored target to FirebaseRemoteConfig and its extra to MainActivity, starts fetchAndActivate and
 * attaches a ConfigCompleteListener carrying its own id.
 */
package app.callbacks;

import com.galletra.mandp.presentation.view.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int classId;
    public final Object target;
    public final Object extra;

    @Override
    public final void onComplete(Task task) {
        // Ids other than 0 and 1 match no case, so the completion is ignored.
        switch (this.classId) {
            // The finished task's result is not read. A new fetchAndActivate task is started,
            // and its listener gets the same id 0 or 1.
            case 0: {
                // A wrong object type in either slot fails here with ClassCastException.
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                MainActivity activity = (MainActivity) this.extra;
                remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigCompleteListener(remoteConfig, activity, 0));
                return;
            }
            case 1: {
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                MainActivity activity = (MainActivity) this.extra;
                remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigCompleteListener(remoteConfig, activity, 1));
                return;
            }
        }
    }

    /**
     * Nothing is checked; callers must pair an id of 0 or 1 with a remote-config instance and an
     * activity.
     */
    public TaskCompleteListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.extra = obj2;
    }
}
