package app.folding;

import androidx.window.layout.w_2;
import androidx.window.layout.y_2;

import hh.c2_2;

import java.util.concurrent.Executor;

import yg.j;

public final class LayoutTrackerHolder {
    public LayoutCallback callback;
    public final Executor executor;
    public c2_2 layoutConsumer;
    public final w_2 tracker;

    public interface LayoutCallback {

    }

    /**
     * The tracker is stored as given; callback and layoutConsumer stay null until something
     * assigns them.
     */
    public LayoutTrackerHolder(y_2 tracker, Executor executor) {
        j.g(executor, "executor");
        this.tracker = tracker;
        this.executor = executor;
    }
}
