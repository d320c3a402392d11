package app.plp.handlers;

/**
 * Callback for filter selection changes.
 */
public interface OnFilterChangedListener {
    /**
     * Takes no arguments, so implementers are not told which filter changed.
     */
    void onFilterChanged();
}
