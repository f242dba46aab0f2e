/*
 * Drives the navigation drawer's menu clicks and its window-inset layout. Menu clicks arrive
 * through onMenuItemSelected. For each known item id it logs an analytics event, then opens a
 * popup dialog, an email or share chooser, a browser page, a rating dialog or a store page, using
 * the MainActivity reached through the listener. It then closes the drawer. onApplyWindowInsets
 * copies the system window insets onto the navigation view, pads the menu view at top and bottom
 * to match, forwards the insets to the header layout and returns them consumed. Both callbacks
 * read and change state on the single NavigationView given to the constructor.
 */
package app.ui.drawer

import app.analytics.Analytics
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.launcher.AppGlobals
import app.launcher.ResourceUtils
import com.bumptech.glide.CommonHelpers
import com.google.android.material.navigation.NavigationView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.R
import com.bririren.jaltelor.dialog.LanguageDialog
import app.media.MediaHelper
import com.bririren.jaltelor.dialog.ShareGifDialog
import androidx.appcompat.view.menu.MenuBuilder
import rating.RatingDialogOption
import sidemenu.SideMenuItemListener
import com.blankj.utilcode.util.ToastUtils

/**
 * Holds the NavigationView whose menu and insets it handles, plus an optional listener. That
 * listener is also the route to the activity, so when present it has to be a SideMenuItemListener.
 */
