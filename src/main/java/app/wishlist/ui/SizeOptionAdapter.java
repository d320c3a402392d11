/*
 * Lists size options as buttons and shows which one is selected. Each bind first resets the button
 * to the unselected white look. It then applies, in order: a preselect when the first size is a
 * "no size" placeholder, the label, a greyed unavailable style for non-orderable sizes, and the
 * black selected style for sizes flagged selected. Later steps win, so a selected non-orderable
 * size ends up black with a plain label. Clicks go to an ItemClickListener built with this
 * adapter, the position and the holder.
 */
package app.wishlist.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.ItemClickListener;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class SizeOptionAdapter extends RecyclerView.Adapter {
    public final Function2<String, Integer, Unit> onSizeClick;
    public final List<SizeAttribute> sizes;
    /**
     * Stays -1 until a selected row is bound. After that it holds the position of the most
     * recently bound selected row, which need not be the only one.
     */
    public int selectedPosition;

    /**
     * Selection flags live in the SizeAttribute objects of the list passed here, which the adapter
     * stores and writes to directly.
     */
    public SizeOptionAdapter(List<SizeAttribute> list, Function2<String, Integer, Unit> function2) {
        this.sizes = list;
        this.onSizeClick = function2;
        selectedPosition = -1;
    }

    public final class SizeOptionViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public SizeOptionViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a Button with id btSize, or this cast fails.
            View viewById = itemView.findViewById(R.id.btSize);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.button = (Button) viewById;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plp_wishlist_size, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new SizeOptionViewHolder(viewInflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SizeOptionViewHolder viewHolder = (SizeOptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = viewHolder.itemView.getContext();
        // The reset comes first because holders are recycled; without it a row could keep the
        // black or unavailable look of an earlier item.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.button_white_gery_border);
        Button button = viewHolder.button;
        button.setBackground(drawable);
        button.setTextColor(ContextCompat.getColor(context, R.color.neutral_black));
        // Preselect when the first size is a "no size" placeholder
        boolean z = true;
        String str;
        String str2;
        String str3;
        // Binding only happens when getItemCount, the list size, is positive, so index 0 exists.
        // The placeholder test reads the first size, not the size at position.
        String size = sizes.get(0).getSize();
        if (size != null) {
            String strToLowerCase = size.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, "this as java.lang.String).toLowerCase(locale)");
            str = strToLowerCase;
        } else {
            str = null;
        }
        String strToLowerCase2 = "No size".toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "this as java.lang.String).toLowerCase(locale)");
        // The first size, lowercased in the default locale, is compared with "no size", then
        // "nosize", then the Arabic placeholder as written; any match keeps z true. "No Size"
        // matches the first, "NOSIZE" the second, and "S" none.
        if (!Intrinsics.areEqual(str, strToLowerCase2)) {
            String size2 = sizes.get(0).getSize();
            if (size2 != null) {
                String strToLowerCase3 = size2.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(strToLowerCase3, "this as java.lang.String).toLowerCase(locale)");
                str2 = strToLowerCase3;
            } else {
                str2 = null;
            }
            String strToLowerCase4 = "Nosize".toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(strToLowerCase4, "this as java.lang.String).toLowerCase(locale)");
            if (!Intrinsics.areEqual(str2, strToLowerCase4)) {
                String size3 = sizes.get(0).getSize();
                if (size3 != null) {
                    String strToLowerCase5 = size3.toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(strToLowerCase5, "this as java.lang.String).toLowerCase(locale)");
                    str3 = strToLowerCase5;
                } else {
                    str3 = null;
                }
                if (!Intrinsics.areEqual(str3, "لا يوجد مقاس")) {
                    z = false;
                }
            }
        }
        if (z) {
            // With a placeholder first, every row that binds is flagged selected in the model, and
            // the flag stays for later binds. selectedPosition ends at the last such row bound.
            sizes.get(position).setSelected(Boolean.TRUE);
            selectedPosition = viewHolder.getAbsoluteAdapterPosition();
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_black_background_drawable));
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        String size_with_country_of_origin = sizes.get(position).getSize_with_country_of_origin();
        // The label prefers size_with_country_of_origin and falls back to size.
        button.setText(size_with_country_of_origin != null ? size_with_country_of_origin : sizes.get(position).getSize());
        // Only an exact FALSE counts as unavailable, so a null orderable keeps the normal look.
        // The label is rebuilt in dark grey through the append extension.
        if (Intrinsics.areEqual(sizes.get(position).getOrderable(), Boolean.FALSE)) {
            button.setText("");
            String size_with_country_of_origin2 = sizes.get(position).getSize_with_country_of_origin();
            if (size_with_country_of_origin2 == null) {
                size_with_country_of_origin2 = sizes.get(position).getSize();
            }
            ExtensionsKt.append(button, size_with_country_of_origin2, R.color.dark_grey);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.size_variant_unavailable));
        }
        // A new listener is set on each bind so it carries the current position and holder.
        button.setOnClickListener(new ItemClickListener(this, position, viewHolder));
        // Checked last, so the selected look overrides both the reset and the unavailable style,
        // and the plain label replaces the grey one.
        if (Intrinsics.areEqual(sizes.get(position).getSelected(), Boolean.TRUE)) {
            button.setText("");
            String size_with_country_of_origin3 = sizes.get(position).getSize_with_country_of_origin();
            if (size_with_country_of_origin3 == null) {
                size_with_country_of_origin3 = sizes.get(position).getSize();
            }
            button.setText(size_with_country_of_origin3);
            selectedPosition = viewHolder.getAbsoluteAdapterPosition();
            button.setBackground(null);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_black_background_drawable));
            button.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }
}
