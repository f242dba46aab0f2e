package app.messaging

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.blankj.utilcode.util.MessengerUtils.ServerService
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

// MessengerUtils.ServerService keeps its client messengers and its send-to-clients step private;
// MessageHandler(3) reaches them through these, built on public API only.

private val clientMaps = WeakHashMap<ServerService, ConcurrentHashMap<Int, Messenger>>()

/** The client messengers registered with this service, keyed by the id each client sent. */
internal val ServerService.clientMessengers: ConcurrentHashMap<Int, Messenger>
    get() = synchronized(clientMaps) { clientMaps.getOrPut(this) { ConcurrentHashMap() } }

/** Sends a copy of msg to every registered client; a client that has gone away is skipped. */
internal fun ServerService.sendToClients(msg: Message) {
    // One local copy is taken, so the caller keeps msg untouched.
    val copy = Message.obtain(msg)
    for (client in clientMessengers.values) {
        try {
            // Each send gets a fresh Message, because a Message must not be sent twice.
            client.send(Message.obtain(copy))
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
    // Only the local copy is recycled; msg stays with the caller.
    copy.recycle()
}
