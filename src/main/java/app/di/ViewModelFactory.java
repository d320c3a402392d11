/*
 * Supplies Hilt with the app's view models. getHiltViewModelMap keys sixteen providers by view
 * model class name, and each provider's get() switches on its id to build the service, repository
 * and use case chain that its view model needs. All providers read the network services through
 * sessionComponent.appComponent, so they all depend on the one session component passed to the
 * constructor. For example, a request for PDPViewModel finds pDPViewModelProvider; its id 7 leads
 * get() to wrap the Kreature service in PdpRepositoryImpl, then PdpApiService, then the view
 * model. No assisted view models are registered.
 */
package app.di;

import com.galletra.mandp.application.di.AppModule;
import com.galletra.mandp.data.remote.KreatureService;
import com.galletra.mandp.data.remote.OcapiService;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.presentation.view.home.HomeViewModel;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel;
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel;
import com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel;
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel;
import com.galletra.mandp.presentation.view.home.search.SearchViewModel;
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel;
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel;
import com.galletra.mandp.presentation.view.onboarding.SplashViewModel;
import com.galletra.mandp.presentation.view.pdp.PDPViewModel;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel;
import com.galletra.mandp.presentation.view.plp.PLPViewModel;
import com.galletra.mandp.presentation.view.products.ProductsViewModel;
import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AmberRepositoryImpl;
import app.repository.AuthRepositoryImpl;
import app.repository.BasketRepositoryImpl;
import app.repository.CategoriesRepositoryImpl;
import app.repository.CustomerProfileRepoImpl;
import app.repository.HomeRepositoryImpl;
import app.repository.OnBoardingRepositoryImpl;
import app.repository.OrderRepositoryImpl;
import app.repository.PdpRepositoryImpl;
import app.repository.DalreRexRepositoryImpl;
import app.repository.ProductListRepositoryImpl;
import app.repository.SocialSignInRepoImpl;
import app.repository.StoreCreditRepoImpl;
import app.repository.WishListRepositoryImpl;
import app.usecase.AmberUseCase;
import app.usecase.AuthUseCase;
import app.usecase.BasketUseCase;
import app.usecase.CustomerProfileUseCase;
import app.usecase.OnBoardingUseCase;
import app.usecase.OrdersUseCase;
import app.usecase.DalreRexUseCase;
import app.usecase.SocialSignInUseCase;
import app.usecase.StoreCreditsUseCase;
import app.usecase.WishListUseCase;
import app.search.SearchUseCase;
import categories.CategoriesUseCase;
import home.HomeRepository;
import pdp.PdpApiService;
import app.plp.usecase.PlpRemoteApi;
import recommendation.RecommendationRepository;

public final class ViewModelFactory extends ViewModelFactoryBase {
  /**
   * Each field holds one SwitchingProvider whose id, set in the constructor, selects the matching
   * case in SwitchingProvider.get(); getHiltViewModelMap() reads these fields when it builds its
   * map.
   */
  public SwitchingProvider amberViewModelProvider;
  public SwitchingProvider authViewModelProvider;
  public SwitchingProvider basketViewModelProvider;
  public SwitchingProvider categoriesViewModelProvider;
  public SwitchingProvider customerProfileViewModelProvider;
  public SwitchingProvider homeViewModelProvider;
  public SwitchingProvider ordersViewModelProvider;
  public SwitchingProvider pDPViewModelProvider;
  public SwitchingProvider pLPViewModelProvider;
  public SwitchingProvider dalreRexViewModelProvider;
  public SwitchingProvider productsViewModelProvider;
  public SwitchingProvider searchViewModelProvider;
  public SwitchingProvider socialLoginViewModelProvider;
  public SwitchingProvider splashViewModelProvider;
  public SwitchingProvider storeCreditViewModelProvider;
  public SwitchingProvider wishListViewModelProvider;

  /**
   * Only sessionComponent is stored; every provider shares it. Ids run 0 to 15 with no gaps. A new
   * view model needs the next id, a new case in get(), and a new entry in getHiltViewModelMap().
   */
  public ViewModelFactory(
      AppComponent appComponent, SessionComponent sessionComponent) {
    // The id given here must equal the case number in get() that builds the view model this field
    // is named for. A mismatch would make the map hand out the wrong view model, and because the
    // cast in get() is unchecked the error would only surface where the caller uses the result.
    amberViewModelProvider = new SwitchingProvider<>(sessionComponent, 0);
    authViewModelProvider = new SwitchingProvider<>(sessionComponent, 1);
    basketViewModelProvider = new SwitchingProvider<>(sessionComponent, 2);
    categoriesViewModelProvider = new SwitchingProvider<>(sessionComponent, 3);
    customerProfileViewModelProvider = new SwitchingProvider<>(sessionComponent, 4);
    homeViewModelProvider = new SwitchingProvider<>(sessionComponent, 5);
    ordersViewModelProvider = new SwitchingProvider<>(sessionComponent, 6);
    pDPViewModelProvider = new SwitchingProvider<>(sessionComponent, 7);
    pLPViewModelProvider = new SwitchingProvider<>(sessionComponent, 8);
    dalreRexViewModelProvider = new SwitchingProvider<>(sessionComponent, 9);
    productsViewModelProvider = new SwitchingProvider<>(sessionComponent, 10);
    searchViewModelProvider = new SwitchingProvider<>(sessionComponent, 11);
    socialLoginViewModelProvider = new SwitchingProvider<>(sessionComponent, 12);
    splashViewModelProvider = new SwitchingProvider<>(sessionComponent, 13);
    storeCreditViewModelProvider = new SwitchingProvider<>(sessionComponent, 14);
    wishListViewModelProvider = new SwitchingProvider<>(sessionComponent, 15);
  }

