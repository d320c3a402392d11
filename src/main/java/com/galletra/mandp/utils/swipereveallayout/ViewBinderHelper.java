package com.galletra.mandp.utils.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each row's open or closed state by its id, so a recycled SwipeRevealLayout shows the state
 * of the item now bound to it rather than that of the item it showed before.
 */
public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout layout, String id) {
        // The layout's state is saved under the id it showed before.
        for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
            if (e.getValue() == layout) {
                openStates.put(e.getKey(), layout.isOpened());
                layouts.remove(e.getKey());
                break;
            }
        }
        layouts.put(id, layout);
        if (Boolean.TRUE.equals(openStates.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }
}
