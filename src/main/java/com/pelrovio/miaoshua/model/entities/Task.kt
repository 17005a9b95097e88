/*
 * Gson maps one task's description, completion flag, pop-up text, integer progress and type
 * string; TaskX has the same keys but a Double current progress.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("pop_text")
    val popText: String,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("type")
    val type: String
)
