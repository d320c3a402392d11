package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galletra.mandp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the add-to-bag animation include: a ConstraintLayout root holding the Lottie
 * animation view. The same three fields are typed Object; the root fills both layout fields. The
 * decompiled class also carried a location RemoteCall and a class-stack entry merged into it from
 * the libraries, which keep their own copies, so only the binding role stands here.
 */
public final class LottieAnimationBinding {

    public final Object rootView;

    public Object animationView;

    public final Object permissionsLayout;

    public LottieAnimationBinding(ConstraintLayout rootView, LottieAnimationView animationView,
                                  ConstraintLayout permissionsLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.permissionsLayout = permissionsLayout;
    }

    /**
     * Throws NullPointerException naming the animation view's resource when that child is absent.
     * The root must be a ConstraintLayout and fills both layout fields.
     */
    public static LottieAnimationBinding bind(View rootView) {

        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout permissionsLayout = (ConstraintLayout) rootView;

        return new LottieAnimationBinding(permissionsLayout, animationView, permissionsLayout);
    }
}
