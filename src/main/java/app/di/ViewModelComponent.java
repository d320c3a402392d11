/*
 * The activity-level component that ComponentPair builds. Its main job is giving Hilt the view
 * model factory: it lists the view model classes Hilt may create and pairs that list with a
 * ComponentBinding over the same app and session components. The fragment component builders it
 * returns keep a reference to it, and its two inject overrides are empty.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

/**
 * Hilt's activity component, built from one app component and one session component; the empty
 * injector overrides below do nothing.
 */
public final class ViewModelComponent extends AppComponentBase {
    public final AppComponent appComponent;
    public final ViewModelComponent self = this;
    public final SessionComponent sessionComponent;

    public ViewModelComponent(AppComponent appComponent, SessionComponent sessionComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The expected size of 16 matches the sixteen names in the loop, so the builder does not
        // need to grow.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(16);
        // Only the class names count as keys; each value is just true.
        for (String name : new String[]{"com.galletra.mandp.presentation.view.amber.AmberViewModel", "com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel", "com.galletra.mandp.presentation.view.home.BasketViewModel", "com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel", "com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel", "com.galletra.mandp.presentation.view.home.HomeViewModel", "com.galletra.mandp.presentation.view.myOrders.OrdersViewModel", "com.galletra.mandp.presentation.view.pdp.PDPViewModel", "com.galletra.mandp.presentation.view.plp.PLPViewModel", "com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel", "com.galletra.mandp.presentation.view.products.ProductsViewModel", "com.galletra.mandp.presentation.view.home.search.SearchViewModel", "com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel", "com.galletra.mandp.presentation.view.onboarding.SplashViewModel", "com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel", "com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel"}) {
            keys.put(name, true);
        }
        // buildOrThrow throws IllegalArgumentException if a name appears twice. The map and the
        // ComponentBinding are both rebuilt on every call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys.buildOrThrow()), new ComponentBinding(this.appComponent, this.sessionComponent));
    }

    @Override
    public final void injectMembers() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final ViewModelBundle fragmentComponentBuilder() {
        // Passes self, so every fragment component built later routes its factory requests back to
        // this component.
        return new ViewModelBundle(this.appComponent, this.sessionComponent, this.self);
    }
}
