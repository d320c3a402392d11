/*
 * Holds the application-wide singletons: three Retrofit instances and the four service interfaces
 * created from them, each built once on its first get() and then cached by DoubleCheck. A single
 * ServiceFactory class builds every binding and picks which one by an integer id that the
 * constructor pairs with each field. Service bindings read their Retrofit through this component's
 * fields only at get() time, so every field must be assigned before the first get(). The component
 * also exposes two services directly and hands out holders that build session components over it.
 */
package app.di;

import android.content.Context;

import com.galletra.mandp.application.di.AppModule;
import com.galletra.mandp.data.remote.DeepLinkAuthService;
import com.galletra.mandp.data.remote.KreatureService;
import com.galletra.mandp.data.remote.OcapiAuthService;
import com.galletra.mandp.data.remote.OcapiService;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponent extends AppModuleBase {
    /**
     * The same object as this; retainedComponentBuilder() passes it to each holder.
     */
    public final AppComponent self = this;
    /**
     * Supplies the application Context to each Retrofit build, ids 1, 3 and 6.
     */
    public final ApplicationContextModule appModule;
    public Provider<OcapiAuthService> ocapiAuthService;
    public Provider<Retrofit> ocapiRetrofit;
    public Provider<Retrofit> ocapiServiceRetrofit;
    public Provider<OcapiService> ocapiServiceProvider;
    public Provider<DeepLinkAuthService> deepLinkAuthService;
    public Provider<KreatureService> kreatureServiceProvider;
    public Provider<Retrofit> kreatureRetrofit;

    /**
     * One factory class for all seven bindings: providerId picks what get() builds, and each call
     * builds a new object, so the caching comes only from the DoubleCheck wrapper.
     */
    public static final class ServiceFactory<T> implements dagger.internal.Provider<T> {
        public final AppComponent component;
        public final int providerId;

        public ServiceFactory(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.providerId = i;
        }

        // Builds the binding selected by providerId.
        @Override
        public final T get() {
            AppComponent appComponent = this.component;
            int id = this.providerId;
            // Ids outside 0 to 6 fail at once with the id in the message; for example, id 7 throws
            // AssertionError(7).
            if (!(id >= 0 && id < 7)) {
                throw new AssertionError(id);
            } else if (id == 0) {
                // Reads the cached ocapiRetrofit (id 1), so OcapiAuthService shares that single
                // Retrofit instance.
                Retrofit retrofit = appComponent.ocapiRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(OcapiAuthService.class);
                return (T) service;
            } else if (id == 1) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Retrofit retrofit = AppModule.INSTANCE.createOcapiRetrofit(context);
                // A null Retrofit from the module throws NullPointerException here instead of
                // being cached as null.
                Preconditions.checkNotNullFromProvides(retrofit);
                return (T) retrofit;
            } else if (id == 2) {
                // DeepLinkAuthService is built on kreatureRetrofit, the same instance
                // KreatureService uses under id 4.
                Retrofit retrofit = appComponent.kreatureRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(DeepLinkAuthService.class);
                return (T) service;
            } else if (id == 3) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                // This Retrofit is returned as is, with no null check, unlike ids 1 and 6.
                return (T) AppModule.INSTANCE.createKreatureRetrofit(context);
            } else if (id == 4) {
                Retrofit retrofit = appComponent.kreatureRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(KreatureService.class);
                return (T) service;
            } else if (id == 5) {
                // OcapiService uses the Retrofit from id 6, built by
                // createOcapiRetrofitWithLocale, while OcapiAuthService uses the one from id 1.
                Retrofit retrofit = appComponent.ocapiServiceRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(OcapiService.class);
                return (T) service;
            } else if (id == 6) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Retrofit retrofit = AppModule.INSTANCE.createOcapiRetrofitWithLocale(context);
                Preconditions.checkNotNullFromProvides(retrofit);
                return (T) retrofit;
            } else {
                throw new AssertionError();
            }
        }
    }

    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Every Retrofit provider is assigned before the service provider that reads it, though
        // the read only happens on that provider's first get().
        this.ocapiRetrofit = DoubleCheck.provider(new ServiceFactory<Retrofit>(this, 1));
        this.ocapiAuthService = DoubleCheck.provider(new ServiceFactory<OcapiAuthService>(this, 0));
        this.kreatureRetrofit = DoubleCheck.provider(new ServiceFactory<Retrofit>(this, 3));
        this.deepLinkAuthService = DoubleCheck.provider(new ServiceFactory<DeepLinkAuthService>(this, 2));
        this.kreatureServiceProvider = DoubleCheck.provider(new ServiceFactory<KreatureService>(this, 4));
        this.ocapiServiceRetrofit = DoubleCheck.provider(new ServiceFactory<Retrofit>(this, 6));
        this.ocapiServiceProvider = DoubleCheck.provider(new ServiceFactory<OcapiService>(this, 5));
    }

    @Override
    public final DeepLinkAuthService getDeepLinkAuthService() {
        // The first call builds kreatureRetrofit and then the service; later calls return the same
        // cached instance.
        return this.deepLinkAuthService.get();
    }

    @Override
    public final void inject() {
    }

    @Override
    public final OcapiAuthService getOcapiAuthService() {
        return this.ocapiAuthService.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No module contributes the flag, so the set is always empty.
        return ImmutableSet.of();
    }

    @Override
    public final AppComponentHolder retainedComponentBuilder() {
        // Each call returns a new holder, but every holder wraps this same component.
        return new AppComponentHolder(this.self);
    }
}
