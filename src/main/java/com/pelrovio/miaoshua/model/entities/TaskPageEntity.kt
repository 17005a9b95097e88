/*
 * Gson assembles the task page from advance and daily lists plus a top section.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class TaskPageEntity(
    @SerializedName("advance")
    val advance: List<Advance>,
    @SerializedName("daily")
    val daily: List<Daily>,
    @SerializedName("top")
    val top: Top
)
