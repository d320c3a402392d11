package extensions

import android.view.View

/** Runs action with the clicked view on each click. */
fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Runs action on each click. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
