package l1

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

/** media3's AudioAttributes.Api29 (private there) under its R8 name: a sets the allowed capture policy. */
@RequiresApi(29)
object c_2 {
    @JvmStatic
    fun a(builder: AudioAttributes.Builder, allowedCapturePolicy: Int) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy)
    }
}
