package app.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the recommendations shown under a filled bag (layout_recommendations): the section and
 * its product list. Stored as passed.
 */
public final class RecommendationsBinding {
    public final ConstraintLayout root;
    public final LinearLayout llRecommendations;
    public final RecyclerView rvRecommendations;

    public RecommendationsBinding(ConstraintLayout root, LinearLayout llRecommendations,
            RecyclerView rvRecommendations) {
        this.root = root;
        this.llRecommendations = llRecommendations;
        this.rvRecommendations = rvRecommendations;
    }
}
