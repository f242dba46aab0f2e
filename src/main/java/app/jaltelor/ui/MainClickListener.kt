/*
 * Handles the main screen's clicks through one listener class whose action code, fixed at
 * construction, picks the branch. The views' isSelected flags act as the shared state. The letter
 * and emoji tabs share the style panel and switch each other off. The pause, left-to-right and
 * right-to-left branches each select their own button and deselect the other two, and the chosen
 * direction goes both to the scrolling view and to AppSettings. Colour and font choices open
 * pickers carrying a MainActionLambda code, and the reset branches empty a colour list before
 * asking the activity to refresh it.
 */
package app.jaltelor.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.analytics.Analytics
import app.settings.AppSettings
import app.ui.drawer.ScrollDirection
import app.util.AppUtils
import com.bririren.jaltelor.JalteLorActivity
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.dialog.FontChooseDialog

class MainClickListener(
    private val activity: MainActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The emoji views are hidden before beginDelayedTransition captures the starting
            // state, so they vanish at once; only the changes made afterwards fade. The letter tab
            // then toggles: a first tap opens the style panel with the font list, and a second tap
            // hides both.
            0 -> { // letter font click
                Analytics.instance()
                    .logEvent("main_letter_font_click", Bundle())
                activity.binding.emojiView.isSelected = false
                activity.binding.emojiTabLayout.visibility =
                    if (activity.binding.emojiView.isSelected) View.VISIBLE else View.GONE
                activity.binding.emojiRecycler.visibility =
                    if (activity.binding.emojiView.isSelected) View.VISIBLE else View.GONE
                TransitionManager.beginDelayedTransition(
                    activity.binding.root,
                    Fade()
                )
                activity.binding.letterView.isSelected = !activity.binding.letterView.isSelected
                activity.binding.stylishLayout.visibility =
                    if (activity.binding.letterView.isSelected) View.VISIBLE else View.GONE
                activity.binding.letterRecycler.visibility =
                    if (activity.binding.letterView.isSelected) View.VISIBLE else View.GONE
            }

            // Only the panel itself is hidden. The recycler visibilities stay as they are and are
            // set again the next time a tab opens the panel.
            1 -> { //stylish close click
                Analytics.instance()
                    .logEvent("main_stylish_close_click", Bundle())
                TransitionManager.beginDelayedTransition(
                    activity.binding.root,
                    Fade()
                )
                activity.binding.letterView.isSelected = false
                activity.binding.emojiView.isSelected = false
                activity.binding.stylishLayout.visibility = View.GONE
            }

            2 -> { // pause click
                Analytics.instance()
                    .logEvent("main_pause_click", Bundle())
                // The direction is stored as the enum constant's name, the same constant passed to
                // the view just below.
                activity.binding.pauseView.isSelected = true
                activity.binding.leftToRightView.isSelected = false
                activity.binding.rightToLeftView.isSelected = false
                activity.binding.jalteLorView.setDirection(ScrollDirection.SCROLL_PAUSE)
                AppSettings.direction = "SCROLL_PAUSE"
            }

            // Clearing takes two taps. This first tap swaps the clear icon for a confirmation
            // text, animating the layout's bounds. Action 4 then empties the input and swaps back
            // the other way.
            3 -> { // clear click
                activity.binding.clearImageView.visibility = View.GONE
                activity.binding.clearLayout.isSelected = true
                TransitionManager.beginDelayedTransition(
                    activity.binding.clearLayout,
                    ChangeBounds()
                )
                activity.binding.clearTextView.visibility = View.VISIBLE
            }

            4 -> { // clear text click
                activity.binding.clearLayout.isSelected = false
                activity.binding.inputTextView.editableText.clear()
                activity.binding.clearTextView.visibility = View.GONE
                TransitionManager.beginDelayedTransition(
                    activity.binding.clearLayout,
                    ChangeBounds()
                )
                activity.binding.clearImageView.visibility = View.VISIBLE
            }

            5 -> { // menu click
                Analytics.instance()
                    .logEvent("main_menu_click", Bundle())
                activity.binding.ledDrawerLayout
                    .openDrawer(GravityCompat.START)
            }

            6 -> { // font color click
                Analytics.instance()
                    .logEvent("main_font_color_click", Bundle())
                // Each colour target uses the same picker with its own MainActionLambda code: 3
                // for font, 5 for background and 7 for edge.
                AppUtils.showColorPicker(activity, MainActionLambda(activity, 3))
            }

            7 -> { // background color click
                Analytics.instance()
                    .logEvent("main_background_color_click", Bundle())
                AppUtils.showColorPicker(activity, MainActionLambda(activity, 5))
            }

            8 -> { // edge color click
                Analytics.instance()
                    .logEvent("main_edge_color_click", Bundle())
                AppUtils.showColorPicker(activity, MainActionLambda(activity, 7))
            }

            9 -> { // ltr click
                Analytics.instance()
                    .logEvent("main_ltr_click", Bundle())
                activity.binding.leftToRightView.isSelected = true
                activity.binding.rightToLeftView.isSelected = false
                activity.binding.pauseView.isSelected = false
                activity.binding.jalteLorView.setDirection(ScrollDirection.LEFT_TO_RIGHT)
                AppSettings.direction = "LEFT_TO_RIGHT"
            }

            10 -> { // font type click
                Analytics.instance()
                    .logEvent("main_font_type_click", Bundle())
                FontChooseDialog.show(activity, MainActionLambda(activity, 9))
            }

            11 -> { // play click
                Analytics.instance()
                    .logEvent("main_play_click", Bundle())
                // The preview's video is released before the full-screen activity starts. That
                // activity receives the preview container's current width and height in pixels.
                activity.releaseVideo()
                JalteLorActivity.start(
                    activity,
                    activity.binding.ledContainer.width,
                    activity.binding.ledContainer.height
                )
            }

            12 -> { // rtl click
                Analytics.instance()
                    .logEvent("main_rtl_click", Bundle())
                activity.binding.rightToLeftView.isSelected = true
                activity.binding.leftToRightView.isSelected = false
                activity.binding.pauseView.isSelected = false
                activity.binding.jalteLorView.setDirection(ScrollDirection.RIGHT_TO_LEFT)
                AppSettings.direction = "RIGHT_TO_LEFT"
            }

            13 -> { // pick media
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                // Images report back with code 0 (image background) and videos with code 1 (video
                // background) through the same picker launcher.
                activity.mediaPicker.launch(request, MainActionLambda(activity, 0))
            }

            14 -> { // pick media
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                activity.mediaPicker.launch(request, MainActionLambda(activity, 1))
            }

            // Each reset first empties its list and then calls the matching update. The background
            // reset also calls resetSelections afterwards.
            15 -> { // reset text color
                activity.textColors.clear()
                activity.updateTextColors()
            }

            16 -> { // reset bg color
                activity.bgColors.clear()
                activity.updateBgColors()
                activity.resetSelections()
            }

            17 -> { // reset edge color
                activity.edgeColors.clear()
                activity.updateEdgeColors()
            }

            else -> { // emoji click
                // Every code not matched above lands here, including 18 and up and negatives. It
                // mirrors action 0: the letter tab is switched off without animation, then the
                // emoji tab toggles the panel along with its tab bar and list.
                Analytics.instance()
                    .logEvent("main_emoji_click", Bundle())
                activity.binding.letterView.isSelected = false
                activity.binding.stylishLayout.visibility =
                    if (activity.binding.letterView.isSelected) View.VISIBLE else View.GONE
                activity.binding.letterRecycler.visibility =
                    if (activity.binding.letterView.isSelected) View.VISIBLE else View.GONE
                TransitionManager.beginDelayedTransition(
                    activity.binding.root,
                    Fade()
                )
                activity.binding.emojiView.isSelected = !activity.binding.emojiView.isSelected
                activity.binding.stylishLayout.visibility =
                    if (activity.binding.emojiView.isSelected) View.VISIBLE else View.GONE
                activity.binding.emojiTabLayout.visibility =
                    if (activity.binding.emojiView.isSelected) View.VISIBLE else View.GONE
                activity.binding.emojiRecycler.visibility =
                    if (activity.binding.emojiView.isSelected) View.VISIBLE else View.GONE
            }
        }
    }
}
