package app.callbacks;

/**
 * Holds no state, so one shared instance serves every dialog it dismisses.
 */
public final class DismissDialogLambda extends yg.k_2 implements xg.l_2 {
    public static final DismissDialogLambda instance = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        u2.f dialog = (u2.f) obj;
        yg.j.g(dialog, "dialog");
        dialog.dismiss();
        return lg.o_2.a;
    }
}
