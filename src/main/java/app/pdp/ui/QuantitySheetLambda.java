/*
 * Opens the quantity picker bottom sheet on the product page. It reads the quantity limits of the
 * first Data entry in productResponse and builds one PDPQuantityModel per whole number from the
 * minimum to the maximum. It marks the option whose label equals the fragment's current quantity
 * and shows the list through QuantityAdapter. The done button's DismissSheetLambda2 and the
 * dialog's SelectionDismissListener are given the same BooleanRef, so a value one writes is seen
 * by the other. When productResponse, its data or the quantity model is missing, no sheet is
 * shown.
 */
package app.pdp.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SortBottomSheetBinding;
import app.util.ViewClickBinder;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.PDPQuantityModel;
import com.galletra.mandp.domain.model.pdp.CQuantityModel;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class QuantitySheetLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public QuantitySheetLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final PDPFragment fragment = this.fragment;

        PDPResponseData pDPResponseData = fragment.productResponse;
        if (pDPResponseData != null) {
            List<Data> data = pDPResponseData.getData();
            if (data != null && !data.isEmpty()) {
                CQuantityModel c_quantityModel = data.get(0).getC_quantityModel();
                if (c_quantityModel != null) {
                    Context context = fragment.requireContext();
                    // The sheet reuses the sort sheet layout: sortClose holds the title text and
                    // sortTitle serves as the done button.
                    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
                    SortBottomSheetBinding fragmentBottomBinding = SortBottomSheetBinding.inflate(LayoutInflater.from(fragment.requireContext()));

                    Intrinsics.checkNotNullExpressionValue(fragmentBottomBinding, "inflate(...)");
                    dialog.setContentView(fragmentBottomBinding.getRoot());

                    String titleText = fragment.getString(R.string.quantity);
                    fragmentBottomBinding.sortClose.setText(titleText);

                    // The shared flag starts false.
                    final BooleanRef selectionRef = new BooleanRef();
                    AppCompatTextView appCompatTextView = fragmentBottomBinding.sortTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDone");
                    ViewClickBinder.bind(appCompatTextView, new DismissSheetLambda2(selectionRef, dialog));

                    SelectionDismissListener selectionDismissListener = new SelectionDismissListener(fragmentBottomBinding, selectionRef, fragment, 0);
                    dialog.setOnDismissListener(selectionDismissListener);

                    // Orientation 1 is vertical, not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.requireContext(), 1, false);
                    RecyclerView recyclerView = fragmentBottomBinding.sortOptions;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    ArrayList arrayList = new ArrayList();
                    // If either limit is null the list stays empty and the sheet still opens with
                    // no options.
                    Number minOrderQuantity = c_quantityModel.getMinOrderQuantity();
                    if (minOrderQuantity != null) {
                        // intValue drops any fraction, so a limit of 2.5 becomes 2.
                        int value = minOrderQuantity.intValue();
                        Number maxOrderQuantity = c_quantityModel.getMaxOrderQuantity();
                        if (maxOrderQuantity != null) {
                            int maxValue = maxOrderQuantity.intValue();
                            // Example: minimum 1 and maximum 3 give labels "1", "2" and "3"; a
                            // minimum above the maximum gives no options.
                            for (; value <= maxValue; value++) {
                                arrayList.add(new PDPQuantityModel(String.valueOf(value), Boolean.FALSE));
                                // Breaking at the maximum before value++ keeps the loop from
                                // wrapping past Integer.MAX_VALUE when that is the maximum.
                                if (value == maxValue) {
                                    break;
                                }
                            }
                        }
                    }

                    // Labels are distinct numbers, so at most one option is marked;
                    // QuantityAdapter records its position when that row is bound.
                    if (fragment.quantity != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            PDPQuantityModel pDPQuantityModel = (PDPQuantityModel) it.next();
                            if (Intrinsics.areEqual(pDPQuantityModel.getLabel(), fragment.quantity)) {
                                pDPQuantityModel.setSelected(Boolean.TRUE);
                            }
                        }
                    }

                    recyclerView.setAdapter(new QuantityAdapter(arrayList));
                    dialog.show();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
