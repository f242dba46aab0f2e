package app.effects

import com.blankj.utilcode.util.ResourceUtils

/**
 * Reads the emoji the app ships (assets/emoji/emojis.txt: one group a line, its name and then its
 * emoji, all split by spaces) as groups by name, in file order.
 */
class EmojiGroupsCoroutine {
    fun run(): Map<String, List<String>> {
        val groups = LinkedHashMap<String, List<String>>()
        ResourceUtils.readAssets2List(EMOJI_ASSET).forEach { line ->
            val parts = line.trim().split(' ').filter { it.isNotEmpty() }
            // A blank line, or a name with no emoji after it, is skipped.
            if (parts.size > 1) {
                // A repeated name replaces the earlier group's emoji but keeps that group's first
                // position.
                groups[parts[0]] = parts.drop(1)
            }
        }
        return groups
    }

    companion object {
        const val EMOJI_ASSET = "emoji/emojis.txt"
    }
}
