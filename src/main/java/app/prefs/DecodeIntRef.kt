package app.prefs

import app.functions.TripleOperation

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.FunctionReferenceImpl

object DecodeIntRef : FunctionReferenceImpl(3, MMKV::class.java, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0), TripleOperation<MMKV, String?, Int, Any?> {

    override fun call(mmkv: MMKV, key: String?, defaultValue: Int): Any? {
        // Arguments go default first, key second, the reverse of the declared signature.
        return mmkv.d(defaultValue, key)
    }
}
