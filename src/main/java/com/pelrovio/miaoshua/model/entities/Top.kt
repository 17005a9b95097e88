/*
 * Holds one parsed JSON object of point-conversion and withdrawal progress data, with Gson filling
 * each property from the snake_case key named in its SerializedName annotation.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * All properties are vals, so code that needs a changed value must use the generated copy().
 */
data class Top(

    @SerializedName("btn_text")
    val btnText: String,
    @SerializedName("convert_cash")
    val convertCash: Int,
    @SerializedName("convert_point")
    val convertPoint: Int,
    @SerializedName("need_point")
    val needPoint: Int,
    @SerializedName("progress_current")
    val progressCurrent: Int,

    @SerializedName("progress_tip")
    val progressTip: String,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("withdraw_cash")
    val withdrawCash: Double
)
