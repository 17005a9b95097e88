/*
 * Shows a web page with a title bar in a WebView. The go function starts the screen and passes the
 * URL and title as intent extras. initUI reads those extras, sets up the WebView and its clients,
 * then loads the URL. All link navigation stays inside the same view. onDestroy stops and tears
 * down the view.
 */
package com.pelrovio.miaoshua.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.viewbinding.ViewBinding

import com.pelrovio.miaoshua.base.BaseActivity
import com.pelrovio.miaoshua.databinding.ActivityWebDefBinding
import com.pelrovio.miaoshua.utils.extraUrl
import com.pelrovio.miaoshua.utils.extraValue
import com.tencent.smtt.sdk.CookieSyncManager

class WebDefActivity : BaseActivity<ActivityWebDefBinding>() {

    companion object {

        fun go(context: Context, url: String, title: String) {
            val intent = Intent(context, WebDefActivity::class.java)
            intent.extraUrl = url
            intent.extraValue = title
            context.startActivity(intent)
        }
    }

    private var mUploadCallBackAboveL: ValueCallback<Array<Uri>>? = null
    override fun initUI() {
        initEventAndData()
    }

    private fun initEventAndData() {
        // The settings and clients must be set up before the first loadUrl so that they apply to
        // the initial page.
        initView()
        // The hard cast throws if the URL extra is missing or is not a String, while the safe cast
        // on the title gives null instead.
        val url = intent.extraUrl as String
        val title = intent.extraValue as? String
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
        binding.cusActionBar.setTitleText(title)
    }

    fun initView() {
        binding.webView.apply {
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            // Single-column layout, a wide viewport and overview mode together make the page fit
            // the screen width.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            this.isFocusable = false
            //隐藏水平滚动条
            this.isHorizontalScrollBarEnabled = false
            //隐藏垂直滚动条
            this.isVerticalScrollBarEnabled = false
            //链接在当前WebView中打开
            this.setWebViewClient(object : WebViewClient() {
                // Returning true after loading the URL here keeps every clicked link in this
                // WebView instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    loadUrl(url ?: "")
                    return true
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any failure during teardown is only printed, so it cannot disrupt the destruction of the
        // activity.
        try {
            binding.webView.stopLoading()
            binding.webView.removeAllViewsInLayout()
            binding.webView.removeAllViews()
            CookieSyncManager.getInstance().stopSync()
            // destroy comes last because the view cannot be used after it.
            binding.webView.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun getBindingClass(): Class<out ViewBinding> {
        return ActivityWebDefBinding::class.java
    }
}
