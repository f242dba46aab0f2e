package app.video

import app.prefs.DecodeBoolRef
import app.prefs.DecodeIntRef
import app.prefs.EncodeBoolRef
import app.prefs.EncodeIntRef
import app.storage.MmkvProperty
import android.view.View
import android.view.ViewGroup
import config.PropertyHost
import kotlin.properties.ReadWriteProperty

object ColorUtils {

    /** The first view with [id] among the children of [view] (the view itself is not looked at). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? {
        // A view that is not a ViewGroup has no children to search, so the result is null.
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            // findViewById on a child checks the child itself and then its descendants; children
            // are tried in index order.
            val found = view.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * Same search, so view itself is never matched either.
     */
    @JvmStatic
    fun findViewById(id: Int, view: View): View? = findChildViewById<View>(id, view)

    /** A Boolean kept in host's MMKV store under key. */
    @JvmStatic
    fun booleanPref(host: PropertyHost, key: String, defaultValue: Boolean): ReadWriteProperty<PropertyHost, Boolean> =
        MmkvProperty(DecodeBoolRef, EncodeBoolRef, key, defaultValue)

    /** An Int kept in host's MMKV store under key. */
    @JvmStatic
    fun intPref(host: PropertyHost, key: String, defaultValue: Int): ReadWriteProperty<PropertyHost, Int> =
        MmkvProperty(DecodeIntRef, EncodeIntRef, key, defaultValue)
}
