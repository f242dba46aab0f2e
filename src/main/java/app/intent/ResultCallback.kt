package app.intent

import androidx.activity.result.ActivityResultCallback

/** androidx Activity's ActivityResultCallback under the name MultiTypeDelegate implements. */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(obj1: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
