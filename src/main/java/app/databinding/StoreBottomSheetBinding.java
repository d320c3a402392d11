/*
 * Abstract data binding for a store bottom sheet. inflate() builds the layout through the data
 * binding library, and the subclass passes each view to the constructor, which stores it in a
 * public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public abstract class StoreBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final View rootView;

  public static StoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // asking for the default component makes sure the binding utility class is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null and nothing is attached; the cast holds only if the library maps this
    // layout to a subclass of this type.
    return (StoreBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_store, null, false, component);
  }

  /**
   * The ViewDataBinding root and the rootView field arrive as separate arguments, so they need not
   * be the same view.
   */
  public StoreBottomSheetBinding(final Object bindingComponent,
      @NonNull final View root,
      final androidx.appcompat.widget.AppCompatButton button,
      final androidx.appcompat.widget.AppCompatImageView imageView, final RecyclerView recyclerView,
      final androidx.appcompat.widget.AppCompatTextView textView, final TextView titleTextView,
      final View rootView) {
    // Passing zero local fields means no data field is observed.
    super(bindingComponent, root, 0);
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.rootView = rootView;
  }
}
