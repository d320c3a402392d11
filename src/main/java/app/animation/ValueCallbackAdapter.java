package app.animation;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.value.LottieValueCallback;

public  final class ValueCallbackAdapter {
    public final Object frameInfo;
    public Object second;
    public Object result;

    // Stores both values in the frame info holder and hands back the stored result
    public final Object getValue(Object first, Object second) {
        // Throws ClassCastException unless frameInfo is a MutablePair. The one-argument constructor
        // always creates one.
        MutablePair info = (MutablePair) this.frameInfo;
        info.set(first, second);
        return this.result;
    }

    public ValueCallbackAdapter(Object frameInfo, Object second, Object result) {
        this.frameInfo = frameInfo;
        this.second = second;
        this.result = result;
    }

    public ValueCallbackAdapter(LottieValueCallback callback) {
        frameInfo = new MutablePair<>();
        result = null;
        // The callback itself becomes what getValue returns, and second stays null.
        this.result = callback;
    }
}
