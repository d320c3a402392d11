/*
 * Built by ViewModelBundle.build() over one ViewModelComponent, it hands Hilt's request for the
 * view model factory to that component and keeps no other state. Its many AppInterfaceBundle
 * overrides need nothing from the graph, so none of them reads viewModelComponent or touches the
 * app or session components.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's fragment component: the view model factories come from the activity component it was
 * built in; every injector override is empty, so calling one has no effect.
 */
public final class ActivityComponent extends AppInterfaceBundle {
    /**
     * The one activity component this fragment component hangs off; every fragment component built
     * by the same ViewModelBundle shares it.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * There is no null check here; a null argument only surfaces as a NullPointerException on the
     * first getHiltInternalFactoryFactory() call.
     */
    public ActivityComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call returns a new object, because the activity component constructs one every time.
        return this.viewModelComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The members injectors of the Hilt fragments: none of them has injected fields, so each has
     * no body and changes no state.
     */
    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onRefreshRequested() {
    }

    @Override
    public final void onAmberEvent() {
    }

    @Override
    public final void onNavigationEvent() {
    }

    @Override
    public final void onLoginEvent() {
    }

    @Override
    public final void onPinVerificationEvent() {
    }

    /**
     * The inject overrides take no fragment argument, so no fragment instance reaches this
     * component through them and none is stored.
     */
    @Override
    public final void injectAmberLoginFragment() {
    }

    @Override
    public final void injectPinVerificationFragment() {
    }

    @Override
    public final void injectBagFragment() {
    }

    @Override
    public final void onReload() {
    }

    @Override
    public final void injectCancelFragment() {
    }

    @Override
    public final void injectCancelOrderDetailsFragment() {
    }

    @Override
    public final void injectCancelOrderItemDetailsFragment() {
    }

    @Override
    public final void injectReturnDetailsFragment() {
    }

    @Override
    public final void injectReturnItemDetailsFragment() {
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onAction() {
    }

    /**
     * The bare inject() here matches the empty inject() overrides in ViewModelComponent and
     * AppComponent; at no level does a call inject anything.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void refresh2() {
    }

    @Override
    public final void onResult2() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onBagReviewed() {
    }

    @Override
    public final void delete() {
    }

    @Override
    public final void goBack() {
    }

    /**
     * initialize() and setupView() follow the same rule as the rest: nothing is set up, and
     * calling them in any order or more than once has no effect.
     */
    @Override
    public final void initialize() {
    }

    @Override
    public final void setupView() {
    }

    @Override
    public final void onSearchCompleted() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onActionPerformed() {
    }

    @Override
    public final void onResult() {
    }

    @Override
    public final void onDetailsReady() {
    }

    @Override
    public final void onOptionSelected() {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void refresh() {
    }

    /**
     * injectAddPaymentCard and the checkout injectors below it are empty too, so checkout screens
     * get no fields from this component.
     */
    @Override
    public final void injectAddPaymentCard() {
    }

    @Override
    public final void injectReviewOrderFragment() {
    }

    @Override
    public final void injectShippingAddressFragment() {
    }

    @Override
    public final void injectAddAddressFragment() {
    }

    @Override
    public final void onOtpReady() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final void retry() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onFilterChanged() {
    }

    @Override
    public final void injectPLPFragment() {
    }

    /**
     * A new override that needs a dependency can only reach it through viewModelComponent, since
     * that is the only field here.
     */
    @Override
    public final void onEvent() {
    }
}
