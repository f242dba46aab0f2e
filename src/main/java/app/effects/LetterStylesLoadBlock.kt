package app.effects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import letter.LetterFormatter

/** Started by [EffectViewModel]: hands the stylish letter styles to letterStyles. */
class LetterStylesLoadBlock(private val viewModel: EffectViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands over LetterFormatter.styles itself; nothing is loaded or transformed here.
        viewModel.letterStyles.value = LetterFormatter.styles
    }
}
