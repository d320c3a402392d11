package app.di;

import com.google.common.collect.n_2;

/**
 * Built from one app component and one session component; the empty overrides below do nothing.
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
    public final cg.a_2.c_2 a() {
        // The view model names are plain strings, so moving or renaming a listed class leaves a
        // stale entry that the compiler cannot catch.
        return new cg.a_2.c_2(n_2.q("com.galletra.mandp.presentation.view.amber.AmberViewModel", "com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel", "com.galletra.mandp.presentation.view.home.BasketViewModel", "com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel", "com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel", "com.galletra.mandp.presentation.view.home.HomeViewModel", new String[]{"com.galletra.mandp.presentation.view.myOrders.OrdersViewModel", "com.galletra.mandp.presentation.view.pdp.PDPViewModel", "com.galletra.mandp.presentation.view.plp.PLPViewModel", "com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel", "com.galletra.mandp.presentation.view.products.ProductsViewModel", "com.galletra.mandp.presentation.view.home.search.SearchViewModel", "com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel", "com.galletra.mandp.presentation.view.onboarding.SplashViewModel", "com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel", "com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel"}), new ComponentBinding(this.appComponent, this.sessionComponent));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final ViewModelBundle g() {
        // The bundle keeps only this component; the app and session arguments are not stored.
        return new ViewModelBundle(this.appComponent, this.sessionComponent, this.self);
    }
}
