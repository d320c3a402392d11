package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete binding for the amber redeem screen. Its views live in a 12-entry slot array. Slots 2,
 * 3 and 4 hold included layouts bound by the static helpers below, and slot 5 holds the
 * connect-amber include.
 */
public final class AmberRedeemBinding extends AmberRedeemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Nonzero means work is pending. It starts at -1 (all bits set), executeBindings() clears it to 0, and invalidateAll()
     * sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // 12 must match the slot count passed to mapBindings() in the public constructor. Every slot index
        // used in this class is below 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // Ties slot 5 to layout_connect_amber. The constructor reads slot 5 as a FormBaseBinding
        // and slot 1 as the ConstraintLayout passed first to the base class.
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_connect_amber",},
                new int[]{5,},
                new int[]{R.layout.layout_connect_amber,}
        );
        // Maps view ids to slots 2–4 and 6–11, with no two ids sharing a slot. Slots 0, 1 and 5
        // are not listed here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_amber_details, 2);
        VIEWS_WITH_IDS.put(R.id.layout_amber_login, 3);
        VIEWS_WITH_IDS.put(R.id.layout_pin_confirmation, 4);
        VIEWS_WITH_IDS.put(R.id.rewardheader, 6);
        VIEWS_WITH_IDS.put(R.id.tvApplyCoupon, 7);
        VIEWS_WITH_IDS.put(R.id.headerIndicator, 8);
        VIEWS_WITH_IDS.put(R.id.viewUnderLineDescription, 9);
        VIEWS_WITH_IDS.put(R.id.expansionLayout, 10);
        VIEWS_WITH_IDS.put(R.id.pb_amber, 11);
    }

    /**
     * Java allows no statements before super(). Building the slot array here and passing it
     * through this(...) lets the private constructor use it both in the super call and afterwards.
     */
    public AmberRedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the mapped views so the included layouts can be bound before the base constructor runs.
    private AmberRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the base constructor's parameters. A slot cast to the
        // wrong type throws ClassCastException during construction.
        super(bindingComponent, root,
        (ConstraintLayout) bindings[1],
        bindAmberDetails(bindings[2]),
        bindAmberLogin(bindings[3]),
        (FormBaseBinding) bindings[5],
        bindPinConfirmation(bindings[4]),
        (ProgressBar) bindings[11],
        (ExpansionHeader) bindings[6],
        (ConstraintLayout) bindings[0]);
        ExpansionLayout expansionLayout = (ExpansionLayout) bindings[10];
        ImageView headerIndicator = (ImageView) bindings[8];
        AppCompatTextView applyCouponText = (AppCompatTextView) bindings[7];
        View underLineDescription = (View) bindings[9];
         this.coordinatorLayout.setTag(null);
        // Slot 5 can be null, so the include is linked back to this binding only when it is
        // present.
        ViewDataBinding connectAmber = this.connectAmberBinding;
        if (connectAmber != null) {
            setContainedBinding(connectAmber);
        }
         this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last because invalidateAll() dereferences connectAmberBinding, so it must come after the
        // base constructor has returned.
        invalidateAll();
    }

    // Binds the included amber details layout; a missing required view fails with its resource name.
    private static AmberDetailsBinding bindAmberDetails(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = R.id.account_number;
        // id is set before each lookup. Breaking out therefore leaves it naming the first missing
        // view, which the throw below reports.
        missingId: {
            TextView accountNumber = (TextView) ViewBindings.findChildViewById(view, R.id.account_number);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.btn_redeem_amber;
            AppCompatButton redeemButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_redeem_amber);
            if (redeemButton == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = (TextView) ViewBindings.findChildViewById(view, R.id.email);
            if (email == null) {
                break missingId;
            }
            id = R.id.guideline;
            // The guideline, tv_account_number, tv_email and tv_points must exist but are not
            // passed to the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) == null) {
                break missingId;
            }
            id = R.id.iv_checkbox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.iv_checkbox);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.log_out;
            TextView logOut = (TextView) ViewBindings.findChildViewById(view, R.id.log_out);
            if (logOut == null) {
                break missingId;
            }
            id = R.id.points;
            TextView points = (TextView) ViewBindings.findChildViewById(view, R.id.points);
            if (points == null) {
                break missingId;
            }
            id = R.id.tiePointsRedeem;
            TextInputEditText pointsInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.tiePointsRedeem);
            if (pointsInput == null) {
                break missingId;
            }
            id = R.id.tier_icon;
            ImageView tierIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.tier_icon);
            if (tierIcon == null) {
                break missingId;
            }
            id = R.id.tilPointsRedeem;
            TextInputLayout pointsLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilPointsRedeem);
            if (pointsLayout == null) {
                break missingId;
            }
            id = R.id.tv_account_number;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_account_number) == null) {
                break missingId;
            }
            id = R.id.tv_amber_points_description;
            TextView pointsDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amber_points_description);
            if (pointsDescription == null) {
                break missingId;
            }
            id = R.id.tv_email;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_email) == null) {
                break missingId;
            }
            id = R.id.tv_points;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_points) == null) {
                break missingId;
            }
            // The included root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new AmberDetailsBinding((ConstraintLayout) view, accountNumber, redeemButton, email, checkBox,
                    logOut, points, pointsInput, tierIcon, pointsLayout, pointsDescription);
        }
        // Every missing view ends here. The error is a NullPointerException whose message ends
        // with the missing view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included amber login layout; a missing required view fails with its resource name.
    private static AmberLoginFormBinding bindAmberLogin(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = R.id.btn_send_code;
        missingId: {
            AppCompatButton sendCodeButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_send_code);
            if (sendCodeButton == null) {
                break missingId;
            }
            id = R.id.rbEmail;
            AppCompatRadioButton emailRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbEmail);
            if (emailRadio == null) {
                break missingId;
            }
            id = R.id.rbPhone;
            AppCompatRadioButton phoneRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbPhone);
            if (phoneRadio == null) {
                break missingId;
            }
            id = R.id.rbPhoneEmail;
            // The radio group and tv_account_number are checked for presence only.
            if ((RadioGroup) ViewBindings.findChildViewById(view, R.id.rbPhoneEmail) == null) {
                break missingId;
            }
            id = R.id.tv_account_number;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_account_number) == null) {
                break missingId;
            }
            id = R.id.tvEmail;
            AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPhone);
            if (phoneText == null) {
                break missingId;
            }
            return new AmberLoginFormBinding((ConstraintLayout) view, sendCodeButton, emailRadio, phoneRadio,
                    emailText, phoneText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included pin confirmation layout; a missing required view fails with its resource name.
    private static FormInputBinding bindPinConfirmation(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        int id = R.id.btn_confirm;
        missingId: {
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.tieEmail_pin_confirmation;
            TextInputEditText pinInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.tieEmail_pin_confirmation);
            if (pinInput == null) {
                break missingId;
            }
            id = R.id.tilAmberEmail_pin_confirmation;
            // This layout and tv_email_phone must exist but are not kept. The binding receives
            // only the root, the confirm button and the PIN input.
            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilAmberEmail_pin_confirmation) == null) {
                break missingId;
            }
            id = R.id.tv_email_phone;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_email_phone) == null) {
                break missingId;
            }
            return new FormInputBinding((ConstraintLayout) view, confirmButton, pinInput);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        // This binding's flags are cleared under the lock, and the include is handled only after
        // the lock is released.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        connectAmberBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or the include reports pending.
        // The include is queried outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (connectAmberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets 0x2 rather than all bits, then forwards to the include before calling requestRebind().
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        connectAmberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
