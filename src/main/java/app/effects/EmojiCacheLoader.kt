/*
 * Reads the recent-emoji list, stored as a JSON string array under "emoji_lru_cache" in the
 * default SharedPreferences, into a new mutable list. The shared zero-arity instance is called as
 * a plain function.
 */
package app.effects

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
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
        val kv = SPUtils.getInstance()
        val cacheJson = kv.getString("emoji_lru_cache", "") ?: ""
        // A missing key reads as the empty default, so the result is an empty list and Gson is
        // never called.
        if (cacheJson.isNotEmpty()) {
            val type: Type = object : TypeToken<List<String>>() {
            }.type
            val cached: List<String> =
                GsonUtils.getGson().fromJson(cacheJson, type)
            items.addAll(cached)
        }
        return items
    }
}
