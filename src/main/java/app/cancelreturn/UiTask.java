/*
 * A single Runnable type that chooses its work by kind and casts the stored target to match. Kind
 * 0 moves the cancel/return pager to page 1, and kind 1 hides the keyboard for an account
 * fragment. Kind 2 hides a wishlist fragment's progress layout. Any other kind starts a Firebase
 * Messaging sync when auto-init allows it. The target must be the type its kind expects, or run
 * throws ClassCastException.
 */
package app.cancelreturn;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.OrdersTabsBinding;
import app.databinding.RecyclerLayoutBinding;
import com.galletra.mandp.presentation.view.cancelorder.CancelReturnMainFragment;
import com.galletra.mandp.presentation.view.home.account.AccountFragment;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

public final class UiTask implements Runnable {
   public final int kind;
   public final Object this$0;

   public UiTask(Object target, int kind) {
      this.kind = kind;
      this.this$0 = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Move the pager to the second page
            CancelReturnMainFragment fragment = (CancelReturnMainFragment) this.this$0;
            OrdersTabsBinding binding = fragment.dataBinding;
            // An unassigned dataBinding throws UninitializedPropertyAccessException, so the pager
            // does not move.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
               throw null;
            }
            // true animates the move instead of jumping straight to page 1.
            binding.viewpagerMyOrders.setCurrentItem(1, true);
            return;
         }
         case 1: {
            AccountFragment fragment = (AccountFragment) this.this$0;
            // This runs as a posted task, so the keyboard is hidden when the task runs, not when
            // it is created.
            ExtensionsKt.hideKeyboard(fragment);
            return;
         }
         case 2: {
            WishlistFragment fragment = (WishlistFragment) this.this$0;
            // Throws if dataBinding was never set. Otherwise it hides the progress layout.
            RecyclerLayoutBinding binding = fragment.dataBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
               throw null;
            }
            // Only the progress layout's root view is hidden.
            binding.progressLayoutBinding.root.setVisibility(View.GONE);
            return;
         }
         default: {
            // Start a sync when auto-init is enabled, falling back to the app's data collection default
            FirebaseMessaging messaging = (FirebaseMessaging) this.this$0;
            FirebaseMessaging.AutoInit autoInit = messaging.autoInit;
            boolean enabled;
            // Locking on autoInit keeps initialize and the read of autoInitEnabled together, with
            // no interleaving from other code that holds the same lock.
            synchronized (autoInit) {
               autoInit.initialize();
               Boolean autoInitEnabled = autoInit.autoInitEnabled;
               // An explicit flag wins over the default. For example, FALSE stops the sync even
               // when the app's data collection default is enabled.
               enabled = autoInitEnabled != null
                       ? autoInitEnabled.booleanValue()
                       : messaging.firebaseApp.isDataCollectionDefaultEnabled();
            }
            // The sync starts after the lock is released, so the lock is held only while the
            // setting is read.
            if (enabled) {
               messaging.startSyncIfNecessary();
            }
            return;
         }
      }
   }
}
