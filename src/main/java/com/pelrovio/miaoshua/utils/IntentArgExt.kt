/*
 * Gives Intent nullable extension properties, each delegated to IntentExtra without a key, so each
 * one reads and writes the extra named exactly like the property; the constants hold those same
 * names for code that passes keys directly.
 */
package com.pelrovio.miaoshua.utils

import android.content.Intent

const val EXTRA_ID = "extraId"
const val EXTRA_VALUE = "extraValue"
const val EXTRA_STATUS = "extraStatus"
const val EXTRA_URL = "extraUrl"
const val EXTRA_TYPE = "extraType"
const val EXTRA_DATA = "extraData"
const val EXTRA_TIME = "extraTime"
const val EXTRA_TITLE = "extraTitle"
const val EXTRA_LISTENTER = "extraListener"


var Intent.extraId: Any? by IntentExtra()
var Intent.extraValue: Any? by IntentExtra()
var Intent.extraStatus: Any? by IntentExtra()
var Intent.extraUrl: Any? by IntentExtra()
var Intent.extraType: Any? by IntentExtra()
var Intent.extraData: Any? by IntentExtra()
var Intent.extraTime: Any? by IntentExtra()
var Intent.extraTitle: Any? by IntentExtra()
var Intent.extraListener: Any? by IntentExtra()


fun Intent.extra(): String {
    return "sss"
}
