/*
 * Finds and holds the views of the gift card screen using view binding. inflate creates the layout
 * and hands it to bind, which looks up each required view by id and stops with an error at the
 * first one that is absent. bind then builds the binding, wrapping the toolbar's two inner views
 * in ToolbarViews and the progress and loader includes in their own bindings. The result never
 * changes, and getRoot returns the ConstraintLayout the layout was inflated as, which is also
 * rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;

import progress.ProgressBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of fragment_gift_card (GiftCardFragment): the gift card's images, amount,
 * recipient, message and delivery date fields, the add-to-bag button, and the toolbar, progress
 * and add-to-bag animation includes. The root is also rootLayout.
 */
public final class GiftCardFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Same object as root; either name reaches the top-level layout.
     */
    public final ConstraintLayout rootLayout;
    public final ToolbarViews viewToolbar;
    public final ProgressBinding progressLayout;
    public final LottieAnimationBinding loaderLayout;
    public final NestedScrollView nsParent;
    public final AppCompatImageView ivBanner;
    public final RecyclerView vpImages;
    public final ScrollingPagerIndicator recyclerViewIndicator;
    public final AppCompatSpinner spAmount;
    public final AppCompatEditText etAmount;
    public final AppCompatEditText etRecipientName;
    public final AppCompatEditText etRecipientEmail;
    public final AppCompatEditText etMessage;
    public final RadioGroup rbDate;
    public final RadioButton rbSendNow;
    public final RadioButton rbSendLater;
    public final AppCompatTextView tvDate;
    public final AppCompatEditText etDeliveryDate;
    public final AppCompatButton btnAddToBag;

    /** The toolbar include: its title and the logo that leads home. */
    public static final class ToolbarViews {
        public final AppCompatTextView title;
        public final AppCompatImageView logoImage;

        public ToolbarViews(AppCompatTextView title, AppCompatImageView logoImage) {
            this.title = title;
            this.logoImage = logoImage;
        }
    }

    /**
     * The root comes first and is assigned to both root and rootLayout; every other argument goes
     * to the field of the same name.
     */
    public GiftCardFragmentBinding(ConstraintLayout root, ToolbarViews viewToolbar, ProgressBinding progressLayout,
            LottieAnimationBinding loaderLayout, NestedScrollView nsParent, AppCompatImageView ivBanner,
            RecyclerView vpImages, ScrollingPagerIndicator recyclerViewIndicator, AppCompatSpinner spAmount,
            AppCompatEditText etAmount, AppCompatEditText etRecipientName, AppCompatEditText etRecipientEmail,
            AppCompatEditText etMessage, RadioGroup rbDate, RadioButton rbSendNow, RadioButton rbSendLater,
            AppCompatTextView tvDate, AppCompatEditText etDeliveryDate, AppCompatButton btnAddToBag) {
        this.root = root;
        this.rootLayout = root;
        this.viewToolbar = viewToolbar;
        this.progressLayout = progressLayout;
        this.loaderLayout = loaderLayout;
        this.nsParent = nsParent;
        this.ivBanner = ivBanner;
        this.vpImages = vpImages;
        this.recyclerViewIndicator = recyclerViewIndicator;
        this.spAmount = spAmount;
        this.etAmount = etAmount;
        this.etRecipientName = etRecipientName;
        this.etRecipientEmail = etRecipientEmail;
        this.etMessage = etMessage;
        this.rbDate = rbDate;
        this.rbSendNow = rbSendNow;
        this.rbSendLater = rbSendLater;
        this.tvDate = tvDate;
        this.etDeliveryDate = etDeliveryDate;
        this.btnAddToBag = btnAddToBag;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GiftCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the new layout itself,
        // with parent, if given, only supplying layout params; the add is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static GiftCardFragmentBinding bind(View rootView) {
        // Order matters: the index of each id here is the index read from views below, so
        // inserting or moving an id shifts every later cast. viewToolbar at index 0 is looked up
        // only to prove the include is present; the views kept are its children at indices 1 and
        // 2.
        int[] ids = {R.id.viewToolbar, R.id.tvToolbarTitle, R.id.ivLogo, R.id.progressLayout, R.id.loaderLayout,
                R.id.nsParent, R.id.ivBanner, R.id.vpImages, R.id.recyclerViewIndicator, R.id.spAmount,
                R.id.etAmount, R.id.etRecipientName, R.id.etRecipientEmail, R.id.etMessage, R.id.rbDate,
                R.id.rbSendNow, R.id.rbSendLater, R.id.tvDate, R.id.etDeliveryDate, R.id.btnAddToBag};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the views below rootView and not rootView itself, so the
            // root's own id does not belong in the list.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Example: if etMessage, at index 13, is absent, the loop stops there and the
                // message gives that id's resource name; the ids after it are never looked up.
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The casts assume each id names a view of the listed type and that rootView is itself a
        // ConstraintLayout. A mismatch fails here with ClassCastException, not with the
        // missing-view message above.
        return new GiftCardFragmentBinding((ConstraintLayout) rootView,
                new ToolbarViews((AppCompatTextView) views[1], (AppCompatImageView) views[2]),
                ProgressBinding.bind(views[3]), LottieAnimationBinding.bind(views[4]),
                (NestedScrollView) views[5], (AppCompatImageView) views[6], (RecyclerView) views[7],
                (ScrollingPagerIndicator) views[8], (AppCompatSpinner) views[9], (AppCompatEditText) views[10],
                (AppCompatEditText) views[11], (AppCompatEditText) views[12], (AppCompatEditText) views[13],
                (RadioGroup) views[14], (RadioButton) views[15], (RadioButton) views[16],
                (AppCompatTextView) views[17], (AppCompatEditText) views[18], (AppCompatButton) views[19]);
    }
}
