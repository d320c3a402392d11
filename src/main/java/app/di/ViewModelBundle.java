package app.di;

/**
 * Only the view model component is kept; the other two arguments are ignored.
 */
public final class ViewModelBundle {
    public final ViewModelComponent viewModelComponent;

    public ViewModelBundle(AppComponent appComponent, SessionComponent sessionComponent, ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
