/*
 * Shows a single-button notice whose title, content, scrolling and confirm callback come from
 * chained setters, copied into the dialog_confirm views by convertView when it binds the holder. A
 * title and a content that are both present go into separate views; when either is null or empty,
 * the two are joined in the title view and the content view is hidden. Content is always plain
 * text, and either text view can be made scrollable. The confirm button runs the listener and then
 * dismisses unless setClickDismiss(false) was used; dismiss() and onDetach both drop the listener.
 */
package com.pelrovio.miaoshua.ui.dialog

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelrovio.miaoshua.R
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.pelrovio.miaoshua.widgets.dialog.base.ViewHolder
import java.lang.ref.WeakReference

class ConfirmDialog : BaseNiceDialog() {
    private var title: String? = null
    private var content: CharSequence? = null
    private var confirm: String? = null
    private var gravity: Int = Gravity.CENTER
    private var titleScrollbale = false
    private var contentScrollbale = false
    /**
     * When false, confirm runs the listener but leaves the dialog open, and the caller must
     * dismiss it.
     */
    private var dismiss = true
    private var confirmListener: (() -> Unit)? = null
    private var confirmTimer = 0L
    override fun intLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        title?.let { holder.setText(R.id.tv_title, it) }
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvConfirm = holder.getView<TextView>(R.id.tv_confirm)
        // Example: null title with content "Saved" shows "Saved" in tv_title alone; title "Note"
        // with content "Done" fills both views.
        if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "${title ?: ""}${content ?: ""}"
        } else {
            tvContent.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title ?: ""
            tvContent.text = content ?: ""
        }
        // Content gravity is applied even while tv_content is gone, where it has no visible
        // effect.
        tvContent.gravity = gravity
        if (titleScrollbale) {
            holder.getView<TextView>(R.id.tv_title)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Scrolling is enabled only when the flag is true; a false flag leaves whatever movement
        // method the view already has.
        if (contentScrollbale) {
            holder.getView<TextView>(R.id.tv_content)?.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Each bind leaves the confirm button opaque and enabled.
        tvConfirm.alpha = 1f
        tvConfirm.isEnabled = true
        confirm?.let { holder.setText(R.id.tv_confirm, it) }
        // The listener is invoked first, then the dialog closes if dismiss is true.
        holder.setOnClickListener(R.id.tv_confirm) {
            confirmListener?.invoke()
            if (dismiss) {
                dismiss()
            }
        }
    }


    /**
     * The listener is cleared before dismissAllowingStateLoss, so nothing runs for clicks after
     * this call.
     */
    override fun dismiss() {
        confirmListener = null
        super.dismissAllowingStateLoss()
    }

    fun setClickDismiss(dismiss: Boolean): ConfirmDialog {
        this.dismiss = dismiss
        return this
    }

    fun setConfirm(confirm: String): ConfirmDialog {
        this.confirm = confirm
        return this
    }


    fun setContent(content: CharSequence): ConfirmDialog {
        this.content = content
        return this
    }

    fun setGravity(gravity: Int): ConfirmDialog {
        this.gravity = gravity
        return this
    }

    fun setTitleScrollable(b: Boolean): ConfirmDialog {
        titleScrollbale = b
        return this
    }

    fun setContentScrollable(b: Boolean): ConfirmDialog {
        contentScrollbale = b
        return this
    }

    fun setConfirmTimer(t: Long): ConfirmDialog {
        confirmTimer = t
        return this
    }

    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    fun setConfirmListener(listener: () -> Unit): ConfirmDialog {
        // Reading the weak reference straight back yields listener itself, so the field keeps a
        // strong reference.
        this.confirmListener = WeakReference<() -> Unit>(listener).get()
        return this
    }

    /**
     * Drops the listener on detach as well, covering detachment that bypasses dismiss().
     */
    override fun onDetach() {
        super.onDetach()
        this.confirmListener = null
    }
}
