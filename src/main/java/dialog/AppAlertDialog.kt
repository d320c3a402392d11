/*
 * Builds the alert's view once at construction but sets it as the dialog's content only when the
 * dialog is first created. Setters and the static builders can therefore fill in text and buttons
 * before show. Each button starts as a plain dismiss; positiveButton and negativeButton replace
 * that listener with one that runs the caller's listener first. show copies cancelable into both
 * the back-key and outside-touch settings each time it runs.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.galletra.mandp.R

/**
 * The app's alert: title, message, a positive and a negative button and a close icon. Buttons
 * dismiss the dialog after their listener ran. cancelable applies when the dialog is shown.
 */
open class AppAlertDialog(context: Context) : AppCompatDialog(context) {
    @JvmField
    var cancelable = true
    /**
     * Inflated with no parent, and declared before the lookups below because they read it during
     * construction.
     */
    protected val content: View = LayoutInflater.from(context).inflate(R.layout.dialog_app_alert, null, false)
    private val titleView: TextView = content.findViewById(R.id.tv_dialog_title)
    private val messageView: TextView = content.findViewById(R.id.tv_dialog_message)
    private val positive: Button = content.findViewById(R.id.btn_dialog_positive)
    private val negative: Button = content.findViewById(R.id.btn_dialog_negative)
    private val close: ImageView = content.findViewById(R.id.iv_dialog_close)

    /**
     * Defaults that make every control close the dialog even when no listener is set.
     */
    init {
        positive.setOnClickListener { dismiss() }
        negative.setOnClickListener { dismiss() }
        close.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the first show, so whatever was set on the content before then is what appears.
        setContentView(content)
    }

    override fun show() {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        super.show()
    }

    /**
     * Overrides the resource-id form so the text goes into the layout's own title view rather than
     * the window title.
     */
    override fun setTitle(titleId: Int) {
        titleView.setText(titleId)
    }

    fun setMessage(messageId: Int) {
        messageView.setText(messageId)
    }

    fun hideNegativeButton() {
        negative.visibility = View.GONE
    }

    fun hideCloseButton() {
        close.visibility = View.GONE
    }

    /** Empties title and message. */
    fun clear() {
        titleView.text = ""
        messageView.text = ""
    }

    companion object {
        /**
         * Each static helper applies one setting and returns the same dialog, so the calls can be
         * nested.
         */
        @JvmStatic
        fun title(dialog: AppAlertDialog, titleId: Int): AppAlertDialog = dialog.apply { setTitle(titleId) }

        @JvmStatic
        fun message(dialog: AppAlertDialog, messageId: Int): AppAlertDialog = dialog.apply { setMessage(messageId) }

        @JvmStatic
        fun positiveButton(dialog: AppAlertDialog, textId: Int, listener: View.OnClickListener?): AppAlertDialog =
            dialog.apply { button(positive, textId, listener) }

        @JvmStatic
        fun negativeButton(dialog: AppAlertDialog, textId: Int, listener: View.OnClickListener?): AppAlertDialog =
            dialog.apply { button(negative, textId, listener) }
    }

    /**
     * Replaces the dismiss-only listener set in init; with a null listener the button still
     * dismisses.
     */
    private fun button(button: Button, textId: Int, listener: View.OnClickListener?) {
        button.setText(textId)
        button.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
    }
}
