/*
 * Holds one button's amount, completion flag, needed withdrawal count, next-day amount and status
 * code, read by Gson from JSON.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("need_withdraw_num")
    val needWithdrawNum: Int,
    @SerializedName("tomorrow_amount")
    val tomorrowAmount: Double,
    @SerializedName("status")
    val status: Int
)
