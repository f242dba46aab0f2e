package app.binding

import android.os.Handler

/** A listener with the handler its events are posted on. */
class HandlerAndListener(@JvmField val handler: Handler, @JvmField val listener: Any?)
