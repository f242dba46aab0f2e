/*
 * Builds one main-screen component on each call, with the kind fixed at construction choosing
 * which. The result is typed Any, so each caller must cast it to the type its kind yields, and a
 * wrong cast fails only at run time.
 */
package app.jaltelor.ui

import androidx.recyclerview.widget.GridLayoutManager
import action.ItemClickAction
import app.binding.LedColorPickerItemBinding
import app.video.VideoUtils
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R

class ComponentFactory(private val activity: MainActivity, private val kind: Int) : () -> Any {
    /**
     * The adapter kinds construct a fresh instance on every call. Kinds 8 to 10 instead hand back
     * the activity's existing ViewModel factory, store and creation extras. Any kind outside 0 to
     * 11, negatives included, falls through to the video proxy.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ColorAdapter(
            activity,
            R.layout.item_led_color_picker
        )

        1 -> LedColorPickerItemBinding.inflate(activity.layoutInflater)

        2 -> ColorSwatchAdapter(
            activity,
            R.layout.item_led_color_picker
        )

        // Emoji child clicks go to ItemClickAction with code 8.
        3 -> EmojiAdapter(0).apply {
            this.setOnItemChildClickListener(
                ItemClickAction(
                    8,
                    this,
                    activity
                )
            )
        }

        // Rows are six spans wide, and MainSpanSizeLookup decides how many spans each position
        // takes.
        4 -> GridLayoutManager(activity, 6).apply {
            spanSizeLookup = MainSpanSizeLookup(activity)
        }

        5 -> BackgroundColorAdapter(
            activity,
            R.layout.item_led_color_picker
        )

        6 -> MediaEffectAdapter(
            activity,
            R.layout.item_led_media_picker
        )

        7 -> FontAdapter(activity, R.layout.item_letter_fonts)

        8 -> activity.defaultViewModelProviderFactory

        9 -> activity.viewModelStore

        10 -> activity.defaultViewModelCreationExtras

        11 -> EffectAdapter(
            activity,
            R.layout.item_led_media_picker
        )

        else -> VideoUtils.getVideoProxy(activity)
    }
}
