package app.bag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.ProductItem;

import app.basket.CategoryAdapter;
import app.basket.VariationSliderAdapter;
import app.search.suggestions.SearchResultsAdapter2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared adapter listener keyed by classId. 0 moves a bag item to the wishlist; 1 and 2 are
 * category and variation slider clicks; any other value is a search result click. The adapter must
 * match classId or the cast fails. (The decompiled class also carried the category list's click as
 * 3; the categories adapter keeps its own click, so that case does not stand here.)
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final /* synthetic */ int $position;
    public final /* synthetic */ int classId;
    public final /* synthetic */ RecyclerView.Adapter this$0;

    public ListItemClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.classId = i2;
        this.this$0 = adapter;
        this.$position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                BagAdapter this$0 = (BagAdapter) this.this$0;
                int i = this.$position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProductItem productItem = this$0.items.get(i);
                BasketItemActions basketItemActions = this$0.listener;
                // The wishlist add precedes the removal. The item is read again before it leaves
                // the list, so both calls get the same product.
                basketItemActions.moveToWishlist(productItem);
                basketItemActions.removeProduct(this$0.items.get(i), BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, true);
                this$0.items.remove(i);
                this$0.notifyDataSetChanged();
                return;
            case 1:
                CategoryAdapter this$02 = (CategoryAdapter) this.this$0;
                int i2 = this.$position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Function1 function12 = this$02.onItemClick;
                // CategoryAdapter's listener may be null, and then the click does nothing.
                if (function12 != null) {
                    function12.invoke(this$02.items.get(i2));
                    return;
                }
                return;
            case 2:
                VariationSliderAdapter this$03 = (VariationSliderAdapter) this.this$0;
                int i3 = this.$position;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((Function1) this$03.onItemClick).invoke(this$03.items.get(i3));
                return;
            default:
                SearchResultsAdapter2 this$05 = (SearchResultsAdapter2) this.this$0;
                int i5 = this.$position;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The product is passed as stored, with no type check here.
                Object obj = this$05.getProducts().get(i5);
                ((Function1) this$05.getItemClickListener()).invoke(obj);
                return;
        }
    }
}
