/*
 * Value holding the outcome of a failed image request: an optional drawable and the throwable
 * behind the failure. equals, hashCode and toString use both fields, with the drawable read
 * through d(). Two results are equal when their drawables are equal or both null and their
 * throwables are too.
 */
package app.imagerequest;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends android.support.v4.media.a_2 {

    public final Drawable drawable;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, Throwable throwable) {
        this.drawable = drawable;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ErrorResult && Intrinsics.areEqual(this.d(), ((ErrorResult)other).d()) && Intrinsics.areEqual(this.throwable, ((ErrorResult)other).throwable);
    }

    @Override
    public final Drawable d() {
        return drawable;
    }

    @Override
    public final int hashCode(){
        Drawable drawable = this.d();
        // Example: a drawable hash of 5 and a throwable hash of 2 give 5*31+2 = 157; a null part
        // counts as 0.
        int result = (drawable != null ? drawable.hashCode() : 0) * 31;
        Throwable throwable = this.throwable;
        return result + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString(){
        return "ErrorResult(drawable=" + this.d() + ", throwable=" + this.throwable + ")";
    }
}
