/*
 * Completion callback for a Play services Task. When the task finishes, it asks the captured
 * MainActivity to fetch its remote config again. TemporaryDownPageListener attaches it to the
 * Remote Config activate task.
 */
package app.callbacks;

import com.galletra.mandp.presentation.view.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTaskCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public MainActivityTaskCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        String pendingWishListProductId = MainActivity.pendingWishListProductId;
        // The task's result is never read, so the fetch runs the same way after success, failure
        // or cancellation.
        mainActivity.fetchRemoteConfig();
    }
}
