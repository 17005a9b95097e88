/*
 * Property delegate that maps a Bundle extension property to a bundle entry. The entry's key is
 * the given key, or the property name when no key is given.
 */
package com.pelrovio.miaoshua.utils

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import kotlin.reflect.KProperty

class BundleExtra(private val key: String? = null) {

    private fun Bundle.getExtraName(property: KProperty<*>): String {
        return key ?: property.name
    }

    operator fun getValue(bundle: Bundle, property: KProperty<*>): Any? {
        // Returns whatever value is stored under the key, with no type conversion, or null if the
        // key is absent.
        return bundle[bundle.getExtraName(property)]
    }

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: Any?) {
        // Only String, Int, Boolean, Parcelable and Serializable values are written. Any other
        // value, including null, leaves the bundle unchanged, so setting null does not remove an
        // existing entry. A String matches the first branch, even though it is also Serializable.
        when (value) {
            is String -> bundle.putString(bundle.getExtraName(property), value)
            is Int -> bundle.putInt(bundle.getExtraName(property), value)
            is Boolean -> bundle.putBoolean(bundle.getExtraName(property), value)
            is Parcelable -> bundle.putParcelable(bundle.getExtraName(property), value)
            is Serializable -> bundle.putSerializable(bundle.getExtraName(property), value)
        }
    }

    fun sss() : String? {
        return key
    }
}
