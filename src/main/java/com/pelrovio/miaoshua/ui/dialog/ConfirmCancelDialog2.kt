/*
 * Builds a confirm/cancel prompt from fields filled in by chained setters, which convertView
 * copies into the dialog_confirm_cancel2 views each time it binds a holder. A title and a content
 * that are both non-empty get separate views; if either is missing, their concatenation is shown
 * in the title view at 18sp and the content view is hidden. The confirm button invokes its
 * listener and closes the dialog only while the dismiss flag is true, whereas the cancel button
 * always closes it after its listener. Both dismiss() and onDetach null out the listeners, so a
 * reshown instance needs them set again.
 */
package com.pelrovio.miaoshua.ui.dialog

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelrovio.miaoshua.R
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.pelrovio.miaoshua.widgets.dialog.base.ViewHolder
import java.lang.ref.WeakReference

/**
 * Two-button dialog like ConfirmCancelDialog, but with its own layout and larger single-view
 * text.
 */
class ConfirmCancelDialog2 : BaseNiceDialog() {
    private var title: String? = null
    private var content: CharSequence? = null
    private var confirm: String? = null
    private var cancel: String? = null
    private var gravity: Int = Gravity.CENTER
    /**
     * Changed only by setContent(String, Boolean); the CharSequence overload keeps the previous
     * value.
     */
    private var isHtml = false
    private var titleScrollbale: Boolean = false
    /**
     * Read only by the confirm click; cancel closes the dialog whatever this holds.
     */
    private var dismiss = true
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var confirmTimer = 0L

    override fun intLayoutId(): Int {
        return R.layout.dialog_confirm_cancel2
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        title?.let { holder.setText(R.id.tv_title, it) }
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvConfirm = holder.getView<TextView>(R.id.tv_confirm)
        // Example: title "Exit" and content "" take this branch, showing "Exit" in tv_title with
        // tv_content gone.
        if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "${title ?: ""}${content ?: ""}"
            // The textSize setter takes scaled pixels, and this size is applied only in the
            // single-view branch.
            tvTitle.textSize = 18f
        } else {
            tvContent.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title ?: ""
            if (!isHtml) {
                tvContent.text = content ?: ""
            } else {
                // Only the two-view branch parses HTML; concatenated text above is shown unparsed.
                tvContent.text = Html.fromHtml(content.toString())
            }
        }
        // Content gravity is set in both branches but is visible only when tv_content is shown.
        tvContent.gravity = gravity
        if (titleScrollbale) {
            holder.getView<TextView>(R.id.tv_title)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Every bind restores full opacity and the enabled state on the confirm button.
        tvConfirm.alpha = 1f
        tvConfirm.isEnabled = true
        confirm?.let { holder.setText(R.id.tv_confirm, it) }
        cancel?.let { holder.setText(R.id.tv_cancel, it) }
        // The listener runs before any dismissal, while the dialog is still attached.
        holder.setOnClickListener(R.id.tv_confirm) {
            confirmListener?.invoke()
            if (dismiss) {
                dismiss()
            }
        }
        holder.setOnClickListener(R.id.tv_cancel) {
            cancelListener?.invoke()
            // Cancel always dismisses, regardless of setClickDismiss.
            dismiss()
        }
    }


    /**
     * Nulling the listeners first means clicks arriving after this point invoke nothing; closing
     * uses dismissAllowingStateLoss.
     */
    override fun dismiss() {
        confirmListener = null
        cancelListener = null
        super.dismissAllowingStateLoss()
    }

    fun setClickDismiss(dismiss: Boolean): ConfirmCancelDialog2 {
        this.dismiss = dismiss
        return this
    }

    fun setGravity(gravity: Int): ConfirmCancelDialog2 {
        this.gravity = gravity
        return this
    }

    fun setConfirm(confirm: String): ConfirmCancelDialog2 {
        this.confirm = confirm
        return this
    }


    fun setCancel(cancel: String): ConfirmCancelDialog2 {
        this.cancel = cancel
        return this
    }


    fun setContent(content: CharSequence): ConfirmCancelDialog2 {
        this.content = content
        return this
    }


    fun setContent(content: String, isHtml: Boolean): ConfirmCancelDialog2 {
        this.content = content
        this.isHtml = isHtml
        return this
    }

    fun setTitleScrollable(b: Boolean): ConfirmCancelDialog2 {
        titleScrollbale = b
        return this
    }

    fun setTitle(title: String): ConfirmCancelDialog2 {
        this.title = title
        return this
    }

    fun setConfirmListener(listener: () -> Unit): ConfirmCancelDialog2 {
        // get() on a freshly made WeakReference returns listener itself, so the field holds it
        // strongly.
        this.confirmListener = WeakReference<() -> Unit>(listener).get()
        return this
    }

    fun setCancelListener(listener: () -> Unit): ConfirmCancelDialog2 {
        this.cancelListener = WeakReference<() -> Unit>(listener).get()
        return this
    }

    /**
     * Detaching without dismiss() still clears both listeners.
     */
    override fun onDetach() {
        super.onDetach()
        this.confirmListener = null
        this.cancelListener = null
    }
}
