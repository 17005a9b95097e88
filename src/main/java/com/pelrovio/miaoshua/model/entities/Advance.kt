/*
 * Holds one progress entry mapped by Gson from JSON: title, description, type string, status code,
 * and current and total counts.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Advance(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
