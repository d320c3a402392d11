/*
 * The injection callback and getDefaultViewModelProviderFactory both rely on generatedComponent,
 * which holds the instance's only ActivityComponentManager. The injected flag keeps member
 * injection to at most once per activity instance.
 */
package splash;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.InjectionCallback;
import com.galletra.mandp.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SplashActivity (@AndroidEntryPoint): creates the activity component lazily, injects
 * once the first context is available, and gives the view models the component's factory.
 */
public abstract class BaseSplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseSplashActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                // The flag turns any later call of this listener into a no-op.
                if (!injected) {
                    injected = true;
                    ((InjectionCallback) generatedComponent()).injectMembers();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two threads racing here still build only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory to fall back on for view models it does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
