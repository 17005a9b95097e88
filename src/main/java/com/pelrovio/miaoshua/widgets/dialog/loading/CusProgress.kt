/*
 * Loading dialog fragment: callers store the text and the progress-only flag first, and
 * convertView copies them onto the CusProDiaView when the view is bound.
 */
package com.pelrovio.miaoshua.widgets.dialog.loading

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.pelrovio.miaoshua.R
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog
import com.pelrovio.miaoshua.widgets.dialog.base.ViewHolder

class CusProgress  : BaseNiceDialog() {

    private var content : String? = null;
    private var onlyProgress : Boolean = false;

    override fun intLayoutId(): Int {
        return R.layout.dialog_cus_loading
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val cusProDiaView = holder.getView<CusProDiaView>(R.id.cusProDiaView);
        if (content != null && cusProDiaView != null){
            cusProDiaView.setLoadTxt(content!!)
        }
        cusProDiaView?.setOnlyProgress(onlyProgress)
    }


    fun setContent(content : String) {
        this.content = content;
    }

    fun setOnlyProgress(onlyProgress : Boolean) {
        this.onlyProgress = onlyProgress;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that it takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoadingDialog)
    }

    fun showPro(context: Context) {
        // A dialog that is already showing makes this return, so repeated calls do not add a
        // second fragment.
        if (dialog != null && dialog!!.isShowing){
            return
        }
        // Other contexts show nothing, since a fragment manager is only taken from an
        // AppCompatActivity.
        if (context is AppCompatActivity) {
            show(context.supportFragmentManager)
        }
    }

    override fun dismiss() {
        this.content = "";
        if (dialog != null && dialog!!.isShowing){
            // Dismisses only while showing and while the activity is not finishing, using the
            // state-loss variant so it does not throw after state is saved.
            if (!(context!! as Activity).isFinishing){
                super.dismissAllowingStateLoss()
            }
        }
    }
}