class SideMenuHandler(val navigationView:NavigationView, val itemSelectedListener: NavigationView.OnNavigationItemSelectedListener?) : MenuBuilder.Callback, OnApplyWindowInsetsListener {
    /**
     * Gets its Boolean from the listener check alone, not from the branches. It is false only when
     * itemSelectedListener is null; otherwise the matching action runs and the drawer closes.
     */
    override fun onMenuItemSelected(menuItem: MenuBuilder,item: MenuItem): Boolean {
        var result = false
        with(navigationView){
            // itemSelectedListener is checked for null first; with none nothing runs, the drawer
            // stays open and the click is reported as not handled.
            itemSelectedListener?.let{ view->
                val activity: MainActivity = (view as SideMenuItemListener).activity
                // The cast just above throws ClassCastException if the listener is not a
                // SideMenuItemListener. An id that matches no branch still falls through to the
                // drawer close.
                when (item.itemId) {
                    R.id.side_export->{
                        // Each branch logs its event before doing anything that can fail, so the
                        // click is recorded even when the action afterwards throws or shows a
                        // toast.
                        Analytics.getInstance().logEvent("setting_export_gif_click", Bundle())
                        // popup options, then attached to the dialog before showing it
                        val popupInfo = PopupInfo()
                        popupInfo.isDismissOnBackPressed = true
                        popupInfo.atView = null
                        popupInfo.decorView = null
                        popupInfo.isDismissOnTouchOutside = true
                        popupInfo.shadowBgAlpha = 1.0f
                        popupInfo.isCenterHorizontal = false
                        popupInfo.j = false
                        popupInfo.shadowBgColor = 0
                        popupInfo.isRequestFocus = true
                        popupInfo.maxHeight = -1
                        popupInfo.maxWidth = -1
                        popupInfo.hasShadowBg = true
                        popupInfo.l = true
                        popupInfo.shadowBgColor = Color.parseColor("#61000000")
                        // The dialog takes the activity as its context. popupInfo is assigned
                        // before show() so the options set above are in place when the popup
                        // opens.
                        val popupView: BasePopupView = ShareGifDialog(activity)
                        popupView.popupInfo = popupInfo
                        popupView.show()
                    }

                    // Same popup options as the export branch. Only the event name and the dialog
                    // class differ.
                    R.id.side_language->{
                        Analytics.getInstance().logEvent("setting_language_click", Bundle())
                        // popup options, then attached to the dialog before showing it
                        val popupInfo = PopupInfo()
                        popupInfo.isDismissOnBackPressed = true
                        popupInfo.atView = null
                        popupInfo.decorView = null
                        popupInfo.isDismissOnTouchOutside = true
                        popupInfo.shadowBgAlpha = 1.0f
                        popupInfo.isCenterHorizontal = false
                        popupInfo.hasShadowBg = true
                        popupInfo.j = false
                        popupInfo.shadowBgColor = 0
                        popupInfo.isRequestFocus = true
                        popupInfo.maxHeight = -1
                        popupInfo.maxWidth = -1
                        popupInfo.l = true
                        popupInfo.shadowBgColor = Color.parseColor("#61000000")
                        val popupView: BasePopupView = LanguageDialog(activity)
                        popupView.popupInfo = popupInfo
                        popupView.show()
                    }
                    R.id.side_feed->{
                        Analytics.getInstance().logEvent("setting_feedback_click", Bundle())
                        try {
                            // The inner catch swallows any lookup exception and leaves info null,
                            // so the label chain yields null and appName falls back to an empty
                            // string. The outer NameNotFoundException catch only guards the
                            // package manager and package name steps.
                            val appName = try {
                                val pm: PackageManager = AppGlobals.getApp().packageManager
                                val pkgName = AppGlobals.getApp().packageName
                                var info: PackageInfo? = null
                                try {
                                    info = AppGlobals.getApp().packageManager.getPackageInfo(
                                        pkgName, 0
                                    )
                                } catch (unused: Exception) {
                                }
                                info?.applicationInfo?.loadLabel(pm)?.toString() ?: ""
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                ""
                            }

                            val appPackageName: String = com.blankj.utilcode.util.AppUtils.getAppPackageName()
                            // Stays -1 when the package name is empty or the lookup throws
                            // NameNotFoundException, so the subject still builds with "(-1)".
                            var appVersion = -1
                            if (appPackageName.isNotEmpty()) {
                                try {
                                    val packageInfo: PackageInfo? = AppGlobals.getApp().packageManager
                                        .getPackageInfo(appPackageName, 0)
                                    if (packageInfo != null) {
                                        appVersion = packageInfo.versionCode
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                            // With appName "Demo", version 12, SDK 33, manufacturer "Maker" and
                            // model "M1", the subject becomes "Demo Feedback (12) 33 Maker M1".
                            val subject = String.format(
                                "%s Feedback (%s) %s %s %s",
                                appName,
                                appVersion,
                                Build.VERSION.SDK_INT,
                                Build.MANUFACTURER,
                                Build.MODEL)
                            val body = ""


                            // Uri.encode percent-encodes the subject, so its spaces and
                            // parentheses stay inside the query value. Because body is empty, the
                            // URI ends with an empty body parameter.
                            val mailto =
                                "mailto:feedback@mail.example?&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(
                                    body)
                            // ACTION_SENDTO with a mailto URI offers only apps that handle that
                            // scheme. The extras repeat the recipient, subject and text for apps
                            // that read extras rather than the URI.
                            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailto))
                            sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            sendIntent.putExtra(Intent.EXTRA_TEXT, body)
                            val c = Intent.createChooser(sendIntent, "Send email via...")
                            // The chooser is started from the application context, not an
                            // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                            // Without it startActivity throws.
                            c.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            AppGlobals.getApp().startActivity(c)
                        } catch (e: Exception) {
                            // Any exception in the whole feedback block ends here, including a
                            // missing mail handler, so the user sees one toast whatever step
                            // failed.
                            ToastUtils.showShort(String.format("App isn't installed."))
                        }

                    }

                    R.id.side_rate->{
                        // Unlike the other branches, this logs with a null bundle instead of an
                        // empty Bundle.
                        Analytics.getInstance().logEvent("setting_rate_click", null)
                        MediaHelper.showRatingDialog(activity, RatingDialogOption.DEFAULT)
                    }

                    R.id.side_share->{
                        Analytics.getInstance().logEvent("setting_share_app_click", Bundle())
                        // The app name string is read outside the try and becomes the chooser
                        // title.
                        val title: String = ResourceUtils.getStringOrEmpty(R.string.app_name)
                        try {
                            val sharingIntent = Intent(Intent.ACTION_SEND)
                            sharingIntent.setType("text/plain")
                            sharingIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                ("https://play.google.com/store/apps/details?id=YOUR_APP_ID"))
                            activity.startActivity(
                                Intent.createChooser(
                                    sharingIntent,
                                    title))
                        } catch (ex: Exception) {
                            // Starting the chooser can throw, for example when no activity can be
                            // resolved. The catch turns that into a toast instead of a crash.
                            ToastUtils.showShort(R.string.activity_not_found)
                        }
                    }

                    R.id.side_policy->{
                        Analytics.getInstance().logEvent("setting_privacy_click", Bundle())
                        try {
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"))
                            // This is started from the activity itself, so no NEW_TASK flag is
                            // needed here, unlike the feedback branch.
                            activity.startActivity(browserIntent)
                        } catch (ex: Exception) {
                            ToastUtils.showShort(R.string.activity_not_found)
                        }
                    }

                    R.id.side_about->{
                        Analytics.getInstance().logEvent("setting_about_click", null)
                        // Opens the store page for the activity's own package name; let only
                        // passes that name along.
                        activity.packageName.let { CommonHelpers.openStorePage(it) }
                    }


                }

                // close the drawer after any item
                activity.binding.ledDrawerLayout.closeDrawer(activity.binding.navMain, true)
                // Every handled click returns true, including ids not matched by any branch, once
                // itemSelectedListener is present.
                result = true
            }
        }
        return result
    }

    override fun onMenuModeChange(menuItem: MenuBuilder) {

    }

    /**
     * Called with the insets for the view and returns them consumed. Top padding is recomputed
     * only when the top inset changes, while bottom padding is reapplied on every pass.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(navigationView){
            // systemInsets is created lazily on the first inset pass and reused afterwards.
            if (null == systemInsets) systemInsets = Rect()
            systemInsets.set(insets.systemWindowInsetLeft,
                 insets.systemWindowInsetTop,
                 insets.systemWindowInsetRight,
                 insets.systemWindowInsetBottom)

            // paddingTopDefault caches the last top inset, so a repeat value such as 63 followed
            // by 63 skips the top-padding update.
            val presenter: MenuPresenterFields = menuPresenter
            val insetTop = insets.systemWindowInsetTop
            // top padding of the menu view follows the top inset only without a header and when behind the status bar
            if (presenter.paddingTopDefault != insetTop) {
                presenter.paddingTopDefault = insetTop
                // With header children in headerLayout, or isBehindStatusBar false, the top padding
                // is 0; otherwise it equals the status bar inset.
                val paddingTop = if (presenter.headerLayout.childCount > 0 || !presenter.isBehindStatusBar) 0 else presenter.paddingTopDefault
                presenter.menuView.setPadding(0, paddingTop, 0, presenter.menuView.paddingBottom)
            }
            // Bottom padding is reset to the current bottom inset every pass and the current top
            // padding is kept. For example, a bottom inset of 48 gives the menu view a bottom
            // padding of 48.
            presenter.menuView.setPadding(0,
                presenter.menuView.paddingTop,
                0,
                insets.systemWindowInsetBottom)
            // The header layout gets the insets before they are consumed at the return, so it
            // still sees the full system window values.
            ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets)
            // The divider/inset drawing is skipped unless there is a system window inset and a
            // drawable in insetForeground to paint it with.
            setWillNotDraw(!insets.hasSystemWindowInsets() || null == insetForeground)
            // Schedules a redraw on the next animation frame, so drawing uses the systemInsets
            // just stored.
            ViewCompat.postInvalidateOnAnimation(navigationView)
            // Returns a copy with the system window insets consumed, so views dispatched after
            // this one see none of them.
            return insets.consumeSystemWindowInsets()
        }
    }
}
