/*
 * Watches the activity's window layout through observer.tracker and keeps the first FoldingFeature
 * of each emission, dropping emissions that have none. Consecutive equal features are skipped, and
 * each new one is set on the callback's sliding pane layout with an animated relayout. collect
 * suspends for as long as the upstream keeps emitting, so the caller's coroutine bounds the
 * listening.
 */
package app.folding

import android.app.Activity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Coroutine logic: Listen to window layout changes, map to FoldingFeature, and apply updates.
 */
class FoldingStateCollector(
    private val observer: LayoutTrackerHolder,
    private val activity: Activity
) {
    suspend fun collect() {
        // windowLayoutInfo returns Flow<WindowLayoutInfo>
        val layoutFlow = observer.tracker.windowLayoutInfo(activity)
        
        // Extract FoldingFeature and skip repeated values
        FoldingFeatureFlow(layoutFlow).distinctUntilChanged().collect(FoldingStateEmitter(observer))
    }

    private class FoldingStateEmitter(
        private val observer: LayoutTrackerHolder
    ) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            // With no callback the feature is dropped, and since distinctUntilChanged has already
            // let it through, the same feature is not delivered again once a callback is set.
            val callback = observer.callback ?: return
            
            // The callback belongs to the sliding pane layout it updates
            val paneLayout = (callback as SlidingPanelLayoutListener).getSlidingPanelLayout()
            
            paneLayout.foldingFeature = value
            
            // A 300 ms bounds animation along the given curve.
            val transition = ChangeBounds().apply {
                duration = 300L
                interpolator = PathInterpolatorCompat.create(0.2f, 0f, 0f, 1f)
            }
            
            // The transition must begin before requestLayout so the bounds change from the next
            // layout pass is captured and animated rather than applied at once.
            TransitionManager.beginDelayedTransition(paneLayout, transition)
            paneLayout.requestLayout()
        }
    }

    // Helper operator to map WindowLayoutInfo -> FoldingFeature
    private class FoldingFeatureFlow(
        private val upstream: Flow<WindowLayoutInfo>
    ) : Flow<FoldingFeature> {
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            upstream.collect { info ->
                val feature = info.displayFeatures
                    .firstOrNull { it is FoldingFeature } as? FoldingFeature

                // A layout with no folding feature emits nothing, so the pane keeps the last
                // feature it was given.
                if (feature != null) {
                    collector.emit(feature)
                }
            }
        }
    }
}
