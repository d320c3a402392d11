package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Carries the app and session components; ViewModelComponent.a() creates a new one on each call, and
 * build() makes the view model factory over them.
 */
public final class ComponentBinding implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;

    public ComponentBinding(AppComponent appComponent, SessionComponent sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }

    // The view models take neither the handle nor the lifecycle, so both are only checked.
    @Override
    public final ComponentBinding savedStateHandle(SavedStateHandle savedStateHandle) {
        Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public final ComponentBinding viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelFactory build() {
        return new ViewModelFactory(this.appComponent, this.sessionComponent);
    }
}
