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

import lg.o_2;
import views.ViewClickBinder;
import xg.a_2;
import xg.l_2;
import yg.j;
import yg.k_2;

/**
 * Two row layouts, chosen by MenuItem view type. The list passed in is stored as is, so later
 * changes show only after a notify call.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<MenuItem> menuItems;
    public l_2<? super MenuItem, o_2> onMenuItemClick;

    public MenuAdapter(ArrayList list) {
        this.menuItems = list;
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * View type 0 maps to 0, and any other value maps to 1 and the secondary layout.
     * onBindViewHolder and onCreateViewHolder both depend on this mapping.
     */
    @Override
    public final int getItemViewType(int i) {
        return ((MenuItem) this.menuItems.get(i)).getViewType() == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        j.g(holder, "holder");
        MenuItem menuItem = menuItems.get(i);
        // The cast is valid only because onCreateViewHolder built the holder for the same view
        // type.
        if (getItemViewType(i) == 0) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            j.g(menuItem, "menuItem");
            ((TextView) menuItemViewHolder.itemView.findViewById(R.id.titile)).setText(menuItem.getTitle());
            // The separator is only shown here, never hidden.
            if (menuItem.isIncludeBorder()) {
                View findViewById = menuItemViewHolder.itemView.findViewById(R.id.separator);
                j.f(findViewById, "findViewById(...)");
                findViewById.setVisibility(0);
            }
        } else {
            MenuSecondaryViewHolder menuSecondaryViewHolder = (MenuSecondaryViewHolder) holder;
            j.g(menuItem, "menuItem");
            ((TextView) menuSecondaryViewHolder.itemView.findViewById(R.id.titile_layout_2)).setText(menuItem.getTitle());
        }
        View itemView = holder.itemView;
        j.f(itemView, "itemView");
        final class MenuItemClickAction extends k_2 implements a_2 {
            MenuItemClickAction() {
                super(0);
            }

            /**
             * onMenuItemClick is read at click time, so a listener set after binding still
             * receives clicks. While it is null, clicks do nothing.
             */
            @Override
            public final Object invoke() {
                l_2<? super MenuItem, o_2> function1 = MenuAdapter.this.onMenuItemClick;
                if (function1 != null) {
                    function1.invoke(menuItem);
                }
                return o_2.a;
            }
        }
        ViewClickBinder.bind(itemView, new MenuItemClickAction());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        j.g(parent, "parent");
        // Type 0 gets adapter_item_menu_1. Every other type gets adapter_item_menu_2.
        if (i == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_menu_1, parent, false);
            j.d(inflate);
            return new MenuItemViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_menu_2, parent, false);
        j.d(inflate2);
        return new MenuSecondaryViewHolder(inflate2);
    }

    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public MenuItemViewHolder(View view) {
            super(view);
        }
    }

    public static final class MenuSecondaryViewHolder extends RecyclerView.ViewHolder {
        public MenuSecondaryViewHolder(View view) {
            super(view);
        }
    }
}
