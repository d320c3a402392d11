/*
 * Zero-argument function object that asks the fragment's view model to log out, sending a payload
 * whose logout flag is set.
 */
package app.amber;

import com.galletra.mandp.domain.model.amber.AmberLogoutPayload;
import com.galletra.mandp.presentation.view.amber.AmberFragment;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda implements Function0 {
    public final AmberFragment fragment;

    public LogoutAction(AmberFragment amberFragment) {
        super(0);
        this.fragment = amberFragment;
    }

    @Override
    public final Object invoke() {
        // The payload is built with a null constructor argument, and only the logout flag is set
        // afterwards.
        AmberLogoutPayload payload = new AmberLogoutPayload(null);
        payload.setC_logoutAmber(true);
        // The view model is fetched through the fragment at call time, not held by this action.
        AmberViewModel viewModel = this.fragment.getViewModel();
        // logOut flags loading before it launches the request.
        viewModel.logOut(payload);
        return Unit.INSTANCE;
    }
}
