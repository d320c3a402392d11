package app.basket;

import android.os.Handler;

import com.uxcam.internals.af_2;

/**
 * Kind 0 performs no action; any other kind calls af_2.c().
 */
public final class DeferredTask implements Runnable {
    @Override
    public void run() {
        switch (this.kind) {

            case 0:
                // only reads the shared handler
                final Handler handler = HomeWidgetAdapter.mainHandler;
                break;

            default:
                af_2.c();
        }

    }

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
