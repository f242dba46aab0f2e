package d5

import android.content.Context

/** A helper on the app's context that TypedWrapper (type 9) holds; kind picks its role. */
class d_2(@JvmField val context: Context, @JvmField val kind: Int)
