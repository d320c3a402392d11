/*
 * Callback that receives which kind of review-order item was clicked.
 */
package app.review;

import com.galletra.mandp.presentation.view.revieworder.ReviewOrderOnItemClicks;

public interface ReviewOrderItemClickListener {
    void onItemClick(ReviewOrderOnItemClicks viewType);
}
