/*
 * Unlike amount and point, enable is a var, so the claim flag alone can be changed after Gson
 * parses it.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class StarterBag(

        /**
         * 获得的现金数量
         */
        @SerializedName("amount")
        val amount: Int,
        /**
         * 是否可以领取
         */
        @SerializedName("enable")
        var enable: Boolean,
        /**
         * 需要的积分数量
         */
        @SerializedName("point")
        val point: Int
)
