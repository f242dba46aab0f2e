/*
 * Each callback this class implements casts the constructor's `source` to the type it needs, so
 * one instance only works for the callbacks that match what it was built with. Inside `apply`,
 * `execute`, `get` and `invoke`, the `type` value also picks a branch; the other callbacks ignore
 * it. The behaviours cover scoring a codec against a format, posting a gzip-compressed JSON batch
 * and reading the reply, deriving vsync timing from a display, mapping a FLAC time to a sample
 * index, event-store maintenance in database transactions, and passing player state to listeners.
 * Calls share no state beyond the two constructor values.
 */
package app.messaging

import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import batching.LogResponse
import callbacks.RowCollector
import androidx.media3.common.text.CueGroup
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException
import com.google.firebase.components.ComponentContainer
import emoji.EmojiMetadataRepo
import eventstore.ResultStream
import eventstore.StoreCursorHandler
import extractor.KeyedFunction
import extractor.SampleIndexMap
import androidx.media3.extractor.FlacStreamMetadata
import factories.EventCallback
import com.google.firebase.components.ComponentFactory
import functions.ValueCallback
import guard.GuardedTask
import json.JsonEncoderConfig
import json.JsonObjectWriter
import listeners.CallbackHolder
import mapping.ValueMapper
import media.DebugLog
import media.ListenerAction
import media.MediaMath
import playback.PlayerCallbacks
import playback.PlayerCore
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import player.PlayerListener
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import app.textfield.internal.DropdownMenuEndIconDelegate
import responses.TransportResponse
import results.ResultCallback
import retry.RetryFunction
import scheduling.MetricsUploader
import scheduling.WorkInitializer
import app.sessions.SessionEvent
import app.encoding.SessionEventEncoding
import suppliers.ValueSupplier
import text.Encodings
import transport.TransportBackend
import transport.TransportRequest
import video.FrameTimingHelper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Multi-purpose adapter: [type] selects which behaviour each implemented callback performs on [source].
 */
