/*
 * Holds a completion flag with current and total progress counts, mapped by Gson from JSON.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_total")
    val progressTotal: Int
)