  // Maps view model class names to their providers
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size 16 matches the sixteen entries put below; it only presizes the builder, so
    // entries beyond it would still be accepted.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(16);
    // Each key must spell the fully qualified name of the view model class a caller looks up;
    // nothing checks the string against a real class while the map is built.
    builder.put("com.galletra.mandp.presentation.view.amber.AmberViewModel", amberViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel", authViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.BasketViewModel", basketViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel", categoriesViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel", customerProfileViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.HomeViewModel", homeViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.myOrders.OrdersViewModel", ordersViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.pdp.PDPViewModel", pDPViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.plp.PLPViewModel", pLPViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel", dalreRexViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.products.ProductsViewModel", productsViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.search.SearchViewModel", searchViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel", socialLoginViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.onboarding.SplashViewModel", splashViewModelProvider);
    builder.put("com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel", storeCreditViewModelProvider);
    // After this last entry, buildOrThrow throws if any key was put twice, so each view model
    // class name may appear only once.
    builder.put("com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel", wishListViewModelProvider);
    // The keys are resolved to classes only when the map is read.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  // No view model here is built with assisted injection.
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // An empty immutable map, so a lookup for any view model class finds no assisted factory.
    return ImmutableMap.of();
  }

  /**
   * One provider class serves every view model: the stored id picks which object graph get()
   * builds, and the session component supplies the services. Nothing is cached here, so each get()
   * call returns a newly built view model along with new repository and use case objects.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final SessionComponent sessionComponent;

    /**
     * Selects the case in get(); only values 0 to 15 have a case.
     */
    public final int id;

    /**
     * Stores both values without checks, so an id outside the range only fails once get() runs.
     */
    public SwitchingProvider(SessionComponent sessionComponent, int id) {
      this.sessionComponent = sessionComponent;
      this.id = id;
    }

