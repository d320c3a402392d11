/*
 * Makes email the checked choice in the given view by unchecking rb_sms and checking rb_email,
 * setting both so that exactly one of the two ends up checked.
 */
package app.payment.actions;

import android.view.View;
import android.widget.RadioButton;

import com.galletra.mandp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectEmailAction extends Lambda implements Function0 {
    public final View view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.view;
        ((RadioButton) view.findViewById(R.id.rb_sms)).setChecked(false);
        ((RadioButton) view.findViewById(R.id.rb_email)).setChecked(true);
        return Unit.INSTANCE;
    }

    public SelectEmailAction(View view) {
        super(0);
        this.view = view;
    }
}
