package utils

import android.view.View

/** On each click the view gives a short press-down animation and the action runs. */
fun View.setOnClickListenerWithQuickTap(action: () -> Any?) = setOnClickListener { view ->
    view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50L)
        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(50L).start() }.start()
    action()
}
