/*
 * Holds the input, icon and label views of one edit field as a plain holder with no data binding
 * state, each view fixed at construction.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class EditFieldBinding {
  public final AppCompatEditText inputField;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  public EditFieldBinding(AppCompatEditText inputField,
      AppCompatImageView iconImage, AppCompatTextView labelText) {
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
