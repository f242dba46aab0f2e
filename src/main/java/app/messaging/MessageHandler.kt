/*
 * A Handler whose `kind` selects one of several unrelated message protocols, with `target` holding
 * the object each protocol acts on. Kind 0 queues codec input buffers and records the first
 * failure. Kind 1 routes dialog clicks and dismissals, and kind 2 turns session updates into
 * launched events. Kind 3 tracks client messengers and relays broadcasts, and kind 4 forwards to
 * another Handler. Kind 5 completes pending setup or key requests, and any other kind refreshes
 * the session matching a request id. The constructors fix kind and target, and the chosen looper
 * decides which thread runs every branch.
 */
package app.messaging

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Pair
import com.google.common.collect.ImmutableList
import com.blankj.utilcode.util.MessengerUtils.ServerService
import app.context.SessionHost
import launching.Launchers
import registry.MessengerRegistry
import sessions.SessionUpdateEvent
import snackbar.SnackbarManager
import snackbar.UploadQueue
import java.lang.ref.WeakReference

class MessageHandler : Handler {
    /**
     * Fixed at construction. It selects the branch in both dispatchMessage and handleMessage.
     */
    val kind: Int
    /**
     * Stays null with the kind-only constructor. Any branch that casts it would then fail.
     */
    var target: Any? = null

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
    }

    /**
     * A null looper throws NullPointerException through `!!` before `kind` is stored.
     */
    constructor(task: Any?, looper: Looper?, kind: Int) : super(looper!!) {
        this.kind = kind
        target = task
    }

    /**
     * Kind 2 is bound to the main looper, so session update messages are handled on the main
     * thread.
     */
    constructor(service: SessionHost) : super(Looper.getMainLooper()) {
        kind = 2
        target = service
    }

    constructor(service: ServerService) : super() {
        kind = 3
        target = service
    }

    /**
     * Only kind 4 changes dispatch. It hands the message to the wrapped Handler and prints any
     * exception, so a failure there stops at this call. Every other kind uses the standard
     * dispatch, which reaches handleMessage below.
     */
    override fun dispatchMessage(msg: Message) {
        when (kind) {
            0 -> super.dispatchMessage(msg)
            1 -> super.dispatchMessage(msg)
            2 -> super.dispatchMessage(msg)
            3 -> super.dispatchMessage(msg)
            4 -> {
                try {
                    (target as Handler).dispatchMessage(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> super.dispatchMessage(msg)
            else -> super.dispatchMessage(msg)
        }
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                val session = target as CodecSession
                var pendingBuffer: PendingBuffer? = null
                when (msg.what) {
                    // `what` 0 queues a plain input buffer, 1 queues a secure one, 2 opens the
                    // flush signal, and any other code is stored as an error.
                    0 -> {
                        pendingBuffer = msg.obj as PendingBuffer
                        val index = pendingBuffer.index
                        val size = pendingBuffer.size
                        val presentationTimeUs = pendingBuffer.presentationTimeUs
                        val flags = pendingBuffer.flags

                        try {
                            session.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
                        } catch (e: RuntimeException) {
                            val pendingException = session.pendingException
                            // Keep only the first reported error
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                    }
                    1 -> {
                        pendingBuffer = msg.obj as PendingBuffer
                        val index = pendingBuffer.index
                        val cryptoInfo = pendingBuffer.cryptoInfo
                        val pts = pendingBuffer.presentationTimeUs
                        val flags = pendingBuffer.flags

                        try {
                            // Secure queueing holds the shared CodecSession.QUEUE_LOCK, so these
                            // calls never overlap with others made under that lock.
                            synchronized(CodecSession.QUEUE_LOCK) {
                                session.codec.queueSecureInputBuffer(
                                    index, 0, cryptoInfo, pts, flags
                                )
                            }
                        } catch (e: RuntimeException) {
                            val pendingException = session.pendingException
                            while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
                            }
                        }
                    }
                    2 -> {
                        // Opening the signal releases anything blocked on it. No buffer parameters
                        // are involved, so nothing returns to the pool.
                        session.flushSignal.open()
                    }
                    else -> {
                        val pendingException = session.pendingException
                        // An unknown code becomes an IllegalStateException whose message is the
                        // code number, stored under the same first-error-wins rule.
                        val error = IllegalStateException(msg.what.toString())
                        while (!pendingException.compareAndSet(null, error) && pendingException.get() == null) {
                        }
                    }
                }
                // Return the used parameters to the shared pool
                pendingBuffer?.let {
                    // Only `what` 0 and 1 set `pendingBuffer`, so only those messages return
                    // parameters to the pool. Adding is done while holding the pool's own lock.
                    synchronized(CodecSession.PARAMS_POOL) { CodecSession.PARAMS_POOL.add(it) }
                }
            }
            1 -> {
                when (msg.what) {
                    // For button codes, `target` is a WeakReference to the dialog. If the dialog
                    // has been collected, the listener receives null as the dialog.
                    DialogInterface.BUTTON_NEUTRAL,
                    DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_POSITIVE -> {
                        val clickListener = msg.obj as DialogInterface.OnClickListener
                        clickListener.onClick(
                            (target as WeakReference<DialogInterface?>).get(), msg.what
                        )
                    }

                    // `what` 1 dismisses the dialog carried in `obj`.
                    1 -> {
                        val dialog = msg.obj as DialogInterface
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                when (msg.what) {
                    3 -> {
                        // A missing Bundle or missing extra gives an empty update type.
                        val type = if (msg.data != null) {
                            msg.data.getString("SessionUpdateExtra") ?: ""
                        } else ""
                        val event = SessionUpdateEvent(type, null)
                        Launchers.launch(Launchers.scopeOf(target as SessionHost), null, event, 3)
                    }
                    else -> {
                        msg.toString()
                        // Any code other than 3 falls through to the default Handler behaviour.
                        super.handleMessage(msg)
                    }
                }
            }
            3 -> {
                val service = target as ServerService
                when (msg.what) {
                    // Registering stores replyTo under arg1, and a repeated arg1 replaces the
                    // earlier messenger. `what` 1 removes that entry.
                    0 -> service.clientMessengers.put(msg.arg1, msg.replyTo)
                    1 -> service.clientMessengers.remove(msg.arg1)
                    2 -> {
                        // The message is first sent to all clients. Then the local subscriber
                        // registered under the Bundle's "MESSENGER_UTILS" key, if present,
                        // receives the data.
                        service.sendToClients(msg)
                        val data = msg.data
                        if (data != null) {
                            val key = data.getString("MESSENGER_UTILS")
                            if (key != null && MessengerRegistry.subscribers[key] != null) {
                                MessengerRegistry.subscribers[key]?.messageCall(data)
                            }
                        }
                    }
                    else -> super.handleMessage(msg)
                }
            }
            4 -> {
                (target as Handler).handleMessage(msg)
            }
            5 -> {
                // `obj` must be a Pair of the request token and the reply. The reply is either an
                // Exception or the response bytes.
                @Suppress("UNCHECKED_CAST") val pair = msg.obj as Pair<Any?, Any?>
                val sender = pair.first
                val reply = pair.second

                when (msg.what) {
                    0 -> {
                        // A reply whose token is no longer the pending one is dropped. Clearing
                        // the token before processing means a second reply with the same token is
                        // ignored.
                        val self = target as SnackbarManager

                        if (sender !== self.pendingSetupToken || (self.state != 2 && !self.isOpened())) {
                            return // We aren't waiting anymore
                        }
                        self.pendingSetupToken = null

                        val coordinator = self.setupCoordinator
                        // A failed request reports with `false`. A failure while applying the
                        // response reports with `true`.
                        if (reply is Exception) {
                            coordinator.onSetupError(reply, false)
                            return
                        }
                        try {
                            self.backend.applySetupResponse(reply as ByteArray)
                        } catch (e: Exception) {
                            coordinator.onSetupError(e, true)
                            return
                        }

                        coordinator.activeSession = null

                        val pending = coordinator.pendingSessions as HashSet<*>
                        // Looping over a copy and clearing the set first means changes to the set
                        // during the loop cannot disturb iteration.
                        val unfired = ImmutableList.copyOf(pending)
                        pending.clear()
                        val iterator = unfired.listIterator(0)
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as SnackbarManager
                            // Only entries whose reopen returns true go on to refresh their keys.
                            if (entry.reopen()) {
                                entry.refreshKeys(true)
                            }
                        }
                    }
                    1 -> {
                        val self2 = target as SnackbarManager

                        if (sender !== self2.pendingRequestToken || !self2.isOpened()) {
                            return // We aren't waiting anymore
                        }
                        self2.pendingRequestToken = null

                        if (reply is Exception) {
                            self2.onError(reply, false)
                            return
                        }

                        try {
                            val responseBytes = reply as ByteArray
                            val updatedReq = self2.backend.applyResponse(self2.sessionId, responseBytes)

                            // The offline key set id is replaced only when one already exists and
                            // the backend returned non-empty bytes.
                            if (self2.offlineKeySetId != null && updatedReq != null && updatedReq.isNotEmpty()) {
                                self2.offlineKeySetId = updatedReq
                            }

                            // State 4 is set before listeners hear about it, so they see the
                            // updated state.
                            self2.state = 4

                            val listeners = self2.listeners
                            // Listeners are snapshotted under the lock and called outside it.
                            val current = synchronized(listeners.lock) { listeners.elements }
                            for (listener in current) {
                                listener.onUpdated()
                            }
                        } catch (ex: Exception) {
                            self2.onError(ex, true)
                        }
                    }
                }
            }
            else -> {
                // In the fallback kind, `obj` carries request bytes used as a session id. A null
                // payload is ignored.
                val requestBytes = msg.obj as ByteArray?

                if (requestBytes == null) {
                    return
                }

                val q = target as UploadQueue

                // Each session is refreshed in turn until one's id equals the bytes. For that
                // first match, keys are refreshed only when `what` is 2 and its state is 4. Either
                // way, handling stops at the match.
                for (snack in q.sessions) {
                    snack.refreshState()

                    if (!requestBytes.contentEquals(snack.sessionId)) {
                        continue
                    }

                    if (msg.what != 2 || snack.state != 4) {
                        return
                    }

                    snack.refreshKeys(false)
                    return
                }
            }
        }
    }
}
