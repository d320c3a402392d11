package app.util

import android.view.View

/** Click wiring that Java and Kotlin callers share: the action runs on each click of the view. */
object ViewClickBinder {
    @JvmStatic
    fun bind(view: View, action: () -> Any?) = view.setOnClickListener { action() }
}
