package com.galletra.mandp

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.LocaleActivity

/**
 * Base of the app's activities (locale-aware through LocaleActivity). Screens reach it through
 * their activity to show the full-screen loader, which also blocks touches while it shows.
 */
abstract class BaseActivity : LocaleActivity() {
    private var loader: View? = null

    fun showProgress(show: Boolean) {
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        if (loader == null && show) {
            loader = FrameLayout(this).apply {
                isClickable = true
                addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            content.addView(loader, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        loader?.visibility = if (show) View.VISIBLE else View.GONE
        setFlagEnabled(!show)
    }

    fun setLoading(loading: Boolean) = showProgress(loading)

    fun showLoader(loading: Boolean) = showProgress(loading)

    fun showProgressBar(loading: Boolean) = showProgress(loading)

    fun onSignInProgress(loading: Boolean) = showProgress(loading)

    fun updateLoaderUI(loading: Boolean) = showProgress(loading)

    /** Hides (true) or shows again (false) the system navigation bar. */
    fun goneDecorViewNavigationBar(hide: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (hide) controller.hide(WindowInsetsCompat.Type.navigationBars())
        else controller.show(WindowInsetsCompat.Type.navigationBars())
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
