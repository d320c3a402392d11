package app.pdp.ui;

import android.content.Context;

import app.orders.ui.CallbackDispatcher;
import app.task.TaskRunner;

import com.galletra.mandp.presentation.view.pdp.PDPImageFragment;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Does one of two jobs chosen by kind. Kind 0 clears a Glide cache for a PDPImageFragment; any
 * other kind schedules a CallbackDispatcher on a TaskRunner.
 */
public final class CacheClearTask implements Runnable {
    public final int kind;
    public final Object target;

    public CacheClearTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PDPImageFragment pDPImageFragment = (PDPImageFragment) target;
                int defaultIndex = PDPImageFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(pDPImageFragment, "this$0");

                Context context = pDPImageFragment.getContext();
                // A fragment with no context has nothing to clear, so the task just returns.
                if (context != null) {
                    Glide glide = Glide.get(context);
                    // This must run off the main thread. Otherwise clearDiskCache throws
                    // IllegalArgumentException instead of clearing.
                    glide.clearDiskCache();

                    return;

                }
                return;

            // Every kind other than 0 casts target to TaskRunner, so a kind paired with the wrong
            // target fails with ClassCastException.
            default:
                TaskRunner taskRunner = (TaskRunner) target;
                taskRunner.getClass();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(taskRunner, 3);
                taskRunner.scheduler.schedule(callbackDispatcher);
        }
    }
}
