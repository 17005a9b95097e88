/*
 * Declares untyped Bundle extension properties backed by BundleExtra with no explicit key. Each
 * one is stored under its own property name, so extraUrl uses the key "extraUrl".
 */
package com.pelrovio.miaoshua.utils

import android.os.Bundle

var Bundle.extraId: Any? by BundleExtra()
var Bundle.extraValue: Any? by BundleExtra()
var Bundle.extraStatus: Any? by BundleExtra()
var Bundle.extraUrl: Any? by BundleExtra()
var Bundle.extraType: Any? by BundleExtra()
var Bundle.extraData: Any? by BundleExtra()
var Bundle.extraTime: Any? by BundleExtra()
var Bundle.extraTitle: Any? by BundleExtra()
var Bundle.extraListener: Any? by BundleExtra()

fun Bundle.extra(): String {
    return "sss"
}
