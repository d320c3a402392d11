/*
 * View binding for a return-method layout: inflate() is its only factory, and it checks that ten
 * child views exist before building the object. It does not extend ViewDataBinding and has no
 * rebind cycle. The returned binding's six fields point at the root, the continue button, a done
 * icon, two radio buttons and a text view, and inflate() throws when any required view is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galletra.mandp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBindings;

public final class ReturnMethodBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final MaterialRadioButton rbInstore;

  @NonNull
  public final MaterialRadioButton rbPickup;

  @NonNull
  public final TextView tvReturnsOption;

  /**
   * Stores the given views as they are; only inflate() checks for missing views, so a direct
   * caller must pass non-null views itself.
   */
  public ReturnMethodBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnContinue, @NonNull final AppCompatImageView ivDone,
      @NonNull final MaterialRadioButton rbInstore, @NonNull final MaterialRadioButton rbPickup,
      @NonNull final TextView tvReturnsOption) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivDone = ivDone;
    this.rbInstore = rbInstore;
    this.rbPickup = rbPickup;
    this.tvReturnsOption = tvReturnsOption;
  }

  @NonNull
  public static ReturnMethodBinding inflate(@NonNull final LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    final View rootView = inflater.inflate(R.layout.layout_return_method, null, false);
    int id;
    // Each step writes into id before looking up its view, so when a break leaves the block, id
    // names the first missing view; e.g. if the button and the icon exist but rb_instore does not,
    // the error names rb_instore.
    missingId: {
      id = R.id.btn_continue;
      final AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivDone_return;
      final AppCompatImageView ivDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivDone_return);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rb_instore;
      final MaterialRadioButton rbInstore = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_instore);
      if (rbInstore == null) {
        break missingId;
      }

      id = R.id.rb_pickup;
      final MaterialRadioButton rbPickup = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_pickup);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.rg_options;
      // The radio group, the how-to text, the title and the two plain views are required but not
      // kept in fields; their lookups only make inflate() fail when they are absent.
      final RadioGroup rgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_options);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tv_how_to_return;
      final TextView tvHowToReturn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_how_to_return);
      if (tvHowToReturn == null) {
        break missingId;
      }

      id = R.id.tv_returns_option;
      final TextView tvReturnsOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_returns_option);
      if (tvReturnsOption == null) {
        break missingId;
      }

      id = R.id.tvTitle_return;
      final AppCompatTextView tvTitleReturn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle_return);
      if (tvTitleReturn == null) {
        break missingId;
      }

      id = R.id.viewBottom_return;
      final View viewBottomReturn = ViewBindings.findChildViewById(rootView, R.id.viewBottom_return);
      if (viewBottomReturn == null) {
        break missingId;
      }

      id = R.id.viewTop;
      final View viewTop = ViewBindings.findChildViewById(rootView, R.id.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ReturnMethodBinding((ConstraintLayout) rootView, btnContinue, ivDone, rbInstore,
          rbPickup, tvReturnsOption);
    }
    // getResourceName() turns the numeric id into its resource name for the message; this local
    // and the block label can both be called missingId because Java keeps labels apart from
    // variables.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
