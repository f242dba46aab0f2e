package com.bririren.jaltelor.bean

/** One emoji of the picker. */
data class EmojiInfo(val emoji: String)
