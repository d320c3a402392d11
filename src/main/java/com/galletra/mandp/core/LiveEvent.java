/*
 * Implements LifecycleEventObserver, so each LifecycleOwner it is registered with delivers every
 * lifecycle event to its onStateChanged handler.
 */
package com.galletra.mandp.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class LiveEvent<T> implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
