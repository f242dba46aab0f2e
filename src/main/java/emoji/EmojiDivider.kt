package emoji

/** The row that closes an emoji group in the picker grid; it shows emoji_gorup_divider. */
class EmojiDivider
