/*
 * Wraps a single string read from the JSON key pangle.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class IncentiveVideo(
    @SerializedName("pangle")
    val pangle: String
)
