/*
 * Forwards each value that a LiveData source emits to a Kotlin one-argument function given at
 * construction. The constructor stores an int id and the function, and onChanged switches on that
 * id. Every branch makes the same call with the value unchanged, so the id only labels the
 * registration and never alters the result. Instances share nothing beyond what the callback
 * itself captures.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Observer type, so values arrive as Object and are passed on without a cast;
 * the callback must accept whatever type the observed LiveData holds.
 */
public final class FragmentResultObserver implements Observer {
    /**
     * Set once by the constructor; any int is accepted, and values outside 0 to 24 reach the
     * default branch.
     */
    public final int classId;
    /**
     * Called on every change; if it is null, onChanged throws NullPointerException on the first
     * emitted value.
     */
    public final Function1 callback;

    /**
     * The callback's return value is discarded, and any exception it throws propagates to the code
     * that dispatched the change.
     */
    @Override
    public final void onChanged(Object p0) {
        // The id tells which screen registered the observer; every case hands the value to the callback
        switch (this.classId) {
            case 0: // MainActivity
                this.callback.invoke(p0);
                break;
            case 1: // SettingsFragment
                this.callback.invoke(p0);
                break;
            case 2: // AmberConfirmationFragment
                this.callback.invoke(p0);
                break;
            case 3: // ReturnDetailsFragment
                this.callback.invoke(p0);
                break;
            case 4: // DeliveryOptionsFragment
                this.callback.invoke(p0);
                break;
            case 5: // GiftOptionsFragment
                this.callback.invoke(p0);
                break;
            case 6: // AccountFragment
                this.callback.invoke(p0);
                break;
            case 7: // AddAddressFragment
                this.callback.invoke(p0);
                break;
            case 8: // AddAddressFragment
                this.callback.invoke(p0);
                break;
            case 9: // AddressFragment
                this.callback.invoke(p0);
                break;
            case 10: // EditAddressFragment
                this.callback.invoke(p0);
                break;
            case 11: // GuestOrderTrackingFragment
                this.callback.invoke(p0);
                break;
            case 12: // SignUpFragment
                this.callback.invoke(p0);
                break;
            case 13: // SignUpFragment
                this.callback.invoke(p0);
                break;
            case 14: // GiftCardFragment
                this.callback.invoke(p0);
                break;
            case 15: // WishlistFragment
                this.callback.invoke(p0);
                break;
            case 16: // WishlistFragment
                this.callback.invoke(p0);
                break;
            case 17: // OrderDetailsFragment
                this.callback.invoke(p0);
                break;
            case 18: // OrderDetailsShipmentFragment
                this.callback.invoke(p0);
                break;
            case 19: // OrderConfirmationFragment
                this.callback.invoke(p0);
                break;
            case 20: // PaymentMethodsFragment
                this.callback.invoke(p0);
                break;
            case 21: // HistoryFragment
                this.callback.invoke(p0);
                break;
            case 22: // DalreRexFragment
                this.callback.invoke(p0);
                break;
            case 23: // PLPFragment
                this.callback.invoke(p0);
                break;
            case 24: // ReviewOrderFragment
                this.callback.invoke(p0);
                break;
            // Catches every id not listed above, for example -1 or 25, so each id still reaches
            // the callback.
            default: // ShippingAddressFragment
                this.callback.invoke(p0);
                break;
        }
    }

    /**
     * Performs no validation; both arguments are kept as given for the lifetime of the observer.
     */
    public FragmentResultObserver(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }
}
