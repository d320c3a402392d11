package extensions

import android.view.View

/** Runs action on each click of this view: `view bindClick { ... }`. */
infix fun View.bindClick(action: () -> Any?) = setOnClickListener { action() }
