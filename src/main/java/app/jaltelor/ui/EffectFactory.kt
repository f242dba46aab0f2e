/*
 * Zero-argument function objects keyed by id, shared as four companion instances. Id 0 reads
 * AppSettings and returns the stored block ids as ints when the effect is the block entry, and
 * otherwise [0]. Ids 1, 2 and any other id return an OffsetProvider for 0, 1 or 2.
 */
package app.jaltelor.ui

import com.bririren.jaltelor.bean.EffectInfo
import kotlin.jvm.internal.Lambda
import app.settings.AppSettings
import style.TextStyle
import text.TextFormatter

class EffectFactory(arity: Int, val id: Int) : Lambda<Any>(arity), () -> Any {
    companion object {
        val blockIdsFactory = EffectFactory(0, 0)
        val firstOffsetFactory = EffectFactory(0, 1)
        val secondOffsetFactory = EffectFactory(0, 2)
        val thirdOffsetFactory = EffectFactory(0, 3)

        /** The typed text in the chosen letter style, as the LED view is given it. */
        fun build(text: String, style: TextStyle?): CharSequence = TextFormatter.format(text, style)
    }

    override fun invoke(): Any = when (id) {
        0 -> AppSettings.run {
            val effectInfo = getEffectInfo()
            when(effectInfo) {
                // Each id goes through Integer.parseInt, so a non-numeric entry throws
                // NumberFormatException; ["3","7"] gives [3, 7].
                EffectInfo.blockInfo -> blockIds.map { str -> Integer.parseInt(str) }.toIntArray()
                else -> intArrayOf(0)
            }
        }
        1 -> OffsetProvider(0)
        2 -> OffsetProvider(1)
        else -> OffsetProvider(2)
    }
}
