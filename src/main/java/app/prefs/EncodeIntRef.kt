/*
 * A function object calling MMKV.encode with an Int, so a writer can be passed as a value; it
 * returns encode's Boolean success result.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeIntRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;I)Z", 0), Function3<MMKV, String?, Int, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, value: Int): Any? {
        return mmkv.encode(key, value)
    }
}
