package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's fragment component builder. Only the view model component is kept; the other two arguments are ignored.
 */
public final class ViewModelBundle implements FragmentComponentBuilder {
    public final ViewModelComponent viewModelComponent;

    public ViewModelBundle(AppComponent appComponent, SessionComponent sessionComponent, ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    // The fragment components take nothing from the fragment, so it is only checked.
    @Override
    public final ViewModelBundle fragment(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ActivityComponent(this.viewModelComponent);
    }
}
