/*
 * A function object calling MMKV.decodeFloat, so a reader can be passed as a value; it yields the
 * stored Float for key, or defaultValue when none is stored.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeFloatRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeFloat", "decodeFloat(Ljava/lang/String;F)F", 0), Function3<MMKV, String?, Float, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, defaultValue: Float): Any? {
        return mmkv.decodeFloat(key, defaultValue)
    }
}
