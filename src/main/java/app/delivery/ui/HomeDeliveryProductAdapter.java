/*
 * Lists the products of one delivery row and decides for each product whether its checkbox and
 * gift-message field show. Separated products show both; in shared mode a message field appears
 * based on the product's checked state and its neighbour's, and hidden fields have their stored
 * text cleared on the model. Text and checkbox listeners write back into the same product objects
 * the parent row holds.
 */
package app.delivery.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.bag.CheckedChangeListener;

public final class HomeDeliveryProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {
       /**
        * Same list object the parent row model holds, so changes here are visible to
        * DeliveryOptionsAdapter.
        */
       public final ArrayList<HomeDeliveryProductModel> products;

       public HomeDeliveryProductAdapter(ArrayList<HomeDeliveryProductModel> products) {
          super();
          this.products = products;
       }

       public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new ProductViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_do_home_products, parent, false));
       }

       public void onBindViewHolder(ProductViewHolder holder, int position) {
          HomeDeliveryProductModel model = this.products.get(position);
        View itemView = holder.itemView;

        // Separated products keep and show their own message.
        if (model.isSeparateItems()) {
          itemView.<CheckBox>findViewById(R.id.iv_checkbox).setVisibility(View.VISIBLE);
          itemView.<EditText>findViewById(R.id.etGiftMessageChild).setVisibility(View.VISIBLE);
          itemView.<EditText>findViewById(R.id.etGiftMessageChild).setText(model.getTextValue());

        } else {
          itemView.<CheckBox>findViewById(R.id.iv_checkbox).setVisibility(View.GONE);
          itemView.<EditText>findViewById(R.id.etGiftMessageChild).setVisibility(View.GONE);
          // When the first clause fails on the last position, the product is unchecked, so
          // get(position+1) is never reached past the end. For [A checked, B checked, C
          // unchecked]: B shows its text, while A and C are hidden and cleared.
          if (position == products.size() - 1 && model.getCheckBoxChecked() || (model.getCheckBoxChecked() && !products.get(position+1).getCheckBoxChecked())) {
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setVisibility(View.VISIBLE);
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setText(model.getTextValue());
          } else if (model.getCheckBoxChecked() || position + 1 == products.size() || products.get(position+1).getCheckBoxChecked()) {
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setVisibility(View.GONE);
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setText("");
            model.setTextValue("");
          } else {
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setVisibility(View.VISIBLE);
            itemView.<EditText>findViewById(R.id.etGiftMessageChild).setText("");
            model.setTextValue("");

          }

        }
          // A single product never shows its checkbox.
          if (products.size()==1){
            itemView.<CheckBox>findViewById(R.id.iv_checkbox).setVisibility(View.GONE);

          }
        itemView.<EditText>findViewById(R.id.etGiftMessageChild).addTextChangedListener(new HomeDeliveryProductTextWatcher(model));
        itemView.<CheckBox>findViewById(R.id.iv_checkbox).setOnCheckedChangeListener(new CheckedChangeListener(model, 1));
        // Glide shows the placeholder until the image URL loads.
        Glide.with(holder.itemView.getContext()).load(model.getImageUrl()).placeholder(R.drawable.placeholder_image).into(itemView.<ImageView>findViewById(R.id.iv_product_image));
        itemView.<TextView>findViewById(R.id.tv_product_name).setText(model.getProductName());
        itemView.<TextView>findViewById(R.id.tv_size_color).setText(model.getSizeOrColor());
        // Label string followed by a space and the quantity.
        itemView.<TextView>findViewById(R.id.tv_quantity).setText( holder.itemView.getContext().getString(R.string.qty_semicolon)+" "+ model.getQuantity());

       }

       public int getItemCount() {
          return this.products.size();
       }
}
