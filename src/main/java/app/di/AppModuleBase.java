package app.di;

import com.galletra.mandp.application.di.AppModule;

/**
 * Has no members; concrete subclasses must implement every abstract interface method.
 */
public abstract class AppModuleBase implements ApplicationComponent, AppModule.AuthServices, ag.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, fg.a_2 {
}
