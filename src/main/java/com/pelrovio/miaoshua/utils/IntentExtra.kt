/*
 * Property delegate that maps a property onto an Intent extra, keyed by the constructor key or,
 * when that is null, the property's name.
 */
package com.pelrovio.miaoshua.utils

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty

class IntentExtra(private val key: String? = null) {
    private fun getExtraName(property: KProperty<*>) = key ?: property.name
    fun sss(): String? {
        return key
    }

    /**
     * Yields null when the Intent has no extras bundle or lacks the key.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.extras?.get(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, any: Any?) {
        // Parcelable is tested before Serializable, so an object implementing both is stored as
        // Parcelable; a value of any other type, null included, writes nothing.
        when (any) {
            is String -> intent.putExtra(getExtraName(property), any)
            is Int -> intent.putExtra(getExtraName(property), any)
            is Boolean -> intent.putExtra(getExtraName(property), any)
            is Parcelable -> intent.putExtra(getExtraName(property), any)
            is Serializable -> intent.putExtra(getExtraName(property), any)
        }
    }
}
