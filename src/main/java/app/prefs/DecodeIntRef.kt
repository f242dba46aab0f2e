/*
 * A function object calling MMKV.decodeInt, so a reader can be passed as a value; it yields the
 * stored Int for key, or defaultValue when none is stored.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeIntRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0), Function3<MMKV, String?, Int, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, defaultValue: Int): Any? {
        return mmkv.decodeInt(key, defaultValue)
    }
}
