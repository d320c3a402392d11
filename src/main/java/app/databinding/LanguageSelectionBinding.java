/*
 * Binds the language and location selection screen: ten slots, the root ConstraintLayout in slot 0
 * and views found by ID in slots 1 to 9, with the typed views handed to ListItemBinding. There are
 * no variables, observed fields or child bindings, so dirtyFlags is the only state;
 * invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class LanguageSelectionBinding extends ListItemBinding {

    /**
     * IDs map to slots 1 to 9; the root is slot 0 and is not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_splash_background, 1);
        VIEW_IDS.put(R.id.iv_splash_logo, 2);
        VIEW_IDS.put(R.id.ll_info_panel, 3);
        VIEW_IDS.put(R.id.tv_lang_loc_change, 4);
        VIEW_IDS.put(R.id.toolbar_separator, 5);
        VIEW_IDS.put(R.id.iv_flag, 6);
        VIEW_IDS.put(R.id.tv_country_name, 7);
        VIEW_IDS.put(R.id.btn_change, 8);
        VIEW_IDS.put(R.id.btn_continue, 9);
    }

    public long dirtyFlags = -1L;

    public LanguageSelectionBinding(DataBindingComponent component, View root) {
        // null because no layouts are included; the 10 matches slots 0 to 9.
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 10, null, VIEW_IDS);
        TextView changeButton = (TextView) boundViews[8];
        AppCompatButton continueButton = (AppCompatButton) boundViews[9];
        ImageView flagImage = (ImageView) boundViews[6];
        ImageView backgroundImage = (ImageView) boundViews[1];
        ImageView logoImage = (ImageView) boundViews[2];
        LinearLayout infoPanel = (LinearLayout) boundViews[3];
        View toolbarSeparator = (View) boundViews[5];
        TextView countryNameText = (TextView) boundViews[7];
        TextView changePromptText = (TextView) boundViews[4];
        // The root is cast inline here and stored by the superclass, which is where this.root on
        // the next line reads it from.
        super(component, root, changeButton, continueButton, flagImage, backgroundImage, logoImage, (ConstraintLayout) boundViews[0], countryNameText, changePromptText);
        // Removes the binding tag mapBindings matched on the root; the view keeps no tag
        // afterwards.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after super() and the tag steps so the first rebind request sees a complete
        // binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing is bound to the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            // No child binding exists, so zero flags mean nothing is pending.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind(), so hasPendingBindings() returns true
            // until the pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }
}
