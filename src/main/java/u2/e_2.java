package u2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.ColorsKt;
import com.galletra.mandp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns whatever ColorsKt.resolveColor yields for the floating background attribute,
 * evaluated on every invoke.
 */
public final class e_2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        Integer colorAttr = R.attr.colorBackgroundFloating;
        return ColorsKt.resolveColor(d, null, colorAttr, null);
    }

    public e_2(MaterialDialog dialog) {
        super(0);
        this.d = dialog;
    }

    public final MaterialDialog d;
}
