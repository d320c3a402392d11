/*
 * Abstract base that holds the PIN screen's views as final public fields supplied by the concrete
 * binding. The toolbar and the progress layout come in as bindings of their own included layouts,
 * and their views are reached through those objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

/**
 * Base binding for fragment_pin_verification: the one-time code boxes with the number the code was
 * sent to, the error and attempts messages, and the send and try-another-way buttons, under the
 * included toolbar.
 */
public abstract class BaseOtpBinding extends ViewDataBinding {
    public final AppCompatButton btnSendCode;
    public final AppCompatButton btnTryAnotherWay;
    public final LinearLayout contentLayout;
    /**
     * Its type lives in the separate progress package, so that type's own fields decide which
     * parts of the progress layout are reachable from here.
     */
    public final ProgressBinding progressLayout;
    public final ToolbarBinding toolbar;
    public final TextView tvResendHint;
    public final TextView tvVerificationIdentifier;
    public final TextView tvErrorMessage;
    public final TextView tvAttemptsExceeded;
    public final TextView tvTryAnotherWay;

    public BaseOtpBinding(Object _bindingComponent, View _root, AppCompatButton btnSendCode,
            AppCompatButton btnTryAnotherWay, LinearLayout contentLayout, ProgressBinding progressLayout,
            ToolbarBinding toolbar, TextView tvResendHint, TextView tvVerificationIdentifier,
            TextView tvErrorMessage, TextView tvAttemptsExceeded, TextView tvTryAnotherWay) {
        // The 1 is ViewDataBinding's local field count, which leaves room for one watched
        // observable field.
        super(_bindingComponent, _root, 1);
        this.btnSendCode = btnSendCode;
        this.btnTryAnotherWay = btnTryAnotherWay;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
        this.tvResendHint = tvResendHint;
        this.tvVerificationIdentifier = tvVerificationIdentifier;
        this.tvErrorMessage = tvErrorMessage;
        this.tvAttemptsExceeded = tvAttemptsExceeded;
        this.tvTryAnotherWay = tvTryAnotherWay;
    }
}
