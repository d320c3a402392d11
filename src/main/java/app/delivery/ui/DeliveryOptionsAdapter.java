/*
 * Binds each DeliveryOptionsModel in items to a gift-options row: it switches the row's products
 * between separate and shared gift-message modes, swaps in a fresh text watcher for the row
 * message, shows shipping info, and fills a nested list through a HomeDeliveryProductAdapter built
 * on the same product objects. Mode changes are written into the product models during binding, so
 * the nested adapter, created afterwards, reads the updated state.
 */
package app.delivery.ui;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel;
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource;

import java.util.ArrayList;
import java.util.List;

import app.deliveryoptions.ui.SelectionListener;
import app.util.ViewClickBinder;

/** @noinspection NullableProblems*/
public final class DeliveryOptionsAdapter extends RecyclerView.Adapter<DeliveryOptionsViewHolder> {

    /**
     * Backing rows; onBindViewHolder and getItemCount read it directly, so it must hold the rows
     * before binding happens.
     */
    public List<DeliveryOptionsModel> items = new ArrayList<>();

    public DeliveryOptionsAdapter(SelectionListener listener) {
    }

    @Override
    public DeliveryOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivey_gifts, parent, false);
        return new DeliveryOptionsViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryOptionsViewHolder holder, int position) {

        DeliveryOptionsModel item = items.get(position);

      View itemView= holder.itemView;
     // In separate mode, every product that is not yet in separate mode is put into it, unchecked,
     // and has its message cleared. Products already in the row's mode keep what was entered, so a
     // rebind (a notify or scrolling back) loses nothing.
     if(item.isSeparateItems()){
    // The button offers the opposite mode: wrap together while separated, separate while shared.
    itemView.<Button>findViewById(R.id.btn_separate_items).setText(itemView.<Button>findViewById(R.id.btn_separate_items).getContext().getString(R.string.wrap_items_together));
    // Each product shows its own message field in this mode, so the row-level one is hidden.
    itemView.<EditText>findViewById(R.id.etGiftMessage).setVisibility(View.GONE);
    if(!item.getHomeDeliveryProducts().isEmpty()) {
        for (HomeDeliveryProductModel homeDeliveryProductModel : item.getHomeDeliveryProducts()) {
            if (homeDeliveryProductModel.isSeparateItems()) continue;
            homeDeliveryProductModel.setSeparateItems( true);
            homeDeliveryProductModel.setCheckBoxChecked( false);
            homeDeliveryProductModel.setTextValue("");
        }
        }
     }else{
         // In shared mode, products still in separate mode leave it and lose their messages, but
         // their checkbox states are kept.
         itemView.<Button>findViewById(R.id.btn_separate_items).setText(itemView.<Button>findViewById(R.id.btn_separate_items).getContext().getString(R.string.separate_items));
      itemView.<EditText>findViewById(R.id.etGiftMessage).setVisibility(View.VISIBLE);
        if(!item.getHomeDeliveryProducts().isEmpty()){
            for (HomeDeliveryProductModel homeDeliveryProductModel : item.getHomeDeliveryProducts()) {
                if (!homeDeliveryProductModel.isSeparateItems()) continue;
                homeDeliveryProductModel.setSeparateItems( false);
                homeDeliveryProductModel.setTextValue("");
            }
        }
     }
    EditText etGiftMessage = itemView.findViewById(R.id.etGiftMessage);
    // The watcher from the previous bind is kept in a view tag under this field's id; removing it
    // stops a recycled field from writing into the model of the row it used to show.
    Object previousWatcher = etGiftMessage.getTag(R.id.etGiftMessage);
    if (previousWatcher instanceof TextWatcher) {
        etGiftMessage.removeTextChangedListener((TextWatcher) previousWatcher);
    }
    DeliveryOptionsTextWatcher giftMessageWatcher = new DeliveryOptionsTextWatcher(item);
    etGiftMessage.addTextChangedListener(giftMessageWatcher);
    etGiftMessage.setTag(R.id.etGiftMessage, giftMessageWatcher);


      ShippingResource storeImageResource = item.getStoreImageResource();
      if (storeImageResource != null) {
          itemView.<TextView>findViewById(R.id.tv_shipping_info).setText(storeImageResource.getShippingStoreInfo());
          itemView.<TextView>findViewById(R.id.tv_shipping_info).setCompoundDrawablesRelativeWithIntrinsicBounds(storeImageResource.getStoreImageResource(), 0, 0, 0);

      }

      // A new layout manager and adapter are set on every bind; the nested adapter gets the item's
      // own product list, so edits made in product rows land in these models.
      itemView.<RecyclerView>findViewById(R.id.rv_do_home_products).setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));

      itemView.<RecyclerView>findViewById(R.id.rv_do_home_products).setAdapter(new HomeDeliveryProductAdapter(item.getHomeDeliveryProducts()));

        // The mode button appears only with two or more products.
        if(item.getHomeDeliveryProducts().size()>1){
            itemView.<Button>findViewById(R.id.btn_separate_items).setVisibility(View.VISIBLE);
        }else {
            itemView.<Button>findViewById(R.id.btn_separate_items).setVisibility(View.GONE);
        }
      ViewClickBinder.bind(itemView.findViewById(R.id.btn_separate_items), new SeparateItemsClickListener(holder,itemView,item));
        // The last product decides: if it is checked or separated, the row message is hidden even
        // in shared mode. With three shared products and the last one checked, the field is
        // hidden. The product list must not be empty here, or get(-1) throws.
        if(item.getHomeDeliveryProducts().get(item.getHomeDeliveryProducts().size()-1).getCheckBoxChecked()||item.getHomeDeliveryProducts().get(item.getHomeDeliveryProducts().size()-1).isSeparateItems()){
            itemView.<EditText>findViewById(R.id.etGiftMessage).setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
