/*
 * Abstract binding for a payment form with four dropdowns, twelve text inputs and sixteen input
 * layouts. It also holds a radio group and radio button, a terms checkbox, a submit button, two
 * layouts, three text views and two nested bindings. The constructor copies its 43 view and
 * binding arguments into final fields with no checks, in the order given. A concrete subclass must
 * therefore pass views in exactly that positional order. The 2 given to ViewDataBinding reserves
 * two local field slots for observation.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This is the Binding class that implements the Layout file
 */
public abstract class PaymentFormBinding extends ViewDataBinding {
  /**
   * Four dropdowns named by position only; the first to fourth AutoCompleteTextView arguments fill
   * them in order.
   */
  public final AutoCompleteTextView firstDropdown;
  public final AutoCompleteTextView secondDropdown;
  public final AutoCompleteTextView thirdDropdown;
  public final AutoCompleteTextView fourthDropdown;
  public final AppCompatButton submitButton;
  public final AppCompatCheckBox termsCheckBox;
  /**
   * Nested binding of type CreateAccountBinding, stored under the creditCardSection name exactly
   * as passed, including null, since nothing checks it.
   */
  public final CreateAccountBinding creditCardSection;
  public final LinearLayout contentLayout;
  public final MaterialRadioButton radioButton;
  public final RadioGroup radioGroup;
  public final ConstraintLayout formLayout;
  /**
   * Twelve edit texts named only by position. Which form field each one holds is set solely by the
   * argument order in the constructor.
   */
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText fourthInput;
  public final TextInputEditText fifthInput;
  public final TextInputEditText sixthInput;
  public final TextInputEditText seventhInput;
  public final TextInputEditText eighthInput;
  public final TextInputEditText ninthInput;
  public final TextInputEditText tenthInput;
  public final TextInputEditText eleventhInput;
  public final TextInputEditText twelfthInput;
  /**
   * Sixteen input layouts. The first thirteen are positional, and the 14th, 15th and 16th
   * TextInputLayout arguments become countryLayout, monthLayout and yearLayout.
   */
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final TextInputLayout fifthInputLayout;
  public final TextInputLayout sixthInputLayout;
  public final TextInputLayout seventhInputLayout;
  public final TextInputLayout eighthInputLayout;
  public final TextInputLayout ninthInputLayout;
  public final TextInputLayout tenthInputLayout;
  public final TextInputLayout eleventhInputLayout;
  public final TextInputLayout twelfthInputLayout;
  public final TextInputLayout thirteenthInputLayout;
  public final TextInputLayout countryLayout;
  public final TextInputLayout monthLayout;
  public final TextInputLayout yearLayout;
  /**
   * Nested binding of type ToolbarBinding, which is a different type from the ToolbarBinding2 and
   * ToolbarBaseBinding2 used by the other screens.
   */
  public final ToolbarBinding summaryBinding;
  /**
   * Three plain TextViews for the title, subtitle and error text, filled from the last three
   * arguments.
   */
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView errorText;

  /**
   * Assigns each argument to its field in declaration order with no checks. Arguments of the same
   * type are told apart only by position; for example, textInputLayout14 becomes countryLayout and
   * textInputLayout16 becomes yearLayout.
   */
  public PaymentFormBinding(Object _bindingComponent, View _root, AutoCompleteTextView autoCompleteTextView1, AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3, AutoCompleteTextView autoCompleteTextView4, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, CreateAccountBinding createAccountBinding, LinearLayout linearLayout, MaterialRadioButton materialRadioButton, RadioGroup radioGroup, ConstraintLayout constraintLayout, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputEditText textInputEditText11, TextInputEditText textInputEditText12, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, TextInputLayout textInputLayout12, TextInputLayout textInputLayout13, TextInputLayout textInputLayout14, TextInputLayout textInputLayout15, TextInputLayout textInputLayout16, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3) {
    // Reserves two locally observed field slots in ViewDataBinding, one more than the
    // single-toolbar screens in this package use.
    super(_bindingComponent, _root, 2);
    this.firstDropdown = autoCompleteTextView1;
    this.secondDropdown = autoCompleteTextView2;
    this.thirdDropdown = autoCompleteTextView3;
    this.fourthDropdown = autoCompleteTextView4;
    this.submitButton = appCompatButton;
    this.termsCheckBox = appCompatCheckBox;
    this.creditCardSection = createAccountBinding;
    this.contentLayout = linearLayout;
    this.radioButton = materialRadioButton;
    this.radioGroup = radioGroup;
    this.formLayout = constraintLayout;
    this.firstInput = textInputEditText1;
    this.secondInput = textInputEditText2;
    this.thirdInput = textInputEditText3;
    this.fourthInput = textInputEditText4;
    this.fifthInput = textInputEditText5;
    this.sixthInput = textInputEditText6;
    this.seventhInput = textInputEditText7;
    this.eighthInput = textInputEditText8;
    this.ninthInput = textInputEditText9;
    this.tenthInput = textInputEditText10;
    this.eleventhInput = textInputEditText11;
    this.twelfthInput = textInputEditText12;
    this.firstInputLayout = textInputLayout1;
    this.secondInputLayout = textInputLayout2;
    this.thirdInputLayout = textInputLayout3;
    this.fourthInputLayout = textInputLayout4;
    this.fifthInputLayout = textInputLayout5;
    this.sixthInputLayout = textInputLayout6;
    this.seventhInputLayout = textInputLayout7;
    this.eighthInputLayout = textInputLayout8;
    this.ninthInputLayout = textInputLayout9;
    this.tenthInputLayout = textInputLayout10;
    this.eleventhInputLayout = textInputLayout11;
    this.twelfthInputLayout = textInputLayout12;
    this.thirteenthInputLayout = textInputLayout13;
    this.countryLayout = textInputLayout14;
    this.monthLayout = textInputLayout15;
    this.yearLayout = textInputLayout16;
    this.summaryBinding = toolbarBinding;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.errorText = textView3;
  }
}
