/*
 * SetsJsonFullName embeds TTAD_APPID, so changing the id changes the file name.
 */
package com.pelrovio.miaoshua.sdk.gm.config

object AppConfigConsts {
    const val APP_NAME: String = "抖乐短视频"
    const val TTAD_APPID:String = "YOUR_TTAD_APP_ID"
    const val SetsJsonFullName: String =  "SDK_Setting_${TTAD_APPID}.json"
}
