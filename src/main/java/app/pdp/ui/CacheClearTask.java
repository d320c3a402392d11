package app.pdp.ui;

import android.content.Context;

import com.galletra.mandp.presentation.view.pdp.PDPImageFragment;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 clears the Glide disk cache for a PDPImageFragment. The decompiled class also carried a
 * transport scheduler's task merged into it from the libraries, which keep their own copies, so
 * only the cache role stands here.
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

        }
    }
}
