/*
 * Holds an amount, points, type code and tip parsed from JSON.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailableRedEntity(
    @SerializedName("amount")
    val amount: Double,
    
    @SerializedName("point")
    val point: Int,
    
    @SerializedName("type")
    val type: Int,
    
    @SerializedName("tip")
    val tip : String
) {

    /**
     * This is a body property, so equals, hashCode and copy ignore it; it stays null until
     * assigned.
     */
    @Expose
    var taskType: String? = null
}
