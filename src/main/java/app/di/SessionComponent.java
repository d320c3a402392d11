package app.di;

import app.recommendation.RecommendationRepository;
import app.repository.ProductsRepositoryImpl;
import app.repository.SearchRepoImpl;
import app.search.SearchUseCase;

import com.galletra.mandp.data.remote.KreatureService;
import com.galletra.mandp.data.remote.OcapiService;

/**
 * Session-level component that takes its services from the app component it was built with.
 */
public final class SessionComponent extends AppEntryPointBase {
    public final AppComponent appComponent;
    /**
     * FactoryProvider.get() creates a new cg.d_2 on every call; a() returns whatever the wrapping
     * provider yields.
     */
    public kg.a_2<yf.a_2> repositoryProvider = gg.a_2.a(new FactoryProvider<>());
    public final SessionComponent self = this;

    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Builds a search use case over the app component's OcapiService.
     */
    public static final SearchUseCase buildOcapiRepository(SessionComponent sessionComponent) {
        OcapiService ocapiService = sessionComponent.appComponent.ocapiService.get();
        KreatureService kreatureService = sessionComponent.appComponent.kreatureService.get();
        return new SearchUseCase(new SearchRepoImpl(ocapiService));
    }

    /**
     * The repository gets both services, Kreature first, then Ocapi.
     */
    public static final RecommendationRepository buildKreatureRepository(SessionComponent sessionComponent) {
        KreatureService kreatureService = sessionComponent.appComponent.kreatureService.get();
        OcapiService ocapiService = sessionComponent.appComponent.ocapiService.get();
        return new RecommendationRepository(new ProductsRepositoryImpl(kreatureService, ocapiService));
    }

    @Override
    public final yf.a_2 a() {
        return this.repositoryProvider.get();
    }

    @Override
    public final ComponentPair b() {
        return new ComponentPair(this.appComponent, this.self);
    }

    public static final class FactoryProvider<T> implements kg.a_2<T> {
        @Override
        public final T get() {
            // The cast is unchecked, so callers must request a type that cg.d_2 satisfies.
            return (T) new cg.d_2();
        }
    }
}
