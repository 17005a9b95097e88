/*
 * Groups a title, content text and an enable flag, each read from the JSON key of the same name.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Maintain(
    @SerializedName("content")
    val content: String,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("title")
    val title: String
)
