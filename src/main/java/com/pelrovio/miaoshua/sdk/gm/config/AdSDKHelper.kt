/*
 * Starts the TTAdSdk advertising SDK with a config built from AppConfigConsts and reports back
 * through a caller-supplied callback. init only forwards to initAdSdk. The callback runs only when
 * the SDK reports success, so code waiting on it never runs after a failure, which is only logged.
 */
package com.pelrovio.miaoshua.sdk.gm.config

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdSDKHelper {

    const val TAG = "AdSDKHelper"

    fun init(context: Context,callback:()->Unit) {


        initAdSdk(context,callback)

    }

    private fun initAdSdk(context:Context, callback: () -> Unit){
        TTAdSdk.init(
            context,
            TTAdConfig.Builder().appId(AppConfigConsts.TTAD_APPID).useTextureView(true)
                .appName(AppConfigConsts.APP_NAME).allowShowNotify(true)
                .allowShowPageWhenScreenLock(true).debug(true)
                .directDownloadNetworkType(4, 3).supportMultiProcess(true)
                .needClearTaskReset().build(),object :TTAdSdk.InitCallback{
                override fun success() {
                    // The callback runs before the log call, so an exception thrown from it skips
                    // the success log.
                    callback()
                    Log.e(TAG, "TTAdSdk aysnc init success")
                }

                override fun fail(code: Int, msg: String) {
                    Log.e(TAG, "TTAdSdk aysnc init fail, code = $code msg = $msg")
                }


            }
        )
    }


}
