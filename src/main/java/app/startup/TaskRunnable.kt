/*
 * Runnable that picks one action by kind, 0 to 9 plus a default for any other value. Each action
 * casts target, payload and extra to the types it expects, so a mismatched set of arguments fails
 * with ClassCastException when run. The actions load the emoji font config on a given executor,
 * pass config values to a consumer, relay source, format-change and session-error events to
 * analytics listeners, rebuild a period queue, add shimmer masks to a veil layout, chain a
 * supplied task into a completion source, or handle an intent and then complete its task.
 */
package app.startup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import app.analytics.EventCollector
import app.analytics.FormatChangedAction
import app.binding.HandlerAndListener
import app.collect.ImmutableItems
import app.config.fetch.ConfigValues
import app.continuations.TaskResultForwarder
import app.events.PeriodEventSource
import app.player.ErrorEventRelay
import app.player.PlayerCore
import app.player.PlayerListenerBridge
import app.queue.PeriodQueue
import app.render.RendererEventDispatcher
import app.session.SessionEventListener
import app.session.SessionEventSource
import app.source.SourceEventListener
import app.tasks.TaskSupplier
import app.video.VideoUtils
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.bumptech.glide.CompatHelpers
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.EnhancedIntentService
import com.skydoves.androidveil.VeilLayout
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred actions on its arguments, selected by [kind].
 */
class TaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val initializer = target as EmojiInitializer
                val videoUtils = payload as VideoUtils
                val executor = extra as ThreadPoolExecutor
                try {
                    // A missing font config throws here and is handled by the catch below like any
                    // other failure.
                    val config = CompatHelpers.emojiFontConfig(initializer.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.loader
                    // The executor is assigned under the loader's own lock, before load is called.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    config.loader.load(ExecutorLoaderCallback(videoUtils, executor))
                } catch (e: Throwable) {
                    videoUtils.onFailed(e)
                    executor.shutdown()
                }
            }
            1 -> {
                (target as BiConsumer<String?, ConfigValues?>).accept(payload as String?, extra as ConfigValues?)
            }
            2 -> {
                val source = target as PeriodEventSource
                // Index and period id are read from the source when the runnable runs, not when it
                // was created.
                val index = source.index
                val data = extra as MediaLoadData?
                (payload as SourceEventListener).onSourceEvent(index, source.periodId as MediaPeriodId?, data)
            }
            3 -> {
                val dispatcher = target as RendererEventDispatcher
                val collector = dispatcher.component.player.eventCollector
                // One fresh stamp is passed both to sendEvent and into the action.
                val stamp = collector.newEventStamp()
                collector.sendEvent(
                    stamp,
                    AnalyticsListener.EVENT_VIDEO_INPUT_FORMAT_CHANGED,
                    FormatChangedAction(stamp, payload as Format?, extra as DecoderReuseEvaluation?, 0)
                )
            }
            4 -> {
                val bridge = target as PlayerListenerBridge
                val items = (payload as ImmutableList.Builder<Any>).build()
                val collector = bridge.eventCollector
                // Throws IllegalStateException if the collector has no player.
                val player = checkNotNull(collector.player)
                val queue = collector.queue
                // The queue's periods are replaced as a whole; first and selected ids change only
                // for a non-empty list, so an empty build keeps the old ids. For items [A, B] and
                // extra C: periods [A, B], first A, selected C.
                queue.periods = ImmutableItems.copyOf(items)
                if (!items.isEmpty()) {
                    queue.firstPeriodId = items.get(0) as MediaPeriodId?
                    queue.selectedPeriodId = extra as MediaPeriodId
                }
                // A current period that is already set is kept; only a null one is resolved from
                // the player, the new periods, the first id and period.
                if (queue.currentPeriodId == null) {
                    queue.currentPeriodId = PeriodQueue.resolvePeriod(
                        player,
                        queue.periods,
                        queue.firstPeriodId,
                        queue.period
                    )
                }
                // Runs after all the ids are settled, with the player's current state.
                queue.update((player as PlayerCore).currentState())
            }
            5 -> {
                // Unwraps the listener down to the EventCollector; the pair's first is the index
                // and its second the period id.
                val collector = ((target as HandlerAndListener).listener as ErrorEventRelay).eventListener as EventCollector
                val pair = payload as Pair<*, *>
                collector.onSessionError(pair.first as Int, pair.second as MediaPeriodId?, extra as Exception?)
            }
            6 -> {
                val veilLayout = payload as VeilLayout
                val parentView: View = extra as ViewGroup
                val child = target as View
                // Groups go to veilLayout.addMasks; a plain view gets a single mask view built
                // here.
                if (child is ViewGroup) {
                    veilLayout.addMasks(child)
                } else {
                    // Sum the offsets of the enclosing groups up to the veil layout
                    var parent: ViewParent? = parentView.parent
                    var offsetX = 0.0f
                    var offsetY = 0.0f
                    // Stops at the VeilLayout or at any parent that is not a ViewGroup, such as
                    // null; only ancestors with MarginLayoutParams add their x and y. With a
                    // margin-laid-out group at x 10 directly inside the VeilLayout, offsetX ends
                    // at 10.
                    while (parent !is VeilLayout && parent is ViewGroup) {
                        val view: View = parent
                        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                            offsetX = view.x + offsetX
                            offsetY = view.y + offsetY
                        }
                        parent = view.parent
                    }
                    val mask = View(veilLayout.context)
                    // Sized from the child's current width and height, which are 0 if it has not
                    // been laid out yet.
                    mask.layoutParams = FrameLayout.LayoutParams(child.width, child.height)
                    // parentView's own position is added here rather than in the loop. For child.x
                    // 5, parentView.x 20 and offsetX 10, mask.x is 35.
                    val baseX = parentView.x + offsetX
                    mask.x = child.x + baseX
                    val baseY = parentView.y + offsetY
                    mask.y = child.y + baseY
                    mask.setBackgroundColor(veilLayout.maskColor)
                    // A GradientDrawable is built only when veilLayout.drawable is null.
                    var background: Drawable? = veilLayout.drawable
                    if (background == null) {
                        val drawable = GradientDrawable()
                        background = drawable
                        drawable.setColor(Color.DKGRAY)
                        drawable.cornerRadius = veilLayout.radius
                    }
                    mask.background = background
                    // The mask goes into the shimmer container, not into the veil layout itself.
                    veilLayout.shimmerContainer.addView(mask)
                }
            }
            7 -> {
                // Same as kind 3, except that it sends EVENT_AUDIO_INPUT_FORMAT_CHANGED and passes 1
                // instead of 0.
                val dispatcher = target as RendererEventDispatcher
                val collector = dispatcher.component.player.eventCollector
                val stamp = collector.newEventStamp()
                collector.sendEvent(
                    stamp,
                    AnalyticsListener.EVENT_AUDIO_INPUT_FORMAT_CHANGED,
                    FormatChangedAction(stamp, payload as Format?, extra as DecoderReuseEvaluation?, 1)
                )
            }
            8 -> {
                val source = target as SessionEventSource
                // As in kind 2, index and period id come from the source at run time.
                val index = source.index
                val error = extra as Exception?
                (payload as SessionEventListener).onSessionError(index, source.periodId, error)
            }
            9 -> {
                val supplier = target as TaskSupplier
                val executor = payload as ExecutorService
                val completion = extra as TaskCompletionSource<Any?>
                // An Exception from the supplier fails the completion at once; otherwise the
                // returned task continues on the given executor with a TaskResultForwarder bound
                // to the same completion.
                try {
                    (supplier.call() as Task<Any?>).continueWith(executor, TaskResultForwarder(2, completion))
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            else -> {
                // Default branch, used for every kind other than 0 to 9.
                val intent = payload as Intent?
                val completion = extra as TaskCompletionSource<Any?>
                val service = target as EnhancedIntentService
                try {
                    service.handleIntent(intent)
                } finally {
                    // Runs even when service.handleIntent throws, so the task is always completed; the
                    // exception still propagates out of run.
                    completion.setResult(null)
                }
            }
        }
    }
}
