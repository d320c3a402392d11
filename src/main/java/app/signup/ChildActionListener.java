/*
 * Receives remove and edit requests for a child row, with its adapter position.
 */
package app.signup;

import com.galletra.mandp.domain.model.signUp.CChildrenData;

public interface ChildActionListener {
   void onChildRemove(CChildrenData child, int position);

   void onChildEdit(CChildrenData child, int position);
}
