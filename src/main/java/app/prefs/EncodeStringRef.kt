package app.prefs

import app.functions.TripleOperation

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeStringRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0), TripleOperation<MMKV, String?, String?, Any?> {

    override fun call(mmkv: MMKV, key: String?, value: String?): Any? {
        // The result is MMKV's success flag, boxed as Any? for the interface.
        return mmkv.encode(key, value)
    }
}
