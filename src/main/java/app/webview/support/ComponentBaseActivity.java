/*
 * Base activity that builds its Hilt activity component manager on first request and returns the
 * component it produces. The constructor registers HiltContextListener, which calls
 * generatedComponent to inject once a context exists. The inherited view-model factory is wrapped
 * with Hilt's activity factory.
 */
package app.webview.support;

import androidx.lifecycle.ViewModelProvider;

import app.ui.LocaleActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentBaseActivity extends LocaleActivity implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile, so a thread that sees a non-null manager outside the lock also sees
     * it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by HiltContextListener so that injection runs once per instance.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public ComponentBaseActivity() {
        // Injection waits until the activity has a context, which is when this listener is called.
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
