package dalrerex;

import android.widget.TextView;

import com.galletra.mandp.presentation.view.dalrerex.DalreRexMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab labels of the personal-shopping screen: position 0 shows the orders tab's view and position
 * 1 the history tab's view. The decompiled class also carried a Firebase remote-config connection
 * continuation and a result-handler pair merged into it from the libraries, which keep their own
 * copies, so only the tab role stands here.
 */
public final class CompositeCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final TextView textView = (TextView) this.first;
        final TextView textView2 = (TextView) this.second;
        final int defaultFlags = DalreRexMainFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter((Object)textView, "$ordersTab");
        Intrinsics.checkNotNullParameter((Object)textView2, "$historyTab");
        // Position 0 shows the orders tab and position 1 the history tab. Any other position keeps
        // the default view.
        if (n != 0) {
            if (n == 1) {
                tab.setCustomView(textView2);
            }
        }
        else {
            tab.setCustomView(textView);
        }
    }
}
