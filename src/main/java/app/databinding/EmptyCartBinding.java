/*
 * Holds the views of the empty cart layout for a data-binding subclass, which must pass every view
 * into the constructor already found. The constructor only stores the references, so each field is
 * fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout_empty_cart: the empty bag picture, title and text, the button back to
 * shopping and the recommendations shown under it.
 */
public abstract class EmptyCartBinding extends ViewDataBinding {
    public final AppCompatButton btnShopping;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final LinearLayout llRecommendationsEmpty;
    public final RecyclerView rvRecommendation;
    public final TextView title;
    public final TextView text;

    public EmptyCartBinding(Object _bindingComponent, View _root, AppCompatButton btnShopping,
            ConstraintLayout rootLayout, ImageView imageView, LinearLayout llRecommendationsEmpty,
            RecyclerView rvRecommendation, TextView title, TextView text) {
        // The 0 tells ViewDataBinding to reserve no slots for observable local fields, so no
        // observable data can trigger a rebind through this binding.
        super(_bindingComponent, _root, 0);
        this.btnShopping = btnShopping;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.llRecommendationsEmpty = llRecommendationsEmpty;
        this.rvRecommendation = rvRecommendation;
        this.title = title;
        this.text = text;
    }
}
