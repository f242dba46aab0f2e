package app.prefs

import app.functions.TripleOperation

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeStringRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), TripleOperation<MMKV, String?, String?, Any?> {

    override fun call(mmkv: MMKV, key: String?, defaultValue: String?): Any? {
        // defaultValue may be null, so the returned value can be null too.
        return mmkv.decodeString(key, defaultValue)
    }
}
