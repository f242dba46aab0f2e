/*
 * A function object calling MMKV.decodeLong that yields the stored Long for key, or defaultValue
 * when none is stored; AppPrefs passes it to MmkvProperty for the install time.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeLongRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0), Function3<MMKV, String?, Long, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, defaultValue: Long): Any? {
        return mmkv.decodeLong(key, defaultValue)
    }
}
