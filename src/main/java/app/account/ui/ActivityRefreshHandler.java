package app.account.ui;

import com.galletra.mandp.presentation.view.MainActivity;

import lg.o_2;
import xg.l_2;
import yg.j;
import yg.k_2;

/**
 * Shared stateless singleton. The argument must be a String to pass the cast, but its value is not
 * otherwise used before MainActivity.GlobalState is reset.
 */
public final class ActivityRefreshHandler extends k_2 implements l_2 {
    public static final ActivityRefreshHandler INSTANCE = new ActivityRefreshHandler();

    public ActivityRefreshHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        j.g((String) obj, "it");
        MainActivity.GlobalState.resetState();
        return o_2.a;
    }
}
