/*
 * Starts the DP SDK and records whether startup succeeded. init forwards to initDp, which builds a
 * config with debug and AppLog init turned off and luck disabled, then calls DPSdk.init with a
 * named JSON settings file. The SDK reports back through the init listener, which stores the
 * result in isDPInited and posts a DpInitEvent on the default EventBus.
 */
package com.pelrovio.miaoshua.sdk.media

import android.app.Application
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.pelrovio.miaoshua.model.event.DpInitEvent
import org.greenrobot.eventbus.EventBus

object MediaInitHelper {
    const val TAG = "MediaInitHelper"
    /**
     * False until the init listener runs, then holds whatever result it reported, so a failed init
     * also leaves it false.
     */
    var isDPInited = false
    var aliveSec = 0
    var disableABTest = false
    var newUser = false

    fun init(application: Application) {
        initDp(application)
    }



    fun initDp(application: Application) {
        val config = DPSdkConfig.Builder()
            .debug(false)
            .needInitAppLog(false)


            .initListener { success ->
                isDPInited = success

                Log.e(TAG, "init result=$success")
                EventBus.getDefault().post(
                    DpInitEvent(success)
                )
            }
        config.luckConfig(
            DPSdkConfig.LuckConfig().application(application).enableLuck(false)
        )
        DPSdk.init(application, "SDK_Setting_5322969.json", config.build())
    }
}
