/*
 * Base binding for the child-details form, exposing the title, done icon, the name, calendar and
 * gender inputs with their layouts, and the save button as final fields. A subclass finds the
 * views and passes them to the constructor; this class declares no variables and no observed
 * fields and leaves executeBindings() and the flag handling to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChildDetailsBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static initializer below.
     */
    public static final int DEFAULT_FLAGS;

    public final AutoCompleteTextView actCalender;

    public final TextInputEditText actChildname;

    public final AutoCompleteTextView actGender;

    public final AppCompatButton btnSaveChild;

    public final AppCompatImageView ivDone;

    public final TextInputLayout tilCalender;

    public final TextInputLayout tilChildname;

    public final TextInputLayout tilGender;

    public final AppCompatTextView tvTitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Views arrive in the order the subclass passes them, which differs from the declaration order
     * above, and are stored without checks.
     */
    public ChildDetailsBinding(Object _bindingComponent, View _root, AutoCompleteTextView actCalender, TextInputEditText actChildname, AutoCompleteTextView actGender, AppCompatButton btnSaveChild, AppCompatImageView ivDone, TextInputLayout tilCalender, TextInputLayout tilChildname, TextInputLayout tilGender, AppCompatTextView tvTitle) {
        // The 0 is the observed local field count given to ViewDataBinding. Subclass flags
        // therefore use bit 0, and ChildInfoBinding's invalidateAll() sets 1.
        super(_bindingComponent, _root, 0);
        this.actCalender = actCalender;
        this.actChildname = actChildname;
        this.actGender = actGender;
        this.btnSaveChild = btnSaveChild;
        this.ivDone = ivDone;
        this.tilCalender = tilCalender;
        this.tilChildname = tilChildname;
        this.tilGender = tilGender;
        this.tvTitle = tvTitle;
    }
}
