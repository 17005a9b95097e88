/*
 * Gson maps one daily entry's status and title keys onto this class.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class SignDaily(
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String
)
