package app.di;

import android.app.Application;

import com.galletra.mandp.application.MandPApplication;

// Base application that runs component injection once, before onCreate continues
public abstract class MandPBaseApplication extends Application implements fg.b_2 {
  public boolean injected = false;
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public void onCreate() {
    // The flag is set before injecting, so injection runs at most once even if onCreate is reached
    // again.
    if (!injected) {
      injected = true;
      ApplicationComponent applicationComponent = (ApplicationComponent) j();
      // This cast throws unless the running application is a MandPApplication.
      MandPApplication application = (MandPApplication) this;
      applicationComponent.inject();
    }
    super.onCreate();
  }
  @Override
  public final Object j() {
    return componentManager.j();
  }
}
