package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * 红包实体
 */
data class RedPacket(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("list")
    val list: List<RedItem>
)
