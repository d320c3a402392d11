/*
 * Declares final references to the views of a form layout: name, phone, email and note text inputs
 * with TextInputLayout wrappers, four auto-complete fields with their own wrappers, three radio
 * buttons and a RadioGroup, two check boxes, buttons, a RecyclerView and an included toolbar
 * binding. The single constructor assigns each field once from its arguments and declares one
 * observable local field to ViewDataBinding; the class does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckoutFormBinding extends ViewDataBinding {
  /**
   * All fields are public and final, so each reference is fixed once the constructor returns and
   * can only be read afterwards.
   */
  public final AppCompatButton continueButton;
  public final AppCompatButton saveButton;
  public final FloatingActionButton addAddressButton;
  public final AppCompatImageView locationIcon;
  public final AppCompatCheckBox firstCheckBox;
  public final AppCompatCheckBox secondCheckBox;
  public final TextView errorText;
  public final TextView titleText;
  public final TextView subtitleText;
  /**
   * The three radio buttons and the RadioGroup are stored as separate fields; nothing in this
   * class links them, so any grouping comes from the layout itself.
   */
  public final MaterialRadioButton homeRadio;
  public final MaterialRadioButton officeRadio;
  public final MaterialRadioButton otherRadio;
  public final RadioGroup addressTypeGroup;
  public final RelativeLayout layoutContainer;
  public final ConstraintLayout formRoot;
  public final RecyclerView addressList;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText lastNameInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText noteInput;
  /**
   * Eight TextInputLayout fields pair with inputs by name: four wrap TextInputEditText fields and
   * four wrap the AutoCompleteTextView fields below, while noteInput has no wrapper field.
   */
  public final TextInputLayout firstNameLayout;
  public final TextInputLayout lastNameLayout;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout areaLayout;
  public final TextInputLayout districtLayout;
  public final TextInputLayout buildingLayout;
  /**
   * An included layout's binding, kept as its own ToolbarBinding object rather than as loose
   * views.
   */
  public final ToolbarBinding toolbarBinding;
  /**
   * Auto-complete fields for city, area, district and building; their wrappers are the four
   * location TextInputLayout fields above.
   */
  public final AutoCompleteTextView cityInput;
  public final AutoCompleteTextView areaInput;
  public final AutoCompleteTextView districtInput;
  public final AutoCompleteTextView buildingInput;

  /**
   * Parameter order differs from field declaration order: it starts with the four auto-complete
   * fields and ends with the two check boxes and two text views, so callers must pass arguments in
   * exactly this order, or views of the same type land in the wrong fields without any compile
   * error.
   */
  public CheckoutFormBinding(Object component,
      View root,
                             AutoCompleteTextView cityInput,
                             AutoCompleteTextView areaInput,
                             AutoCompleteTextView districtInput,
                             AutoCompleteTextView buildingInput,
                             AppCompatButton saveButton,
                             AppCompatButton continueButton,
                             FloatingActionButton addAddressButton,
                             AppCompatImageView locationIcon,
                             MaterialRadioButton homeRadio,
                             MaterialRadioButton officeRadio,
                             MaterialRadioButton otherRadio,
                             RadioGroup addressTypeGroup,
                             RelativeLayout layoutContainer,
                             ConstraintLayout formRoot,
                             RecyclerView addressList,
                             TextInputEditText firstNameInput,
      TextInputEditText lastNameInput,
      TextInputEditText phoneInput,
      TextInputEditText emailInput,
      TextInputEditText noteInput,
      TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout,
      TextInputLayout phoneLayout,
      TextInputLayout emailLayout,
      TextInputLayout cityLayout,
      TextInputLayout areaLayout,
      TextInputLayout districtLayout,
      TextInputLayout buildingLayout,
      ToolbarBinding toolbarBinding,
      TextView errorText,
      AppCompatCheckBox firstCheckBox,
      AppCompatCheckBox secondCheckBox,
      TextView titleText,
      TextView subtitleText) {
    // The 1 tells ViewDataBinding to reserve one observable local field slot.
    super(component, root, 1);
    // Each argument goes to the field of the same name; none is checked for null, so a null
    // argument leaves that field null.
    this.cityInput = cityInput;
    this.areaInput = areaInput;
    this.districtInput = districtInput;
    this.buildingInput = buildingInput;
    this.saveButton = saveButton;
    this.continueButton = continueButton;
    this.addAddressButton = addAddressButton;
    this.locationIcon = locationIcon;
    this.homeRadio = homeRadio;
    this.officeRadio = officeRadio;
    this.otherRadio = otherRadio;
    this.addressTypeGroup = addressTypeGroup;
    this.layoutContainer = layoutContainer;
    this.formRoot = formRoot;
    this.addressList = addressList;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.noteInput = noteInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.cityLayout = cityLayout;
    this.areaLayout = areaLayout;
    this.districtLayout = districtLayout;
    this.buildingLayout = buildingLayout;
    this.toolbarBinding = toolbarBinding;
    this.errorText = errorText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
