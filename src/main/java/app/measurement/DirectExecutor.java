/*
 * Runs each task at once on the calling thread; both switch branches call run() directly, whatever
 * the mode.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 1:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
