/*
 * Checks the app's two bottom-sheet web views by building them straight on an AppCompatActivity:
 * the titled sheet that loads a map page, and the sheet whose WebView reports its scroll and has
 * its own close button. Each test creates a sheet, idles the main looper so work the sheet posted
 * has run, then reads its views, the WebView's Robolectric shadow and the sheet's
 * BottomSheetBehavior. Link and load handling are checked by calling the WebViewClient's callbacks
 * by hand, with the shadow recording each URL passed to loadUrl.
 */
package com.galletra.mandp.presentation.view.webView

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galletra.mandp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The bottom-sheet web views. Their callers (the PDP's Tamara widget, the store and order maps)
 * belong to other screens, so the sheets are built here the way those callers build them, on an
 * activity of the app's theme.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetWebViewTest {

    /**
     * The activity is only created, and the app theme is set on it so the sheets' dialogs inflate
     * their views against the app's style rather than the activity's default one.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().get().apply { setTheme(R.style.AppTheme) }

    @Test
    fun mapSheetShowsTheTitleAndLoadsThePageWithJavaScript() {
        // OpenStoreMapAction: a titled sheet, then loadUrl2 with the store's coordinates.
        val sheet = ToolbarBottomSheetWebView(activity, "Find address on Google map")
        val url = "http://maps.google.com/maps?q=25.2,55.3"
        sheet.loadUrl2(url)
        // Runs the main-thread work queued while the sheet loaded and showed, so the dialog state
        // and the behavior's state are settled before they are asserted.
        ShadowLooper.idleMainLooper()

        assertTrue(sheet.dialog.isShowing)
        assertEquals("Find address on Google map", sheet.findViewById<TextView>(R.id.tv_toolbar_title).text)
        val webView = sheet.findViewById<ObservableWebView>(R.id.custom_bottomsheet_webview)
        // The shadow records the last URL handed to loadUrl, so this proves loadUrl2 passed the
        // URL through unchanged.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        // The sheet's parent is the view carrying the BottomSheetBehavior; STATE_EXPANDED means
        // the sheet opened fully rather than at its peek height.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.parent as View).state)

        // A followed link stays in the sheet, and the progress bar goes when the page is done.
        val progress = sheet.findViewById<View>(R.id.pb_webview)
        assertEquals(View.VISIBLE, progress.visibility)
        val client = shadowOf(webView).webViewClient
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://maps.google.com/maps?q=1,2"))
        assertEquals("http://maps.google.com/maps?q=1,2", shadowOf(webView).lastLoadedUrl)
        // Called by hand as a finished load would call it, since no page is really loaded.
        client.onPageFinished(webView, url)
        assertEquals(View.GONE, progress.visibility)

        // This sheet's toolbar close icon dismisses the whole dialog.
        sheet.findViewById<View>(R.id.iv_toolbar_close).performClick()
        assertFalse(sheet.dialog.isShowing)
    }

    @Test
    fun tamaraSheetTracksScrollAndOpensLinksOutside() {
        val sheet = BottomSheetWebView(activity)
        sheet.dialog.show()
        // The double bang fails the test at once if the dialog holds no WebView with this id.
        val webView = sheet.dialog.findViewById<ObservableWebView>(R.id.custom_bottomsheet_webview)!!
        webView.scrollTo(0, 120)
        // ObservableWebView passes its scroll to the sheet: scrolling to y 120 reads back as the
        // sheet's scrollY of 120.
        assertEquals(120, sheet.scrollY)

        // The page's own links go to the browser, not into the sheet.
        @Suppress("DEPRECATION")
        val handled = app.webview.support.WebViewProgressClient(sheet)
            .shouldOverrideUrlLoading(webView as WebView, "https://cdn.tamara.co/terms")
        // The client answers true for a link to another page and starts an ACTION_VIEW intent on
        // the activity; nextStartedActivity takes that recorded intent.
        assertTrue(handled)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://cdn.tamara.co/terms", opened.dataString)

        // This sheet closes from iv_close, not the toolbar close icon the map sheet uses.
        sheet.dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(sheet.dialog.isShowing)
    }

    @Test
    fun draggingKeepsTheTamaraSheetOpenAndHidingItDismisses() {
        val sheet = BottomSheetWebView(activity)
        sheet.dialog.show()
        ShadowLooper.idleMainLooper()
        val bottomSheet = sheet.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Every state change is kept, so a passing STATE_DRAGGING shows up even though the sheet
        // ends expanded.
        val states = mutableListOf<Int>()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) { states += newState }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // A finger drags the sheet down: the sheet goes back to expanded instead of following it.
        val coordinator = bottomSheet.parent as View
        // The drag starts at the sheet's middle, 20 px below its top edge, so the down event lands
        // on the sheet.
        val x = bottomSheet.width / 2f
        var y = bottomSheet.top + 20f
        val time = SystemClock.uptimeMillis()
        coordinator.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves of 40 px each take the finger 400 px down, 10 ms apart; no ACTION_UP is sent.
        for (i in 1..10) {
            y += 40f
            coordinator.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        ShadowLooper.idleMainLooper()
        assertTrue(states.toString(), BottomSheetBehavior.STATE_DRAGGING in states)
        // Although a drag started, the behavior ends back at expanded and the dialog is still up.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertTrue(sheet.dialog.isShowing)

        // The behavior takes STATE_HIDDEN only when hideable, so hideable is switched on first.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        ShadowLooper.idleMainLooper()
        // A bottom-sheet dialog whose sheet reaches the hidden state dismisses itself.
        assertFalse(sheet.dialog.isShowing)
    }
}
