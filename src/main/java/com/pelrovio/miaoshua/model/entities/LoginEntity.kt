/*
 * Holds the login response fields; starterBag reuses the StarterBag type that GlobalConfigEntity
 * also carries.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class LoginEntity(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("exp")
    val exp: Int,
    @SerializedName("starter_bag")
    val starterBag: StarterBag,
    @SerializedName("token")
    val token: String
)
