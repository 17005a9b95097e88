/*
 * Holds the app-wide config that Gson builds from JSON, nesting Advert, Maintain, StarterBag and
 * HomeCircleIcon values; each @SerializedName string must match the payload's snake_case key.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields without running this constructor, so a key missing from the JSON can
 * leave a non-null property null.
 */
data class GlobalConfigEntity(
    @SerializedName("advert")
    val advert: Advert,
    @SerializedName("business_wechat")
    val businessWechat: String,
    @SerializedName("maintain")
    val maintain: Maintain,
    @SerializedName("privacy_policy")
    val privacyPolicy: String,
    @SerializedName("sim_check_enable")
    val simCheckEnable: Boolean,
    @SerializedName("starter_bag")
    val starterBag: StarterBag,
    @SerializedName("user_agreement")
    val userAgreement: String,
    @SerializedName("video_source")
    val videoSource: String,
    @SerializedName("activity_sign_enable")
    val activitySignEnable: Boolean,
    @SerializedName("home_circle_icon")
    val homeCircleIcon:HomeCircleIcon,
    @SerializedName("interstitial_day_max")
    val interstitialDayMax: Int
)
