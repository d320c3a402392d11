/*
 * Declares the typed view references for the cart screen layout and a static inflate that builds
 * the binding from that layout. A subclass maps the views and passes them to the constructor,
 * which stores each one as given. The three included layouts come in as their own binding types,
 * and recommendations may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;
import com.galletra.mandp.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;


import com.galletra.mandp.presentation.view.amber.AmberWidget;

public abstract class AbstractCartBinding extends ViewDataBinding {

    @NonNull
    public final AmberWidget amberWidget;
    @NonNull
    public final AppCompatButton checkoutButton;
    @NonNull
    public final CartBaseBinding cartLayout;
    @NonNull
    public final NestedScrollView cartRootLayout;
    @NonNull
    public final EmptyCartBinding emptyCartLayout;
    @NonNull
    public final HeaderBaseBinding plpToolbar;
    @Nullable
    public final RecommendationsBinding recommendations;

    /**
     * Fetches the default component, then has ViewDataBinding inflate R.layout.fragment_bag under
     * root, attaching only when attachToRoot is true. The cast throws ClassCastException if that
     * layout does not produce a subclass of this type.
     */
    public static AbstractCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AbstractCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bag, root, attachToRoot, component);
    }

    public AbstractCartBinding(Object bindingComponent, View view, AmberWidget amberWidget, AppCompatButton checkoutButton, NestedScrollView cartRootLayout, HeaderBaseBinding plpToolbar, CartBaseBinding cartLayout, EmptyCartBinding emptyCartLayout, RecommendationsBinding recommendations) {
        // Reserves three observed local fields in ViewDataBinding for this binding.
        super(bindingComponent, view, 3);
        this.amberWidget = amberWidget;
        this.checkoutButton = checkoutButton;
        this.cartRootLayout = cartRootLayout;
        this.plpToolbar = plpToolbar;
        this.cartLayout = cartLayout;
        this.emptyCartLayout = emptyCartLayout;
        this.recommendations = recommendations;
    }
}
