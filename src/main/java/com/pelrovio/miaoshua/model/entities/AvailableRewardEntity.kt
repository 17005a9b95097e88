/*
 * Holds an amount and points from JSON, plus a type code and tip that may be null.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailableRewardEntity(
    @SerializedName("amount")
    val amount: Double,
    
    @SerializedName("point")
    val point: Int,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("tip")
    val tip : String? = null
) {

    /**
     * This is a body property, so equals and copy ignore it; it stays null until assigned.
     */
    @Expose
    var uuid: String? = null
}
