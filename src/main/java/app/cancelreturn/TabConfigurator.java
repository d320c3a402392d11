/*
 * Sets caller-built TextViews as custom tab views when a TabLayoutMediator sets up the tabs.
 * Position 0 gets firstTab and position 1 gets secondTab. kind selects between the two branches,
 * and both branches apply the same mapping.
 */
package app.cancelreturn;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final TextView firstTab;
    public final TextView secondTab;

    /**
     * The same two TextView objects are used for every call, so each one can be the custom view of
     * only its own position.
     */
    public TabConfigurator(TextView firstTab, TextView secondTab, int kind) {
        this.kind = kind;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
                // Returns and cancel tabs
                if (position != 0) {
                    if (position == 1) {
                        tab.setCustomView(this.secondTab);
                    }
                } else {
                    tab.setCustomView(this.firstTab);
                }
                return;
            default:
                // Orders and history tabs
                if (position != 0) {
                    if (position == 1) {
                        tab.setCustomView(this.secondTab);
                    }
                } else {
                    tab.setCustomView(this.firstTab);
                }
                return;
        }
    }
}
