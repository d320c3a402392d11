package app.di;

import android.content.Context;

import com.galletra.mandp.application.di.AppModule;
import com.galletra.mandp.data.remote.DeepLinkAuthService;
import com.galletra.mandp.data.remote.KreatureService;
import com.galletra.mandp.data.remote.OcapiAuthService;
import com.galletra.mandp.data.remote.OcapiService;

import com.google.common.collect.n_2;
import com.google.common.collect.y_2;

import retrofit2.Retrofit;

/**
 * Application-wide component. Each service is reached through a provider that is created once in
 * the constructor.
 */
public final class AppComponent extends AppModuleBase {
    public final AppComponent self = this;
    public final dg.a_2 appModule;
    public kg.a_2<OcapiAuthService> ocapiAuthService;
    public kg.a_2<Retrofit> ocapiRetrofit;
    public kg.a_2<Retrofit> ocapiServiceRetrofit;
    public kg.a_2<OcapiService> ocapiService;
    public kg.a_2<DeepLinkAuthService> deepLinkAuthService;
    public kg.a_2<KreatureService> kreatureService;
    public kg.a_2<Retrofit> kreatureRetrofit;

    /**
     * One class serves all seven bindings; providerId, from 0 to 6, picks what get() builds.
     */
    public static final class ServiceFactory<T> implements kg.a_2<T> {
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
            // An id outside 0 to 6 throws AssertionError carrying that id. A new binding needs
            // both a wider bound and its own branch.
            if (!(id >= 0 && id < 7)) {
                throw new AssertionError(id);
            } else if (id == 0) {
                // The auth service is created on the retrofit from id 1.
                Retrofit retrofit = appComponent.ocapiRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(OcapiAuthService.class);
                return (T) service;
            } else if (id == 1) {
                Context context = appComponent.appModule.a;
                a8.f.q(context);
                Retrofit retrofit = AppModule.INSTANCE.provideOcapiRetrofit(context);
                a8.f.q(retrofit);
                return (T) retrofit;
            } else if (id == 2) {
                // DeepLinkAuthService is created on the Kreature retrofit (id 3), not on an Ocapi
                // one.
                Retrofit retrofit = appComponent.kreatureRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(DeepLinkAuthService.class);
                return (T) service;
            } else if (id == 3) {
                Context context = appComponent.appModule.a;
                a8.f.q(context);
                return (T) AppModule.INSTANCE.provideKreatureRetrofit(context);
            } else if (id == 4) {
                Retrofit retrofit = appComponent.kreatureRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(KreatureService.class);
                return (T) service;
            } else if (id == 5) {
                // OcapiService uses its own retrofit (id 6), separate from the auth retrofit (id
                // 1).
                Retrofit retrofit = appComponent.ocapiServiceRetrofit.get();
                AppModule module = AppModule.INSTANCE;
                Object service = retrofit.create(OcapiService.class);
                return (T) service;
            } else if (id == 6) {
                Context context = appComponent.appModule.a;
                a8.f.q(context);
                Retrofit retrofit = AppModule.INSTANCE.provideOcapiServiceRetrofit(context);
                a8.f.q(retrofit);
                return (T) retrofit;
            } else {
                throw new AssertionError();
            }
        }
    }

    public AppComponent(dg.a_2 appModule) {
        this.appModule = appModule;
        // Service providers read the retrofit fields only when get() runs, so every field must be
        // assigned here before any service is requested.
        this.ocapiRetrofit = gg.a_2.a(new ServiceFactory(this, 1));
        this.ocapiAuthService = gg.a_2.a(new ServiceFactory(this, 0));
        this.kreatureRetrofit = gg.a_2.a(new ServiceFactory(this, 3));
        this.deepLinkAuthService = gg.a_2.a(new ServiceFactory(this, 2));
        this.kreatureService = gg.a_2.a(new ServiceFactory(this, 4));
        this.ocapiServiceRetrofit = gg.a_2.a(new ServiceFactory(this, 6));
        this.ocapiService = gg.a_2.a(new ServiceFactory(this, 5));
    }

    @Override
    public final DeepLinkAuthService getDeepLinkAuthService() {
        return this.deepLinkAuthService.get();
    }

    @Override
    public final void b() {
    }

    @Override
    public final OcapiAuthService getOcapiAuthService() {
        return this.ocapiAuthService.get();
    }

    @Override
    public final y_2 d() {
        // d() returns the fixed y_2.m on every call.
        int count = n_2.f_3;
        return y_2.m;
    }

    @Override
    public final AppComponentHolder e() {
        return new AppComponentHolder(this.self);
    }
}
