/*
 * Has the same single-field shape as IncentiveVideo, bound to the JSON key pangle.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Interstitial(
    @SerializedName("pangle")
    val pangle: String
)
