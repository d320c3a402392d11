/*
 * Click action bound to a whole child row that asks the adapter's listener to remove the captured
 * child at the captured position.
 */
package app.signup;

import com.galletra.mandp.domain.model.signUp.CChildrenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveChildAction extends Lambda implements Function0 {
   public final ChildrenAdapter adapter;
   public final CChildrenData child;
   /**
    * Set at bind time, so if rows shift without a rebind it can differ from the child's current
    * index.
    */
   public final int position;

   @Override
   public final Object invoke() {
      this.adapter.listener.onChildRemove(this.child, this.position);
      return Unit.INSTANCE;
   }

   public RemoveChildAction(ChildrenAdapter adapter, CChildrenData child, int position) {
      super(0);
      this.adapter = adapter;
      this.child = child;
      this.position = position;
   }
}
