package app.pdp.ui;

import com.google.android.material.bottomsheet.b_2;

/**
 * Dismisses the sheet it was built with and does nothing else.
 */
public final class DismissSheetAction extends yg.k_2 implements xg.a_2 {
    public final b_2 sheet;

    public DismissSheetAction(b_2 sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return lg.o_2.a;
    }
}
