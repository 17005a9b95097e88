/*
 * Pairs an Int balance and a Double balanceCash with the PointItem entries read from the list key.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("balance_cash")
    val balanceCash: Double,
    @SerializedName("list")
    val list: List<PointItem>
)
