package app.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.ComponentProvider;
import factories.ViewModelFactoryHelper;
import app.ui.LocaleActivity;

/**
 * Base activity that creates its component manager lazily and injects members once a context
 * exists.
 */
public abstract class HiltBaseActivity extends LocaleActivity implements ComponentProvider {
    /**
     * volatile lets the double-checked creation below hand other threads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registering in the constructor puts the listener in place before the context first
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory and passes it through the helper instead of replacing it.
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
