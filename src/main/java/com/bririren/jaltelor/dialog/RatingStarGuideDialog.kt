/*
 * A centered rating prompt with a star bar that reveals its content area once a nonzero star count
 * is chosen, and that logs show and click events. The rate button sends ratings of three or more
 * stars to the store page, then switches off the rating guide setting and dismisses the dialog.
 * The feedback entry is animated into view only while it is not already visible, and it can also
 * be triggered through the companion. Whatever the outcome, onDismiss runs the action set with
 * setDismissAction.
 */
package com.bririren.jaltelor.dialog

import app.analytics.Analytics
import android.view.View
import androidx.transition.TransitionManager
import com.bumptech.glide.CommonHelpers
import com.lxj.xpopup.core.CenterPopupView
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.databinding.DialogRatingStarGuideBinding
import app.launcher.AppGlobals
import app.launcher.ResourceUtils
import app.settings.AppSettings
import com.google.android.material.transition.FadeThroughProvider
import transition.FadeScaleTransition
import com.google.android.material.transition.ScaleProvider
import app.flow.ViewBinder

class RatingStarGuideDialog(
    private val activity: MainActivity
) : CenterPopupView(activity) {

    private val binding by ViewBinder(DialogRatingStarGuideBinding::class.java, this)

    private var dismissAction: () -> Unit = {}

    override fun onCreate() {

        val appName = ResourceUtils.getStringOrEmpty(R.string.app_name)
        val context = AppGlobals.getApp()
        // Falls back to an empty text if the string cannot be formatted
        val desc = try {
            context.resources.getString(R.string.rating_start_desc, appName)
        } catch (e: Exception) {
            ""
        }
        binding.descView.text = desc

        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating.toInt() == 0) {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
        }

        binding.rateButton.setOnClickListener {
            onRateClick()
        }

        binding.feedbackView.setOnClickListener {
            showFeedback()
        }

        Analytics.getInstance().logEvent("rate_star_show", null)
    }

    private fun onRateClick() {
        // The event name embeds the float rating, so four stars logs rate_star_4.0_click.
        Analytics.getInstance().logEvent("rate_star_${binding.ratingBar.rating}_click", null)
        // Only ratings of three or more open the app's store page. Every click, whatever
        // the rating, turns off the rating guide and dismisses the dialog.
        if (binding.ratingBar.rating >= 3){
            CommonHelpers.openStorePage(activity.packageName)
        }
        AppSettings.showRatingGuide = false
        dismiss()
    }

    private fun showFeedback() {
        // Skipping the transition when the view is already visible keeps repeated taps from
        // replaying the animation.
        if (binding.feedbackView.visibility != View.VISIBLE) {
            val layout = binding.contentLayout
            val fade = FadeThroughProvider()
            val scale = ScaleProvider()
            scale.isScaleOnDisappear = false
            scale.incomingStartScale = 0.92f
            // The delayed transition has to start before the visibility change so that the change
            // is captured and animated.
            TransitionManager.beginDelayedTransition(layout, FadeScaleTransition(fade, scale))
            binding.feedbackView.visibility = View.VISIBLE
        }
    }

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    override fun onDismiss() {
        dismissAction()
    }

    companion object {
        /** Shows the feedback entry of the dialog (the same as a tap on it). */
        @JvmStatic
        fun showFeedback(dialog: RatingStarGuideDialog) {
            dialog.showFeedback()
        }
    }
}
