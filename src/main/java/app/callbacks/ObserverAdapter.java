/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer, so a lambda can be
 * registered wherever an Observer is required. onChanged hands each emitted value to the function
 * and returns. The class implements the raw Observer type, so the value arrives as Object with no
 * type check here. The function's own parameter type governs what it accepts.
 */
package app.callbacks;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.PasswordChangeFragment;
import com.galletra.mandp.presentation.view.SettingsFragment;
import com.galletra.mandp.presentation.view.amber.AmberFragment;
import com.galletra.mandp.presentation.view.cancel.CancelFragment;
import com.galletra.mandp.presentation.view.cancelorder.CancelOrderDetailsFragment;
import com.galletra.mandp.presentation.view.giftOptions.GiftOptionsFragment;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import com.galletra.mandp.presentation.view.home.account.signIn.ResetPasswordFragment;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;
import com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditFragment;
import com.galletra.mandp.presentation.view.home.categories.CategoriesFragment;
import com.galletra.mandp.presentation.view.home.categories.subCategory.SubCategoryFragment;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexFragment;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;
import com.galletra.mandp.presentation.view.shippingaddress.ShippingAddressFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {

    /**
     * Any int is accepted. Values 0 to 27 hit a numbered case and all others, such as -1 or 28,
     * fall to default, with the same effect.
     */
    public final int kind;
    /**
     * Not checked at construction, so a null function fails only when the first value arrives, at
     * the check in onChanged.
     */
    public final Function1 function;

    /**
     * The argument order is kind then function, the reverse of the target-then-kind order used by
     * ActionRunnable and ClickActionListener.
     */
    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    // Every kind forwards the value to the wrapped function
    @Override
    public final void onChanged(Object value) {
        // LiveData dispatches onChanged on the main thread, so the wrapped function runs there
        // too.
        int kind = this.kind;
        Function1 function = this.function;
        // A null value, which LiveData may emit, is forwarded unchanged, and the function must
        // cope with it.
        switch (kind) {
            case 0: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                // Runs on every emission, costing one comparison per value instead of a single
                // check in the constructor.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is dropped, because Observer.onChanged returns
                // nothing.
                function.invoke(value);
                return;
            }
            // Kind 1 behaves exactly as kind 0.
            case 1: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 2: {
                int initialState = PasswordChangeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 3: {
                int defaultFlag = SettingsFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 4: {
                int defaultCount = AmberFragment.defaultCount;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 5: {
                int defaultIndex = CancelFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 6: {
                int defaultIndex = CancelOrderDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 7: {
                int defaultValue = GiftOptionsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 8: {
                int unusedIndex = AddAddressFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 9: {
                int unusedIndex = AddAddressFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 10: {
                int defaultIndex = EditAddressFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 11: {
                int defaultValue = ResetPasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 12: {
                int noValue = SignUpFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 13: {
                int noValue = SignUpFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 14: {
                int startIndex = StoreCreditFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 15: {
                int defaultIndex = CategoriesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 16: {
                int defaultIndex = SubCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 17: {
                int noPosition = WishlistFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 18: {
                int noPosition = WishlistFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 19: {
                int initialIndex = OrderDetailsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 20: {
                int defaultIndex = PaymentMethodsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 21: {
                int defaultIndex = PaymentMethodsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 22: {
                CountDownTimer countDownTimer = CodOTPVerificationFragment.timer;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 23: {
                int initialIndex = DalreRexFragment.initialIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 24: {
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 25: {
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 26: {
                int initialFlag = ReviewOrderFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 27: {
                int initialFlag = ReviewOrderFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            // Kind 28 and every value outside 0 to 27 land here.
            default: {
                int defaultStartIndex = ShippingAddressFragment.DEFAULT_START_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
        }
    }
}
