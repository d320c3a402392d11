/*
 * Declares one no-argument callback, onSearchCompleted, that returns nothing.
 */
package app.search.suggestions;

public interface SearchCompletionListener {
    public void onSearchCompleted();
}
