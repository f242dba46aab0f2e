package app.effects

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

/**
 * 从本地存储加载Emoji缓存
 */
class EmojiCacheLoader(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    companion object {
        @JvmField
        val instance = EmojiCacheLoader(0)
    }

    override fun invoke(): Any? {
        val items = mutableListOf<String>()
        val kv = w4.i_2.a(zd.d_2.b())
        // A missing or empty entry yields an empty list and Gson is not called.
        val cacheJson = kv.a_10.getString("emoji_lru_cache", "") ?: ""
        if (cacheJson.isNotEmpty()) {
            val type: Type = object : TypeToken<List<String>>() {
            }.type
            val cached: List<String> =
                w4.c_2.a().fromJson(cacheJson, type)
            items.addAll(cached)
        }
        // A new mutable list is returned on every call.
        return items
    }
}
