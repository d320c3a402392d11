/*
 * Reloads sessions for DalreRexMainFragment by launching GetSessionsCoroutine on its view model.
 * HistoryRefreshAction and ReloadAction launch the same coroutine.
 */
package dalrerex;

import com.galletra.mandp.presentation.view.dalrerex.DalreRexMainFragment;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainRefreshAction extends Lambda implements Function0 {
    public final DalreRexMainFragment fragment;

    public MainRefreshAction(final DalreRexMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DalreRexViewModel viewModel;
        Object value;
        // Reading the lazy's value creates the view model on first access, so the refresh works
        // even if nothing has used the view model yet.
        value = fragment.getViewModelLazy().getValue();
        viewModel = (DalreRexViewModel) value;
        viewModel.getClass();
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSessionsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
