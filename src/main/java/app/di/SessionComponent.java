/*
 * A per-retained-activity component built by AppComponentHolder over one app component. It owns a
 * single retained lifecycle and returns activity component builders over itself. The two static
 * helpers build repositories from the app-wide service singletons, so each SearchUseCase or
 * RecommendationRepository they return is new while the services under it are shared.
 */
package app.di;

import recommendation.RecommendationRepository;
import app.repository.ProductsRepositoryImpl;
import app.repository.SearchRepoImpl;
import app.search.SearchUseCase;

import com.galletra.mandp.data.remote.KreatureService;
import com.galletra.mandp.data.remote.OcapiService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SessionComponent extends AppEntryPointBase {
    public final AppComponent appComponent;
    /**
     * FactoryProvider.get() creates a new RetainedLifecycleImpl on every call; the double check
     * around it makes one per session component, which getActivityRetainedLifecycle() returns.
     */
    public Provider<ActivityRetainedLifecycle> repositoryProvider = DoubleCheck.provider(new FactoryProvider<ActivityRetainedLifecycle>());
    public final SessionComponent self = this;

    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Calling the provider builds KreatureService and its Retrofit on first use, even though only
     * ocapiService is passed to the repository.
     */
    public static final SearchUseCase searchUseCase(SessionComponent sessionComponent) {
        OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
        KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
        return new SearchUseCase(new SearchRepoImpl(ocapiService));
    }

    /**
     * The order matters: ProductsRepositoryImpl takes KreatureService first and OcapiService
     * second.
     */
    public static final RecommendationRepository recommendationRepository(SessionComponent sessionComponent) {
        KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
        OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
        return new RecommendationRepository(new ProductsRepositoryImpl(kreatureService, ocapiService));
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.repositoryProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        // Each call returns a new builder over the same app component and this session component.
        return new ComponentPair(this.appComponent, this.self);
    }

    public static final class FactoryProvider<T> implements dagger.internal.Provider<T> {
        @Override
        public final T get() {
            // The cast is unchecked, so callers must request a type that RetainedLifecycleImpl
            // satisfies.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
