/*
 * Binding for the size information layout. mapBindings fills sixteen slots: the root
 * ConstraintLayout at 0 and the fifteen id-mapped views at 1 to 15 from sViewsWithIds. Four of
 * them, ivDone, tvAgeValue, tvCategoryValue and tvHtmlText, are handed to AbstractSizeInfoBinding,
 * and the rest are only cast here. There are no expressions, so the dirty-flag methods just track
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

public final class SizeInfoBinding extends AbstractSizeInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number is its index in the bindings array. Slot numbers must stay unique
        // and below the count of 16 used in the public constructor.
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivDone, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
        sViewsWithIds.put(R.id.ll_category, 5);
        sViewsWithIds.put(R.id.tvCategory, 6);
        sViewsWithIds.put(R.id.tvCategoryValue, 7);
        sViewsWithIds.put(R.id.viewUnderLineCategory, 8);
        sViewsWithIds.put(R.id.ll_age, 9);
        sViewsWithIds.put(R.id.tvAge, 10);
        sViewsWithIds.put(R.id.tvAgeValue, 11);
        sViewsWithIds.put(R.id.viewUnderLineAge, 12);
        // Slot 13 must hold a WebView, as the cast in the private constructor requires.
        sViewsWithIds.put(R.id.tvHtmlText, 13);
        sViewsWithIds.put(R.id.tvCollectFromStoreBanner, 14);
        sViewsWithIds.put(R.id.tvSizeDesctiption, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true until invalidateAll() or executeBindings() overwrites the flags.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because hasPendingBindings tests for any nonzero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public SizeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private SizeInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order for AbstractSizeInfoBinding is image from slot 3, age value from slot
        // 11, category value from slot 7 and WebView from slot 13, which differs from the slot
        // order.
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (WebView) bindings[13]);
        // The remaining views are cast into locals only. A view of another type at those slots
        // throws ClassCastException.
        final LinearLayout llAge = (LinearLayout) bindings[9];
        final LinearLayout llCategory = (LinearLayout) bindings[5];
        final AppCompatTextView tvAge = (AppCompatTextView) bindings[10];
        final AppCompatTextView tvCategory = (AppCompatTextView) bindings[6];
        final AppCompatTextView tvCollectFromStoreBanner = (AppCompatTextView) bindings[14];
        final AppCompatTextView tvSizeDesctiption = (AppCompatTextView) bindings[15];
        final AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        final AppCompatTextView tvValue = (AppCompatTextView) bindings[4];
        final View viewTop = (View) bindings[1];
        final View viewUnderLineAge = (View) bindings[12];
        final View viewUnderLineCategory = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding finds it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
