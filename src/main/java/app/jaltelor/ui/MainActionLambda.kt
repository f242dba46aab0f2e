/*
 * Acts as one callback whose behavior is picked by the kind given at construction. It casts its
 * single untyped argument to what that kind expects, so an argument of the wrong type fails the
 * cast. Some kinds prepare a dialog and hand it a new instance with another kind, chaining a
 * picker to the kind that applies its result. Other kinds load effect, color, emoji and letter
 * lists into the activity's adapters or toggle a chosen color.
 */
package app.jaltelor.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import com.bririren.jaltelor.bean.EmojiInfo
import com.bririren.jaltelor.dialog.ColorPickerDialog
import com.bririren.jaltelor.dialog.FontChooseDialog
import emoji.EmojiDivider
import font.LedFont
import com.google.firebase.crashlytics.FirebaseCrashlytics
import letter.LetterFormatter
import letter.LetterInfo
import app.launcher.ResourceUtils
import app.settings.AppSettings

class MainActionLambda(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (kind) {
      // Kind 0: a null Uri does nothing. If taking the read permission throws, the exception
      // propagates and the text effect is not selected.
      0 -> {
        (p1 as Uri?)?.let {
          activity.applicationContext.contentResolver.takePersistableUriPermission(
              it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
          MainActivity.selectTextEffect(activity, EffectInfo(it.toString()))
        }
      }

      1 -> {
        (p1 as Uri?)?.let {
          // Unlike kind 0, a failed permission grant is only reported, and the media effect is
          // still selected.
          try {
            activity.applicationContext.contentResolver.takePersistableUriPermission(
                it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
          } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
          }

          MainActivity.selectMediaEffect(activity, EffectInfo(it.toString()))
        }
      }

      2 -> MainActivity.toggleTextColor(activity, p1 as Int)
      3 -> {
        val dialog = p1 as ColorPickerDialog
        // Preselects the most recently added text color, or -1 when none is chosen; picks then go
        // to kind 2.
        dialog.selectedColor = activity.textColors.lastOrNull() ?: -1
        dialog.setColorChangeAction(
            MainActionLambda(activity, 2)
        )
      }

      4 -> MainActivity.toggleBgColor(activity, p1 as Int)
      5 -> {
        val dialog = p1 as ColorPickerDialog
        dialog.selectedColor = activity.bgColors.lastOrNull() ?: -1
        dialog.setColorChangeAction(
            MainActionLambda(activity, 4)
        )
      }

      6 -> MainActivity.toggleEdgeColor(activity, p1 as Int)
      7 -> {
        val dialog = p1 as ColorPickerDialog
        dialog.selectedColor = activity.edgeColors.lastOrNull() ?: -1
        dialog.setColorChangeAction(
            MainActionLambda(activity, 6)
        )
      }

      8 -> {
        val ledFont = p1 as LedFont
        val typeface = ResourceUtils.getTypeface(ledFont.path)
        // A null typeface leaves both the preview font and the label font unchanged.
        typeface?.let {
          activity.binding.jalteLorView.setTextFont(typeface)
          activity.binding.fontTypeTextView.typeface = typeface
        }
      }

      9 -> {
        val dialog = p1 as FontChooseDialog
        // Kind 9: the dialog previews a fixed sample text, and its choice is routed to kind 8.
        dialog.setLedText("Stylish Text")
        dialog.setSelectAction(
            MainActionLambda(activity, 8)
        )
      }

      10 -> {
        val allowFreeAccess = p1 as Boolean

        // Kind 10 clears the lock only on locked items whose url starts with http or https, and
        // only when the argument is false. Both lists are then redrawn in full.
        activity.mediaEffectAdapter.data.forEachIndexed { _, item ->
          val info = item as EffectInfo
          if (info.isLocked && (info.url.startsWith("http://") || info.url.startsWith("https://")) && !allowFreeAccess) info.isLocked = false
        }
        activity.mediaEffectAdapter.notifyDataSetChanged()

        activity.textEffectAdapter.data.forEachIndexed { _, item ->
          val info = item as EffectInfo
          if (info.isLocked && (info.url.startsWith("http://") || info.url.startsWith("https://")) && !allowFreeAccess) info.isLocked = false
        }
        activity.textEffectAdapter.notifyDataSetChanged()
      }
      11 -> {
        val infos = p1 as List<EffectInfo>
        // Removing each incoming item before appending moves an equal item already in the list to
        // the end, so it is not listed twice.
        infos.forEach {
          activity.mediaEffectAdapter.remove(it)
        }
        activity.mediaEffectAdapter.addData(infos)

        // The stored media effect is selected again after loading, unless it is the block entry.
        val info = AppSettings.mediaEffect
        if (info != EffectInfo.blockInfo) {
          MainActivity.selectMediaEffect(activity, AppSettings.mediaEffect)
        }
      }
      12 -> {
        val infos = p1 as List<EffectInfo>
        infos.forEach {
          activity.textEffectAdapter.remove(it)
        }
        activity.textEffectAdapter.addData(infos)

        val info = AppSettings.textEffect
        if (info != EffectInfo.blockInfo) {
          MainActivity.selectTextEffect(activity, AppSettings.textEffect)
        }
      }
      13 -> {
        val colors = p1 as List<Int>
        activity.bgColorAdapter.setList(colors)
        activity.textColorAdapter.setList(colors)
        activity.edgeColorAdapter.setList(colors)
      }
      14 -> {
        val map = p1 as Map<out Any, List<String>>
        // update tabs
        val tabs = ArrayList<Pair<String, IntRange>>()
        var i = 0
        for ((index, entry) in map.toList().withIndex()) {
          // A key equal to this fixed string is used as its own label; any other group is labeled
          // by its first emoji.
          var label = (if (entry.first == "\ud83d\udd57") entry.first else entry.second.first()) as String
          // every earlier group adds one divider position
          val range = IntRange(index + i, index + i + entry.second.size)
          tabs.add(Pair(label, range))
          i += entry.second.size
        }
        tabs.map { it.first }.forEach {
          val tab = activity.binding.emojiTabLayout.newTab()
          if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(it)) {
            tab.view.contentDescription = it
          }
          // Setting the text also updates the tab's view.
          tab.text = it
          activity.binding.emojiTabLayout.addTab(tab)
        }

        i = 0
        map.forEach {
          activity.emojiAdapter.addData(it.value.map { s -> EmojiInfo(s) })
          // No divider follows the last group.
          if (i != map.size - 1) {
            val emojiAdapter = activity.emojiAdapter
            emojiAdapter.data.add(EmojiDivider())
            emojiAdapter.notifyItemRangeInserted(emojiAdapter.data.size - 1, 1)
            if (emojiAdapter.data.size == 1) emojiAdapter.notifyDataSetChanged()
          }
          i++
        }

        val tabSelectListener = TabSelectListener(activity, tabs)
        activity.binding.emojiTabLayout.addOnTabSelectedListener(tabSelectListener)

        // Both listeners share the same ranges. The scroll listener gets the tab listener so it
        // can detach it while syncing.
        val scrollTabSyncListener = ScrollTabSyncListener(activity, tabs, tabSelectListener)
        activity.binding.emojiRecycler.addOnScrollListener(scrollTabSyncListener)
      }
      else -> {
        // Else branch: an out-of-range stored letterIndex gives a null style, and the preview is
        // formatted before the list is shown.
        val letters = p1 as List<LetterInfo>
        val position = AppSettings.letterIndex
        activity.textStyle = letters.getOrNull(position)
        MainActivity.updateTextPreview(activity,
            LetterFormatter.format(activity.getInputText(), activity.textStyle))
        activity.letterAdapter.setList(letters)
      }
    }
  }
}
