/*
 * RecyclerView adapter that shows menu entries in two layouts. Items with viewType 0 use the
 * primary row, which can show a separator, and all other view types share the secondary row.
 * getItemViewType reduces the model's viewType to 0 or 1, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder using the same test. Each row's click forwards its
 * MenuItem to onMenuItemClick when that is set.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.account.MenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.util.ViewClickBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so changes to it appear only after a notify call.
     */
    public final List<MenuItem> menuItems;
    /**
     * This field is read when a click happens, not when the row is bound, so a listener set after
     * binding still receives clicks.
     */
    public Function1<? super MenuItem, Unit> onMenuItemClick;

    public MenuAdapter(ArrayList list) {
        this.menuItems = list;
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Any viewType other than 0 becomes 1. Example: 0 gives 0, while 2 and -1 both give 1.
        return ((MenuItem) this.menuItems.get(i)).getViewType() == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MenuItem menuItem = menuItems.get(i);
        // The casts below depend on this call returning the same value that onCreateViewHolder
        // received for this holder.
        if (getItemViewType(i) == 0) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            ((TextView) menuItemViewHolder.itemView.findViewById(R.id.titile)).setText(menuItem.getTitle());
            if (menuItem.isIncludeBorder()) {
                View findViewById = menuItemViewHolder.itemView.findViewById(R.id.separator);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                findViewById.setVisibility(View.VISIBLE);
            }
        } else {
            MenuSecondaryViewHolder menuSecondaryViewHolder = (MenuSecondaryViewHolder) holder;
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            ((TextView) menuSecondaryViewHolder.itemView.findViewById(R.id.titile_layout_2)).setText(menuItem.getTitle());
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // This local class captures this position's menuItem and the enclosing adapter, so each
        // bind creates a new click action.
        final class MenuItemClickAction extends Lambda implements Function0 {
            MenuItemClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Function1<? super MenuItem, Unit> function1 = MenuAdapter.this.onMenuItemClick;
                if (function1 != null) {
                    function1.invoke(menuItem);
                }
                return Unit.INSTANCE;
            }
        }
        ViewClickBinder.bind(itemView, new MenuItemClickAction());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type other than 0 gets the secondary layout, which matches the two values
        // that getItemViewType returns.
        if (i == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_menu_1, parent, false);
            Intrinsics.checkNotNull(inflate);
            return new MenuItemViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_menu_2, parent, false);
        Intrinsics.checkNotNull(inflate2);
        return new MenuSecondaryViewHolder(inflate2);
    }

    /**
     * Holder with no cached views; each bind finds titile and separator by id.
     */
    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public MenuItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder with no cached views; each bind finds titile_layout_2 by id.
     */
    public static final class MenuSecondaryViewHolder extends RecyclerView.ViewHolder {
        public MenuSecondaryViewHolder(View view) {
            super(view);
        }
    }
}
