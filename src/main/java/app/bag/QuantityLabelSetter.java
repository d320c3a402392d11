/*
 * One-argument callback that writes the label of each PDPQuantityModel it receives into a shared
 * ObjectRef. Each call overwrites the earlier value, so any code holding the same reference later
 * reads the most recent label.
 */
package app.bag;

import com.galletra.mandp.domain.model.PDPQuantityModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class QuantityLabelSetter extends Lambda implements Function1 {
    public final ObjectRef<String> selectedQuantity;

    public QuantityLabelSetter(ObjectRef<String> objectRef) {
        super(1);
        this.selectedQuantity = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        PDPQuantityModel pDPQuantityModel = (PDPQuantityModel) obj;
        // A null argument throws before the holder changes, so the previous label survives.
        Intrinsics.checkNotNullParameter(pDPQuantityModel, "pdpQuantityModel");
        this.selectedQuantity.element = pDPQuantityModel.getLabel();
        return Unit.INSTANCE;
    }
}
