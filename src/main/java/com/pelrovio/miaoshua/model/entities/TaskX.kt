/*
 * Same JSON keys as Task, but progress_current is a Double here; RedItem nests this type, so red
 * packet tasks can report fractional progress.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class TaskX(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("pop_text")
    val popText: String,
    @SerializedName("progress_current")
    val progressCurrent: Double,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("type")
    val type: String
)
