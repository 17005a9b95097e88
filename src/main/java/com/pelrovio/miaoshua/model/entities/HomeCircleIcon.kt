/*
 * Holds the home circle icon settings parsed by Gson; an absent key leaves its Int at 0 and its
 * Boolean false.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class HomeCircleIcon(
    @SerializedName("auto_popup_delay_interval")
    val autoPopupDelayInterval: Int,
    @SerializedName("auto_popup_enable")
    val autoPopupEnable: Boolean,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("interval")
    val interval: Int
)
