package app.databinding;

import android.app.PendingIntent;
import android.os.RemoteException;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galletra.mandp.R;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import db.ViewFinder;
import location.LocationApiClient;
import location.TaskCallback;

/**
 * One class with three roles picked by kind, and the same three fields hold different types in
 * each. Every cast below depends on which constructor built the instance.
 */
public final class LottieAnimationBinding implements RemoteCall {

    // 0: view binding, 1: class stack entry, 2: location update request call
    public int kind;

    public final Object rootView;

    public Object animationView;

    public final Object permissionsLayout;

    public LottieAnimationBinding(ConstraintLayout rootView, LottieAnimationView animationView,
                                  ConstraintLayout permissionsLayout) {
        kind = 0;
        this.rootView = rootView;
        this.animationView = animationView;
        this.permissionsLayout = permissionsLayout;
    }

    /**
     * Valid only for kind 2. The casts assume the (client, request, pendingIntent) constructor
     * filled the fields.
     */
    @Override
    public final void accept(Object api, Object task) throws RemoteException {
        LocationApiClient client = (LocationApiClient) this.rootView;
        zzba request = (zzba) this.permissionsLayout;
        PendingIntent pendingIntent = (PendingIntent) this.animationView;
        zzaz service = (zzaz) api;
        TaskCompletionSource task1 = (TaskCompletionSource) task;

        TaskCallback callback = new TaskCallback(task1);
        // The request gets the client's attribution tag before it is handed to the service.
        request.zzc(client.getContextAttributionTag());
        service.zzD(request, pendingIntent, callback);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1: {
                StringBuilder builder = new StringBuilder("[ClassStack (self-refs: ");
                ArrayList selfRefs = (ArrayList) this.animationView;
                // Neither kind 1 constructor sets animationView, so a null list prints as a count
                // of 0.
                builder.append(selfRefs == null ? "0" : String.valueOf(selfRefs.size()));
                builder.append(')');
                // Follows parent links through rootView until it reaches the entry with a null
                // parent. The innermost class prints first.
                for (LottieAnimationBinding entry = this; entry != null; entry = (LottieAnimationBinding) entry.rootView) {
                    builder.append(' ');
                    builder.append(((Class) entry.permissionsLayout).getName());
                }
                return builder.append(']').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A stack root has a null parent, which ends the walk in toString.
     */
    public LottieAnimationBinding(Class type) {
        this(null, type);
    }

    public LottieAnimationBinding(LocationApiClient client, zzba request, PendingIntent pendingIntent) {
        kind = 2;
        this.rootView = client;
        this.permissionsLayout = request;
        this.animationView = pendingIntent;
    }

    public LottieAnimationBinding(LottieAnimationBinding parent, Class type) {
        kind = 1;
        this.rootView = parent;
        this.permissionsLayout = type;
    }

    /**
     * Throws NullPointerException naming the animation view's resource when that child is absent.
     * The root must be a ConstraintLayout and fills both layout fields.
     */
    public static LottieAnimationBinding bind(View rootView) {

        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findView(rootView, id);
        if (animationView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout permissionsLayout = (ConstraintLayout) rootView;

        return new LottieAnimationBinding(permissionsLayout, animationView, permissionsLayout);
    }
}
