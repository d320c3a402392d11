package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

import progress.ProgressBinding;

/**
 * Binding for the order details screen. It has 24 slots, with the root CoordinatorLayout at slot
 * 0.
 */
public final class OrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedLayouts;
        // The toolbar_order include sits under the view at slot 1 and fills slot 11.
        includedLayouts.setIncludes(1, new String[] { "toolbar_order" }, new int[] { 11 }, new int[] { R.layout.toolbar_order });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 10 are section roots. Each is wrapped by its own bind helper, or passed on as
        // null when the view is absent.
        sparseIntArray.put(R.id.guest_login_options, 4);
        sViewsWithIds.put(R.id.layout_purchase, 5);
        sViewsWithIds.put(R.id.layout_shipping_details, 6);
        sViewsWithIds.put(R.id.layout_store_pickup, 7);
        sViewsWithIds.put(R.id.layout_delivery_details, 8);
        sViewsWithIds.put(R.id.layout_payment_method, 9);
        sViewsWithIds.put(R.id.layout_payment_details, 10);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.tv_order_no, 14);
        sViewsWithIds.put(R.id.tv_creation_date, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.rv_shipment_status, 17);
        sViewsWithIds.put(R.id.tv_static_orders, 18);
        sViewsWithIds.put(R.id.btn_track_order, 19);
        sViewsWithIds.put(R.id.viewUnderLineDescription, 20);
        sViewsWithIds.put(R.id.btn_order_invoice, 21);
        sViewsWithIds.put(R.id.btn_cancel_order, 22);
        sViewsWithIds.put(R.id.btn_return_order, 23);
    }

    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are ConstraintLayouts and slot 3 is a LinearLayout. Argument order must
        // match the base constructor's parameters, as the casts give no other check.
        super(bindingComponent, root, (AppCompatButton) bindings[22], (AppCompatButton) bindings[21], (AppCompatButton) bindings[23], (AppCompatButton) bindings[19], (ConstraintLayout) bindings[2], bindings[4] != null ? ProgressBinding.bind((View) bindings[4]) : null, createExpansionHeaderBinding(bindings[8]), bindings[10] != null ? ExpansionItemViews.bind((View) bindings[10]) : null, bindings[9] != null ? PaymentMethodBinding.bind((View) bindings[9]) : null, bindings[5] != null ? ExpansionItemViews.bindWithTextItems((View) bindings[5]) : null, bindings[6] != null ? AddressItemBinding.bind((View) bindings[6]) : null, createStorePickupBinding(bindings[7]), (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[17], (ToolbarBaseBinding2) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[16]);
        // -1 marks every bit dirty until invalidateAll() at the end sets 2.
        this.mDirtyFlags = -1L;
        // These views and the root get their tags cleared after mapBindings has used them to find
        // the views.
        this.layout.setTag(null);
        this.layout2.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.layout3.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding back to this one through its field m.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the delivery details section; null when the layout has no such section.
    private static RowViews2 createExpansionHeaderBinding(final Object base) {
        if (base == null) {
            return null;
        }
        View self = (View) base;
        int expandedId;
        // Required children are checked in a fixed order. The first missing one names the ID in
        // the exception, and later ones are not looked up.
        if ((ExpansionLayout) ViewBindings.findChildViewById(self, R.id.expansionLayout) != null) {
            if ((ExpansionHeader) ViewBindings.findChildViewById(self, R.id.header) != null) {
                if ((ImageView) ViewBindings.findChildViewById(self, R.id.headerIndicator) != null) {
                    // The section root must be a ConstraintLayout. Any other type throws
                    // ClassCastException here.
                    ConstraintLayout rootLayout = (ConstraintLayout) self;
                    TextView tvDeliverySchedule = (TextView) ViewBindings.findChildViewById(self, R.id.tv_delivery_schedule);
                    if (tvDeliverySchedule != null) {
                        TextView tvDeliveryTime = (TextView) ViewBindings.findChildViewById(self, R.id.tv_delivery_time);
                        if (tvDeliveryTime != null) {
                            if ((AppCompatTextView) ViewBindings.findChildViewById(self, R.id.tvDescription) != null) {
                                // viewUnderLineDescription must exist even though the result does
                                // not keep it.
                                if (ViewBindings.findChildViewById(self, R.id.viewUnderLineDescription) != null) {
                                    return new RowViews2(rootLayout, tvDeliverySchedule, tvDeliveryTime);
                                }
                                expandedId = R.id.viewUnderLineDescription;
                            } else {
                                expandedId = R.id.tvDescription;
                            }
                        } else {
                            expandedId = R.id.tv_delivery_time;
                        }
                    } else {
                        expandedId = R.id.tv_delivery_schedule;
                    }
                } else {
                    expandedId = R.id.headerIndicator;
                }
            } else {
                expandedId = R.id.header;
            }
        } else {
            expandedId = R.id.expansionLayout;
        }
        // A section that is present but incomplete throws instead of returning null, and the
        // message carries the missing view's resource name.
        String resourceName = self.getResources().getResourceName(expandedId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the store pickup section; null when the layout has no such section.
    private static StorePickupBinding createStorePickupBinding(final Object base) {
        if (base == null) {
            return null;
        }
        View self = (View) base;
        // btn_find_address is looked up first, so it is reported ahead of any other missing child.
        AppCompatButton btnFindAddress = (AppCompatButton) ViewBindings.findChildViewById(self, R.id.btn_find_address);
        int expandedId;
        if (btnFindAddress != null) {
            if ((ExpansionLayout) ViewBindings.findChildViewById(self, R.id.expansionLayout) != null) {
                if ((ExpansionHeader) ViewBindings.findChildViewById(self, R.id.header) != null) {
                    if ((ImageView) ViewBindings.findChildViewById(self, R.id.headerIndicator) != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) self;
                        AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(self, R.id.tvDescription);
                        if (tvDescription != null) {
                            View includeTvStorepickupAddress = ViewBindings.findChildViewById(self, R.id.tv_storepickup_address);
                            if (includeTvStorepickupAddress != null) {
                                // The included pickup item is bound as its own data binding with
                                // layout_item_store_pickup. This happens before the
                                // viewUnderLineDescription check, so that binding already exists
                                // when the method then throws.
                                WebViewBinding tvStorepickupAddress = (WebViewBinding) ViewDataBinding.bind(null, includeTvStorepickupAddress, R.layout.layout_item_store_pickup);
                                if (ViewBindings.findChildViewById(self, R.id.viewUnderLineDescription) != null) {
                                    return new StorePickupBinding(btnFindAddress, rootLayout, tvDescription, tvStorepickupAddress);
                                }
                                expandedId = R.id.viewUnderLineDescription;
                            } else {
                                expandedId = R.id.tv_storepickup_address;
                            }
                        } else {
                            expandedId = R.id.tvDescription;
                        }
                    } else {
                        expandedId = R.id.headerIndicator;
                    }
                } else {
                    expandedId = R.id.header;
                }
            } else {
                expandedId = R.id.expansionLayout;
            }
        } else {
            expandedId = R.id.btn_find_address;
        }
        String resourceName = self.getResources().getResourceName(expandedId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing here also hands the toolbar to executePendingBindings(), so included state is flushed with this
        // binding.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar changes count as pending changes of this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The dirty value 2 is set first, then the toolbar is invalidated, so hasPendingBindings() stays true
            // until both are flushed.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
