package l1

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

/** media3's AudioAttributes.Api32 (private there): setSpatializationBehavior sets the spatialization behavior. */
@RequiresApi(32)
object AudioAttributesApi32 {
    @JvmStatic
    fun setSpatializationBehavior(builder: AudioAttributes.Builder, spatializationBehavior: Int) {
        // Only valid on API 32 and up, because older platforms lack this method.
        builder.setSpatializationBehavior(spatializationBehavior)
    }
}
