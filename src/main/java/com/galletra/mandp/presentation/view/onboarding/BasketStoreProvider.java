/*
 * Returns the activity's ViewModelStore when invoked, so the BasketViewModel made by
 * SplashActivity's ViewModelLazy is kept in that store and reused from it.
 */
package com.galletra.mandp.presentation.view.onboarding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasketStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BasketStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Looked up on each invoke; the lazy calls this only when the view model is first
        // requested.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
