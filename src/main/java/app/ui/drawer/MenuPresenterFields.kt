package app.ui.drawer

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigation.NavigationView
import java.lang.reflect.Field

/**
 * The fields of Material's NavigationView and its menu presenter that the drawer's insets pass
 * reads and writes. Material keeps them package-private or private, so they are reached by
 * reflection (Material 1.9.0 names).
 */
private fun declaredField(owner: Class<*>, name: String): Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Looked up once, when this file's top-level properties are first used; a field missing under this
 * name makes that first use throw.
 */
private val insetsField = declaredField(ScrimInsetsFrameLayout::class.java, "insets")
/**
 * Read through the same reflective access, so a renamed field fails just as the one above does.
 */
private val insetForegroundField = declaredField(ScrimInsetsFrameLayout::class.java, "insetForeground")
/**
 * Holds a NavigationMenuPresenter; menuPresenter casts it and throws when it holds anything else.
 */
private val presenterField = declaredField(NavigationView::class.java, "presenter")

/** ScrimInsetsFrameLayout.insets: the last system window insets, made on first use. */
var NavigationView.systemInsets: Rect
    get() = insetsField.get(this) as Rect? ?: Rect().also { systemInsets = it }
    set(value) = insetsField.set(this, value)

/** ScrimInsetsFrameLayout.insetForeground: the drawable painted over the insets, if any. */
val NavigationView.insetForeground: Drawable?
    get() = insetForegroundField.get(this) as Drawable?

/** NavigationView.presenter: the presenter of the menu list and the header. */
val NavigationView.menuPresenter: MenuPresenterFields
    get() = MenuPresenterFields(presenterField.get(this) as NavigationMenuPresenter)

/** A NavigationMenuPresenter's top padding, header, status-bar flag and menu list. */
class MenuPresenterFields(private val presenter: NavigationMenuPresenter) {

    /** paddingTopDefault: the top inset the menu list was last padded for. */
    var paddingTopDefault: Int
        get() = paddingTopField.getInt(presenter)
        set(value) = paddingTopField.setInt(presenter, value)

    /** headerLayout: holds the header views. */
    val headerLayout: LinearLayout
        get() = headerLayoutField.get(presenter) as LinearLayout

    /** isBehindStatusBar: the drawer is drawn behind the status bar. */
    val isBehindStatusBar: Boolean
        get() = behindStatusBarField.getBoolean(presenter)

    /** menuView: the list of menu items. */
    val menuView: ViewGroup
        get() = menuViewField.get(presenter) as ViewGroup

    // Looked up when MenuPresenterFields is first used, not when the file loads, so only the
    // presenter accessors can fail here.
    private companion object {
        /**
         * getInt and setInt need a primitive int field; isBehindStatusBar likewise needs a
         * primitive boolean.
         */
        val paddingTopField = declaredField(NavigationMenuPresenter::class.java, "paddingTopDefault")
        val headerLayoutField = declaredField(NavigationMenuPresenter::class.java, "headerLayout")
        val behindStatusBarField = declaredField(NavigationMenuPresenter::class.java, "isBehindStatusBar")
        val menuViewField = declaredField(NavigationMenuPresenter::class.java, "menuView")
    }
}
