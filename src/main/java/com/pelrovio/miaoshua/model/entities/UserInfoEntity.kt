/*
 * Holds a user's account figures parsed by Gson from JSON, and is also nested as the userinfo
 * property of WalletEntity.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class UserInfoEntity(

    @SerializedName("id")
    val id: Long,


    @SerializedName("amount")
    val amount: Double,

    //等级
    @SerializedName("level")
    val level: Int,
    @SerializedName("point")
    val point: Int,


    @SerializedName("super_task_interval")
    val superTaskInterval: Int,
    @SerializedName("withdraw_amount")
    val withdrawAmount: Double
)
