/*
 * Image view target type limited to a View subtype T, adding no members.
 */
package app.ui.binding;

import android.view.View;

import target.ImageViewTarget2;

public interface ViewWrapper<T extends View> extends ImageViewTarget2<T> {}
