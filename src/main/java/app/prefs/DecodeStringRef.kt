/*
 * A function object calling MMKV.decodeString, so a reader can be passed as a value; it yields the
 * stored String for key, or defaultValue, which may be null, when none is stored.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeStringRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function3<MMKV, String?, String?, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, defaultValue: String?): Any? {
        return mmkv.decodeString(key, defaultValue)
    }
}
