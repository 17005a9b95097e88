/*
 * Declares the media SDK operations: startup, init status and SDK presence.
 */
package com.pelrovio.miaoshua.sdk.media

import android.app.Application

interface IMediaService {
    fun init(application: Application)

    fun isDPInited(): Boolean

    fun hasDpSDK(): Boolean
}
