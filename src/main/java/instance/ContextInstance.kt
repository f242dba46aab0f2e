package instance

import android.content.Context

/** The component's context, handed on as given. */
class ContextInstance(context: Context) : e.InstanceFactory(context)
