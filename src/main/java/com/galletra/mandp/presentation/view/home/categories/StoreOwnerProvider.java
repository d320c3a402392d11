/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException if the result is not one; CategoriesFragment uses it as the source for its
 * lazy owner.
 */
package com.galletra.mandp.presentation.view.home.categories;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider function0) {
        super(0);
        this.provider = function0;
    }


    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

}
