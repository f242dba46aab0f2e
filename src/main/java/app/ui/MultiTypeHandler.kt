/*
 * Implements a dozen callback interfaces in one class, with kind choosing the behaviour of the
 * methods that branch on it. Those methods cover frame filtering, payload encoding, playback
 * listener dispatch, component creation, corner size transforms, bundle restore and task
 * continuation. accepts, transform, fromBundle, release and onComplete ignore kind, so every
 * instance behaves the same through them.
 */
package app.ui

import android.os.Bundle
import androidx.core.view.f_2
import androidx.core.view.g
import app.bundle.BundleCreator
import app.bundle.BundleEntry
import app.bundle.BundleValue
import app.bundleutil.BundleLists
import app.callbacks.PayloadCallback
import app.components.ComponentKey
import app.config.ConfigResult
import app.config.ConfigUpdate
import app.encoding.SessionEventEncoding
import app.events.EventPayload
import app.media.CodecHolder
import app.media.EntryGroupArray
import app.metadata.FrameFilter
import app.playback.ListenerEvent
import app.playback.PlaybackListener
import app.playback.PlaybackState
import app.sessions.SessionEvent
import app.shape.CornerOperator
import app.tasks.TaskCallback
import app.transport.PayloadTransformer
import app.versions.VersionPublisher
import app.versions.VersionRegistry
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.firebase.platforminfo.SdkVersionInfo
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.nio.charset.Charset

class MultiTypeHandler(val kind: Int) : CornerOperator, FrameFilter, ComponentFactory, g, f_2,
    SuccessContinuation<Any, Any>, OnCompleteListener<Any>, ListenerEvent, PayloadTransformer,
    PayloadCallback, TaskCallback, BundleCreator {

    override fun accepts(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Matches the "COMM" and "MLLT" frame ids; version 2 ids have only three characters.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
    }

    override fun apply(`object`: Any?): Any? {
        // Kind 20 returns the object unchanged, only cast. Every other kind encodes a session
        // event to a string with the shared encoder and returns its UTF-8 bytes.
        when (kind) {
            20 -> {
                return `object` as EventPayload?
            }

            else -> {
                val event = `object` as SessionEvent?
                return SessionEventEncoding.ENCODER.encode(event).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    override fun dispatch(listener: PlaybackListener, state: PlaybackState) {
        // Kinds 14 to 17 each pick a specific listener call. Any other kind, including those meant
        // for the other interfaces, falls through to onRemoved.
        when (kind) {
            14 -> listener.onStateLoaded(state)
            15 -> listener.onStateAcquired(state)
            16 -> listener.onStateReleased(state)
            17 -> listener.onRestored()
            else -> listener.onRemoved()
        }
    }

    override fun create(component: ComponentContainer): Any {
        when (kind) {
            2 -> {
                val libraries = component.setOf(ComponentKey.of(SdkVersionInfo::class.java))
                var registry = VersionRegistry.instance
                // The unlocked read skips the lock once the shared registry exists. The second
                // read inside the lock keeps a thread that waited for the lock from creating
                // another registry after one was set.
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                return VersionPublisher(libraries, registry)
            }

            // Kinds 25 to 28 and every remaining kind forward to separate registrar functions;
            // kind 2 is the only one built here directly.
            25 -> return FirebaseSessionsRegistrar.e(component)
            26 -> return FirebaseSessionsRegistrar.f(component)
            27 -> return FirebaseSessionsRegistrar.a(component)
            28 -> return FirebaseSessionsRegistrar.b(component)
            else -> return FirebaseSessionsRegistrar.d(component)
        }
    }

    override fun transform(value: CornerSize): CornerSize {
        // Only absolute sizes are wrapped in a clamped size built from their value; all other
        // sizes are returned as they are.
        var corner = value
        if (value is AbsoluteCornerSize) {
            corner = ClampedCornerSize(value.cornerSize)
        }
        return corner
    }

    override fun fromBundle(bundle: Bundle): BundleValue {
        // A missing list gives an empty array. Otherwise each stored Bundle is converted by
        // BundleEntry.FROM_BUNDLE in list order and spread into the varargs constructor.
        val savedParcelables = bundle.getParcelableArrayList<Bundle>(EntryGroupArray.KEY_ENTRIES)
        return if (savedParcelables == null)
            EntryGroupArray()
        else
            EntryGroupArray(*BundleLists.fromBundleList(BundleEntry.FROM_BUNDLE, savedParcelables).toTypedArray())
    }

    /**
     * Releases the resource held by the codec holder; a source of any other type throws
     * ClassCastException.
     */
    fun release(source: Any) {
        (source as CodecHolder).resource.release()
    }

    override fun onComplete(task: Task<Any>) {
        task.isSuccessful
    }

    override fun then(v: Any?): Task<Any> {
        // Either branch resolves to a task already completed with null. The cast makes a value of
        // the wrong type, or null, throw before the task is created.
        when (kind) {
            11 -> {
                val q = v as ConfigResult
                return Tasks.forResult(null)
            }

            else -> {
                val q = v as ConfigUpdate
                return Tasks.forResult(null)
            }
        }
    }
}
