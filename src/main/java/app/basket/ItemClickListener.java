/*
 * Handles clicks for three adapters and picks the action by mode. Mode 0 toggles a product's
 * favourite flag in the product list, mode 1 moves the single selection in the size option list,
 * and any other mode flips a colour filter value. The target and owner fields are typed as Object
 * and cast for each mode, so a listener whose mode does not match its target and owner types
 * throws a ClassCastException on click.
 */
package app.basket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppPreferences;
import app.filter.ui.ColorFilterAdapter;
import app.wishlist.ui.SizeOptionAdapter;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.domain.model.home.Value;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Click listener shared by several adapters; the mode selects the action.
 * */
public final class ItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                DataX model = (DataX)this.target;
                ProductAdapter productAdapter = (ProductAdapter)this.owner;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                // Products without an id are ignored. For a product with an id, the favourite
                // callback always runs, but the local flag is flipped and the row redrawn only for
                // registered users. A null flag counts as false, so it becomes true.
                if (model.getId() != null) {

                  ((Function1)productAdapter.onFavoriteClick).invoke(model);
                  Boolean favorite;

                    if

                    (AppPreferences.isRegisteredUser()) {
                      favorite = model.isFavorite();
                      model.setFavorite(favorite != null ? !favorite : true);
                      productAdapter.notifyItemChanged(this.position);
                    }

                }

                break;

            case 1:
                SizeOptionAdapter sizeAdapter = (SizeOptionAdapter)this.target;
                SizeOptionAdapter.SizeOptionViewHolder sizeHolder = (SizeOptionAdapter.SizeOptionViewHolder)this.owner;
                Intrinsics.checkNotNullParameter(sizeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sizeHolder, "$holder");

                int selected = sizeAdapter.selectedPosition;
                Function2 onSizeClick = sizeAdapter.onSizeClick;
                final List sizes = sizeAdapter.sizes;

                // Tapping the size that is already selected only reports it again and leaves the
                // selection state unchanged.
                if (selected == this.position) {
                    String productId = ((SizeAttribute)sizes.get(this.position)).getProduct_id();

                    if (productId != null) {
                        onSizeClick.invoke(productId, this.position);
                    }
                } else {
                    final String productId = ((SizeAttribute)sizes.get(this.position))
                            .getProduct_id();

                    if (productId != null) {
                        onSizeClick.invoke(productId, this.position);
                    }

                    // Selection moves from the old index to the holder's current adapter position.
                    // For example, old 2 and new 4 clears size 2, marks size 4 and redraws both
                    // rows. An old value of -1 means nothing was selected, so only the new row is
                    // redrawn.
                    selected = sizeAdapter.selectedPosition;
                    sizeAdapter.selectedPosition = sizeHolder.getAbsoluteAdapterPosition();
                    ((SizeAttribute)sizes.get(this.position))
                            .setSelected(true);

                    if (selected != -1) {
                        ((SizeAttribute)sizes.get(selected))
                                .setSelected(false);
                        sizeAdapter.notifyItemChanged(selected);
                    }

                    sizeAdapter.notifyItemChanged(sizeAdapter.selectedPosition);
                }

                break;

            default:

                Value value = (Value)this.target;
                ColorFilterAdapter colorAdapter = (ColorFilterAdapter)this.owner;
                Intrinsics.checkNotNullParameter(value, "$item");
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                value.set_selected(!value.is_selected());
                colorAdapter.notifyItemChanged(this.position);
        }

    }

    public ItemClickListener(Object target, RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Constructor for the size list that fixes mode 1 and stores the holder as owner, so its live
     * adapter position can be read at click time.
     */
    public ItemClickListener(SizeOptionAdapter adapter, int

            position, SizeOptionAdapter.SizeOptionViewHolder holder) {
        this.mode = 1;
        this.target = adapter;
        this.position = position;
        this.owner = holder;
    }

    public final int mode;

    public final Object target;

    public final int position;

    public final Object owner;
}
