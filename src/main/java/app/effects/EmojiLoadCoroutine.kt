/*
 * Builds the full emoji list on the IO dispatcher and posts the result to the view model's
 * allEmojis LiveData.
 */
package app.effects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 挂起加载所有表情包
 */
class EmojiLoadCoroutine(private val viewModel: EffectViewModel) {
    suspend fun run() {
        viewModel.allEmojis.postValue(withContext(Dispatchers.IO) { EmojiListCoroutine().run() })
    }
}
