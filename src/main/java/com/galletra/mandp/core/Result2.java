/*
 * Models an outcome as either Success, which carries a data value, or Failure, which carries an
 * Exception. Error is a subtype of Failure. Each branch defines equals, hashCode and toString from
 * its single field, so results compare by content rather than by identity.
 */
package com.galletra.mandp.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {

    public static final class Success<T> extends Result2<T> {

        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two Success instances that both hold null data
            // are equal.
            return Intrinsics.areEqual(this.data, ((Success) obj).data);
        }

        /**
         * Returning 0 for null data keeps hashCode consistent with equals, which treats two null
         * values as equal.
         */
        public final int hashCode() {
            T value = this.data;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static class Failure<T> extends Result2<T> {

        public final Exception exception;

        public Failure(Exception exc) {
            this.exception = exc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // The test is instanceof Failure, so an Error and a plain Failure wrapping the same
            // exception compare equal. The exceptions themselves are compared with
            // Exception.equals, which by default is identity.
            return Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        public final int hashCode() {
            return this.exception.hashCode();
        }

        public final String toString() {
            return "Failure(exception=" + this.exception + ")";
        }
    }

    /**
     * A failure caught while calling the server; callers that test for Failure see it too.
     */
    public static final class Error<T> extends Failure<T> {

        public Error(Exception exc) {
            super(exc);
        }
    }
}
