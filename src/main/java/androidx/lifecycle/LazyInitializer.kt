/*
 * Packs many unrelated deferred computations into one zero-argument function object: invoke()
 * switches on kind and casts target to the type that branch needs. Some branches build and return
 * an object (the owner's savedStateHandlesVM, a ratio, a paint, adapters, a text-input builder, a
 * video player). Two check and return a File, and others act only through side effects and return
 * Unit. Nothing is cached, so each invoke() reruns its branch; for kind 10, a second call while
 * the path is still registered fails the duplicate-file check.
 */
package androidx.lifecycle

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioAttributes
import android.text.TextPaint
import app.player.MediaPlayerAdapter
import app.share.FontChooseAdapter
import app.share.LanguageAdapter
import app.effects.EffectViewModel
import app.settings.AppSettings
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControlsAccess
import com.bririren.jaltelor.JalteLorActivity
import com.bririren.jaltelor.R.layout
import com.bririren.jaltelor.dialog.FontChooseDialog
import com.bririren.jaltelor.dialog.LanguageDialog
import com.bririren.jaltelor.widget.colorpicker.ColorPageView
import com.bririren.widget.R.dimen
import badge.BadgeHost
import function.AddActionListener
import audio.AudioAttributesBuilder
import config.ComponentConfig
import player.VideoPlayer
import textinput.TextInputLayoutBuilder
import ui.colorpicker.ColorPageAdapter
import factory.BindingFactory
import java.io.File

/**
 * The kind value picks the branch, and each branch casts target to its own type, so a kind and
 * target that don't match throw ClassCastException.
 */
class LazyInitializer<T>(
    val target: Any,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<T>(0), () -> T, AddActionListener {
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(): T {
        // T is erased, so the cast on the when result is not checked here; a value that doesn't
        // fit the caller's T fails with ClassCastException only where the caller uses it.
        return when (kind) {
            0 -> {
                val owner = target as ViewModelStoreOwner
                SavedStateHandlesAccess.savedStateHandlesVM(owner)
            }
            1 -> {
                val self = target as JalteLorActivity
                // Multiplying by 1F makes this float division: a 1080-pixel screen and
                // previewWidth 540 give 2.0, and a previewWidth of 0 gives Infinity instead of
                // throwing.
                com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 1F / self.previewWidth
            }

            2 -> {
                val paint: Paint = TextPaint()
                paint.isAntiAlias = true
                paint.color = Color.WHITE
                // getDimension returns the resource value already converted to pixels, which is
                // the unit textSize takes.
                paint.textSize = (target as BadgeHost).view.resources.getDimension(dimen.cnb_badge_text_size)
                paint.isFakeBoldText = true
                paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                paint
            }
            3 -> {
                FontChooseAdapter(target as FontChooseDialog, layout.item_fonts)
            }
            4 -> {
                LanguageAdapter(
                    target as LanguageDialog,
                    layout.item_language
                )
            }
            5 -> {
                // The target itself is the result, so this kind only works when T is the target's
                // own type.
                target
            }
            6 -> {
                val self = target as ComponentConfig

                val builder = TextInputLayoutBuilder(self.context)

                val theme = self.theme
                val options = builder.options
                options.theme = theme
                builder.theme = theme
                options.defaultTheme = theme

                builder

            }
            7 -> {
                val self = target as EffectViewModel

                // Runs only for its side effect of pushing the audioFocus setting into
                // errorMutable; the caller receives Unit.
                self.errorMutable.setValue(AppSettings.audioFocus)
                Unit
            }
            8 -> {
                ColorPageAdapter(
                    target as ColorPageView,
                    layout.item_color
                )
            }
            9 -> {
                val player = VideoPlayer((target as MediaPlayerAdapter).sourceFactory.context)
                val builder = AudioAttributesBuilder(3, 0, 1, 1, 0)
                // The attributes built from the fixed builder arguments are applied to the
                // underlying media player before the wrapper is returned.
                player.mediaPlayer.setAudioAttributes(builder.build().audioAttributes as AudioAttributes)
                player
            }
            10 -> {
                val self = target as v0.SingleProcessDataStore

                val file = self.produceFile.invoke() as File
                val canonicalPath = file.absolutePath

                // The lock makes the test-and-add one step across threads; add returns false when
                // the path is already registered, and check then throws IllegalStateException with
                // this message.
                synchronized(v0.SingleProcessDataStore.activeFilesLock) {
                    check(v0.SingleProcessDataStore.activeFiles.add(canonicalPath)) { "There are multiple DataStores active for the same file: ${file}. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                }

                file
            }
            11 -> {
                val self = target as BindingFactory

                val file = self.invoke() as File

                // Only the text after the last dot counts: "data.preferences_pb" passes, while
                // "data.pb" or a name with no dot fails with IllegalStateException.
                check(file.name.substringAfterLast('.', "") == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }

                file
            }
            else -> {
                val self = target as DefaultVideoControls
                val player: VideoView? = DefaultVideoControlsAccess.videoView(self)
                // With no VideoView attached, neither duration nor progress is touched.
                if (player != null) {
                    // setDuration runs when no duration is known yet or the known one differs from
                    // the player's, so an unchanged duration is not set again on every update.
                    if (self.knownDuration != null) {
                        val length = player.duration
                        val playerDuration = self.knownDuration
                        if (playerDuration == null || length != playerDuration) {
                            self.setDuration(player.duration)
                        }
                    } else {
                        self.setDuration(player.duration)
                    }

                    // Update the current progress
                    val position = player.currentPosition
                    val duration = player.duration
                    val bufferPercentage = player.bufferPercentage
                    // While userInteracting is set, neither the seek bar nor the position text is updated.
                    if (!self.userInteracting) {
                        // Secondary progress scales the buffer percentage to the bar's range: 40
                        // percent of a max of 1000 gives 400.
                        self.seekBar.setSecondaryProgress((bufferPercentage / 100.toFloat() * self.seekBar.max).toInt())
                        self.seekBar.setProgress(position.toInt())
                        self.updatePositionText(position, self.currentTimelineStyle)
                    }
                }

                // Like kind 7, this branch works only through side effects on the controls.
                Unit
            }
        } as T
    }

}
