package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Wraps the app component; AppComponent.retainedComponentBuilder() creates one around itself, and
 * build() makes the session component over it.
 */
public final class AppComponentHolder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AppComponentHolder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // No binding of the session component reads the holder, so it is only checked.
        Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final SessionComponent build() {
        return new SessionComponent(this.appComponent);
    }
}
