/*
 * Gson maps a subtask's description and its progress as two integers, current and total, from
 * snake_case JSON keys into camel-case properties.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Subtask(

        /**
         * 描述
         */
        @SerializedName("desc")
        val desc: String,
        /**
         * 当前进度
         */
        @SerializedName("progress_current")
        val progressCurrent: Int,
        /**
         * 总进度
         */
        @SerializedName("progress_total")
        val progressTotal: Int
)
