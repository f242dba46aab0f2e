/*
 * Loads the emoji groups on the IO dispatcher and posts them to emojiGroups. When the view model
 * holds recently used emojis, they are added first under a clock key.
 */
package app.effects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 同步最近使用表情
 */
class RecentEmojiSyncCoroutine(private val viewModel: EffectViewModel) {
    suspend fun run() {
        var allMap: Map<String, List<String>> =
            withContext(Dispatchers.IO) { EmojiGroupsCoroutine().run() }

        val myEmojis = viewModel.emojiLruCache
        if (myEmojis.isNotEmpty()) {
            // Starting a fresh insertion-ordered map with the recent group keeps that group at the
            // front. A clock key in the loaded groups would replace its value.
            val recentMap = mutableMapOf("🕗" to myEmojis)
            recentMap.putAll(allMap)
            allMap = recentMap
        }

        viewModel.emojiGroups.postValue(allMap)
    }
}
