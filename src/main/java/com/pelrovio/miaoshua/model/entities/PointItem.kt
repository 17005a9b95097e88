/*
 * Holds one entry of Point.list: a Double amount, a flag string and its Task.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class PointItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("task")
    val task: Task
)
