package app.video

import app.prefs.DecodeBoolRef
import app.prefs.DecodeIntRef
import app.prefs.EncodeBoolRef
import app.prefs.EncodeIntRef
import app.storage.EmojiMetadataRepo
import config.PropertyHost
import kotlin.properties.ReadWriteProperty

object ColorUtils {

    /** A Boolean kept in host's MMKV store under key. */
    @JvmStatic
    fun booleanPref(host: PropertyHost, key: String, defaultValue: Boolean): ReadWriteProperty<PropertyHost, Boolean> =
        EmojiMetadataRepo(DecodeBoolRef, EncodeBoolRef, key, defaultValue)

    /** An Int kept in host's MMKV store under key. */
    @JvmStatic
    fun intPref(host: PropertyHost, key: String, defaultValue: Int): ReadWriteProperty<PropertyHost, Int> =
        EmojiMetadataRepo(DecodeIntRef, EncodeIntRef, key, defaultValue)
}
