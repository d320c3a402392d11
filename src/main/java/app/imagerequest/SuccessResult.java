/*
 * Value holding a successful image result: the drawable and the DataSource it came from. The
 * constructor rejects a null drawable or source. equals, hashCode and toString are built from both
 * fields, with the drawable read through d().
 */
package app.imagerequest;

import android.graphics.drawable.Drawable;

import image.core.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends android.support.v4.media.a_2 {
    public final Drawable drawable;
    public final DataSource source;

    public SuccessResult(Drawable drawable, DataSource source) {
        super();
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.drawable = drawable;
        this.source = source;
    }


    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof SuccessResult
                && Intrinsics.areEqual(this.d(), ((SuccessResult) other).d())
                && Intrinsics.areEqual(this.source, ((SuccessResult) other).source);
    }

    @Override
    public final Drawable d() {
        return drawable;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.d();
        // Example: a drawable hash of 4 and a source hash of 3 give 4*31+3 = 127.
        int result = (drawable != null ? drawable.hashCode() : 0) * 31;

        DataSource source = this.source;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SuccessResult(drawable=" + this.d() + ", source=" + this.source + ")";
    }
}
