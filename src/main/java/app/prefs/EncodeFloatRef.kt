/*
 * A function object calling MMKV.encode with a Float, so a writer can be passed as a value; it
 * returns encode's Boolean telling whether the write succeeded.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeFloatRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;F)Z", 0), Function3<MMKV, String?, Float, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, value: Float): Any? {
        return mmkv.encode(key, value)
    }
}
