package com.galletra.mandp.presentation.view.pdp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bag.SwitchingClickListener
import app.pdp.ui.ZoomImageAdapter
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.utils.AppConstants

/**
 * Full-screen gallery of the product images: "data" holds the image URLs and POSITION_CHILD_DATA
 * the one to open at. Each image zooms on its own. The page shown last stays in currentPosition,
 * so the product page can move its gallery there when it resumes.
 */
class ZoomableImageViewActivity : BaseActivity() {

    companion object {
        /** -1 when there is no position for the product page to restore. */
        @JvmField var currentPosition: Int = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoomable_image)
        val urls = intent.getStringArrayListExtra("data") ?: ArrayList()
        val position = intent.getIntExtra(AppConstants.POSITION_CHILD_DATA, 0)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val images = findViewById<RecyclerView>(R.id.rvZoomImages)
        images.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(images)
        images.adapter = ZoomImageAdapter(urls)
        images.scrollToPosition(position)
        currentPosition = position
        images.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val shown = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (shown != RecyclerView.NO_POSITION) {
                        currentPosition = shown
                    }
                }
            }
        })
        findViewById<android.view.View>(R.id.ivClose).setOnClickListener(SwitchingClickListener(this, 3))
    }
}
