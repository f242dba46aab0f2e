package l1

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

/** media3's AudioAttributes.Api29 (private there): setAllowedCapturePolicy sets the allowed capture policy. */
@RequiresApi(29)
object AudioAttributesApi29 {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder, allowedCapturePolicy: Int) {
        // Only valid on API 29 and up, because older platforms lack this method.
        builder.setAllowedCapturePolicy(allowedCapturePolicy)
    }
}
