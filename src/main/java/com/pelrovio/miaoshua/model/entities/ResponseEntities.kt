/*
 * Declares plain integer constants naming task and red packet type codes.
 */
package com.pelrovio.miaoshua.model.entities

const val GUIDE_TASK = 3

/**完成红包任务*/
const val RED_TYPE_NORMAL = 1

/**完成超值任务*/
const val RED_TYPE_SUPER = 2
