package app.util

import android.view.View
import androidx.fragment.app.Fragment
import com.galletra.mandp.presentation.view.MainActivity

/** Click wiring that Java and Kotlin callers share: the action runs on each click of the view. */
object ViewClickBinder {
    @JvmStatic
    fun bind(view: View, action: () -> Any?) = view.setOnClickListener { action() }

    /** Shows message in the warning snackbar of the fragment's MainActivity (nothing once detached). */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        val view = fragment.view ?: return
        (fragment.activity as? MainActivity)?.showWarningSnackbar(view, message, false)
    }
}
