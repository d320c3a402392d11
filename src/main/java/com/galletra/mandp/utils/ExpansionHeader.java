package com.galletra.mandp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galletra.mandp.R;

/**
 * The clickable title of an expandable section. A click opens or closes the ExpansionLayout that
 * follows it in the same parent and turns the section's arrow (its own headerIndicator, else the
 * first image between it and that layout), unless setToggleOnClick(false) hands the click to the
 * screen.
 */
public class ExpansionHeader extends FrameLayout {
    private boolean toggleOnClick = true;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (toggleOnClick) {
                toggle();
            }
        });
    }

    public boolean isToggleOnClick() {
        return toggleOnClick;
    }

    public void setToggleOnClick(boolean toggleOnClick) {
        this.toggleOnClick = toggleOnClick;
    }

    /** Opens or closes the section's ExpansionLayout; does nothing when there is none. */
    public void toggle() {
        ExpansionLayout layout = findExpansionLayout();
        if (layout == null) {
            return;
        }
        layout.toggle(true);
        View indicator = findViewById(R.id.headerIndicator);
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; indicator == null && i < parent.indexOfChild(layout); i++) {
            if (parent.getChildAt(i) instanceof ImageView) {
                indicator = parent.getChildAt(i);
            }
        }
        if (indicator != null) {
            indicator.setRotation(layout.isExpanded() ? 180f : 0f);
        }
    }

    private ExpansionLayout findExpansionLayout() {
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ExpansionLayout) {
                return (ExpansionLayout) parent.getChildAt(i);
            }
        }
        return null;
    }
}
