/*
 * Gson fills this sign-in payload from JSON, nesting a SignDaily list; total_amount and total_user
 * map to camel-case fields.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class SignEntity(
    @SerializedName("button")
    val button: Button,
    @SerializedName("condition")
    val condition: Condition,
    @SerializedName("daily")
    val daily: List<SignDaily>,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("total_user")
    val totalUser: Int
)
