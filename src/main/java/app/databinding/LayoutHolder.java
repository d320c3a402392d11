package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutHolder {
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutHolder(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
