package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.utils.ExpansionHeader;

/**
 * Base binding for layout_amber_rewards: the Amber rewards panel of the bag summary, with its
 * expandable header, the connect-Amber include (a data binding) and the three view-binding
 * sections for the linked account, the contact choice and the PIN confirmation.
 */
public abstract class AmberRedeemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout coordinatorLayout;
    public final AmberDetailsBinding redeemView;
    public final AmberLoginFormBinding selectContactView;
    public final FormBaseBinding connectAmberBinding;
    public final FormInputBinding otpView;
    public final ProgressBar pbAmber;
    public final ExpansionHeader rewardheader;
    public final ConstraintLayout rootLayout;

    public AmberRedeemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout coordinatorLayout,
            AmberDetailsBinding redeemView, AmberLoginFormBinding selectContactView,
            FormBaseBinding connectAmberBinding, FormInputBinding otpView, ProgressBar pbAmber,
            ExpansionHeader rewardheader, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.redeemView = redeemView;
        this.selectContactView = selectContactView;
        this.connectAmberBinding = connectAmberBinding;
        this.otpView = otpView;
        this.pbAmber = pbAmber;
        this.rewardheader = rewardheader;
        this.rootLayout = rootLayout;
    }
}
