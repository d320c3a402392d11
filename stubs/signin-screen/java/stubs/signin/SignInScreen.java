/*
 * Stand-in for the sign-in page of an outside sign-in service (Google's account chooser, Facebook's login dialog),
 * which the Google Sign-In and Facebook Login stand-ins (stubs/google-signin, stubs/facebook) open for a result. A
 * plain screen with two fields and a button: the user types the e-mail and the name of the account to sign in with
 * and taps Continue, and the screen answers RESULT_OK with that account (an empty e-mail: an account that shares no
 * e-mail address). Back answers RESULT_CANCELED, as leaving the service's page does.
 */
package stubs.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInScreen extends Activity {
    public static final String EXTRA_SERVICE = "stubs.signin.SERVICE";
    public static final String EXTRA_ID = "stubs.signin.ID";
    public static final String EXTRA_EMAIL = "stubs.signin.EMAIL";
    public static final String EXTRA_NAME = "stubs.signin.NAME";
    public static final String EXTRA_GIVEN_NAME = "stubs.signin.GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "stubs.signin.FAMILY_NAME";

    /** Ids of the two fields. */
    public static final int EMAIL = 1;
    public static final int NAME = 2;

    /** The intent that opens this screen for the named service. */
    public static Intent intent(Context context, String service) {
        return new Intent(context, SignInScreen.class).putExtra(EXTRA_SERVICE, service);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Sign in with " + getIntent().getStringExtra(EXTRA_SERVICE));
        EditText email = field(EMAIL, "E-mail");
        EditText name = field(NAME, "Name");
        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(v -> {
            setResult(RESULT_OK, account(email.getText().toString().trim(), name.getText().toString().trim()));
            finish();
        });
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(title);
        column.addView(email);
        column.addView(name);
        column.addView(next);
        setContentView(column);
    }

    private EditText field(int id, String hint) {
        EditText field = new EditText(this);
        field.setId(id);
        field.setHint(hint);
        return field;
    }

    /**
     * The account of an e-mail and a full name: its id is the same at every sign-in (derived from the e-mail, or from
     * the name when there is none); the given name is the full name up to its last word, the family name that word.
     */
    private static Intent account(String email, String name) {
        int last = name.lastIndexOf(' ');
        String id = UUID.nameUUIDFromBytes((email.isEmpty() ? name : email).getBytes(StandardCharsets.UTF_8)).toString();
        return new Intent()
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_EMAIL, email.isEmpty() ? null : email)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_GIVEN_NAME, last < 0 ? name : name.substring(0, last))
                .putExtra(EXTRA_FAMILY_NAME, last < 0 ? null : name.substring(last + 1));
    }
}
