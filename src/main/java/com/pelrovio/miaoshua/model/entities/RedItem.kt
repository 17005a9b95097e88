package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * 红包类型
 */
data class RedItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("task")
    val task: TaskX
)
