/*
 * A function object calling MMKV.encode with a String, which may be null, so a writer can be
 * passed as a value; it returns encode's Boolean success result.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeStringRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0), Function3<MMKV, String?, String?, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, value: String?): Any? {
        return mmkv.encode(key, value)
    }
}
