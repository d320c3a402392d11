package app.di;

import android.app.Application;

import com.galletra.mandp.application.MandPApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Base application that runs component injection once, before onCreate continues
public abstract class MandPBaseApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  // The supplier runs once, on the first generatedComponent() call; the manager keeps the
  // component it returns for the life of the application.
  public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                      @Override
                      public Object get() {
                        return new AppComponent(new ApplicationContextModule(MandPBaseApplication.this));
                      }
                    });

  @Override
  public void onCreate() {
    // The flag is set before injecting, so injection runs at most once even if onCreate is reached
    // again.
    if (!injected) {
      injected = true;
      ApplicationComponent applicationComponent = (ApplicationComponent) generatedComponent();
      // This cast throws unless the running application is a MandPApplication.
      MandPApplication application = (MandPApplication) this;
      applicationComponent.inject();
    }
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
