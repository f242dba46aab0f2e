package app.storage

import com.tencent.mmkv.MMKV
import config.PropertyHost
import kotlin.jvm.functions.Function3
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a PropertyHost: the value lives in the host's MMKV store under key.
 * decode is one of the app.prefs Decode*Ref references (store, key, default) and encode one of the
 * Encode*Ref references (store, key, value).
 */
class MmkvProperty<T>(
    private val decode: Function3<MMKV, String?, T, Any?>,
    private val encode: Function3<MMKV, String?, T, Any?>,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<PropertyHost, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PropertyHost, property: KProperty<*>): T =
        decode.invoke(thisRef.store(), key, defaultValue) as T

    override fun setValue(thisRef: PropertyHost, property: KProperty<*>, value: T) {
        // encode's result is ignored. The store is taken from the host on every read and write.
        encode.invoke(thisRef.store(), key, value)
    }
}
