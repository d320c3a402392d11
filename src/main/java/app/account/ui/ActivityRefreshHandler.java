package app.account.ui;

import com.galletra.mandp.presentation.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless singleton. The argument must be a String to pass the cast, but its value is not
 * otherwise used before MainActivity's companion state is reset.
 */
public final class ActivityRefreshHandler extends Lambda implements Function1 {
    public static final ActivityRefreshHandler INSTANCE = new ActivityRefreshHandler();

    public ActivityRefreshHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        MainActivity.Companion.resetState();
        return Unit.INSTANCE;
    }
}
