/*
 * A function object calling MMKV.decodeBool, so a reader can be passed as a value; it yields the
 * stored Boolean for key, or defaultValue when none is stored.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeBoolRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0), Function3<MMKV, String?, Boolean, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, defaultValue: Boolean): Any? {
        return mmkv.decodeBool(key, defaultValue)
    }
}
