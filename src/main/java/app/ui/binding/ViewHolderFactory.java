package app.ui.binding;

import lg.o_2;

public interface ViewHolderFactory {
    /**
     * Binds the given media onto the wrapped view for display.
     */
    o_2 bind(ViewWrapper viewWrapper, android.support.v4.media.a_2 media);
}
