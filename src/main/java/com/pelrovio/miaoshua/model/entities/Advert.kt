/*
 * Pairs the incentive video and interstitial entries that Gson reads from one JSON object.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Advert(
    @SerializedName("incentive_video")
    val incentiveVideo: IncentiveVideo,
    @SerializedName("interstitial")
    val interstitial: Interstitial
)
