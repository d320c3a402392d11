/*
 * Bare RecyclerView holder for a product row; binding looks up its views on itemView.
 */
package app.delivery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
       public static final int $stable = 0;

       public ProductViewHolder( View itemView) {
          super(itemView);
       }

    }
