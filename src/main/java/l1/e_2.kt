package l1

/** media3's AudioAttributes. */
typealias e_2 = androidx.media3.common.AudioAttributes
