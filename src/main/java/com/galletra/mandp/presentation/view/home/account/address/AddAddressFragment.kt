package com.galletra.mandp.presentation.view.home.account.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Producers backing the fragment's view model delegates: owner, store, creation extras and factory.
class OwnerCreationExtras(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so the view
     * model is created with no default extras.
     */
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * When the owner supplies no default factory, the fragment's own default factory is used instead.
 */
class OwnerViewModelFactory(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

class OwnerFragmentSupplier(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

class OwnerStoreOwnerSupplier(val fragmentSupplier: OwnerFragmentSupplier) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Fragment implements ViewModelStoreOwner, so this cast holds for the fragment supplied.
     */
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

class ViewModelStoreSupplier(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}

/**
 * Same behaviour as OwnerCreationExtras; each numbered class repeats its unnumbered counterpart
 * for another delegate.
 */
class OwnerCreationExtras2(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Same fallback as OwnerViewModelFactory: the owner's default factory, else the fragment's.
 */
class OwnerViewModelFactory2(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

class FragmentSupplier2(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

/**
 * Holds for the same reason as OwnerStoreOwnerSupplier: the supplied value is a Fragment.
 */
class StoreOwnerSupplier2(val fragmentSupplier: FragmentSupplier2) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

class ViewModelStoreSupplier2(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}

/**
 * Same behaviour as OwnerCreationExtras, with CreationExtras.Empty as the fallback.
 */
class OwnerCreationExtras3(val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Same fallback as OwnerViewModelFactory: the owner's default factory, else the fragment's.
 */
class OwnerViewModelFactory3(val fragment: Fragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as ViewModelStoreOwner).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

class FragmentSupplier3(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

class StoreOwnerSupplier3(val fragmentSupplier: FragmentSupplier3) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return fragmentSupplier() as ViewModelStoreOwner }
}

class ViewModelStoreSupplier3(val ownerLazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any { return (ownerLazy.value as ViewModelStoreOwner).viewModelStore }
}
