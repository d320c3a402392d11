/*
 * Computes a view's pixel size from its layout params, its measured size and optional padding.
 * computeSize resolves width first, then height, through computeDimension. It returns null if
 * either side is not positive, which PreDrawListener treats as not ready yet and keeps waiting.
 */
package image.size;

import android.view.View;
import android.view.ViewGroup;

import coil.size.PixelSize;

/**
 * Computes the size from a [View].
 */
public interface ViewSizeProvider<T extends View> extends SizeResolver {

    boolean getSubtractPadding();

    T getView();

    /**
     * The class for computing the size of the view.
     */
    public static final class ViewSizeUtils {

        /**
         * Uses the layout param size minus padding if that is positive, otherwise the measured
         * size minus padding. If both fail, it returns the display width or height only when no
         * layout is requested and the param is WRAP_CONTENT (-2), and otherwise -1. Examples:
         * param 200 with padding 20 gives 180. MATCH_PARENT (-1) with a measured size of 0 gives
         * -1.
         */
        public static <T extends View> int computeDimension(ViewSizeProvider<T> viewSizeProvider, int paramSize, int viewSize, int padding, boolean layoutRequested, boolean isWidth) {
            int i4 = paramSize - padding;
            if (i4 > 0) {
                return i4;
            }
            int i5 = viewSize - padding;
            return i5 > 0 ? i5 : (layoutRequested || paramSize != -2) ? -1 : isWidth ? viewSizeProvider.getView().getContext().getResources().getDisplayMetrics().widthPixels : viewSizeProvider.getView().getContext().getResources().getDisplayMetrics().heightPixels;
        }

        public static <T extends View> PixelSize computeSize(ViewSizeProvider<T> viewSizeProvider, boolean layoutRequested) {
            ViewGroup.LayoutParams layoutParams = viewSizeProvider.getView().getLayoutParams();
            // Missing layout params count as -1. With subtractPadding false, the padding is 0.
            int width = computeDimension(viewSizeProvider, layoutParams != null ? layoutParams.width : -1, viewSizeProvider.getView().getWidth(), !viewSizeProvider.getSubtractPadding() ? 0 : viewSizeProvider.getView().getPaddingLeft() + viewSizeProvider.getView().getPaddingRight(), layoutRequested, true);
            // Height is not computed when the width is not usable.
            if (width <= 0) {
                return null;
            }
            ViewGroup.LayoutParams layoutParams2 = viewSizeProvider.getView().getLayoutParams();
            int height = computeDimension(viewSizeProvider, layoutParams2 != null ? layoutParams2.height : -1, viewSizeProvider.getView().getHeight(), !viewSizeProvider.getSubtractPadding() ? 0 : viewSizeProvider.getView().getPaddingTop() + viewSizeProvider.getView().getPaddingBottom(), layoutRequested, false);
            if (height <= 0) {
                return null;
            }
            return new PixelSize(width, height);
        }

    }
}
