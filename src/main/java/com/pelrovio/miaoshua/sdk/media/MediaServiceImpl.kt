/*
 * Implements IMediaService by delegating startup and init status to MediaInitHelper's shared
 * state; hasDpSDK always answers true.
 */
package com.pelrovio.miaoshua.sdk.media

import android.app.Application

class MediaServiceImpl : IMediaService {
    companion object {
        val instance = MediaServiceImpl()
    }

    override fun init(application: Application) {
        MediaInitHelper.init(application)
    }

    override fun isDPInited(): Boolean {
        return MediaInitHelper.isDPInited
    }

    override fun hasDpSDK(): Boolean {
        return true
    }
}
