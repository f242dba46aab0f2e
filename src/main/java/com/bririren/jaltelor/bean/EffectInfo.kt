package com.bririren.jaltelor.bean

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A background effect: [url] of the image or video (asset, file, content or http), [thumb] its
 * preview; [isLoading] while a remote video is not cached yet; [isLocked] for an entry not yet free.
 * Two effects are the same when their url and thumb are.
 */
data class EffectInfo(var url: String, var thumb: String) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it, and copy
     * resets it to false.
     */
    var isLoading: Boolean = false
    var isLocked: Boolean = false

    /** The "none" entry. */
    val isBlock: Boolean get() = url == blockInfo.url

    /**
     * Gives an empty url and thumb.
     */
    constructor() : this("")

    constructor(url: String) : this(url, url)

    constructor(url: String, thumb: String, isLoading: Boolean, isLocked: Boolean) : this(url, thumb) {
        this.isLoading = isLoading
        this.isLocked = isLocked
    }

    /** The form the catalogue is written in: bits 4 and 8 of [mask] leave isLoading and isLocked false. */
    constructor(url: String, thumb: String, isLoading: Boolean, isLocked: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(url, thumb, isLoading && mask and 4 == 0, isLocked && mask and 8 == 0)

    companion object {
        /** The "none" entry that opens each effect list. */
        @JvmField
        val blockInfo = EffectInfo("block")
    }
}
