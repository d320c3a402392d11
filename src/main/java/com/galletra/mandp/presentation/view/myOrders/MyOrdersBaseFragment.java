package com.galletra.mandp.presentation.view.myOrders;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

public class MyOrdersBaseFragment extends Fragment {
    public boolean isViewCreated;
    public View rootView;

    // Keeps the first view it is given and detaches the cached view from its old parent on later calls.
    public final View getPersistentView(View view) {
        View view2 = this.rootView;
        if (view2 == null) {
            this.rootView = view;
        } else {
            ViewGroup viewGroup = null;
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            // A View can have only one parent, and addView throws for a child that still has one,
            // so the cached view is detached before it is returned for reuse.
            if (viewGroup != null) {
                viewGroup.removeView(this.rootView);
            }
        }
        return this.rootView;
    }
}
