/*
 * A function object calling MMKV.encode with a Long, returning encode's Boolean success result;
 * AppPrefs passes it to MmkvProperty for the install time.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeLongRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;J)Z", 0), Function3<MMKV, String?, Long, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, value: Long): Any? {
        return mmkv.encode(key, value)
    }
}