    // Builds the view model that belongs to this provider's id
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The unchecked (T) casts below assume each provider is asked only for the view model type
      // its id builds; nothing checks the type until a caller uses the result.
      SessionComponent sessionComponent = this.sessionComponent;
      int id = this.id;
      // Each case fetches the services it needs from the app component's providers first, then
      // wraps them in a repository, then a use case or service wrapper, then the view model, in
      // that order.
      switch (id) {
        case 0:
          {
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            // checkNotNullParameter makes a null from the service provider fail here, with the
            // service named in the message, before any repository is built around it.
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            AmberRepositoryImpl amberRepository = new AmberRepositoryImpl(kreatureService);
            AmberUseCase amberUseCase = new AmberUseCase(amberRepository);
            return (T) new AmberViewModel(amberUseCase);
          }
        case 1:
          {
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            AppModule appModule = AppModule.INSTANCE;
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            AuthRepositoryImpl authRepository = new AuthRepositoryImpl(ocapiService);
            AuthUseCase authUseCase = new AuthUseCase(authRepository);
            return (T) new AuthViewModel(authUseCase);
          }
        case 2:
          {
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            BasketRepositoryImpl basketRepository = new BasketRepositoryImpl(ocapiService);
            BasketUseCase basketUseCase = new BasketUseCase(basketRepository);
            return (T) new BasketViewModel(basketUseCase);
          }
        case 3:
          {
            // CategoriesViewModel needs two use cases. This case builds the categories chain from
            // the Kreature service and a separate auth chain from the OCAPI service, the same
            // chain case 1 builds for AuthViewModel. The two view models get separate AuthUseCase
            // instances.
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            CategoriesRepositoryImpl categoriesRepository = new CategoriesRepositoryImpl(kreatureService);
            CategoriesUseCase categoriesUseCase = new CategoriesUseCase(categoriesRepository);
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            AppModule appModule = AppModule.INSTANCE;
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            AuthRepositoryImpl authRepository = new AuthRepositoryImpl(ocapiService);
            AuthUseCase authUseCase = new AuthUseCase(authRepository);
            return (T) new CategoriesViewModel(categoriesUseCase, authUseCase);
          }
        case 4:
          {
            AppComponent appComponent = sessionComponent.appComponent;
            OcapiService ocapiService = appComponent.ocapiServiceProvider.get();
            KreatureService kreatureService = appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            // The repository takes the Kreature service first and the OCAPI service second, the
            // reverse of the order in which they are fetched above.
            CustomerProfileRepoImpl customerProfileRepository = new CustomerProfileRepoImpl(kreatureService, ocapiService);
            CustomerProfileUseCase customerProfileUseCase = new CustomerProfileUseCase(customerProfileRepository);
            return (T) new CustomerProfileViewModel(customerProfileUseCase);
          }
        case 5:
          {
            // HomeViewModel combines a Kreature-based home chain with the search use case and
            // recommendation repository that SessionComponent's static helpers produce from this
            // session component. Cases 10 and 11 get those two the same way.
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            HomeRepositoryImpl homeRepositoryImpl = new HomeRepositoryImpl(kreatureService);
            HomeRepository homeRepository = new HomeRepository(homeRepositoryImpl);
            SearchUseCase searchUseCase = SessionComponent.searchUseCase(sessionComponent);
            RecommendationRepository recommendationRepository = SessionComponent.recommendationRepository(sessionComponent);
            return (T) new HomeViewModel(homeRepository, searchUseCase, recommendationRepository);
          }
        case 6:
          {
            AppComponent appComponent = sessionComponent.appComponent;
            OcapiService ocapiService = appComponent.ocapiServiceProvider.get();
            KreatureService kreatureService = appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            // Same argument order as case 4: Kreature service first, then OCAPI.
            OrderRepositoryImpl orderRepository = new OrderRepositoryImpl(kreatureService, ocapiService);
            OrdersUseCase ordersUseCase = new OrdersUseCase(orderRepository);
            return (T) new OrdersViewModel(ordersUseCase);
          }
        case 7:
          {
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            // Here and in case 8, the layer between repository and view model is PdpApiService or
            // PlpRemoteApi, each built around the repository in place of a use case class.
            PdpRepositoryImpl pdpRepository = new PdpRepositoryImpl(kreatureService);
            PdpApiService pdpApiService = new PdpApiService(pdpRepository);
            return (T) new PDPViewModel(pdpApiService);
          }
        case 8:
          {
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            ProductListRepositoryImpl productListRepository = new ProductListRepositoryImpl(kreatureService);
            PlpRemoteApi plpRemoteApi = new PlpRemoteApi(productListRepository);
            return (T) new PLPViewModel(plpRemoteApi);
          }
        case 9:
          {
            // Cases 9, 12, 14 and 15 follow one pattern: the OCAPI service alone feeds a single
            // repository, a single use case and the view model.
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            DalreRexRepositoryImpl dalreRexRepository = new DalreRexRepositoryImpl(ocapiService);
            DalreRexUseCase dalreRexUseCase = new DalreRexUseCase(dalreRexRepository);
            return (T) new DalreRexViewModel(dalreRexUseCase);
          }
        case 10:
          {
            // Fetches no network service of its own; only the recommendation repository from the
            // session component is passed to ProductsViewModel.
            RecommendationRepository recommendationRepository = SessionComponent.recommendationRepository(sessionComponent);
            return (T) new ProductsViewModel(recommendationRepository);
          }
        case 11:
          {
            // Calls the same two helpers as case 5, in the same order. Each call goes through the
            // helper again, so nothing in this class ties SearchViewModel's objects to
            // HomeViewModel's.
            SearchUseCase searchUseCase = SessionComponent.searchUseCase(sessionComponent);
            RecommendationRepository recommendationRepository = SessionComponent.recommendationRepository(sessionComponent);
            return (T) new SearchViewModel(searchUseCase, recommendationRepository);
          }
        case 12:
          {
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            SocialSignInRepoImpl socialSignInRepository = new SocialSignInRepoImpl(ocapiService);
            SocialSignInUseCase socialSignInUseCase = new SocialSignInUseCase(socialSignInRepository);
            return (T) new SocialLoginViewModel(socialSignInUseCase);
          }
        case 13:
          {
            // SplashViewModel is built from the Kreature service alone, through the onboarding
            // repository and use case.
            KreatureService kreatureService = sessionComponent.appComponent.kreatureServiceProvider.get();
            Intrinsics.checkNotNullParameter(kreatureService, "kreatureService");
            OnBoardingRepositoryImpl onBoardingRepository = new OnBoardingRepositoryImpl(kreatureService);
            OnBoardingUseCase onBoardingUseCase = new OnBoardingUseCase(onBoardingRepository);
            return (T) new SplashViewModel(onBoardingUseCase);
          }
        case 14:
          {
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            StoreCreditRepoImpl storeCreditRepository = new StoreCreditRepoImpl(ocapiService);
            StoreCreditsUseCase storeCreditsUseCase = new StoreCreditsUseCase(storeCreditRepository);
            return (T) new StoreCreditViewModel(storeCreditsUseCase);
          }
        case 15:
          {
            OcapiService ocapiService = sessionComponent.appComponent.ocapiServiceProvider.get();
            Intrinsics.checkNotNullParameter(ocapiService, "ocapiService");
            WishListRepositoryImpl wishListRepository = new WishListRepositoryImpl(ocapiService);
            WishListUseCase wishListUseCase = new WishListUseCase(wishListRepository);
            return (T) new WishListViewModel(wishListUseCase);
          }
        default:
          // Reached only for an id outside 0 to 15, which the constructor never assigns; the error
          // carries the offending id.
          throw new AssertionError(id);
      }
    }
  }
}
