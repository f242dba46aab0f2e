package d

import androidx.activity.result.ActivityResultCallback

/** androidx Activity's ActivityResultCallback under its R8 name: f takes the result. */
interface b_2<O> : ActivityResultCallback<O> {
    fun f(o2: O)

    override fun onActivityResult(result: O) = f(result)
}
