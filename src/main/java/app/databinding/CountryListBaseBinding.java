/*
 * Holds the country list screen's button, list and optional filter toolbar helper as final fields,
 * which the concrete subclass's constructor fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ViewHelper;

public abstract class CountryListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatButton btnChangeCountry;

    @NonNull
    public final RecyclerView rvCountry;

    /**
     * The subclass passes null here when no toolbar_filters view was mapped.
     */
    @Nullable
    public final ViewHelper toolbarFilters;

    static {
        DEFAULT_VALUE = 0;
    }

    public CountryListBaseBinding(Object component, View anchor, AppCompatButton btnChangeCountry,
                                     RecyclerView rvCountry, ViewHelper toolbarFilters) {

        // The 0 means this binding tracks no observable fields.
        super(component, anchor,  0);

        this.btnChangeCountry = btnChangeCountry;
        this.rvCountry = rvCountry;
        this.toolbarFilters = toolbarFilters;
    }
}
