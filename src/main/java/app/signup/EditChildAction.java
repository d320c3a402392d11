/*
 * Click action for a child row's add-child button that forwards the captured child and position to
 * the adapter's listener as an edit.
 */
package app.signup;

import com.galletra.mandp.domain.model.signUp.CChildrenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditChildAction extends Lambda implements Function0 {
   public final ChildrenAdapter adapter;
   public final CChildrenData child;
   /**
    * Fixed when the row is bound; it stays the position the row had at that bind.
    */
   public final int position;

   @Override
   public final Object invoke() {
      this.adapter.listener.onChildEdit(this.child, this.position);
      return Unit.INSTANCE;
   }

   public EditChildAction(ChildrenAdapter adapter, CChildrenData child, int position) {
      super(0);
      this.adapter = adapter;
      this.child = child;
      this.position = position;
   }
}
