package com.galletra.mandp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The body of an expandable section. It starts collapsed (gone) and is opened and closed by the
 * ExpansionHeader above it, or by expand, collapse and toggle.
 */
public class ExpansionLayout extends FrameLayout {
    private boolean expanded;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animated) {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse(boolean animated) {
        expanded = false;
        setVisibility(GONE);
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }
}
