package app.startup

import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** An emoji config backed by a downloadable emoji font; loader loads it. */
class EmojiFontConfig(config: FontRequestEmojiCompatConfig) {
    @JvmField
    val loader = FontEmojiLoader(config)
}
