/*
 * Holds two nullable strings whose meaning depends on kind. Kind 3 detects a Unity or Flutter
 * development platform from app resources and assets. Kind 0 compares and hashes like an androidx
 * Pair. Kinds 0, 1 and 4 each format differently in toString. As a property delegate, first is the
 * storage key and second is the fallback value, and each write posts the property name to the
 * host's changes LiveData.
 */
package common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import config.PropertyHost
import androidx.core.util.Pair
import app.prefs.DecodeStringRef
import app.prefs.EncodeStringRef
import java.io.IOException
import java.io.Serializable
import kotlin.reflect.KProperty

class TaggedValue(@JvmField val kind: Int) {

    @JvmField
    var first: String? = null

    @JvmField
    var second: String? = null

    constructor(
        first: String?,
        kind: Int,
        second: String?
    ) : this(kind) {
        this.first = first
        this.second = second
    }

    constructor(
        source: u4.DevelopmentPlatformProvider
    ) : this(3) {
        // A nonzero resource id means the Unity version string exists, so the platform is Unity
        // and that string becomes second.
        val unityVersionId = ya.CommonUtils.getResourcesIdentifier(
            source.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val app = source.context as Context
        if (unityVersionId != 0) {
            first = "Unity"
            second = app.resources.getString(unityVersionId)
        } else {
            // Flutter is detected by opening and closing flutter_assets/NOTICES.Z. An IOException
            // counts as absent, and then both fields stay null.
            val hasFlutterAssets = if (app.assets == null) {
                false
            } else {
                try {
                    app.assets.open("flutter_assets/NOTICES.Z")?.close()

                    true
                } catch (e: IOException) {
                    false
                }
            }
            if (hasFlutterAssets) {
                first = "Flutter"
                second = null
            } else {
                first = null
                second = null
            }
        }
    }

    operator fun getValue(
        thisRef: PropertyHost,
        property: KProperty<*>
    ): Any? {
        // The string stored under key first is returned, and second serves as the default whenever
        // the decode call gives null.
        return DecodeStringRef.invoke(
            thisRef.store(),
            first,
            null
        ) ?: second
    }

    operator fun setValue(
        thisRef: PropertyHost,
        property: KProperty<*>,
        value: Any?
    ) {
        EncodeStringRef.invoke(
            thisRef.store(),
            first,
            value as String?
        )
        // postValue lets a write from any thread notify observers, who receive the name of the
        // changed property.
        val name = property.name
        val p = thisRef.changes as MutableLiveData<String>
        p.postValue(name)
    }

    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            0 -> {
                // For kind 0, equality holds only against an androidx Pair with equal parts, never
                // against another TaggedValue.
                other is Pair<*, *> && other.first == first && other.second == second
            }
            else -> {
                super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        return when (this.kind) {
            0 -> {
                (first?.hashCode() ?: 0) xor (second?.hashCode() ?: 0)
            }
            else -> {
                super.hashCode()
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            0 -> "Pair{$first $second}"
            1 -> "RomInfo{name=$first, version=$second}"
            4 -> "$first, $second"
            else -> {
                super.toString()
            }
        }
    }
}
