/*
 * Returns the activity's default ViewModelProvider.Factory when invoked; SplashActivity passes it
 * to the ViewModelLazy that creates BasketViewModel.
 */
package com.galletra.mandp.presentation.view.onboarding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasketFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BasketFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException naming the getter if it returns null, so the lazy never gets
        // a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
