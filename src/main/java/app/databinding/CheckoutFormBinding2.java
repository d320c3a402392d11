/*
 * Holds direct references to the views of a checkout form layout: text inputs with their layouts,
 * auto-complete fields, two radio groups with five radio buttons, four images, six text views, a
 * list, a submit button and a floating button, plus the binding of an included toolbar. The class
 * is abstract and has no behavior of its own. A concrete subclass finds the views and hands them
 * to the constructor, which stores each one in a public final field so callers can reach any view
 * without looking it up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Being abstract, this type is only created through a subclass, which must also supply the
 * abstract ViewDataBinding methods such as executeBindings() and hasPendingBindings().
 */
public abstract class CheckoutFormBinding2 extends ViewDataBinding {

  public final AutoCompleteTextView autoCompleteFirst;

  public final AutoCompleteTextView autoCompleteSecond;

  public final AppCompatButton submitButton;

  public final ConstraintLayout rootLayout;

  public final FloatingActionButton floatingButton;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final LinearLayout linearLayout;

  public final NestedScrollView scrollView;

  public final MaterialRadioButton radioFirst;

  public final MaterialRadioButton radioSecond;

  public final MaterialRadioButton radioThird;

  public final MaterialRadioButton radioFourth;

  public final MaterialRadioButton radioFifth;

  /**
   * The layout decides which radio buttons belong to which of the two groups; nothing in this
   * class links the button fields to the group fields.
   */
  public final RadioGroup radioGroupFirst;

  public final RadioGroup radioGroupSecond;

  public final RelativeLayout relativeLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final TextInputEditText inputThird;

  public final TextInputEditText inputFourth;

  public final TextInputEditText inputFifth;

  /**
   * There are seven TextInputLayout fields but only five TextInputEditText fields, so a matching
   * ordinal name is no proof that a layout wraps the edit text of the same number.
   */
  public final TextInputLayout layoutFirst;

  public final TextInputLayout layoutSecond;

  public final TextInputLayout layoutThird;

  public final TextInputLayout layoutFourth;

  public final TextInputLayout layoutFifth;

  public final TextInputLayout layoutSixth;

  public final TextInputLayout layoutSeventh;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view, and the
   * toolbar's own views are reached through it.
   */
  public final ToolbarBinding5 toolbarInclude;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  /**
   * Assigns every argument, unchanged, to the field of the same name; no argument is checked for
   * null, so a null passed by the subclass leaves that field null.
   */
  public CheckoutFormBinding2(final Object bindingComponent, @NonNull final View root,
      final AutoCompleteTextView autoCompleteFirst,
      final AutoCompleteTextView autoCompleteSecond, final AppCompatButton submitButton,
      final ConstraintLayout rootLayout, final FloatingActionButton floatingButton,
      final ImageView imageFirst, final ImageView imageSecond, final ImageView imageThird,
      final ImageView imageFourth, final LinearLayout linearLayout, final NestedScrollView scrollView,
      final MaterialRadioButton radioFirst, final MaterialRadioButton radioSecond,
      final MaterialRadioButton radioThird, final MaterialRadioButton radioFourth,
      final MaterialRadioButton radioFifth, final RadioGroup radioGroupFirst,
      final RadioGroup radioGroupSecond, final RelativeLayout relativeLayout,
      final CoordinatorLayout coordinatorLayout, final RecyclerView recyclerView,
      final TextInputEditText inputFirst, final TextInputEditText inputSecond,
      final TextInputEditText inputThird, final TextInputEditText inputFourth,
      final TextInputEditText inputFifth, final TextInputLayout layoutFirst,
      final TextInputLayout layoutSecond, final TextInputLayout layoutThird,
      final TextInputLayout layoutFourth, final TextInputLayout layoutFifth,
      final TextInputLayout layoutSixth, final TextInputLayout layoutSeventh,
      final ToolbarBinding5 toolbarInclude, final TextView textFirst, final TextView textSecond,
      final TextView textThird, final TextView textFourth, final TextView textFifth,
      final TextView textSixth) {
    // The third argument is the local field count that ViewDataBinding uses to size its table of
    // observed-field listeners, so passing 1 reserves room for exactly one observed field.
    super(bindingComponent, root, 1);
    this.autoCompleteFirst = autoCompleteFirst;
    this.autoCompleteSecond = autoCompleteSecond;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.floatingButton = floatingButton;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.radioGroupFirst = radioGroupFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.relativeLayout = relativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.toolbarInclude = toolbarInclude;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }
}
