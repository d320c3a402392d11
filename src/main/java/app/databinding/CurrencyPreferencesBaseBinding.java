/*
 * Abstract base that keeps the preferences screen's views as final public fields for the concrete
 * binding to supply. The toolbar arrives as the binding of its included layout, not as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_preferences: the language and country choices, the country flag, the
 * currency shown for the country and the save button, under the included toolbar.
 */
public abstract class CurrencyPreferencesBaseBinding extends ViewDataBinding {
    /**
     * These are AutoCompleteTextView fields, so their drop-down entries come from whatever adapter
     * is set on each one.
     */
    public final AutoCompleteTextView actCountry;
    public final AutoCompleteTextView actLanguage;
    public final AppCompatButton btnSave;
    public final AppCompatImageView countryFlag;
    public final TextInputEditText currency;
    public final TextInputLayout countryLayout;
    public final ToolbarBinding toolbarBinding;

    public CurrencyPreferencesBaseBinding(Object _bindingComponent, View _root,
            AutoCompleteTextView actCountry, AutoCompleteTextView actLanguage, AppCompatButton btnSave,
            AppCompatImageView countryFlag, TextInputEditText currency, TextInputLayout countryLayout,
            ToolbarBinding toolbarBinding) {
        // The 1 is ViewDataBinding's local field count, which leaves room for one watched
        // observable field.
        super(_bindingComponent, _root, 1);
        this.actCountry = actCountry;
        this.actLanguage = actLanguage;
        this.btnSave = btnSave;
        this.countryFlag = countryFlag;
        this.currency = currency;
        this.countryLayout = countryLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
