/*
 * Makes sms the checked choice in the given view by checking rb_sms and unchecking rb_email,
 * setting both so that exactly one of the two ends up checked.
 */
package app.payment.actions;

import android.view.View;
import android.widget.RadioButton;

import com.galletra.mandp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectSmsAction extends Lambda implements Function0 {
    public final View view;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.view;
        ((RadioButton) view.findViewById(R.id.rb_sms)).setChecked(true);
        ((RadioButton) view.findViewById(R.id.rb_email)).setChecked(false);
        return Unit.INSTANCE;
    }

    public SelectSmsAction(View view) {
        super(0);
        this.view = view;
    }
}
