package app.effects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started by [EffectViewModel]: loads the emoji groups, recents first, into emojiGroupsByKey. */
class EmojiGroupsLoadBlock(private val viewModel: EffectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * All the work is done by RecentEmojiSyncCoroutine, and scope is not used here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RecentEmojiSyncCoroutine(viewModel).run()
    }
}
