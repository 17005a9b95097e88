/*
 * Groups the point, red packet and user info objects that Gson reads together from one JSON
 * object's point, red_packet and userinfo keys.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class WalletEntity(
    @SerializedName("point")
    val point: Point,
    @SerializedName("red_packet")
    val redPacket: RedPacket,
    @SerializedName("userinfo")
    val userinfo: UserInfoEntity
)
