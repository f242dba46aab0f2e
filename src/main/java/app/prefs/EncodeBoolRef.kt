/*
 * A function object calling MMKV.encode with a Boolean, so a writer can be passed as a value; it
 * returns encode's Boolean telling whether the write succeeded.
 */
package app.prefs

import kotlin.jvm.functions.Function3

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeBoolRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;Z)Z", 0), Function3<MMKV, String?, Boolean, Any?> {

    override fun invoke(mmkv: MMKV, key: String?, value: Boolean): Any? {
        return mmkv.encode(key, value)
    }
}
