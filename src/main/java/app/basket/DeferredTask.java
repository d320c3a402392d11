package app.basket;

import android.os.Handler;

/**
 * Kind 0 performs no action. The decompiled class also carried a UXCam SDK task merged into it
 * (the other kinds); that SDK keeps its own copy, so only the carousel's placeholder role stands
 * here and other kinds do nothing either.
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
                break;
        }

    }

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
