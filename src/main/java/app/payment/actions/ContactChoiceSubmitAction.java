/*
 * Reads the contact choice from a view with sms and email radio buttons and passes it to the
 * listener. The channel is "sms" when rb_sms is checked and "email" otherwise. The contact is the
 * text of the matching value TextView.
 */
package app.payment.actions;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galletra.mandp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactChoiceSubmitAction extends Lambda implements Function0 {
	public final View view;
	public final ContactSubmitListener listener;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		View view = this.view;
		// Any state other than sms checked, including neither button checked, counts as email.
		String str = ((RadioButton) view.findViewById(R.id.rb_sms)).isChecked() ? "sms" : "email";
		View findViewById = view.findViewById(((RadioButton) view.findViewById(R.id.rb_sms)).isChecked() ? R.id.tv_sms_value : R.id.tv_email_value);
		listener.submitContact(str, ((TextView) findViewById).getText().toString());
		return Unit.INSTANCE;
	}

	public ContactChoiceSubmitAction(View view, ContactSubmitListener contactSubmitListener) {
		super(0);
		this.view = view;
		this.listener = contactSubmitListener;
	}
}
