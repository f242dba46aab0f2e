package l1

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

/** media3's AudioAttributes.Api32 (private there) under its R8 name: a sets the spatialization behavior. */
@RequiresApi(32)
object d_2 {
    @JvmStatic
    fun a(builder: AudioAttributes.Builder, spatializationBehavior: Int) {
        builder.setSpatializationBehavior(spatializationBehavior)
    }
}
