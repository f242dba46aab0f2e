package app.binding

import android.os.Handler

/** A listener with the handler its events are posted on. */
class CallbackBinding(@JvmField val handler: Handler, @JvmField val listener: Any?)
