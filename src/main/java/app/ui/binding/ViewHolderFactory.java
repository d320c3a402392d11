/*
 * Single-method contract binding an image request result to a wrapped view.
 */
package app.ui.binding;

import kotlin.Unit;

public interface ViewHolderFactory {
    Unit bind(ViewWrapper viewWrapper, coil.request.ImageResult media);
}
