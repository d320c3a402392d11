package extensions

import android.view.View

/** Runs action with the clicked view on each click. */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Runs action on each click. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** Runs action on each click (`view bindClick { ... }`); the action's result is ignored. */
infix fun View.bindClick(action: () -> Any?) = setOnClickListener { action() }

/** Runs action on a click, ignoring further clicks within a second of the last one it ran. */
fun View.setSafeOnClickListener(action: () -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 1000L) {
            lastClick = now
            action()
        }
    }
}
