/*
 * Deletes the address being edited, as a no-argument Kotlin function. For a registered user with a
 * non-null address_id, it launches a coroutine on the fragment's CustomerProfileViewModel that
 * runs the same-named app.account.ui action with the id and the tag "addresses". Unregistered
 * users and addresses without an id get no request. invoke returns Unit at once, and the deletion
 * runs asynchronously.
 */
package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.di.AppPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAddressAction extends Lambda implements Function0 {
    public final EditAddressFragment fragment;

    public DeleteAddressAction(EditAddressFragment editAddressFragment) {
        super(0);
        this.fragment = editAddressFragment;
    }

    @Override
    public final Object invoke() {
        if (AppPreferences.isRegisteredUser()) {
            EditAddressFragment editAddressFragment = this.fragment;
            Addresse addresse = editAddressFragment.mAddressArgObject;
            if (addresse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAddressArgObject");
                throw null;
            }
            String address_id = addresse.getAddress_id();
            if (address_id != null) {
                CustomerProfileViewModel viewModel = editAddressFragment.getViewModel();
                // Called only so that a null viewModel fails with NullPointerException here rather
                // than inside the launch.
                viewModel.getClass();
                // The view model serves as the CoroutineScope, with an empty context and default
                // start, so the job follows that scope's lifetime.
                BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new app.account.ui.DeleteAddressAction(viewModel, address_id, "addresses").execute(scope, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
