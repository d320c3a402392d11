package app.animation;

import app.animation.b_2;
import z2.v_2;

public  final class ValueCallbackAdapter {
    public final Object frameInfo;
    public Object second;
    public Object result;

    // Stores both values in the frame info holder and hands back the stored result
    public final Object getValue(Object first, Object second) {
        // Throws ClassCastException unless frameInfo is a b_2. The one-argument constructor always
        // creates one.
        b_2 info = (b_2) this.frameInfo;
        info.a = first;
        info.b = second;
        return this.result;
    }

    public ValueCallbackAdapter(Object frameInfo, Object second, Object result) {
        this.frameInfo = frameInfo;
        this.second = second;
        this.result = result;
    }

    public ValueCallbackAdapter(v_2 callback) {
        frameInfo = new b_2<>();
        result = null;
        // The callback itself becomes what getValue returns, and second stays null.
        this.result = callback;
    }
}
