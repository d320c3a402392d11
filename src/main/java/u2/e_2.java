package u2;

import com.galletra.mandp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns whatever lb.d_2.A yields for the floating background attribute, evaluated on every
 * invoke.
 */
public final class e_2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        Integer colorAttr = R.attr.colorBackgroundFloating;
        return lb.d_2.A(d, colorAttr, null, 5);
    }

    public e_2(f dialog) {
        super(0);
        this.d = dialog;
    }

    public final f d;
}
