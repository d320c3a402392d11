package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's activity component builder: holds the app and session components together;
 * SessionComponent.activityComponentBuilder() returns one.
 */
public final class ComponentPair implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final SessionComponent sessionComponent;

    public ComponentPair(AppComponent appComponent, SessionComponent sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }

    // The activity component takes nothing from the activity, so it is only checked.
    @Override
    public final ComponentPair activity(Activity activity) {
        Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ViewModelComponent(this.appComponent, this.sessionComponent);
    }
}
