/*
 * RequestHolder that keeps the image view target it is constructed with; a null target throws in
 * the constructor.
 */
package app.imagerequest;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import target.ImageViewTarget2;

public final class TargetRequestHolder implements RequestHolder {
    public final ImageViewTarget2<?> target;

    public TargetRequestHolder(UUID requestId, ImageViewTarget2<?> target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.target = target;
    }
}