class DelegatingAdapter(
    val source: Any?,
    val type: Int,
) : CodecScorer,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ResultCallback,
    ValueMapper,
    InputConnectionCompat.OnCommitContentListener,
    SuccessContinuation<Any?, Any?>,
    ComponentFactory,
    RetryFunction,
    SampleIndexMap,
    EventCallback,
    ListenerAction,
    ValueSupplier,
    GuardedTask {
    /**
     * Returns 1 only when the codec's MIME type equals either the format's sample MIME type or the
     * alternative one from CodecLookup, and the codec also reports support for the format with
     * `false` as the second argument. Every other case returns 0. `source` must be a Format and
     * `value` a MediaCodecInfo, or the casts throw ClassCastException.
     */
    override fun score(value: Any?): Int {
        val descriptor = value as MediaCodecInfo
        val format = source as Format
        val sampleMimeType = format.sampleMimeType
        val mimeType = descriptor.mimeType
        return if (mimeType.equals(sampleMimeType)
            || mimeType.equals(CodecLookup.alternativeMimeType(format))
        ) {
            if (descriptor.supports(format, false)) 1 else 0
        } else 0
    }

    /**
     * Type 6 returns the input unchanged. Type 8 encodes a SessionEvent to a string and then to
     * bytes with Encodings.DEFAULT. Any other type ignores the input and returns `source`.
     */
    override fun apply(value: Any?): Any? {
        return when (type) {
            6 -> value
            8 -> {
                val sessionEvent = value as SessionEvent
                SessionEventEncoding.ENCODER.encode(sessionEvent).toByteArray(Encodings.DEFAULT)
            }
            else -> source
        }
    }

    @Throws(IOException::class)
    fun send(request: Any?): TransportResponse {
        val params = request as TransportRequest
        val backend = source as TransportBackend
        val url = params.url
        if (Log.isLoggable(com.bumptech.glide.TransportLogging.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        val connection = params.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms. The read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically. The 301, 302 and 307 cases below return the
        // Location URL so the caller decides what to do with it.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The gzip Content-Encoding matches the GZIPOutputStream wrapping of the body below.
        // Accept-Encoding lets the server compress its reply, which the response branch unwraps.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = params.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body must be complete before `responseCode` is read. Closing the GZIP stream at
            // the end of the inner `use` writes the gzip trailer before that happens.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.dataEncoder
                    val batch = params.batch
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    // The JSON writer takes the object encoders, value encoders, fallback encoder
                    // and null-skipping flag from the backend encoder's JsonEncoderConfig.
                    val jsonWriter = JsonObjectWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonWriter.add(batch)
                    jsonWriter.finish()
                    // The BufferedWriter is never closed, so this flush is what moves its buffered
                    // text into the GZIP stream before that stream closes.
                    jsonWriter.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            com.bumptech.glide.TransportLogging.getTag("CctTransportBackend")
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            com.bumptech.glide.TransportLogging.getTag("CctTransportBackend")
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            com.bumptech.glide.TransportLogging.getTag("CctTransportBackend")
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            com.bumptech.glide.TransportLogging.getTag("CctTransportBackend")
            return TransportResponse(400, null, 0L)
        }
        // Reading the status code waits for the server's reply. An IOException here propagates to
        // the caller.
        val responseCode = connection.responseCode
        if (Log.isLoggable(com.bumptech.glide.TransportLogging.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode)
        }
        com.bumptech.glide.TransportLogging.debug(
            "CctTransportBackend", "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        com.bumptech.glide.TransportLogging.debug(
            "CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return TransportResponse(responseCode, URL(headerField), 0L)
        }
        // Any non-redirect, non-200 code is returned with no URL and a zero wait.
        if (responseCode != 200) {
            return TransportResponse(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            // LogResponse.fromJson parses the body, and only its nextRequestWaitMillis is kept for
            // the response.
            responseStream.use { stream ->
                val nextRequestWaitMillis =
                    LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                return TransportResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Ignores the container and returns the same `source` object on every call.
     */
    override fun create(container: ComponentContainer): Any? {
        return source
    }

    /**
     * Derives the vsync period from the display's refresh rate and sets the offset to 80% of it.
     * For example, 60 Hz gives 1e9/60 = 16666666 ns and an offset of 16666666*80/100 = 13333332
     * ns. A null display logs a warning and sets both values to C.TIME_UNSET. Multiplying before
     * dividing keeps precision in the integer maths.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = source as FrameTimingHelper
        if (display != null) {
            helper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            DebugLog.warn()
            helper.vsyncDurationNs = C.TIME_UNSET
            helper.vsyncOffsetNs = C.TIME_UNSET
        }
    }

    /**
     * Example: with a sample rate of 44100 and timeUs 500000, the index is 500000*44100/1000000 =
     * 22050. A time past the end clamps to sampleCount-1, and a negative time clamps to 0.
     */
    override fun sampleIndexForTime(timeUs: Long): Long {
        val table = source as FlacStreamMetadata
        val sampleRate = table.sampleRate
        val sampleCount = table.sampleCount

        // Duration (us) elapsed = sampleIndex * (1000000 / sampleRate)
        // Duration (us) elapsed * sampleRate = sampleIndex * 1000000
        // sampleIndex = (Duration (us) elapsed * sampleRate) / 1000000
        val index = timeUs * sampleRate / 1000000L

        // Clamp to the valid index range
        return MediaMath.clamp(index, 0L, sampleCount - 1L)
    }

    /**
     * Type 26 reads the dropped-event counts, 27 counts and purges events older than the maximum
     * age, 28 clears the dropped counts and stamps the upload time, and any other type reschedules
     * stored contexts. Each database branch marks its transaction successful only after its
     * statements finish. If anything throws first, `endTransaction` in the `finally` block ends it
     * without that mark, so its changes are not kept.
     */
    override fun execute(): Any? {
        val source = source

        return when (type) {
            26 -> {
                val store = source as ResultStream

                // This object starts with empty fields. It is handed to RowCollector together with
                // `store` and `map`, and the branch returns whatever ResultStream.withCursor
                // produces from the query cursor.
                val logEvent = EmojiMetadataRepo()

                logEvent.window = null
                logEvent.sourceMetrics = ArrayList<Any>()
                logEvent.globalMetrics = null
                logEvent.appNamespace = ""
                val map = HashMap<Any?, Any?>()

                val db = store.openDatabase()
                db.beginTransaction()
                try {
                    val result = ResultStream.withCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        RowCollector(store, map, logEvent, 6)
                    )
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            }
            27 -> {
                val store = source as ResultStream

                // The cutoff is the current wall-clock time minus maxEventAgeMs. For example,
                // 1000000 ms now with a 600000 ms maximum age gives 400000. Rows with a timestamp
                // below that are counted per transport_name and then deleted.
                val minEventTime = store.wallClock.getTime() - store.config.maxEventAgeMs
                val db = store.openDatabase()
                db.beginTransaction()
                try {
                    // The same bound array feeds both the count query and the delete, so both use
                    // one cutoff value.
                    val datapoint = arrayOf(minEventTime.toString())
                    ResultStream.withCursor(
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            datapoint
                        ),
                        StoreCursorHandler(store, 0)
                    )

                    // Purge events which are too old
                    val deleted = db.delete("events", "timestamp_ms < ?", datapoint)
                    db.setTransactionSuccessful()
                    // The branch result is the number of rows the delete removed.
                    deleted
                } finally {
                    db.endTransaction()
                }
            }
            28 -> {
                // Here `source` is a MetricsUploader, and its eventStore must be a ResultStream.
                val store = (source as MetricsUploader).eventStore as ResultStream
                val db = store.openDatabase()
                db.beginTransaction()
                try {
                    // Clearing the dropped counts and recording the upload time share one
                    // transaction, so either both are kept or neither is.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()

                    // Record the time of this metrics upload
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()
                    ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                null
            }
            else -> {
                // Any unlisted type treats `source` as a WorkInitializer. It loads contexts
                // through KeyedFunction(23) and schedules each one with the arguments 1 and false,
                // then returns null.
                val initializer = source as WorkInitializer

                val contexts = (initializer.eventStore as ResultStream).loadContexts(KeyedFunction(23))

                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Passes the value to the holder's callback when one is set. If the callback is null, the
     * event is dropped.
     */
    override fun onEvent(value: Any?) {
        val holder = source as CallbackHolder
        val callback = holder.callback
        if (callback != null) {
            (callback as ValueCallback).invoke(value)
        }
    }

    /**
     * Types 13 to 17 return `source` unchanged. Every other type reads the PlayerCore's
     * currentState fresh on each call.
     */
    override fun get(): Any? {
        return when (type) {
            13 -> source
            14 -> source
            15 -> source
            16 -> source
            17 -> source
            else -> (source as PlayerCore).currentState
        }
    }

    /**
     * Type selects which listener method receives source; unlisted types deliver a Tracks.
     */
    override fun invoke(value: Any?) {
        // `value` must be a PlayerListener, and `source` must match the type the selected branch
        // casts to.
        val listener = value as PlayerListener
        when (type) {
            19 -> listener.onMetadataChanged(source as MediaMetadata)
            20 -> listener.onCaptions(source as CueGroup)
            // Type 21 reads the metadata from the owner at delivery time, not from a value
            // captured earlier.
            21 -> listener.onMetadataChanged((source as PlayerCallbacks).owner.metadata)
            22 -> listener.onSettingsChanged(source as PlaybackParameters)
            else -> listener.onTracksChanged(source as Tracks)
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        // Delegates to ContentCommit, passing `source` as the View along with the commit arguments
        // unchanged.
        return ContentCommit.onCommitContent(source as View, inputContentInfo, flags, opts)
    }

    /**
     * Acts only when the dropdown has an AutoCompleteTextView that is not editable. With touch
     * exploration on, the end icon is marked not important for accessibility; with it off, it is
     * marked important. A null or editable field leaves the icon untouched.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val endIconDelegate = source as DropdownMenuEndIconDelegate
        val autoComplete: AutoCompleteTextView? = endIconDelegate.autoCompleteView
        if (autoComplete != null && !com.bumptech.glide.CommonHelpers.isEditable(autoComplete)) {
            val currentMode =
                if (enabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            ViewCompat.setImportantForAccessibility(endIconDelegate.iconView, currentMode)
        }
    }

    /**
     * Ignores the incoming value and returns an already-completed Task holding `source`.
     */
    override fun then(value: Any?): Task<Any?> {
        return Tasks.forResult(source)
    }
}
