package app.prefs

import app.functions.TripleOperation

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object EncodeFloatRef : FunctionReferenceImpl(3, MMKV::class.java, "encode", "encode(Ljava/lang/String;F)Z", 0), TripleOperation<MMKV, String?, Float, Any?> {

    override fun call(mmkv: MMKV, key: String?, value: Float): Any? {
        // The result is MMKV's success flag, boxed as Any?.
        return mmkv.encode(key, value)
    }
}
