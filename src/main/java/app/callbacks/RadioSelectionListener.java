/*
 * Reacts to radio choices on the settings fragment's checkout form by showing or hiding
 * addressList and layoutContainer. rb_parent and rb_exp_baby show both sections. rb_buy_gift
 * always hides layoutContainer and shows addressList only when childAdapter has items. Any other
 * id changes nothing. The fragment's dataBinding, and for the gift option its childAdapter, must
 * be set before the first change.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;

import app.databinding.CheckoutFormBinding;
import app.signup.ChildrenAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public RadioSelectionListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        int id = radioGroup.findViewById(checkedId).getId();
        // Ids are tested in order: rb_buy_gift, then rb_exp_baby, then rb_parent.
        if (id != R.id.rb_buy_gift) {
            if (id != R.id.rb_exp_baby) {
                // rb_parent gives the same result as rb_exp_baby: both sections visible.
                if (id == R.id.rb_parent) {
                    // dataBinding is read again before each section is changed, and each read
                    // throws if the binding is unset.
                    CheckoutFormBinding checkoutFormBinding = settingsFragment.dataBinding;
                    if (checkoutFormBinding != null) {
                        checkoutFormBinding.addressList.setVisibility(View.VISIBLE);
                        CheckoutFormBinding checkoutFormBinding2 = settingsFragment.dataBinding;
                        if (checkoutFormBinding2 != null) {
                            checkoutFormBinding2.layoutContainer.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                // Ids other than the three options end here with no visibility change.
                return;
            }
            // rb_exp_baby makes both addressList and layoutContainer visible.
            CheckoutFormBinding checkoutFormBinding3 = settingsFragment.dataBinding;
            if (checkoutFormBinding3 != null) {
                checkoutFormBinding3.addressList.setVisibility(View.VISIBLE);
                CheckoutFormBinding checkoutFormBinding4 = settingsFragment.dataBinding;
                if (checkoutFormBinding4 != null) {
                    checkoutFormBinding4.layoutContainer.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        } else {
            // For the gift option, childAdapter must already be assigned. Its item count decides
            // whether addressList shows.
            ChildrenAdapter childAdapter = settingsFragment.childAdapter;
            if (childAdapter != null) {
                // Buying a gift: show the children section only when children exist
                if (childAdapter.getItemCount() == 0) {
                    // Example: with 0 items, addressList and layoutContainer both become GONE.
                    CheckoutFormBinding checkoutFormBinding5 = settingsFragment.dataBinding;
                    if (checkoutFormBinding5 != null) {
                        checkoutFormBinding5.addressList.setVisibility(View.GONE);
                        CheckoutFormBinding checkoutFormBinding6 = settingsFragment.dataBinding;
                        if (checkoutFormBinding6 != null) {
                            checkoutFormBinding6.layoutContainer.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                // Example: with 2 items, addressList becomes VISIBLE while layoutContainer still
                // goes GONE, so the gift option never shows layoutContainer.
                CheckoutFormBinding checkoutFormBinding7 = settingsFragment.dataBinding;
                if (checkoutFormBinding7 != null) {
                    checkoutFormBinding7.addressList.setVisibility(View.VISIBLE);
                    CheckoutFormBinding checkoutFormBinding8 = settingsFragment.dataBinding;
                    if (checkoutFormBinding8 != null) {
                        checkoutFormBinding8.layoutContainer.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("childAdapter");
                throw null;
            }
        }
    }
}
