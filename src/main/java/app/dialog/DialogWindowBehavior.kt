/*
 * Controls how a dialog window is sized, focused and styled. When the dialog is shown, the window
 * is fitted to the screen minus fixed margins. When it is attached, keyboard focus goes to one
 * action button. Focus requests are posted to the button's queue, so they run later rather than
 * during attach. It also supplies a light or dark theme, the base layout and a rounded background.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.actions.EinsteinMapper
import app.views.isVisible
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.galletra.mandp.R

object DialogWindowBehavior : DialogListener {
    override fun onShow(context: Context, window: Window, view: DialogLayout) {
        // Resize mode lets the window shrink when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Without a window manager the window keeps its current size.
        val wm = window.windowManager ?: return
        val res = context.resources
        val screenRect = Point()
        wm.defaultDisplay.getSize(screenRect)
        val screenWidth = screenRect.x
        val screenHeight = screenRect.y
        // A margin is left at the top and bottom: a 1920 px screen with a 48 px margin gives 1824
        // px.
        view.setMaxHeight(
            screenHeight - (res.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2)
        )
        // Copying the current attributes keeps every other setting while only the width changes.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)
        val maxWidth =
            screenWidth - (res.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2)
        // A 1080 px screen with 32 px margins and a 560 px maximum gives min(560, 1016) = 560.
        params.width = minOf(res.getDimensionPixelSize(R.dimen.md_dialog_max_width), maxWidth)
        window.attributes = params
    }

    override fun onDismiss() {}

    // Focuses the negative button if it is visible, otherwise the positive one
    override fun onAttach(dialog: MaterialDialog) {
        // Each block returns once it posts a focus task, so at most one button gets focus, and
        // none does if neither button is visible.
        run {
            val negativeButton = EinsteinMapper.getActionButton(dialog, DialogAction.NEGATIVE)
            if (negativeButton.isVisible()) {
                negativeButton.post(FocusNegativeButtonTask(negativeButton))
                return
            }
        }
        run {
            val positiveButton = EinsteinMapper.getActionButton(dialog, DialogAction.POSITIVE)
            if (positiveButton.isVisible()) {
                positiveButton.post(FocusPositiveButtonTask(positiveButton))
                return
            }
        }
    }

    override fun onDetach(dialog: MaterialDialog) {}

    fun themeResource(isDark: Boolean): Int {
        return if (isDark) {
            R.style.MD_Dark
        } else {
            R.style.MD_Light
        }
    }

    @SuppressLint("InflateParams")
    fun inflateBaseLayout(
        @Suppress("UNUSED_PARAMETER") context: Context,
        @Suppress("UNUSED_PARAMETER") window: Window,
        inflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        // With a null parent and attach false, the inflated root is returned unattached; context,
        // window and dialog are not used.
        return inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    fun applyBackground(view: DialogLayout, colorValue: Int, corners: Float) {
        // The first four entries take the corner radius and the last four are zero.
        view.setCornerRadii(
            floatArrayOf(
                corners,
                corners,
                corners,
                corners,
                0f,
                0f,
                0f,
                0f
            )
        )
        // The drawable rounds all corners at one radius and is filled with the given color.
        val border = GradientDrawable()
        border.setCornerRadius(corners)
        border.setColor(colorValue)
        view.setBackground(border)
    }
}
