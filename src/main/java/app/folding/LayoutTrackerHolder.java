/*
 * Holds a WindowManager window info tracker and the executor meant for layout work, plus slots for
 * a callback and a coroutine Job that consumes layout updates. Only the constructor runs here, and
 * it rejects a null executor.
 */
package app.folding;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class LayoutTrackerHolder {
    public LayoutCallback callback;
    public final Executor executor;
    public Job layoutConsumer;
    public final WindowInfoTracker tracker;

    public interface LayoutCallback {

    }

    public LayoutTrackerHolder(WindowInfoTrackerImpl tracker, Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.tracker = tracker;
        this.executor = executor;
    }
}
