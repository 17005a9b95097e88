/*
 * Shows a two-button prompt whose text, layout options and callbacks are set through chained
 * setters. convertView copies those fields into the dialog_confirm_cancel views when it is given
 * the holder, so setters must run before that bind to take effect. When both title and content are
 * present they fill separate views; otherwise their concatenation goes into the title view and the
 * content view is hidden. Confirm runs its listener and dismisses unless setClickDismiss(false)
 * was called; cancel always runs its listener and dismisses. Dismissing or detaching clears both
 * listeners.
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

class ConfirmCancelDialog : BaseNiceDialog() {
    private var title: String? = null
    private var content: CharSequence? = null
    private var confirm: String? = null
    private var cancel: String? = null
    private var gravity: Int = Gravity.CENTER
    /**
     * Set only by setContent(String, Boolean); setContent(CharSequence) leaves it unchanged.
     */
    private var isHtml = false
    private var titleScrollbale: Boolean = false
    /**
     * Governs only the confirm button; the cancel button dismisses regardless of this flag.
     */
    private var dismiss = true
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var confirmTimer = 0L

    override fun intLayoutId(): Int {
        return R.layout.dialog_confirm_cancel
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        title?.let { holder.setText(R.id.tv_title, it) }
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvConfirm = holder.getView<TextView>(R.id.tv_confirm)
        // Example: title "Delete?" with null content shows "Delete?" alone in tv_title, and an
        // empty title with content "Sure" shows "Sure" there.
        if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "${title ?: ""}${content ?: ""}"
        } else {
            tvContent.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title ?: ""
            if (!isHtml) {
                tvContent.text = content ?: ""
            } else {
                // HTML parsing happens only in this two-view branch; the single-view branch above
                // inserts content as plain text.
                tvContent.text = Html.fromHtml(content.toString())
            }
        }
        // Applied even when tv_content is hidden, so it only shows an effect in the two-view case.
        tvContent.gravity = gravity
        if (titleScrollbale) {
            holder.getView<TextView>(R.id.tv_title)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Resets the confirm button to fully opaque and enabled on every bind.
        tvConfirm.alpha = 1f
        tvConfirm.isEnabled = true
        confirm?.let { holder.setText(R.id.tv_confirm, it) }
        cancel?.let { holder.setText(R.id.tv_cancel, it) }
        holder.setOnClickListener(R.id.tv_confirm) {
            confirmListener?.invoke()
            if (dismiss) {
                dismiss()
            }
        }
        holder.setOnClickListener(R.id.tv_cancel) {
            cancelListener?.invoke()
            dismiss()
        }
    }


    /**
     * Listeners are dropped before dismissing, so a late click after this call invokes nothing;
     * dismissal goes through dismissAllowingStateLoss.
     */
    override fun dismiss() {
        confirmListener = null
        cancelListener = null
        super.dismissAllowingStateLoss()
    }

    fun setClickDismiss(dismiss: Boolean): ConfirmCancelDialog {
        this.dismiss = dismiss
        return this
    }

    fun setConfirm(confirm: String): ConfirmCancelDialog {
        this.confirm = confirm
        return this
    }


    fun setCancel(cancel: String): ConfirmCancelDialog {
        this.cancel = cancel
        return this
    }

    fun setGravity(gravity: Int): ConfirmCancelDialog {
        this.gravity = gravity
        return this
    }

    fun setContent(content: CharSequence): ConfirmCancelDialog {
        this.content = content
        return this
    }


    fun setContent(content: String, isHtml: Boolean): ConfirmCancelDialog {
        this.content = content
        this.isHtml = isHtml
        return this
    }

    fun setTitleScrollable(b: Boolean): ConfirmCancelDialog {
        titleScrollbale = b
        return this
    }

    fun setTitle(title: String): ConfirmCancelDialog {
        this.title = title
        return this
    }

    fun setConfirmListener(listener: () -> Unit): ConfirmCancelDialog {
        // The weak reference is read back at once, so the field keeps an ordinary strong reference
        // to listener.
        this.confirmListener = WeakReference<() -> Unit>(listener).get()
        return this
    }

    fun setCancelListener(listener: () -> Unit): ConfirmCancelDialog {
        this.cancelListener = WeakReference<() -> Unit>(listener).get()
        return this
    }

    /**
     * Also clears the listeners when the dialog detaches without going through dismiss(), so they
     * do not outlive the attachment.
     */
    override fun onDetach() {
        super.onDetach()
        this.confirmListener = null
        this.cancelListener = null
    }
}
