/*
 * Process-wide loading-dialog helper reached through the lazy instance: callers chain setContent,
 * setOnlyProgress and setOutCancel, then show, and later call dismiss or onDestroy. Settings and
 * the last context live on the singleton, while the CusProgress fragment is held only weakly and
 * rebuilt when missing. dismiss and onDestroy clear the reference and context, so the next show
 * creates a fresh fragment.
 */
package com.pelrovio.miaoshua.widgets.dialog.loading

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.pelrovio.miaoshua.R
import java.lang.ref.WeakReference

class ProgressDialog private  constructor(){

    private var context: Context? = null;
    /**
     * Weak, so the singleton does not keep a fragment alive once nothing else holds it.
     */
    private var mWeakDialog: WeakReference<CusProgress>? = null
    private var content: String? = null;
    private var onlyProgress : Boolean = false;
    private var cancel : Boolean = true

    private val dialog: CusProgress?
        get() = if (mWeakDialog == null) null else mWeakDialog!!.get()

    private fun setDialog(value: CusProgress?) {
        if (value==null) {
            mWeakDialog = null
            return
        }
        mWeakDialog = WeakReference(value)
    }

    /**
     * Returns this so the setters chain before show.
     */
    fun setOnlyProgress(_onlyProgress : Boolean): ProgressDialog {
        this.onlyProgress = _onlyProgress;
        return this;
    }

    fun setContent(_content : String): ProgressDialog {
        this.content = _content;
        return this;
    }

    fun setOutCancel(_cancel : Boolean): ProgressDialog {
        this.cancel = _cancel;
        return this;
    }

    fun show(_context: Context?) {
      if (_context != null)
          this.showPro(_context)
    }

    /**
     * 显示loading
     * @param _context
     */
    fun showPro(_context: Context) {
        this.context = _context;
        if (dialog == null) {
            // A new fragment is made only when none is tracked or the weak reference was cleared.
            this.setDialog(CusProgress())
        }
        if (_context is AppCompatActivity) {
            val fm = _context.supportFragmentManager
            // Runs queued transactions so isAdded reflects an earlier show that is still pending,
            // which keeps the same fragment from being added twice.
            fm.executePendingTransactions()
            val dialogfragment: CusProgress? = this.dialog
            if (dialogfragment != null) {
                if (!dialogfragment.isAdded  && !dialogfragment.isVisible && !dialogfragment.isRemoving) {

                    // Null or empty content falls back to the widget_loading string resource.
                    if (TextUtils.isEmpty(this.content)){
                        val string = _context.getString(R.string.widget_loading)
                        dialogfragment.setContent(string)
                    }else{
                        dialogfragment.setContent(this.content!!)
                    }
                    dialogfragment.setOnlyProgress(onlyProgress);
                    dialogfragment.setOutCancel(cancel);
                    dialogfragment.show(fm, dialog?.tag)
                }
            }
        }
    }

    fun dismiss() {
        this.content = ""
        // Resets cancel, onlyProgress and content, so the next show starts from the defaults.
        this.cancel = true;
        this.onlyProgress = false;
        if (dialog != null) {
            // A context that is not an Activity skips dismissal, but it is still cleared below.
            val activity = context as? Activity
            if (activity != null && !activity.isFinishing) {
                dialog?.dismissAllowingStateLoss()
            }
        }
        context = null
        this.setDialog(null)
    }





    /**
     *  在 onDestory 方法进行一次调用
     */
    fun onDestroy() {
        this.content = ""
        // Unlike dismiss, this only dismisses a visible fragment and leaves cancel and
        // onlyProgress unchanged.
        if (dialog != null && dialog!!.isVisible) {
            if (context != null) {
                if (!(context!! as Activity).isFinishing) {
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }
        this.setDialog(null)
        context = null
    }

    companion object {

        /**
         * Created on first access; by lazy synchronizes that creation by default.
         */
        val instance: ProgressDialog by lazy {
            ProgressDialog()
        }

    }
}
