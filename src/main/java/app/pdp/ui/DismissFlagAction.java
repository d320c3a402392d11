package app.pdp.ui;

import com.google.android.material.bottomsheet.b_2;

/**
 * Sets flag.d to true before dismissing the sheet, so the flag is already set when dismissal runs.
 */
public final class DismissFlagAction extends yg.k_2 implements xg.a_2 {
    public final yg.s_2 flag;
    public final b_2 sheet;

    public DismissFlagAction(yg.s_2 flag, b_2 sheet) {
        super(0);
        this.flag = flag;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.flag.d = true;
        this.sheet.dismiss();
        return lg.o_2.a;
    }
}
