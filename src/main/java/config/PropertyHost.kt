package config

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/**
 * Owner of MMKV-backed delegated properties (common.TaggedValue): the store they read and write,
 * and a live feed of the name of each property written.
 */
abstract class PropertyHost {

    val changes = MutableLiveData<String>()

    /**
     * This is open so a host can supply its own store. MMKV must be initialized before the first
     * call.
     */
    open fun store(): MMKV = MMKV.defaultMMKV()
}
