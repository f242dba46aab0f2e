package app.effects

/** Every emoji the app ships, group after group, in one list. */
class EmojiListCoroutine {
    /**
     * File order is kept, and an emoji in two groups appears twice.
     */
    fun run(): List<String> = EmojiGroupsCoroutine().run().values.flatten()
}
