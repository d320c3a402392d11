package app.bag;

import com.galletra.mandp.domain.model.PDPQuantityModel;

public final class QuantityLabelSetter extends yg.Lambda implements xg.Function1 {
    public final yg.ObjectRef<String> selectedQuantity;

    public QuantityLabelSetter(yg.ObjectRef<String> objectRef) {
        super(1);
        this.selectedQuantity = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        PDPQuantityModel pDPQuantityModel = (PDPQuantityModel) obj;
        yg.Intrinsics.g(pDPQuantityModel, "pdpQuantityModel");
        this.selectedQuantity.element = pDPQuantityModel.getLabel();
        return lg.Unit.INSTANCE;
    }
}
